/*
 * A single Function3 class stands in for thirty box-scoped composable content lambdas. The
 * selector fixed at construction picks which DialogComposables method gets the BoxScope, Composer
 * and int that Compose passes on each call. Whatever that method returns is handed back unchanged,
 * so the switch adds routing and nothing else.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The selector is final, so one instance routes to the same target every time it is invoked.
 */
public final class BoxScopeContentSwitch implements Function3 {
  public final int selector;

  public BoxScopeContentSwitch(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int selector = this.selector;
    // These casts assume the caller passes a BoxScope, a Composer and a boxed Integer in that
    // order. Another type throws ClassCastException, and a null third argument throws
    // NullPointerException on unboxing. Both happen before any target runs, whatever the selector.
    BoxScope scope = (BoxScope) p1;
    Composer composer = (Composer) p2;
    int intValue = ((Integer) p3).intValue();
    // Selectors 0 through 28 each map to exactly one target. Any other value, such as 29, 100 or
    // -1, falls to the default branch and renders colLabelContent instead of throwing, so a wrong
    // selector shows the wrong content and raises no error.
    switch (selector) {
      case 0: return DialogComposables.addItemContent(scope, composer, intValue);
      case 1: return DialogComposables.codeLabelContent(scope, composer, intValue);
      case 2: return DialogComposables.itemListingTypeHintContent(scope, composer, intValue);
      case 3: return DialogComposables.quoteIconContent(scope, composer, intValue);
      case 4: return DialogComposables.checkboxGroupContent(scope, composer, intValue);
      case 5: return DialogComposables.sampleTextAaContent(scope, composer, intValue);
      case 6: return DialogComposables.heading1Content(scope, composer, intValue);
      case 7: return DialogComposables.heading3Content(scope, composer, intValue);
      case 8: return DialogComposables.heading3LargeContent(scope, composer, intValue);
      case 9: return DialogComposables.heading4Content(scope, composer, intValue);
      case 10: return DialogComposables.heading5Content(scope, composer, intValue);
      case 11: return DialogComposables.appTypeContent(scope, composer, intValue);
      case 12: return DialogComposables.heading6Content(scope, composer, intValue);
      case 13: return DialogComposables.controlElementsContent(scope, composer, intValue);
      case 14: return DialogComposables.addNewPageContent(scope, composer, intValue);
      case 15: return DialogComposables.buttonContent(scope, composer, intValue);
      case 16: return DialogComposables.sliderInputContent(scope, composer, intValue);
      case 17: return DialogComposables.disabledDropdownContent(scope, composer, intValue);
      case 18: return DialogComposables.switchRowContent(scope, composer, intValue);
      case 19: return DialogComposables.radioButtonContent(scope, composer, intValue);
      case 20: return DialogComposables.checkboxContent(scope, composer, intValue);
      case 21: return DialogComposables.switchContent(scope, composer, intValue);
      case 22: return DialogComposables.localeDialogBodyContent(scope, composer, intValue);
      case 23: return DialogComposables.tagsButtonContent(scope, composer, intValue);
      case 24: return DialogComposables.widgetElementsContent(scope, composer, intValue);
      case 25: return DialogComposables.yesDialogContent(scope, composer, intValue);
      case 26: return DialogComposables.choosePageContent(scope, composer, intValue);
      case 27: return DialogComposables.playIconContent(scope, composer, intValue);
      case 28: return DialogComposables.boxLabelContent(scope, composer, intValue);
      // Reached for every selector outside 0 to 28; for example, new
      // BoxScopeContentSwitch(29).invoke(scope, composer, 0) calls colLabelContent(scope,
      // composer, 0).
      default: return DialogComposables.colLabelContent(scope, composer, intValue);
    }
  }
}
