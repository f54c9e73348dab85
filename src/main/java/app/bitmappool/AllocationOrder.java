/*
 * Hands out size keys one at a time from a key-to-count map, cycling round-robin over the keys. It
 * decrements that same map in place and keeps a running total in size until every count is used
 * up.
 */
package app.bitmappool;

import java.util.ArrayList;
import java.util.Map;

public final class AllocationOrder {
    public final Map<SizeKey, Integer> counts;
    public final ArrayList<SizeKey> keys;
    public int size;
    public int index;

    public AllocationOrder(Map<SizeKey, Integer> counts) {
        this.counts = counts;
        keys = new ArrayList<SizeKey>(counts.keySet());
        for (Integer count : counts.values()) {
            size += count;
        }
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Call only when isEmpty is false, since keys.get throws on an empty list. When a key's last
     * count is taken, it is dropped from both the map and the list.
     */
    public SizeKey remove() {
        SizeKey candidateSize = keys.get(index);
        Integer candidateCount = counts.get(candidateSize);

        if (candidateCount == 1) {
            counts.remove(candidateSize);
            keys.remove(index);
        } else {
            counts.put(candidateSize, candidateCount - 1);
        }

        size -= 1;
        // Advance round-robin over the remaining keys
        index = keys.isEmpty() ? 0 : (index + 1) % keys.size();
        return candidateSize;
    }
}
