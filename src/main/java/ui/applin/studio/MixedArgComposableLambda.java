/*
 * Captures two arguments whose types depend on $selector and routes a two-argument call to one of
 * five functions in DialogKt, ComponentsKt, ManageLocaleKt and StudioKt. Four cases treat the call
 * arguments as a Composer and Integer flags, and case 3 treats them as two strings.
 */
package ui.applin.studio;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import functions.ComposableContent;
import functions.ContentLambda;

/**
 * Reçoit deux arguments capturés, dont le type dépend du cas.
 */
public final class MixedArgComposableLambda implements ComposableContent {

    /**
     * Decides both the target and how argOne and argTwo are cast. The constructor does not check
     * that they match, so a mismatch throws ClassCastException at invoke.
     */
    public final int $selector;
    public final Object argOne;
    public final Object argTwo;

    public MixedArgComposableLambda(int selector, Object argOne, Object argTwo) {
        this.$selector = selector;
        this.argOne = argOne;
        this.argTwo = argTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($selector) {
            case 0: return DialogKt.selectionDialogContent((MutableState) this.argOne, (MutableIntState) this.argTwo, (Composer) obj, ((Integer) obj2).intValue());
            case 1: return DialogKt.listDialogContent((List) this.argOne, (MutableIntState) this.argTwo, (Composer) obj, ((Integer) obj2).intValue());
            case 2: return ComponentsKt.modifiedContent((Modifier) this.argOne, (ContentLambda) this.argTwo, (Composer) obj, ((Integer) obj2).intValue());
            // Here obj and obj2 are cast to String, not to Composer and Integer, so this instance
            // must be used where two strings are passed.
            case 3: return ManageLocaleKt.onLocaleEntryChange((MutableState) this.argOne, (MutableState) this.argTwo, (String) obj, (String) obj2);
            default: return StudioKt.studioScaffoldContent((kotlinx.coroutines.n0_2) this.argOne, (ScaffoldState) this.argTwo, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
