/*
 * Binds one MutableState to one of 30 state actions spread over the item type, items, JSON editor,
 * locale, logo, pages and ManageQLKt screens, chosen by a fixed selector. It runs the action from
 * a no-argument invoke, which passes the stored state to the chosen method and returns that
 * method's result without reading the state itself.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;

public final class StudioStateGetter implements b5.a_2 {
    /**
     * Values 0 to 28 pick explicit cases. 29 and every other value fall through to
     * ManageQLKt.selectData.
     */
    public final int selector;
    /**
     * The same object goes to whichever method the selector picks; this class keeps no other
     * state.
     */
    public final MutableState state;

    /**
     * The state comes before the selector, opposite to field order.
     */
    public StudioStateGetter(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    public final Object invoke() {
        // Selectors are grouped by screen: 0 to 5 go to ManageItemTypesKt, 6 and 7 to
        // ManageItemsKt, 8 to ManageJSONEditorKt, 9 to 12 to ManageLocaleKt, 13 to 26 to
        // ManageLogoKt, 27 and 28 to ManagePagesAllKt, and the default to ManageQLKt. Renumbering
        // a case redirects every instance built with that number.
        switch (this.selector) {
            case 0:
                MutableState mutableState = this.state;
                return ManageItemTypesKt.setDuplicateMode(mutableState);
            case 1:
                MutableState mutableState2 = this.state;
                return ManageItemTypesKt.setDeleteListingMode(mutableState2);
            case 2:
                MutableState mutableState3 = this.state;
                return ManageItemTypesKt.setAddCategoryState(mutableState3);
            case 3:
                MutableState mutableState4 = this.state;
                return ManageItemTypesKt.clearCardState(mutableState4);
            case 4:
                MutableState mutableState5 = this.state;
                return ManageItemTypesKt.setEditMode(mutableState5);
            case 5:
                MutableState mutableState6 = this.state;
                return ManageItemTypesKt.setAddStateFromListEmpty(mutableState6);
            case 6:
                MutableState mutableState7 = this.state;
                return ManageItemsKt.showAddDialog(mutableState7);
            case 7:
                MutableState mutableState8 = this.state;
                return ManageItemsKt.clearNewItemText(mutableState8);
            case 8:
                MutableState mutableState9 = this.state;
                return ManageJSONEditorKt.toggleBraceIcon(mutableState9);
            case 9:
                MutableState mutableState10 = this.state;
                return ManageLocaleKt.selectLocaleMode(mutableState10);
            case 10:
                MutableState mutableState11 = this.state;
                return ManageLocaleKt.openAddLocaleMode(mutableState11);
            case 11:
                MutableState mutableState12 = this.state;
                return ManageLocaleKt.resetLocaleInput(mutableState12);
            case 12:
                MutableState mutableState13 = this.state;
                return ManageLocaleKt.clearOperation(mutableState13);
            // In the logo block the names do not follow selector order. setGetState is 15 but
            // setGetStateAlt is 23, and resetStateFourth is 18 while resetState, resetStateAlt and
            // resetStateThird are 24 to 26. Take the number from the case, not the name.
            case 13:
                MutableState mutableState14 = this.state;
                return ManageLogoKt.clearState(mutableState14);
            case 14:
                MutableState mutableState15 = this.state;
                return ManageLogoKt.setEditState(mutableState15);
            case 15:
                MutableState mutableState16 = this.state;
                return ManageLogoKt.setGetState(mutableState16);
            case 16:
                MutableState mutableState17 = this.state;
                return ManageLogoKt.setSetState(mutableState17);
            case 17:
                MutableState mutableState18 = this.state;
                return ManageLogoKt.setLogoState(mutableState18);
            case 18:
                MutableState mutableState19 = this.state;
                return ManageLogoKt.resetStateFourth(mutableState19);
            case 19:
                MutableState mutableState20 = this.state;
                return ManageLogoKt.setAddState(mutableState20);
            case 20:
                MutableState mutableState21 = this.state;
                return ManageLogoKt.toggleInfo(mutableState21);
            case 21:
                MutableState mutableState22 = this.state;
                return ManageLogoKt.toggleSummary(mutableState22);
            case 22:
                MutableState mutableState23 = this.state;
                return ManageLogoKt.setLogoSet(mutableState23);
            case 23:
                MutableState mutableState24 = this.state;
                return ManageLogoKt.setGetStateAlt(mutableState24);
            case 24:
                MutableState mutableState25 = this.state;
                return ManageLogoKt.resetState(mutableState25);
            case 25:
                MutableState mutableState26 = this.state;
                return ManageLogoKt.resetStateAlt(mutableState26);
            case 26:
                MutableState mutableState27 = this.state;
                return ManageLogoKt.resetStateThird(mutableState27);
            case 27:
                MutableState mutableState28 = this.state;
                return ManagePagesAllKt.showNewPageDialog(mutableState28);
            case 28:
                MutableState mutableState29 = this.state;
                return ManagePagesAllKt.dismissNewPageDialog(mutableState29);
            // Reached by 29 and by any out-of-range selector, so a wrong number calls selectData
            // rather than throwing.
            default:
                MutableState mutableState30 = this.state;
                return ManageQLKt.selectData(mutableState30);
        }
    }
}
