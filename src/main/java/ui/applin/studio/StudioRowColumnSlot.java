/*
 * Dispatches a row or column slot call to one of two composables. It passes two captured objects
 * whose types, along with the expected scope, are set by the selector. Selector 0 feeds two
 * strings and a RowScope to an add-element button builder, and any other value feeds a
 * MutableState, a StudioThemeItem and a ColumnScope to a theme card.
 */
package ui.applin.studio;

import kotlin.jvm.functions.Function3;

public final class StudioRowColumnSlot implements Function3 {
  public final int selector;

  /**
   * Both are Object because their types depend on the selector: two Strings for 0, and for
   * anything else a MutableState first and a StudioThemeItem second.
   */
  public final Object firstArg;
  public final Object secondArg;

  /**
   * The selector comes first here, unlike the other thunks; a mismatch between the selector and
   * the argument types only shows as a ClassCastException when invoke runs.
   */
  public StudioRowColumnSlot(int selector, Object first, Object second) {
    this.selector = selector;
    this.firstArg = first;
    this.secondArg = second;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (selector) {
      case 0:
        return StudioElementsKt.recomposeAddElementButtonContent(
            (String) this.firstArg,
            (String) this.secondArg,
            (androidx.compose.foundation.layout.RowScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      // Any selector other than 0 lands here and must be invoked with a ColumnScope, not the
      // RowScope that case 0 uses.
      default:
        return PageThemeKt.shopThemeCardContent(
            (androidx.compose.runtime.MutableState) this.firstArg,
            (StudioThemeItem) this.secondArg,
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
    }
  }
}
