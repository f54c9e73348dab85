/*
 * Captures a Context and four MutableState objects and, when called with a Uri, passes all of them
 * plus that Uri to one of three DialogKt functions chosen by kind; any kind other than 0 or 1 uses
 * uploadUriPicked.
 */
package ui.applin.core;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** Callbacks receiving a picked [Uri], chosen by `kind`. */
public final class UriPickerLambda implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState state;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;

    public UriPickerLambda(Context context, MutableState state, MutableState state1, MutableState state2, MutableState state3, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument survives this cast and reaches the chosen function as null, while any
        // non-Uri value throws ClassCastException.
        Uri uri = (Uri) p1;
        switch (kind) {
            case 0:
                return DialogKt.handleUpload(context, state, state1, state2, state3, uri);
            case 1:
                return DialogKt.uploadDialogImageResult(context, state, state1, state2, state3, uri);
            case 2:
            default:
                return DialogKt.uploadUriPicked(context, state, state1, state2, state3, uri);
        }
    }
}
