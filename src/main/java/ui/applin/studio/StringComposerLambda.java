/*
 * A Function2 composable that forwards a captured string and int, with the Composer and int from
 * Compose, to FunsKt.recomposeTextRow for selector 0 or recomposeTextLabel for anything else.
 */
package ui.applin.studio;

import kotlin.jvm.functions.Function2;

public final class StringComposerLambda implements Function2 {
  public final int selector;

  public final String text;
  public final int resId;

  public StringComposerLambda(String text, int resId, int selector) {
    this.selector = selector;
    this.text = text;
    this.resId = resId;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Both branches get exactly the same arguments in the same order; only the target method
    // differs.
    switch (selector) {
      case 0:
        return FunsKt.recomposeTextRow(
            this.text, this.resId,
            (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
      default:
        return FunsKt.recomposeTextLabel(
            this.text, this.resId,
            (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
    }
  }
}
