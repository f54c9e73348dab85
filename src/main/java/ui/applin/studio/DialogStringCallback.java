/*
 * One-argument callback that either applies a chat charge from a string or fills a LazyListScope
 * from a list, chosen by kind.
 */
package ui.applin.studio;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import functions.ValueCallback2;

public final class DialogStringCallback implements ValueCallback2 {
    public final int kind;
    public final MutableState target;
    public final Object extra;
    /**
     * Fixes kind 0 and stores task as extra for applyCharge.
     */
    public DialogStringCallback(MutableState state, MutableState task) {
        this.kind = 0;
        this.target = state;
        this.extra = task;
    }
    /**
     * Kind comes from the caller here: 1 needs extra to be a List, and any value above 1 needs a
     * SnapshotStateList, because the default branch casts it to that type.
     */
    public DialogStringCallback(List axes, int padding, MutableState result) {
        this.kind = padding;
        this.extra = axes;
        this.target = result;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DialogKt$StudioChatChargeDialog$1$1.applyCharge(target, (MutableState) extra, (String) obj);
            case 1:
                return DialogKt.invokeAddAdList((List) this.extra, target, (LazyListScope) obj);
            default:

                return ManageItemsKt.populateCategoryRow((SnapshotStateList) this.extra, target, (LazyListScope) obj);
        }

    }
}
