/*
 * Holds integer resource identifiers for the three fonts named code, font and font_fa.
 */
package ui.applin;

public final class R$font {
    public static int code = 2131296256;
    public static int font = 2131296257;
    public static int font_fa = 2131296258;

    private R$font() {
    }
}
