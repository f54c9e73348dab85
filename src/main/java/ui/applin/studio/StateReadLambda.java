/*
 * Turns one captured MutableState into a zero-argument call whose result comes from one of thirty
 * functions picked by $selector. Selectors 0 to 14 go to DialogKt, and 15 upward go to
 * ManageItemTypesKt. readItemDescription takes every value above 28 and every negative value.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;

import functions.NodeFactory;

/**
 * Appelle, selon {@code $selector}, une fonction qui reçoit l'état
 * capturé.
 */
public final class StateReadLambda implements NodeFactory {

    /**
     * Fixed per instance. For example, 16 routes to ManageItemTypesKt.readItemName, and 40 or -3
     * routes to readItemDescription.
     */
    public final int $selector;
    /**
     * Passed as the state object, not as its current value, so each invoke lets the target see the
     * state at that moment.
     */
    public final MutableState state;

    public StateReadLambda(MutableState state, int selector) {
        this.$selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: every invoke calls the target again, so a change to the state between
        // calls is visible to it.
        switch ($selector) {
            case 0: return DialogKt.readTitle(this.state);
            case 1: return DialogKt.readMessage(this.state);
            case 2: return DialogKt.readName(this.state);
            case 3: return DialogKt.readDescription(this.state);
            case 4: return DialogKt.readValue(this.state);
            case 5: return DialogKt.readSelection(this.state);
            case 6: return DialogKt.readColor(this.state);
            case 7: return DialogKt.readIcon(this.state);
            case 8: return DialogKt.readUrl(this.state);
            case 9: return DialogKt.readPath(this.state);
            case 10: return DialogKt.readQuery(this.state);
            case 11: return DialogKt.readLanguage(this.state);
            case 12: return DialogKt.readVersion(this.state);
            case 13: return DialogKt.readPackageName(this.state);
            case 14: return DialogKt.readKey(this.state);
            case 15: return ManageItemTypesKt.readItemType(this.state);
            case 16: return ManageItemTypesKt.readItemName(this.state);
            case 17: return ManageItemTypesKt.readItemIcon(this.state);
            case 18: return ManageItemTypesKt.readItemColor(this.state);
            case 19: return ManageItemTypesKt.readItemLayout(this.state);
            case 20: return ManageItemTypesKt.readItemTitle(this.state);
            case 21: return ManageItemTypesKt.readItemSubtitle(this.state);
            case 22: return ManageItemTypesKt.readItemImage(this.state);
            case 23: return ManageItemTypesKt.readItemLink(this.state);
            case 24: return ManageItemTypesKt.readItemPrice(this.state);
            case 25: return ManageItemTypesKt.readItemCategory(this.state);
            case 26: return ManageItemTypesKt.readItemTags(this.state);
            case 27: return ManageItemTypesKt.readItemOrder(this.state);
            case 28: return ManageItemTypesKt.readItemVisibility(this.state);
            default: return ManageItemTypesKt.readItemDescription(this.state);
        }
    }
}
