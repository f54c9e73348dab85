/*
 * Holds six fixed Compose colors behind static getters: purple, purple-grey and pink, each in a
 * light 80 shade and a dark 40 shade.
 */
package ui.applin.ui.theme;

public final class ColorKt {
    /**
     * Compose colors are packed into a long, so each constant keeps the long that Color returns;
     * every argument is ARGB with alpha 0xFF, which makes it fully opaque.
     */
    private static final long Purple80 = androidx.compose.ui.graphics.ColorKt.Color(0xFFD0BCFFL);
    private static final long PurpleGrey80 = androidx.compose.ui.graphics.ColorKt.Color(0xFFCCC2DCL);
    private static final long Pink80 = androidx.compose.ui.graphics.ColorKt.Color(0xFFEFB8C8L);
    private static final long Purple40 = androidx.compose.ui.graphics.ColorKt.Color(0xFF6650a4L);
    private static final long PurpleGrey40 = androidx.compose.ui.graphics.ColorKt.Color(0xFF625b71L);
    private static final long Pink40 = androidx.compose.ui.graphics.ColorKt.Color(0xFF7D5260L);

    /**
     * Each getter returns the packed Color long, not an ARGB int, so callers must treat it as a
     * Compose Color value.
     */
    public static final long getPink40() {
        return Pink40;
    }

    public static final long getPink80() {
        return Pink80;
    }

    public static final long getPurple40() {
        return Purple40;
    }

    public static final long getPurple80() {
        return Purple80;
    }

    public static final long getPurpleGrey40() {
        return PurpleGrey40;
    }

    public static final long getPurpleGrey80() {
        return PurpleGrey80;
    }
}
