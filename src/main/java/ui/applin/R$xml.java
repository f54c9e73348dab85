/*
 * Holds integer resource identifiers for three XML resources: backup_rules, data_extraction_rules
 * and provider_paths.
 */
package ui.applin;

public final class R$xml {
    public static int backup_rules = 2132017152;
    public static int data_extraction_rules = 2132017153;
    public static int provider_paths = 2132017158;

    private R$xml() {
    }
}
