/*
 * Routes a ColumnScope content call to one of four composables, chosen by the selector. It passes
 * along a single captured object whose required type depends on that selector. The ColumnScope,
 * Composer and int given to invoke are forwarded as they are.
 */
package ui.applin.studio;

import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda implements Function3 {
  public final int selector;

  /**
   * Typed as Object because its real type varies by selector: Function3 for 0, StudioLogoDesign
   * for 1, StudioReleaseItem for 2, and StudioThemeItem for anything else. A mismatch is only
   * caught when invoke casts it, as a ClassCastException, not at construction.
   */
  public final Object content;

  public ColumnContentLambda(Object content, int selector) {
    this.selector = selector;
    this.content = content;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (selector) {
      case 0:
        return StudioElementsKt.recomposeCardBody(
            (Function3) this.content,
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 1:
        return ManageLogoKt.logoPreviewCard(
            (StudioLogoDesign) this.content,
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 2:
        return ManageReleaseKt.ReleaseCardTitle(
            (StudioReleaseItem) this.content,
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      // Every selector other than 0, 1 and 2 lands here, so content must then be a
      // StudioThemeItem.
      default:
        return ManageThemeKt.themeStatusBadge(
            (StudioThemeItem) this.content,
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
    }
  }
}
