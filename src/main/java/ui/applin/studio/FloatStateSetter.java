/*
 * A Function1 that receives a float and passes it, with a captured MutableFloatState, to one of
 * two DialogKt change handlers, returning that handler's result.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class FloatStateSetter implements Function1 {
  public final int selector;

  public final MutableFloatState floatState;

  public FloatStateSetter(MutableFloatState floatState, int selector) {
    this.selector = selector;
    this.floatState = floatState;
  }

  @Override
  public final Object invoke(Object p1) {
    // Unboxing comes first, so a null or non-Float argument throws before any handler runs.
    // Selector 0 picks sdkProgressChanged; any other value picks downloadDialogProgressChange.
    float value = ((Float) p1).floatValue();
    switch (selector) {
      case 0: return DialogKt.sdkProgressChanged(this.floatState, value);
      default: return DialogKt.downloadDialogProgressChange(this.floatState, value);
    }
  }
}
