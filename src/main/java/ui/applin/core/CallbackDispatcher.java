/*
 * Adapts several one-argument callbacks to a single Function1. The kind chosen at construction
 * picks which static handler gets the stored callback together with the argument, cast to the type
 * that handler takes.
 */
package ui.applin.core;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Function0 callback;

    public CallbackDispatcher(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 to 3 expect a String, an Offset or an ElementItem. Any other kind, negatives
        // included, treats the argument as a Throwable, so pairing a kind with the wrong argument
        // type throws ClassCastException.
        switch (kind) {
            case 0: {
                String text = (String) arg;
                return DialogKt$UploadDialog$1$1.onUploaded(callback, text);
            }
            case 1: {
                Offset off = (Offset) arg;
                return ElementKt$FloatButton$2$1$1.onTap(callback, off);
            }
            case 2: {
                ElementItem element = (ElementItem) arg;
                return ComposeElementsKt.onElementSelected(callback, element);
            }
            case 3: {
                ElementItem element = (ElementItem) arg;
                return ComposeElementsKt.onElementPicked(callback, element);
            }
            default: {
                Throwable t = (Throwable) arg;
                return DialogKt.bottomDialogError(callback, t);
            }
        }
    }
}
