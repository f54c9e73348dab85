/*
 * Binds a CoroutineScope and a ScaffoldState into a zero-argument action. Selector 0 calls
 * StudioKt.openDrawer and every other value calls closeDrawerInScope, each getting both captured
 * objects.
 */
package ui.applin.studio;

import androidx.compose.material.ScaffoldState;

import kotlin.jvm.functions.Function0;

public final class ScaffoldActionThunk implements Function0 {
  public final int selector;

  /**
   * Captured at construction, so the action uses the scope that was given when it was built, not
   * one current at invoke time.
   */
  public final kotlinx.coroutines.CoroutineScope coroutineScope;
  public final ScaffoldState scaffoldState;

  public ScaffoldActionThunk(
      kotlinx.coroutines.CoroutineScope scope, ScaffoldState state, int selector) {
    this.selector = selector;
    this.coroutineScope = scope;
    this.scaffoldState = state;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return StudioKt.openDrawer(this.coroutineScope, this.scaffoldState);
      default:
        return StudioKt.closeDrawerInScope(this.coroutineScope, this.scaffoldState);
    }
  }
}
