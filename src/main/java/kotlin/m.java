/*
 * Fills at class load a table from each LazyThreadSafetyMode ordinal to case numbers 1, 2 and 3,
 * for switches that index it by ordinal.
 */
package kotlin;

/** Switch mapping for LazyThreadSafetyMode ordinals. */
public abstract class m {
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static {
        int[] map = new int[LazyThreadSafetyMode.values().length];
        // If a constant is absent at runtime, NoSuchFieldError is swallowed and that slot stays 0,
        // matching no case.
        try {
            map[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$LazyThreadSafetyMode = map;
    }
}
