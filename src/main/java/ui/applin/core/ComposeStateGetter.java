/*
 * A zero-argument action that applies one of thirty ComposeKt state functions to a single
 * MutableState. The kind chosen at construction is the only selector. Cases 0 to 28 each map to
 * one named function, and every other value, negatives and numbers from 29 up included, falls
 * through to flipState.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ComposeStateGetter implements Function0 {
    public final int kind;
    /**
     * Each function that kind selects gets this same MutableState. The class keeps no other state,
     * so calling invoke again repeats the same action on it.
     */
    public final MutableState state;

    public ComposeStateGetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Example: kind 17 calls stopState, while kind 29 and kind 42 both miss every case and
        // call flipState.
        switch (this.kind) {
            case 0:
                return ComposeKt.enableState(state);
            case 1:
                return ComposeKt.disableState(state);
            case 2:
                return ComposeKt.showState(state);
            case 3:
                return ComposeKt.hideState(state);
            case 4:
                return ComposeKt.openState(state);
            case 5:
                return ComposeKt.closeState(state);
            case 6:
                return ComposeKt.expandState(state);
            case 7:
                return ComposeKt.collapseState(state);
            case 8:
                return ComposeKt.selectState(state);
            case 9:
                return ComposeKt.deselectState(state);
            case 10:
                return ComposeKt.confirmState(state);
            case 11:
                return ComposeKt.cancelState(state);
            case 12:
                return ComposeKt.dismissState(state);
            case 13:
                return ComposeKt.restoreState(state);
            case 14:
                return ComposeKt.refreshState(state);
            case 15:
                return ComposeKt.reloadState(state);
            case 16:
                return ComposeKt.startState(state);
            case 17:
                return ComposeKt.stopState(state);
            case 18:
                return ComposeKt.pauseState(state);
            case 19:
                return ComposeKt.resumeState(state);
            case 20:
                return ComposeKt.lockState(state);
            case 21:
                return ComposeKt.unlockState(state);
            case 22:
                return ComposeKt.markState(state);
            case 23:
                return ComposeKt.unmarkState(state);
            case 24:
                return ComposeKt.activateState(state);
            case 25:
                return ComposeKt.deactivateState(state);
            case 26:
                return ComposeKt.resetState(state);
            case 27:
                return ComposeKt.clearState(state);
            case 28:
                return ComposeKt.toggleState(state);
            default:
                return ComposeKt.flipState(state);
        }
    }
}
