package ui.applin.studio;

import androidx.compose.runtime.MutableState;

import b5.l;

// One class for several lambdas over the same state; index selects which one runs.
public final class StudioStringCallback implements l {
    public final int index;
    public final MutableState state;

    public StudioStringCallback(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be a String or null. 0 and 1 pick their targets, and every other value stores
        // the theme response.
        switch (index) {
            case 0: return StudioKt.launchInputAction(state, (String) p1);
            case 1: return StudioKt.applyDrawerText(state, (String) p1);
            default: return StudioKt.storeThemeResponse(state, (String) p1);
        }
    }
}
