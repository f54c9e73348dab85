/*
 * One-argument callback with two uses, chosen by constructor: handling a disk-info string in the
 * cloud disk dialog, or adding filtered locale items to a LazyListScope. The shared Object fields
 * first and other change type with kind, so each branch casts them back to what its constructor
 * stored.
 */
package ui.applin.studio;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import functions.ValueCallback2;

public final class DialogCloudDiskCallback implements ValueCallback2 {
    public final Object first;
    public final Object other;
    public final MutableState target;
    public final MutableState second;
    public final MutableState third;
    public final int kind;
    /**
     * Sets kind 0; the float state goes into first and the fetch state into other, and invoke
     * casts them back to MutableFloatState and MutableState.
     */
    public DialogCloudDiskCallback(MutableFloatState diskState, MutableState helpText, MutableState callback, MutableState callback2, MutableState fetchState) {
        this.kind = 0;
        this.first = diskState;
        this.target = helpText;
        this.second = callback;
        this.third = callback2;
        this.other = fetchState;
    }
    /**
     * Sets kind 1; the two lists travel in first and other.
     */
    public DialogCloudDiskCallback(List locales, List result, MutableState locale,  MutableState one,  MutableState filteredLocales) {
        this.kind = 1;
        this.first = locales;
        this.other = result;
        this.target = locale;
        this.second = one;
        this.third = filteredLocales;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DialogKt$StudioCloudDiskDialog$1$1.handleDiskInfo(
                    (MutableFloatState) first, target, second, third, (MutableState) other, (String) obj);
            default:
                return ManageLocaleKt.addFilteredLocaleItems(
                    (List) first, (List) other, target, second, third, (LazyListScope) obj);
        }

    }
}
