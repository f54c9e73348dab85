/*
 * A zero-argument action that closes over a single Function1 callback. When invoked, it hands the
 * callback to one of twenty-five DialogKt action methods picked by the selector and returns what
 * that method returns. The thunk adds no logic of its own; what the callback is given, and whether
 * it runs, is decided by the chosen DialogKt method.
 */
package ui.applin.studio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogCallbackThunk implements Function0 {
  public final int selector;

  /**
   * Passed unchanged to each target; the thunk never calls it directly.
   */
  public final Function1 onClick;

  public DialogCallbackThunk(Function1 callback, int selector) {
    this.selector = selector;
    this.onClick = callback;
  }

  @Override
  public final Object invoke() {
    // Selectors 0 to 23 map one to one; anything else runs addElementBoxMenuClick. For example,
    // new DialogCallbackThunk(cb, 9).invoke() calls DialogKt.addElementBoxDeleteClick(cb), and
    // selector 24 or -1 calls addElementBoxMenuClick(cb).
    switch (selector) {
      case 0:
        return DialogKt.addElementBoxAction0(this.onClick);
      case 1:
        return DialogKt.addElementBoxAction0x7(this.onClick);
      case 2:
        return DialogKt.onAddElementBoxChange(this.onClick);
      case 3:
        return DialogKt.addElementBoxEntryAction(this.onClick);
      case 4:
        return DialogKt.addElementBoxItemClick(this.onClick);
      case 5:
        return DialogKt.addElementBoxAction5x2(this.onClick);
      case 6:
        return DialogKt.addElementBoxAction5x3(this.onClick);
      case 7:
        return DialogKt.addElementBoxAction5x4(this.onClick);
      case 8:
        return DialogKt.invokeAddElementBoxStep6(this.onClick);
      case 9:
        return DialogKt.addElementBoxDeleteClick(this.onClick);
      case 10:
        return DialogKt.addElementBoxAction5x7(this.onClick);
      case 11:
        return DialogKt.invokeAddElementBoxStep12(this.onClick);
      case 12:
        return DialogKt.addElementBoxAction1x0(this.onClick);
      case 13:
        return DialogKt.addElementBoxAction1x1(this.onClick);
      case 14:
        return DialogKt.invokeAddElementBoxStep1Row(this.onClick);
      case 15:
        return DialogKt.addElementBoxRowClick(this.onClick);
      case 16:
        return DialogKt.addElementBoxAction2x1(this.onClick);
      case 17:
        return DialogKt.addElementBoxAction2x2(this.onClick);
      case 18:
        return DialogKt.addElementBoxLabelClick(this.onClick);
      case 19:
        return DialogKt.addElementBoxAction1x3(this.onClick);
      case 20:
        return DialogKt.invokeAddElementBoxStep2(this.onClick);
      case 21:
        return DialogKt.addElementBoxAction2x5(this.onClick);
      case 22:
        return DialogKt.addElementBoxSelect(this.onClick);
      case 23:
        return DialogKt.addElementBoxAction2x7(this.onClick);
      default:
        return DialogKt.addElementBoxMenuClick(this.onClick);
    }
  }
}
