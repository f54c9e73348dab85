/*
 * Serves as one of several comparators, picked by the int fixed at construction. Each compare call
 * casts both arguments to the type its branch expects and returns that static comparison's result,
 * so callers must pair an index with elements of the matching type.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;
import java.util.List;

public final class a_2 implements Comparator {
    public final int x;

    public a_2(int i) {
        this.x = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Indices 0 to 2 compare Lists, 3 and 4 compare VideoTrackInfo, 5 compares Format, and 6
        // and every other value, negatives included, compare Integers.
        switch (this.x) {
            case 0:
                return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) first, (List) second);
            case 1:
                return DefaultTrackSelector.AudioTrackInfo.compareSelections((List) first, (List) second);
            case 2:
                return DefaultTrackSelector.TextTrackInfo.compareSelections((List) first, (List) second);
            case 3:
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 4:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 5:
                return BaseTrackSelection.a((Format) first, (Format) second);
            case 6:
                return DefaultTrackSelector.d((Integer) first, (Integer) second);
            default:
                return DefaultTrackSelector.c((Integer) first, (Integer) second);
        }
    }
}
