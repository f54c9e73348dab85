/*
 * Works like the other box-scope switch but covers a second set of thirty DialogComposables
 * content methods. The fixed selector chooses one method, and invoke forwards the BoxScope,
 * Composer and int from Compose to it unchanged. Keeping the two switches apart means a selector
 * value only has meaning together with the class it was given to: 0 here is rowLabelContent, not
 * addItemContent.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Instances hold nothing but the selector, so two instances with the same selector behave
 * identically.
 */
public final class BoxScopeContentSwitchAlt implements Function3 {
  public final int selector;

  public BoxScopeContentSwitchAlt(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int selector = this.selector;
    // The casts run before the switch, so the argument types must be right even for the default
    // branch. A null or non-Integer third argument throws before any content method is reached.
    BoxScope scope = (BoxScope) p1;
    Composer composer = (Composer) p2;
    int intValue = ((Integer) p3).intValue();
    // Selectors 0 to 28 match their cases one for one. Every other int goes to smileIconContent,
    // so new BoxScopeContentSwitchAlt(29) and new BoxScopeContentSwitchAlt(-5) render the same
    // thing.
    switch (selector) {
      case 0: return DialogComposables.rowLabelContent(scope, composer, intValue);
      case 1: return DialogComposables.emojiIconContent(scope, composer, intValue);
      case 2: return DialogComposables.emojiFilledIconContent(scope, composer, intValue);
      case 3: return DialogComposables.contentElementsContent(scope, composer, intValue);
      case 4: return DialogComposables.listIconContent(scope, composer, intValue);
      case 5: return DialogComposables.viewListContent(scope, composer, intValue);
      case 6: return DialogComposables.sidebarIconContent(scope, composer, intValue);
      case 7: return DialogComposables.slidersIconContent(scope, composer, intValue);
      case 8: return DialogComposables.arrowLeftIconContent(scope, composer, intValue);
      case 9: return DialogComposables.linearProgressContent(scope, composer, intValue);
      case 10: return DialogComposables.circularProgressContent(scope, composer, intValue);
      case 11: return DialogComposables.formElementsContent(scope, composer, intValue);
      case 12: return DialogComposables.textInputContent(scope, composer, intValue);
      case 13: return DialogComposables.dropdownContent(scope, composer, intValue);
      case 14: return DialogComposables.sampleTextAContent(scope, composer, intValue);
      case 15: return DialogComposables.builtInListingHintContent(scope, composer, intValue);
      case 16: return DialogComposables.urlInputContent(scope, composer, intValue);
      case 17: return DialogComposables.numericInputContent(scope, composer, intValue);
      case 18: return DialogComposables.chatsCountContent(scope, composer, intValue);
      case 19: return DialogComposables.emailInputContent(scope, composer, intValue);
      case 20: return DialogComposables.backContent(scope, composer, intValue);
      case 21: return DialogComposables.maskedInputContent(scope, composer, intValue);
      case 22: return DialogComposables.partialMaskInputContent(scope, composer, intValue);
      case 23: return DialogComposables.timeInputContent(scope, composer, intValue);
      case 24: return DialogComposables.yearInputContent(scope, composer, intValue);
      case 25: return DialogComposables.listRowContent(scope, composer, intValue);
      case 26: return DialogComposables.dateTimeInputContent(scope, composer, intValue);
      case 27: return DialogComposables.placeholderInputContent(scope, composer, intValue);
      case 28: return DialogComposables.squareIconContent(scope, composer, intValue);
      // The default branch covers every value not listed above, not just 29.
      default: return DialogComposables.smileIconContent(scope, composer, intValue);
    }
  }
}
