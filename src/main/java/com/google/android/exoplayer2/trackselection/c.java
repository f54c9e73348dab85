/*
 * Holds captured values for two unrelated callbacks that share three fields. One constructor fills
 * them for the track-info factory and the other for the file supplier. Each callback casts y and X
 * back, so calling the one that doesn't match the constructor used throws ClassCastException.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import io.IoSupplier;

import java.io.File;
import java.io.IOException;
import java.util.List;

import files.FileLookup;

public final class c implements DefaultTrackSelector.TrackInfo.Factory, IoSupplier {
    /**
     * The boolean is passed through unchanged to either call.
     */
    public final boolean x;
    public final Object y;
    public final Object X;

    public c(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, boolean flag) {
        this.y = defaultTrackSelector;
        this.X = parameters;
        this.x = flag;
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] tracks) {
        return DefaultTrackSelector.f((DefaultTrackSelector) this.y, (DefaultTrackSelector.Parameters) this.X, this.x, i, trackGroup, tracks);
    }

    @Override
    public Object get() throws IOException {
        return FileLookup.find((File) this.y, this.x, (String[]) this.X);
    }

    public c(File file, boolean flag, String[] names) {
        this.y = file;
        this.x = flag;
        this.X = names;
    }
}
