/*
 * Bundles two predicates, chosen by the int given at construction, and each closes over the stored
 * object.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

import base.Condition;

import java.util.Map;

import collect.EntryFilters.Filtered.EntryMatcher;

public final class b_2 implements Condition {
    public final int x;
    public final Object y;

    public b_2(Object obj, int i) {
        this.x = i;
        this.y = obj;
    }

    @Override
    public final boolean apply(Object input) {
        // Case 0 needs a DefaultTrackSelector in y and a Format input, while any other case needs
        // a Condition in y and a Map.Entry input.
        switch (this.x) {
            case 0:
                return DefaultTrackSelector.a((DefaultTrackSelector) this.y, (Format) input);
            default:
                return EntryMatcher.matches((Condition) this.y, (Map.Entry) input);
        }
    }
}
