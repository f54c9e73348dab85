/*
 * Captures a page item, a state, a list and two ints, and when run with a LazyListScope receiver
 * adds their horizontal listing row to that scope.
 */
package ui.applin.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * {@code LazyListScope.() -> Unit} builder that adds a horizontal listing row
 * for the captured page, state and items.
 */
public final class LazyItemsBuilder implements Function1 {
    public final List<?> items;
    public final MutableState state;
    public final ElementItem page;
    public final int flags;
    public final int count;

    public LazyItemsBuilder(final int flags, final int count, final MutableState state,
                            final List<?> items, final ElementItem page) {
        this.page = page;
        this.state = state;
        this.flags = flags;
        this.items = items;
        this.count = count;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument order here (page, state, flags, items, count) differs from the
        // constructor's (flags, count, state, items, page), so match fields by name when editing
        // either.
        return ComposePagesKt.addListingHorizontalRow(page, state, flags, items, count, (LazyListScope) p1);
    }
}
