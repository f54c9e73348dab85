/*
 * Keeps a content callback, a dismiss callback and a MutableState. Each time it is invoked, it
 * forwards them, with the caller's BoxScope, Composer and int, to one of two DialogKt dialog
 * functions.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import b5.a_2;
import b5.l;
import b5.q;

// One class for several composable lambdas; index selects which one runs.
public final class DialogContentLambda implements q {
    public final int index;
    public final l content;
    public final a_2 onDismiss;
    public final MutableState state;

    /**
     * Unlike DialogComposableLambda, this class takes the index as the first constructor argument.
     */
    public DialogContentLambda(int index, l content, a_2 onDismiss, MutableState state) {
        this.index = index;
        this.content = content;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Index 0 picks routeEditorDialog; every other value, including negatives, picks
        // webRouteEditorContent. The captured values go first and the three call arguments last.
        switch (index) {
            case 0: {
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int changed = (int) p3;
                return DialogKt.routeEditorDialog(content, onDismiss, state, scope, composer, changed);
            } default: {
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int changed = (int) p3;
                return DialogKt.webRouteEditorContent(content, onDismiss, state, scope, composer, changed);
            }
        }
    }
}
