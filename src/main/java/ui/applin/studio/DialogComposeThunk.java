/*
 * A Function2 composable that captures two ints named as label and icon resources, a flags int and
 * an action. Each call forwards them, with the Composer and the int Compose supplies, to one of
 * five content builders in DialogKt and StudioElementsKt chosen by the selector. The two
 * constructors differ only in argument order and in whether the selector is given or fixed.
 */
package ui.applin.studio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposeThunk implements Function2 {
  public final int selector;

  public final int labelRes;
  public final Function0 onAction;
  public final int iconRes;
  /**
   * Stored at construction and passed to the target just before the per-call int, so the target
   * gets both the fixed value and the fresh one from invoke.
   */
  public final int changedFlags;

  /**
   * Takes the selector explicitly; the second constructor puts onAction first and has no selector
   * parameter.
   */
  public DialogComposeThunk(int labelRes, int iconRes, int changedFlags, int selector, Function0 onAction) {
    this.selector = selector;
    this.onAction = onAction;
    this.labelRes = labelRes;
    this.iconRes = iconRes;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Selectors 0 to 3 pick the four DialogKt builders. Any other value, including 4, runs
    // recomposeEditElementButton.
    switch (selector) {
      case 0:
        return DialogKt.invokeNewReleaseContent(
            this.labelRes, this.iconRes,
            this.onAction, (androidx.compose.runtime.Composer) p1,
            this.changedFlags, ((Integer) p2).intValue());
      case 1:
        return DialogKt.invokeNewThemeContent(
            this.labelRes, this.iconRes,
            this.onAction, (androidx.compose.runtime.Composer) p1,
            this.changedFlags, ((Integer) p2).intValue());
      case 2:
        return DialogKt.addListingTypeContent(
            this.labelRes, this.iconRes,
            this.onAction, (androidx.compose.runtime.Composer) p1,
            this.changedFlags, ((Integer) p2).intValue());
      case 3:
        return DialogKt.addApiComposable(
            this.labelRes, this.iconRes,
            this.onAction, (androidx.compose.runtime.Composer) p1,
            this.changedFlags, ((Integer) p2).intValue());
      default:
        return StudioElementsKt.recomposeEditElementButton(
            this.labelRes, this.iconRes,
            this.onAction, (androidx.compose.runtime.Composer) p1,
            this.changedFlags, ((Integer) p2).intValue());
    }
  }

  // Always dispatches to the edit element button.
  public DialogComposeThunk(Function0 onAction, int labelRes, int iconRes, int changedFlags) {
    // 4 is not a listed case, so it reaches the default branch, as any value above 3 would.
    this.selector = 4;
    this.onAction = onAction;
    this.labelRes = labelRes;
    this.iconRes = iconRes;
    this.changedFlags = changedFlags;
  }
}
