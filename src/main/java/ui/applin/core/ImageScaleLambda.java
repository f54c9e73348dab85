/*
 * Holds a source string plus either a second string or a ContentScale, and the constructor used
 * fixes kind: the one starting with two ints gives kind 0, the one starting with a String gives
 * kind 1. invoke then passes the captured values, the Composer and the changed-flag int to the
 * matching composable.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;

/** Composables over a source string and a second value, chosen by `kind`. */
public final class ImageScaleLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final String source;
    public final Object payload;
    public final int extra;

    public ImageScaleLambda(int flags, int extra, String source, String payload) {
        this.kind = 0;
        this.flags = flags;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int changed = (Integer) p2;
        // The two targets take the same values in different orders: kind 0 puts flags before
        // source, kind 1 puts source and the scale first.
        switch (kind) {
            case 0:
                return ComposePagesKt.adsInterPage(flags, source, (String) payload, extra, (Composer) p1, changed);
            case 1:
            default:
                return FunsKt.scaledImage(source, (ContentScale) payload, flags, extra, (Composer) p1, changed);
        }
    }

    public ImageScaleLambda(String source, ContentScale scale, int flags, int extra) {
        this.kind = 1;
        this.source = source;
        this.payload = scale;
        this.flags = flags;
        this.extra = extra;
    }
}
