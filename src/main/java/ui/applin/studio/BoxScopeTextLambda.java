/*
 * Wraps one of two DialogKt text composables as a Function3. It closes over a string and a
 * MutableFloatState, so each call passes them along with the BoxScope, Composer and int that
 * Compose supplies.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function3;

public final class BoxScopeTextLambda implements Function3 {
  public final int selector;

  public final String text;
  /**
   * The caller's state object itself is passed on every call, so both targets see its current
   * value rather than one taken at construction.
   */
  public final MutableFloatState sliderState;

  public BoxScopeTextLambda(String text, MutableFloatState state, int selector) {
    this.selector = selector;
    this.text = text;
    this.sliderState = state;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // Selector 0 picks invokeDownloadSdkText2; every other value, including negatives, picks
    // invokeDownloadProgressText.
    switch (selector) {
      case 0:
        return DialogKt.invokeDownloadSdkText2(
            this.text, this.sliderState,
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
      default:
        return DialogKt.invokeDownloadProgressText(
            this.text, this.sliderState,
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
    }
  }
}
