/*
 * A stateless one-argument function that casts its input to the type the chosen static function
 * expects and returns that function's result. Kinds 0 to 3 take an Offset. Kinds 4, 6, 7 and 8 and
 * the default take a String, kind 5 a Uri array and kind 12 a Byte. The remaining kinds take
 * library-typed values, passed through unchanged.
 */
package ui.applin.core;

import android.net.Uri;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class UnaryFunctionDispatcher implements Function1 {
    public final int kind;

    public UnaryFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind is read, so the result depends on nothing but kind and the argument.
        switch (this.kind) {
            case 0:
                return ComposeElementsKt$column$1$1$1$1$modifier2$1$1.noopOffsetPress((Offset) value);
            case 1:
                return ComposeElementsKt$column$1$1$1$1$modifier2$1$1.noopOffsetRelease((Offset) value);
            case 2:
                return ComposeElementsKt$row$1$1$1$1$modifier2$1$1.ignorePress((Offset) value);
            case 3:
                return ComposeElementsKt$row$1$1$1$1$modifier2$1$1.ignoreTap((Offset) value);
            case 4:
                return ComposeKt.runLightBodyAction((String) value);
            case 5:
                // The argument must itself be a Uri array; a list or any other container fails the
                // cast.
                return ComposePagesKt.webUriHandler((Uri[]) value);
            case 6:
                return DialogKt.onEditProfileSubmit((String) value);
            case 7:
                return ElementKt.ignoreSelectorInput((String) value);
            case 8:
                return FunsKt.mapText((String) value);
            case 9:
                return FunsKt.mapEntry((kotlin.r) value);
            case 10:
                return FunsKt.transformMatch((kotlin.text.o) value);
            case 11:
                return FunsKt.configureJson((kotlinx.serialization.json.d) value);
            case 12:
                return FunsKt.formatByte((Byte) value);
            case 13:
                return FunsKt.setupJson((kotlinx.serialization.json.d) value);
            case 14:
                return FunsKt.convertMatch((kotlin.text.o) value);
            case 15:
                return FunsKt.buildJson((kotlinx.serialization.json.d) value);
            case 16:
                return FunsKt.mapMatch((kotlin.text.o) value);
            case 17:
                return FunsKt.renderMatch((kotlin.text.o) value);
            case 18:
                return FunsKt.formatMatch((kotlin.text.o) value);
            case 19:
                return FunsKt.replaceMatch((kotlin.text.o) value);
            case 20:
                return FunsKt.rewriteMatch((kotlin.text.o) value);
            case 21:
                return FunsKt.substituteMatch((kotlin.text.o) value);
            case 22:
                return FunsKt.matchToText((kotlin.text.o) value);
            // Kinds 23 and up, and negatives, fall through to RouteKt.mapRoute with a String
            // argument.
            default:
                return RouteKt.mapRoute((String) value);
        }
    }
}
