/*
 * Holds two captured objects. On a three-argument invoke it passes them, ahead of the call
 * arguments, to one of five functions chosen by index: editor content, a Compose text span helper,
 * the coroutine BufferedChannel, or p5.c.
 */
package unnamed;

import android.text.Spannable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import b5.l;
import b5.q;
import b5.r;

import kotlin.j0_2;

import kotlinx.coroutines.channels.BufferedChannel;

// One class for several lambdas; index selects which one runs.
public final class ThunkFunction3 implements q {
    public final int index;
    public final Object first;
    public final Object second;

    public ThunkFunction3(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0: return EditorsKt.editorContent((ScrollState) first, (q) second, (BoxScope) p1, (Composer) p2, (int) p3);
            // p2 and p3 are both unboxed to int here, so neither may be null.
            case 1: return SpannableExtensions_androidKt.a((Spannable) first, (r) second, (SpanStyle) p1, (int) p2, (int) p3);
            // Cases 2 and 3 pass second and p2 without a cast; only first, p1 and p3 are
            // type-checked.
            case 2: return BufferedChannel.c((l) first, second, (Throwable) p1, p2, (kotlin.coroutines.k) p3);
            case 3: return p5.c.b((p5.c) first, second, (Throwable) p1, p2, (kotlin.coroutines.k) p3);
            // Index 4 and any other unlisted value land here, with second cast to p5.c.a_2 and p2
            // cast to j0_2.
            default: return p5.c.a_2.a((p5.c) first, (p5.c.a_2) second, (Throwable) p1, (j0_2) p2, (kotlin.coroutines.k) p3);
        }
    }
}
