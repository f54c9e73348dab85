/*
 * Binds one MutableState to a zero-argument call: invoke hands that state to one of thirty
 * functions selected by $selector and returns their result. Case 0 goes to
 * ComposableSingletons$ManageDesktopKt, and every other case goes to
 * ComposableSingletons$ManageKt. The state is fixed per instance. Several instances with different
 * selectors can share one MutableState, and each one passes it to its own function.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;

import functions.NodeFactory;

/**
 * Appelle, selon {@code $selector}, une fonction des écrans de
 * gestion qui reçoit l'état capturé.
 */
public final class StateGetterDispatch implements NodeFactory {

    /**
     * 0 to 28 choose a named case. 29 and any value outside that range, negative ones included,
     * reach readEditorState, so a selector typo picks that function silently instead of failing.
     */
    public final int $selector;
    /**
     * The state object itself is passed on each invoke, not a copy of its value taken at
     * construction. The target therefore sees the state as it is when invoke runs.
     */
    public final MutableState state;

    public StateGetterDispatch(MutableState state, int selector) {
        this.$selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // No argument comes from the caller. The result depends only on the selector, the captured
        // state and what the chosen function does with it.
        switch ($selector) {
            case 0: return ComposableSingletons$ManageDesktopKt.readDesktopPanelState(this.state);
            case 1: return ComposableSingletons$ManageKt.readLocaleState(this.state);
            case 2: return ComposableSingletons$ManageKt.readLogoState(this.state);
            case 3: return ComposableSingletons$ManageKt.readPagesState(this.state);
            case 4: return ComposableSingletons$ManageKt.readThemeState(this.state);
            case 5: return ComposableSingletons$ManageKt.readReleaseState(this.state);
            case 6: return ComposableSingletons$ManageKt.readItemTypesState(this.state);
            case 7: return ComposableSingletons$ManageKt.readProjectState(this.state);
            case 8: return ComposableSingletons$ManageKt.readAdsState(this.state);
            case 9: return ComposableSingletons$ManageKt.readTicketState(this.state);
            case 10: return ComposableSingletons$ManageKt.readQuickLinksState(this.state);
            case 11: return ComposableSingletons$ManageKt.readDesktopState(this.state);
            case 12: return ComposableSingletons$ManageKt.readSettingsState(this.state);
            case 13: return ComposableSingletons$ManageKt.readHelpState(this.state);
            case 14: return ComposableSingletons$ManageKt.readAboutState(this.state);
            case 15: return ComposableSingletons$ManageKt.readPreviewState(this.state);
            case 16: return ComposableSingletons$ManageKt.readSearchState(this.state);
            case 17: return ComposableSingletons$ManageKt.readFilterState(this.state);
            case 18: return ComposableSingletons$ManageKt.readSortState(this.state);
            case 19: return ComposableSingletons$ManageKt.readMenuState(this.state);
            case 20: return ComposableSingletons$ManageKt.readDrawerState(this.state);
            case 21: return ComposableSingletons$ManageKt.readTabState(this.state);
            case 22: return ComposableSingletons$ManageKt.readPageState(this.state);
            case 23: return ComposableSingletons$ManageKt.readSelectionState(this.state);
            case 24: return ComposableSingletons$ManageKt.readExpandedState(this.state);
            case 25: return ComposableSingletons$ManageKt.readLoadingState(this.state);
            case 26: return ComposableSingletons$ManageKt.readErrorState(this.state);
            case 27: return ComposableSingletons$ManageKt.readDialogState(this.state);
            case 28: return ComposableSingletons$ManageKt.readSnackbarState(this.state);
            default: return ComposableSingletons$ManageKt.readEditorState(this.state);
        }
    }
}
