/*
 * One-argument callback whose three constructors each fix a kind: a theme setup response handler,
 * a project name submit handler, and a builder of the new page list. Fields are reused across
 * kinds, so the untyped first field holds a UiConfig, a MutableState or a List, and invoke casts
 * it back to match.
 */
package ui.applin.studio;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import functions.ValueCallback2;
import ui.applin.core.UiConfig;

public final class DialogListCallback implements ValueCallback2 {
    public final Object first;
    public final MutableState state;
    public final MutableState second;
    public final MutableState third;
    public final int kind;
    public DialogListCallback(UiConfig root, MutableState logo, MutableState projectPreference,  MutableIntState navGroup) {
        this.kind = 0;
        this.first = root;
        this.state = logo;
        this.second = projectPreference;
        this.third = navGroup;
    }
    /**
     * Stores first in state and groups in first; invoke passes state, second, first, third, which
     * restores the order first, task, groups, index.
     */
    public DialogListCallback(MutableState first, MutableState task, MutableState groups, MutableState index) {
        this.kind = 1;
        this.state = first;
        this.second = task;
        this.first = groups;
        this.third = index;
    }
    /**
     * Puts padding in third and rotationY in second; the default branch passes third before
     * second, so invokeNewPageList receives axes, padding, rotationY, button.
     */
    public DialogListCallback(List axes, MutableIntState padding, MutableIntState rotationY, MutableState button) {
        this.kind = 2;
        this.first = axes;
        this.third = padding;
        this.second = rotationY;
        this.state = button;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DialogKt$StudioThemeSetup$1$1.onResponse((UiConfig) first, state, second, (MutableIntState) third, (String) obj);
            case 1:
                return ComposableSingletons$ManageDesktopKt.onProjectNameSubmit(state, second, (MutableState) first, third, (String) obj);
            default:
                return DialogKt.invokeNewPageList((List) first, (MutableIntState) third, (MutableIntState) second, state, (LazyListScope) obj);
        }
    }
}
