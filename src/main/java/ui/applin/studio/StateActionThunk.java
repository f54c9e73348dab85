/*
 * A zero-argument action that forwards two captured MutableState objects to one of eight handlers
 * in DialogKt, ManageJSONEditorKt, ManageLogoKt, ManageReleaseKt, ManageThemeKt and PageProjectKt,
 * returning that handler's result.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateActionThunk implements Function0 {
  public final int selector;

  public final MutableState valueState;
  public final MutableState otherState;

  /**
   * first becomes valueState and second becomes otherState, and every target gets them in that
   * order, so swapping the arguments swaps their roles in the handler.
   */
  public StateActionThunk(MutableState first, MutableState second, int selector) {
    this.selector = selector;
    this.valueState = first;
    this.otherState = second;
  }

  @Override
  public final Object invoke() {
    // Selectors 0 to 6 each name one handler; any other value, for example 7 or -1, runs
    // PageProjectKt.onDeleteDialogDone.
    switch (selector) {
      case 0: return DialogKt.newReleaseStateAction(this.valueState, this.otherState);
      case 1: return ManageJSONEditorKt.saveJsonToPages(this.valueState, this.otherState);
      case 2: return ManageLogoKt.clearAndLaunchFetch(this.valueState, this.otherState);
      case 3: return ManageLogoKt.clearAndLaunchRefresh(this.valueState, this.otherState);
      case 4: return ManageReleaseKt.onNewReleaseSaved(this.valueState, this.otherState);
      case 5: return ManageThemeKt.launchRefreshAction(this.valueState, this.otherState);
      case 6: return PageProjectKt.onCreateDialogDone(this.valueState, this.otherState);
      default: return PageProjectKt.onDeleteDialogDone(this.valueState, this.otherState);
    }
  }
}
