/*
 * Binds two ints to a one-argument callback and forwards them, with the argument, to one of
 * fourteen static targets chosen by kind. The targets are ImeEditCommand_androidKt helpers on a
 * TextFieldBuffer, FloatButtonKt update methods that take a String, and ComposeKt methods that
 * take an ElementItem or a Map. Every branch passes y first and X second, so one constructor
 * serves all of them.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import java.util.Map;

import editor.FloatButtonKt;
import functions.ValueCallback2;
import ui.applin.core.ComposeKt;
import ui.applin.core.ElementItem;

public final class l implements ValueCallback2 {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final int y;
    public final int X;

    @Override // functions.ValueCallback2
    public final Object invoke(Object param) {
        // Kinds 3 to 10 all take a String, so a wrong kind among them casts without error but
        // calls a different method; for example kind 4 with (2, 5) calls
        // FloatButtonKt.updateSize(2, 5, param).
        switch (this.x) {
            case 0:
                return ImeEditCommand_androidKt.f(this.y, this.X, (TextFieldBuffer) param);
            case 1:
                return ImeEditCommand_androidKt.e(this.y, this.X, (TextFieldBuffer) param);
            case 2:
                return ImeEditCommand_androidKt.c(this.y, this.X, (TextFieldBuffer) param);
            case 3:
                return FloatButtonKt.updateColor(this.y, this.X, (String) param);
            case 4:
                return FloatButtonKt.updateSize(this.y, this.X, (String) param);
            case 5:
                return FloatButtonKt.updateRadius(this.y, this.X, (String) param);
            case 6:
                return FloatButtonKt.updateElevation(this.y, this.X, (String) param);
            case 7:
                return FloatButtonKt.updateLogo(this.y, this.X, (String) param);
            case 8:
                return FloatButtonKt.updateLogoSize(this.y, this.X, (String) param);
            case 9:
                return FloatButtonKt.updateOnClick(this.y, this.X, (String) param);
            case 10:
                return FloatButtonKt.updateOnLongClick(this.y, this.X, (String) param);
            case 11:
                return ComposeKt.elementsAction4(this.y, this.X, (ElementItem) param);
            case 12:
                return ComposeKt.listingElementsMap(this.y, this.X, (Map) param);
            // Kind 13 and any value outside 0 to 12 end here.
            default:
                return ComposeKt.elements4ListingAction11Map(this.y, this.X, (Map) param);
        }
    }

    public l(int first, int second, int kind) {
        this.x = kind;
        this.y = first;
        this.X = second;
    }
}
