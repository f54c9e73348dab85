/*
 * Acts as one of four Bundle deserializers, chosen by the int fixed at construction, and
 * fromBundle hands the bundle to the matching static factory.
 */
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class d implements Bundleable.Creator {
    public final int x;

    public d(int i) {
        this.x = i;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Indices 0 to 2 are explicit, and any other value, negatives included, uses
        // TrackSelectionParameters.fromBundle.
        switch (this.x) {
            case 0:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 1:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 2:
                return TrackSelectionOverride.a(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }
}
