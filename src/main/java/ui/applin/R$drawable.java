/*
 * Holds the integer resource identifier for the single drawable named applin.
 */
package ui.applin;

public final class R$drawable {
    public static int applin = 2131230839;

    private R$drawable() {
    }
}
