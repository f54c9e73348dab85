/*
 * Holds integer resource identifiers for two theme styles and one card view style.
 */
package ui.applin;

public final class R$style {
    public static int Base_Theme_ApplinUI = 2131886168;
    public static int Theme_ApplinUI = 2131886735;
    public static int Widget_CardViewStyle = 2131887013;

    private R$style() {
    }
}
