/*
 * Captures up to eight state objects for one of two box-scoped panels in DialogKt. Which
 * constructor is used fixes the selector and decides what mapOrState and countState really hold.
 * Invoke casts them back to match: the first constructor feeds invokeNewReleaseContentPanel, and
 * the second feeds addAdContent.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function3;

public final class StateBoxContentLambda implements Function3 {
  public final int selector;

  public final MutableState stateOne;
  /**
   * Holds a SnapshotStateMap when built by the first constructor and a plain MutableState, the
   * seventh state, when built by the second.
   */
  public final Object mapOrState;
  public final MutableState stateTwo;
  public final MutableState stateThree;
  public final MutableState stateFour;
  public final MutableState stateFive;
  public final MutableState stateSix;
  /**
   * The first constructor stores a MutableIntState here, which the selector-0 branch casts back.
   * The second constructor stores an ordinary MutableState and passes it on without a cast.
   */
  public final MutableState countState;

  public StateBoxContentLambda(
      MutableState stateOne,
      SnapshotStateMap map,
      MutableState stateTwo,
      MutableState stateThree,
      MutableState stateFour,
      MutableState stateFive,
      MutableState stateSix,
      MutableIntState countState) {
    // Selector 0 is what makes invoke cast mapOrState to SnapshotStateMap and countState to
    // MutableIntState.
    this.selector = 0;
    this.stateOne = stateOne;
    this.mapOrState = map;
    this.stateTwo = stateTwo;
    this.stateThree = stateThree;
    this.stateFour = stateFour;
    this.stateFive = stateFive;
    this.stateSix = stateSix;
    this.countState = countState;
  }

  public StateBoxContentLambda(
      MutableState stateOne,
      MutableState stateTwo,
      MutableState stateThree,
      MutableState stateFour,
      MutableState stateFive,
      MutableState stateSix,
      MutableState stateSeven,
      MutableState countState) {
    // Selector 1 makes invoke pass mapOrState as a MutableState. stateSeven is stored in
    // mapOrState rather than in a field of its own and reaches addAdContent right after stateSix.
    this.selector = 1;
    this.stateOne = stateOne;
    this.stateTwo = stateTwo;
    this.stateThree = stateThree;
    this.stateFour = stateFour;
    this.stateFive = stateFive;
    this.stateSix = stateSix;
    this.mapOrState = stateSeven;
    this.countState = countState;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int selector = this.selector;
    BoxScope scope = (BoxScope) p1;
    Composer composer = (Composer) p2;
    int intValue = ((Integer) p3).intValue();
    // The default branch is written first but matches every selector except 1. Since the
    // constructors set only 0 or 1 and the field is final, default in practice handles the first
    // constructor's instances.
    switch (selector) {
      default:
        // These casts undo what the first constructor stored; the selector keeps them from running
        // on an instance built by the second constructor.
        return DialogKt.invokeNewReleaseContentPanel(
            this.stateOne,
            (SnapshotStateMap) this.mapOrState,
            this.stateTwo,
            this.stateThree,
            this.stateFour,
            this.stateFive,
            this.stateSix,
            (MutableIntState) this.countState,
            scope, composer, intValue);
      case 1:
        return DialogKt.addAdContent(
            this.stateOne,
            this.stateTwo,
            this.stateThree,
            this.stateFour,
            this.stateFive,
            this.stateSix,
            (MutableState) this.mapOrState,
            this.countState,
            scope, composer, intValue);
    }
  }
}
