/*
 * Builds one of three scoped content lambdas from a label, two MutableState objects and a fourth
 * holder. The selector decides both the target method and how the label and holder are cast. The
 * scope, Composer and int passed to invoke are forwarded after the captured values.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScopeContentLambda implements Function3 {
  public final int selector;

  /**
   * Object because its real type depends on the selector: a String for 0 and 1, a StudioThemeItem
   * for anything else.
   */
  public final Object label;
  public final MutableState valueState;
  public final MutableState flagState;
  /**
   * A MutableState for selectors 0 and 1, a Function0 otherwise; a mismatch throws
   * ClassCastException only when invoke runs.
   */
  public final Object stateHolder;

  public ScopeContentLambda(Object label, MutableState valueState, MutableState flagState, Object stateHolder, int selector) {
    this.selector = selector;
    this.label = label;
    this.valueState = valueState;
    this.flagState = flagState;
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // Cases 0 and 1 take the same captured types and differ only in scope, BoxScope versus
    // ColumnScope. The default branch also uses a ColumnScope but needs the theme-item and
    // Function0 types.
    switch (selector) {
      case 0:
        return DialogKt.labeledStateBoxContent(
            (String) this.label, this.valueState, this.flagState,
            (MutableState) this.stateHolder,
            (BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 1:
        return DialogKt.labeledStateColumnContent(
            (String) this.label, this.valueState, this.flagState,
            (MutableState) this.stateHolder,
            (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
      default:
        return DialogKt.themeItemColumnContent(
            (StudioThemeItem) this.label, this.valueState, this.flagState,
            (Function0) this.stateHolder,
            (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
  }
}
