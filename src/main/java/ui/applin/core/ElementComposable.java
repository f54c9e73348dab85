/*
 * Holds the captures for one of two Compose calls and replays them when invoked with a Composer
 * and an Integer. Each constructor fixes kind, and invoke uses kind to cast the shared first,
 * second and action fields back to what that constructor stored. Kind 0 stored Strings and a
 * Function0 for textCard; kind 1 stored Lists and a Function1 for dropdownSelector.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for element rendering. kind=0 captured three Strings, a
 * Modifier, a click callback and three ints; kind=1 captured two lists, the
 * selected String, a selection callback, a Modifier and three ints.
 */
public final class ElementComposable implements Function2 {
    public final String title;
    /**
     * Holds a String for kind 0 and a List for kind 1; second follows the same rule.
     */
    public final Object first;
    public final Object second;
    public final int flags;
    public final Modifier modifier;
    public final Function action;
    public final int extra;
    public final int extra2;
    public final int kind;

    public ElementComposable(final String title, final String item,
                             final String height, final int width, final Modifier onClick,
                             final Function0 value, final int x, final int mask) {
        this.kind = 0;
        this.title = title;
        this.first = item;
        this.second = height;
        this.flags = width;
        this.modifier = onClick;
        this.action = value;
        this.extra = x;
        this.extra2 = mask;
    }


    /**
     * Here title receives the selected String rather than a heading, and the three trailing ints
     * go to flags, extra and extra2 in that order.
     */
    public ElementComposable(final List<?> title, final List<?> item,
                             final String height, final Function1 width, final Modifier onClick,
                             final int a, final int b, final int mask) {
        this.kind = 1;
        this.first = title;
        this.second = item;
        this.title = height;
        this.action = width;
        this.modifier = onClick;
        this.flags = a;
        this.extra = b;
        this.extra2 = mask;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // The constructors only ever set kind to 0 or 1, so default is the dropdown path and each
        // cast matches what was stored.
        switch (this.kind) {
            case 0:
                return ElementKt.textCard(title, (String) first, (String) second, flags, modifier, (Function0) action, extra, extra2, (Composer) p1, (Integer) p2);
            default:
                return ElementKt.dropdownSelector((List<?>) first, (List<?>) second, title, (Function1) action, modifier, flags, extra, extra2, (Composer) p1, (Integer) p2);
        }
    }
}
