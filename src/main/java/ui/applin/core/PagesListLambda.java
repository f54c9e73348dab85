/*
 * Captures an int, a title, a list and two ints and, when called with a Composer and a boxed
 * changed-flag int, forwards them in that order to one of three ComposePagesKt composables chosen
 * by kind.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PagesListLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final String title;
    public final List items;
    public final int first;
    public final int second;

    public PagesListLambda(int flags, String title, List items, int first, int second, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.title = title;
        this.items = items;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int changed = (Integer) p2;
        // Kind 0 calls VideoPage2 and kind 1 listingPageContent; 2 and any other value, such as 5,
        // call termPage.
        switch (kind) {
            case 0:
                return ComposePagesKt.VideoPage2(flags, title, items, first, second, (Composer) p1, changed);
            case 1:
                return ComposePagesKt.listingPageContent(flags, title, items, first, second, (Composer) p1, changed);
            case 2:
            default:
                return ComposePagesKt.termPage(flags, title, items, first, second, (Composer) p1, changed);
        }
    }
}
