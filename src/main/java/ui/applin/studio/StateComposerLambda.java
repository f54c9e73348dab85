package ui.applin.studio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import functions.ComposableContent;

/**
 * Reçoit un state capturé et deux arguments : un composer ou une
 * chaîne et une liste selon le cas.
 */
public final class StateComposerLambda implements ComposableContent {

    public final int $selector;
    public final MutableState state;

    public StateComposerLambda(MutableState state, int selector) {
        this.$selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 expects a Composer and a boxed Integer. Every other selector treats the pair as a
        // String and a List, so the argument types must match the chosen case.
        switch ($selector) {
            case 0: return DialogKt.stateDialogContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
            default: return DialogKt.updateListState(this.state, (String) obj, (List) obj2);
        }
    }
}
