/*
 * Holds one of two capture sets in shared fields and replays it when invoked with a Composer and
 * an Integer. The constructor used fixes kind, and invoke casts extra and items back to the types
 * that constructor stored.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.applin.studio.PageThemeKt;
import ui.applin.studio.StudioThemeItem;

/**
 * Composable lambda that captured a String, two further objects and three
 * ints. {@code kind} 0 renders the chat list, any other kind the theme card.
 */
public final class PageContentComposable implements Function2 {
    public final String name;
    public final Object extra;
    public final int count;
    /**
     * Holds a List for the chat list and a Function0 for the theme card, so its meaning depends
     * wholly on kind.
     */
    public final Object items;
    public final int flags;
    public final int mask;
    public final int kind;

    /**
     * Kind 0 stores the two Strings in name and extra, the first int in count, the List in items
     * and the last two ints in flags and mask.
     */
    public PageContentComposable(final String title, final String item,
                                 final int width, final List<?> height, final int width2, final int x) {
        this.kind = 0;
        this.name = title;
        this.extra = item;
        this.count = width;
        this.items = height;
        this.flags = width2;
        this.mask = x;
    }

    /**
     * Stores the theme item in extra, the first int in count and the String in name; the two
     * trailing ints become flags and mask.
     */
    public PageContentComposable(final StudioThemeItem kId, final int title,
                                 final String item, final Function0 height, final int width, final int width2) {
        this.kind = 1;
        this.extra = kId;
        this.count = title;
        this.name = item;
        this.items = height;
        this.flags = width;
        this.mask = width2;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0:
                return ChatPageKt.recomposeChatListView(name, (String) extra, count, (List<?>) items, flags, mask, (Composer) p1, (Integer) p2);
            default:
                return PageThemeKt.shopThemeCardWithFlags((StudioThemeItem) extra, count, name, (Function0) items, flags, mask, (Composer) p1, (Integer) p2);
        }
    }
}
