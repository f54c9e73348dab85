/*
 * Shares one MutableState and one MutableIntState among the steps of the new release dialog,
 * rendering either a column step or a box depending on kind.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import functions.ContentLambda;

public final class DialogColumnRenderer implements ContentLambda {
    public final MutableState state;
    public final MutableIntState index;
    public final int kind;
    /**
     * Fixes kind 1, the first-step column renderer.
     */
    public DialogColumnRenderer(MutableIntState count, MutableState state) {
        this.kind = 1;
        this.index = count;
        this.state = state;
    }
    /**
     * Takes kind explicitly: 0 gives the release column, and any value other than 0 or 1 gives the
     * box.
     */
    public DialogColumnRenderer(MutableState dialogState, MutableIntState downloadProgress, int command) {
        this.kind = command;
        this.state = dialogState;
        this.index = downloadProgress;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return DialogKt.invokeNewReleaseColumn(index, state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return DialogKt.newReleaseStepOne(index, state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // This branch passes state before index, the reverse of the column branches, and
                // expects a BoxScope receiver.
                return DialogKt.invokeNewReleaseBox(state, index, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
