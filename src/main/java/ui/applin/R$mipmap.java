/*
 * Holds integer resource identifiers for the mipmap icons ic_applin and ic_applin_round.
 */
package ui.applin;

public final class R$mipmap {
    public static int ic_applin = 2131689472;
    public static int ic_applin_round = 2131689473;

    private R$mipmap() {
    }
}
