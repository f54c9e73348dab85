/*
 * Adapts a composable call to a two-argument callback. invoke passes the stored content and key,
 * together with the composer and change flags it receives, to one of two composable functions, and
 * mode decides which one. The changed argument is unboxed as an Integer, so any other type throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;

import functions.ComposableContent;
import functions.ContentLambda;

public final class ComposableSwitch implements ComposableContent {
    public final ContentLambda content;
    public final int key;
    public final int mode;

    public ComposableSwitch(int key, int mode, ContentLambda content) {
        this.mode = mode;
        this.content = content;
        this.key = key;
    }

    @Override public Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                return EditorsKt.editorInPageUpdate(content, key, (Composer) composer, (int) changed);
            default:
                // Every mode other than 0 (for example 1 or -3) lands here.
                return LazySaveableStateHolderKt.b(content, key, (Composer) composer, (int) changed);
        }
    }
}
