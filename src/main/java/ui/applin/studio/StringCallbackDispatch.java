/*
 * Wraps one MutableState as a one-argument callback whose argument type depends on caseId. The
 * argument is a String for the change handlers, a LazyListScope for the list builders, or a
 * TextLayoutResult for two layout handlers. invoke casts the argument accordingly and forwards it,
 * with the state, to a helper in one of the Manage* or Page* modules. The caller must pass the
 * argument type its id expects.
 */
package ui.applin.studio;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.functions.Function1;

public final class StringCallbackDispatch implements Function1 {
    public final int caseId;
    /**
     * Every delegate receives this state as its first argument.
     */
    public final MutableState state;

    public StringCallbackDispatch(MutableState mutableState, int i) {
        this.caseId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        // A mismatched argument, such as a String passed to id 4, throws ClassCastException. A
        // null argument passes any of the casts and reaches the delegate.
        switch (this.caseId) {
            case 0: return DialogKt.onNameChange(this.state, (String) p0);
            case 1: return DialogKt.onValueChange(this.state, (String) p0);
            case 2: return DialogKt.onQueryChange(this.state, (String) p0);
            case 3: return DialogKt.onTextChange(this.state, (String) p0);
            // The LazyListScope ids are 4, 9, 12, 14, 15, 16, 20, 23, 25 and the default. All
            // remaining ids take a String, except 7 and 11.
            case 4: return ManageItemTypesKt.itemTypesList(this.state, (LazyListScope) p0);
            case 5: return ManageItemsKt.onItemNameChange(this.state, (String) p0);
            case 6: return ManageItemsKt.onItemSearchChange(this.state, (String) p0);
            // Ids 7 and 11 are the only ones that take a TextLayoutResult.
            case 7: return ManageJSONEditorKt.onJsonTextLayout(this.state, (TextLayoutResult) p0);
            case 8: return ManageLocaleKt.onLocaleSearchChange(this.state, (String) p0);
            case 9: return ManageLogoKt.logoList(this.state, (LazyListScope) p0);
            case 10: return ManageLogoKt.onLogoNameChange(this.state, (String) p0);
            case 11: return ManageMDEditorKt.onMarkdownTextLayout(this.state, (TextLayoutResult) p0);
            case 12: return ManageOrderKt.orderList(this.state, (LazyListScope) p0);
            case 13: return ManageOrderKt.onOrderSearchChange(this.state, (String) p0);
            case 14: return ManagePagesAllKt.allPagesList(this.state, (LazyListScope) p0);
            case 15: return ManagePagesKt.pagesList(this.state, (LazyListScope) p0);
            case 16: return ManageQLKt.queryList(this.state, (LazyListScope) p0);
            case 17: return ManageReleaseKt.onReleaseTextChange(this.state, (String) p0);
            case 18: return ManageThemeKt.onThemeNameChange(this.state, (String) p0);
            case 19: return ManageTicketKt.onTicketTextChange(this.state, (String) p0);
            case 20: return ManageTicketKt.ticketList(this.state, (LazyListScope) p0);
            case 21: return PageAdsKt.onAdsTextChange(this.state, (String) p0);
            case 22: return PageOrderKt.onOrderTextChange(this.state, (String) p0);
            case 23: return PageOrderKt.orderList(this.state, (LazyListScope) p0);
            case 24: return PageProjectDesktopKt.onProjectNameChange(this.state, (String) p0);
            case 25: return PageProjectKt.projectList(this.state, (LazyListScope) p0);
            case 26: return PageThemeKt.onThemeSearchChange(this.state, (String) p0);
            case 27: return PageThemeKt.onThemeNameChange(this.state, (String) p0);
            case 28: return PageTicketKt.onTicketSubjectChange(this.state, (String) p0);
            // Any id outside 0 to 28 ends here, so it must be invoked with a LazyListScope.
            default: return PageTicketKt.ticketList(this.state, (LazyListScope) p0);
        }
    }
}
