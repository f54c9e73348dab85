/*
 * Captures a Uri and two ints for a two-argument composable that recomposes the studio deep-link
 * view, with or without flags depending on kind.
 */
package ui.applin.studio;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import functions.ComposableContent;

public final class StudioUriRenderer implements ComposableContent {
    public final Uri uri;
    public final int first;
    public final int second;
    public final int kind;
    /**
     * id3 becomes kind, so 0 selects deepLinkRecomposeWithFlags and any other value selects
     * deepLinkRecomposeWithUri.
     */
    public StudioUriRenderer(Uri uri, int id, int id2, int id3) {
        this.kind = id3;
        this.uri = uri;
        this.first = id;
        this.second = id2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return StudioKt.deepLinkRecomposeWithFlags(uri, first, second, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StudioKt.deepLinkRecomposeWithUri(uri, first, second, (Composer) obj, ((Integer) obj2).intValue());
        }

    }
}
