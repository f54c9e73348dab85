/*
 * Implements a one-argument Kotlin function that routes two captured objects, a captured int and
 * the invoke argument to one of eight static calls chosen by kind. The calls span scroll
 * placement, list prefetch, IME edits, recomposition, string search and several UI actions. Three
 * constructor overloads fill the same fields in different argument orders. The stored types must
 * match the kind, or invoke throws ClassCastException.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.layout.Placeable;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt___StringsKt;

import ui.applin.core.ComposePagesKt;
import ui.applin.studio.DialogKt;
import ui.applin.studio.ManageJSONEditorKt;

public final class SequenceDispatch implements Function1 {
    public final int kind; public final int changed; public final Object first; public final Object second;
    public SequenceDispatch(Object first, int changed, Object second, int kind){this.kind=kind;this.first=first;this.changed=changed;this.second=second;}
    /**
     * Stores the CharSequence in first, as kind 4 expects.
     */
    public SequenceDispatch(CharSequence sequence, int changed, int kind, Object second){this.kind=kind;this.first=sequence;this.changed=changed;this.second=second;}
    /**
     * The list goes to second and the trailing argument to first, the reverse of their order in
     * the parameter list. This matches cases such as 2 and 5, where second must be a List.
     */
    public SequenceDispatch(List list, int changed, int kind, Object first){this.kind=kind;this.first=first;this.second=list;this.changed=changed;}
    /**
     * Depending on kind, v must be a PlacementScope, a PrefetchResultScope, a TextFieldBuffer, a
     * Composition, an Integer, a Context, a Boolean or a String.
     */
    @Override public final Object invoke(Object v){
        switch(kind){
            case 0: return ScrollNode.d((ScrollNode) first, changed, (Placeable) second, (Placeable.PlacementScope) v);
            case 1: return LazyListState$prefetchScope$1.a((Function1) first, changed, (LazyListMeasureResult) second, (LazyLayoutPrefetchState.PrefetchResultScope) v);
            case 2: return ImeEditCommand_androidKt.a((String) first, (List) second, changed, (TextFieldBuffer) v);
            case 3: return RecomposeScopeImpl.a((RecomposeScopeImpl) first, changed, (MutableObjectIntMap) second, (Composition) v);
            // Here changed comes first in the call, ahead of the sequence and the function.
            case 4: return StringsKt___StringsKt.k(changed, (CharSequence) first, (Function1) second, (Integer) v);
            case 5: return ComposePagesKt.createVideoPlayerView((ExoPlayer) first, (List) second, changed, (Context) v);
            case 6: return DialogKt.invokeNewReleasePermissions(changed, (String) first, (SnapshotStateMap) second, (Boolean) v);
            // Reached for kind 7 and for any kind outside 0 to 6.
            default: return ManageJSONEditorKt.onMarkdownTextChanged((BoxScope) first, changed, (MutableState) second, (String) v);
        }
    }
}
