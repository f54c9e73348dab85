/*
 * A zero-argument action closing over a string. Selector 0 calls FunsKt.onTextAction with it and
 * any other value calls onTextSecondaryAction, returning that call's result.
 */
package ui.applin.studio;

import kotlin.jvm.functions.Function0;

public final class StringActionThunk implements Function0 {
  public final int selector;

  public final String text;

  public StringActionThunk(String text, int selector) {
    this.selector = selector;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return FunsKt.onTextAction(this.text);
      default:
        return FunsKt.onTextSecondaryAction(this.text);
    }
  }
}
