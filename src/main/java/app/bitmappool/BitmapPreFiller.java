/*
 * Schedules filling of a bitmap pool ahead of time. preFill turns builders into size keys and
 * splits free memory among them by weight into per-size bitmap counts. It then posts a
 * PreFillRequest built from that allocation order to the UI thread. Only the latest request is
 * kept, and a new call cancels the pending one.
 */
package app.bitmappool;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import util.ImageUtils;

import decode.BitmapStrategy;

import java.util.HashMap;

import pool.BitmapPool;

import cache.LruCache;

public final class BitmapPreFiller {
    public final BitmapPool pool;
    public final BitmapStrategy strategy;
    public final LruCache cache;
    public PreFillRequest pendingRequest;

    public BitmapPreFiller(LruCache cache, BitmapPool pool, BitmapStrategy strategy) {
        this.cache = cache;
        this.pool = pool;
        this.strategy = strategy;
    }

    @VisibleForTesting
    public AllocationOrder generateAllocationOrder(SizeKey... keys) {
        // Free memory is the cache's unused space plus the pool's whole capacity.
        long availableMemory = (cache.getMaxSize() - cache.getCurrentSize()) + pool.getMaxSize();

        int totalWeight = 0;
        for (SizeKey size : keys) {
            totalWeight += size.getWeight();
        }
        // For example, 1,000,000 bytes with weights 1 and 3 gives 250,000 bytes per weight unit,
        // so the weight-3 key gets 750,000 bytes.
        float bytesPerWeight = availableMemory / (float) totalWeight;

        HashMap<SizeKey, Integer> counts = new HashMap<SizeKey, Integer>();
        for (SizeKey size : keys) {
            float bytesForSize = bytesPerWeight * size.getWeight();
            int bytes = Math.round(bytesForSize);
            // Integer division floors the count: if one bitmap of this size is 480,000 bytes,
            // 750,000 bytes yields 1.
            int sizeCount = bytes / getSizeInBytes(size);
            counts.put(size, sizeCount);
        }

        return new AllocationOrder(counts);
    }

    public void preFill(SizeKey.Builder... builders) {
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }

        SizeKey[] keys = new SizeKey[builders.length];
        for (int i = 0; i < builders.length; i++) {
            SizeKey.Builder builder = builders[i];
            // Only builders without a config take one from the strategy. Any strategy other than
            // PREFER_ARGB_8888 gives RGB_565.
            if (builder.getConfig() == null) {
                builder.setConfig(
                        strategy == BitmapStrategy.PREFER_ARGB_8888
                                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
                );
            }
            keys[i] = builder.build();
        }

        AllocationOrder order = generateAllocationOrder(keys);
        pendingRequest = new PreFillRequest(pool, cache, order);
        ImageUtils.postOnUiThread(pendingRequest);
    }

    private static int getSizeInBytes(SizeKey key) {
        return ImageUtils.getBitmapByteSize(
                key.getWidth(), key.getHeight(), key.getConfig());
    }
}
