/*
 * Holds up to three captured values and, when invoked with no arguments, forwards them to one of
 * four top-level functions chosen by kind, casting each stored Object to the parameter type that
 * target needs. The casts happen only at invoke time, so a value of the wrong type for its kind
 * fails then, not at construction.
 */
package ui.applin.core;

import android.media.MediaPlayer;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Function0 implementations chosen by `kind`. */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0, 1 or 2 takes the bottom-sheet branch; for example kind 7 behaves
        // like kind 3.
        switch (kind) {
            case 0:
                return ChatPageKt.togglePlayback((MediaPlayer) first, (MutableState) second, (MutableState) third);
            case 1:
                return ChatPageKt.launchChatAction((String) first, (MutableState) second, (String) third);
            case 2:
                return ComposeElementsKt.onElementAction((String) first, (ElementItem) third, (MutableState) second);
            case 3:
            default:
                return DialogKt.bottomDialogSheet((SheetState) third, (Function0) first, (CoroutineScope) second);
        }
    }

    /**
     * Overload that pins first to a String; the values still land by name, so second must be the
     * MutableState and third whatever kind 1 or 2 casts it to.
     */
    public ActionLambda(String first, Object third, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
