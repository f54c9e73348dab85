/*
 * A Function2 form of the dispatcher, for content that takes no layout scope, only the Composer
 * and the int. Invoke unboxes both arguments once, then the selector picks one of twelve
 * composables in DialogComposables, ElementComposables, the Manage singletons, PageSingletons and
 * StudioSingletons.
 */
package ui.applin.studio;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerDispatchSwitch implements Function2 {
  public final int selector;

  public ComposerDispatchSwitch(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Both casts run before the switch, so a wrong argument type or a null int throws whichever
    // branch would have been chosen.
    Composer composer = (Composer) p1;
    int intValue = ((Integer) p2).intValue();
    // Cases 8 and 9 and cases 10 and default call methods with the same names on different owners,
    // PageSingletons and StudioSingletons, so swapping selectors changes the owner. Any value
    // outside 0 to 10 runs StudioSingletons.layoutDirectionContent.
    switch (selector) {
      case 0: return DialogComposables.emptyContentBody(composer, intValue);
      case 1: return ElementComposables.trailingIconContent(composer, intValue);
      case 2: return ComposableSingletons$ManageDesktopKt.renderMainScreen(composer, intValue);
      case 3: return ComposableSingletons$ManageDesktopKt.renderSurface(composer, intValue);
      case 4: return ComposableSingletons$ManageKt.buildMainScreen(composer, intValue);
      case 5: return ComposableSingletons$ManageKt.buildRootScreen(composer, intValue);
      case 6: return ComposableSingletons$ManageKt.buildSurface(composer, intValue);
      case 7: return ManageLocaleComposables.closeIconContent(composer, intValue);
      case 8: return PageSingletons.pageContent(composer, intValue);
      case 9: return PageSingletons.layoutDirectionContent(composer, intValue);
      case 10: return StudioSingletons.pageContent(composer, intValue);
      default: return StudioSingletons.layoutDirectionContent(composer, intValue);
    }
  }
}
