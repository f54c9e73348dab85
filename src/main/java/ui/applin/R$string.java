/*
 * Holds the integer resource identifier for the one string resource, app_name.
 */
package ui.applin;

public final class R$string {
    public static int app_name = 2131820572;

    private R$string() {
    }
}
