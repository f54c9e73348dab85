/*
 * Captures an int, a list and two more ints and, when called with a Composer and a boxed
 * changed-flag int, forwards them in the same order to one of nine composable functions chosen by
 * kind. Kinds 0 to 3 call into ComposeKt and kinds 4 to 8 into ComposePagesKt, so every target
 * must share the signature flags, items, first, second, Composer, changed.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListComposeLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final List items;
    public final int first;
    public final int second;

    public ListComposeLambda(int flags, List items, int first, int second, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.items = items;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxing throws for a null or non-Integer p2 before any branch runs.
        int changed = (Integer) p2;
        // A kind outside 0 to 8, for example 9, falls through to itemsPage, the same as kind 8.
        switch (kind) {
            case 0:
                return ComposeKt.floatButton(flags, items, first, second, (Composer) p1, changed);
            case 1:
                return ComposeKt.invokeNavPage(flags, items, first, second, (Composer) p1, changed);
            case 2:
                return ComposeKt.loadingScreen(flags, items, first, second, (Composer) p1, changed);
            case 3:
                return ComposeKt.footerContent(flags, items, first, second, (Composer) p1, changed);
            case 4:
                return ComposePagesKt.profilePage(flags, items, first, second, (Composer) p1, changed);
            case 5:
                return ComposePagesKt.chatPageContent(flags, items, first, second, (Composer) p1, changed);
            case 6:
                return ComposePagesKt.mainPage(flags, items, first, second, (Composer) p1, changed);
            case 7:
                return ComposePagesKt.eBookPage(flags, items, first, second, (Composer) p1, changed);
            case 8:
            default:
                return ComposePagesKt.itemsPage(flags, items, first, second, (Composer) p1, changed);
        }
    }
}
