/*
 * Implements a two-argument Kotlin function whose invoke casts its arguments to a Composer and an
 * Integer. It then forwards them, after the captured target and changed value, to one of seven
 * static functions chosen by kind. The fields are final, so each instance keeps one behaviour for
 * its whole life.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ui.applin.core.AdItem;
import ui.applin.studio.FunsKt;
import ui.applin.studio.PageAdsKt;

// Lambda holder: kind selects the function to call, the other fields are its captured arguments.
public final class ComposableDispatch implements Function2 {
    public final int kind; public final Object target; public final int changed;
    /**
     * The parameter order is target, changed, kind, which differs from the order in which the
     * fields are declared.
     */
    public ComposableDispatch(Object target, int changed, int kind){this.kind=kind;this.target=target;this.changed=changed;}
    /**
     * The casts throw ClassCastException if c is not a Composer or ch is not an Integer. Any kind
     * outside 0 to 5, negatives included, reaches the default branch, so both 6 and 99 call
     * adListContent.
     */
    @Override public final Object invoke(Object c, Object ch){
        switch(kind){
            case 0: return InfiniteTransition.a((InfiniteTransition) target, changed, (Composer) c, (Integer) ch);
            case 1: return BoxKt.a((Modifier) target, changed, (Composer) c, (Integer) ch);
            case 2: return CoreTextFieldKt.d((TextFieldSelectionManager) target, changed, (Composer) c, (Integer) ch);
            case 3: return TextLinkScope.l((TextLinkScope) target, changed, (Composer) c, (Integer) ch);
            case 4: return FunsKt.fileItemContent((File) target, changed, (Composer) c, (Integer) ch);
            case 5: return PageAdsKt.adItemContent((AdItem) target, changed, (Composer) c, (Integer) ch);
            default: return PageAdsKt.adListContent((List) target, changed, (Composer) c, (Integer) ch);
        }
    }
}
