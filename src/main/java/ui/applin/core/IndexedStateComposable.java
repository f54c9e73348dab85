/*
 * Keeps an object and an index and hands both to one of four Compose functions when invoked with a
 * Composer and an Integer. The object's type must match kind, because invoke casts it without any
 * check.
 */
package ui.applin.core;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that captured an object and an Int and forwards them to a
 * top-level function chosen by {@code kind}.
 */
public final class IndexedStateComposable implements Function2 {
    public final int index;
    public final Object state;
    public final int kind;

    public IndexedStateComposable(final int idx, final MutableState mutableState) {
        this.kind = 0;
        this.index = idx;
        this.state = mutableState;
    }

    /**
     * The caller must pass a MutableState for kind 0, a Bitmap for 1, a JsonScriptInterpreter for
     * 2 and a List for any other kind. A mismatch fails only later, as a ClassCastException in
     * invoke.
     */
    public IndexedStateComposable(final Object page, final int index, final int kind) {
        this.kind = kind;
        this.state = page;
        this.index = index;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0:
                return ComposeKt.pageContent6(index, (MutableState) state, (Composer) p1, (Integer) p2);
            case 1:
                return ComposePagesKt.zoomableImageContent((Bitmap) state, index, (Composer) p1, (Integer) p2);
            case 2:
                return JsonScriptInterpreter.runAgain((JsonScriptInterpreter) state, index, (Composer) p1, (Integer) p2);

            default:
                return RouteKt.invokeCmdApp((List<?>) state, index, (Composer) p1, (Integer) p2);
        }
    }
}
