/*
 * Carries five dialog states and renders either the theme setup column or the new project box,
 * depending on which constructor built it. Each constructor stores its arguments so that invoke
 * hands them to the target in the constructor's own parameter order.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import functions.ContentLambda;

public final class DialogStateRenderer implements ContentLambda {
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableIntState index;
    public final int kind;
    /**
     * Kind 0: extras, name, task, index and index2 go to first, second, third, index and fourth,
     * which themeSetupContent receives in that same order.
     */
    public DialogStateRenderer(MutableState extras, MutableState name, MutableState task, MutableIntState index, MutableState index2) {
        this.kind = 0;
        this.first = extras;
        this.second = name;
        this.third = task;
        this.index = index;
        this.fourth = index2;
    }
    /**
     * Kind 1 leads with the int state, so newProjectDialogContent receives selectedIndex,
     * cachedIndex, extras, name, task.
     */
    public DialogStateRenderer(MutableIntState selectedIndex, MutableState cachedIndex, MutableState extras, MutableState name, MutableState task) {
        this.kind = 1;
        this.index = selectedIndex;
        this.first = cachedIndex;
        this.second = extras;
        this.third = name;
        this.fourth = task;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return DialogKt.themeSetupContent(first, second, third, index, fourth,
                    (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return DialogKt.newProjectDialogContent(index, first, second, third, fourth,
                    (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
