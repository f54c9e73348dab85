/*
 * Maps color names to integer resource identifiers. It holds no color values itself, only the
 * identifiers other code refers to by field name.
 */
package ui.applin;

public final class R$color {
    /**
     * Hue names such as black, blue and cyan sit alongside role names such as danger, info,
     * primary, success and warning in one flat, alphabetical list.
     */
    public static int black = 2131099681;
    public static int blue = 2131099682;
    public static int cyan = 2131099697;
    public static int danger = 2131099698;
    public static int dark = 2131099699;
    public static int gone = 2131099754;
    /**
     * The gray scale runs in nine steps from gray100 to gray900, and every step has a static_ twin
     * further down.
     */
    public static int gray100 = 2131099755;
    public static int gray200 = 2131099756;
    public static int gray300 = 2131099757;
    public static int gray400 = 2131099758;
    public static int gray500 = 2131099759;
    public static int gray600 = 2131099760;
    public static int gray700 = 2131099761;
    public static int gray800 = 2131099762;
    public static int gray900 = 2131099763;
    public static int green = 2131099764;
    public static int ic_applin_background = 2131099767;
    public static int indigo = 2131099768;
    public static int info = 2131099769;
    public static int light = 2131099770;
    public static int orange = 2131100599;
    public static int pink = 2131100600;
    public static int primary = 2131100601;
    public static int purple = 2131100610;
    public static int red = 2131100611;
    public static int secondary = 2131100614;
    /**
     * Each static_ field shares its suffix with a plain field (black, dark, gray100 to gray900,
     * light, secondary, white), while hues such as red or teal have no static_ form.
     */
    public static int static_black = 2131100619;
    public static int static_dark = 2131100620;
    public static int static_gray100 = 2131100621;
    public static int static_gray200 = 2131100622;
    public static int static_gray300 = 2131100623;
    public static int static_gray400 = 2131100624;
    public static int static_gray500 = 2131100625;
    public static int static_gray600 = 2131100626;
    public static int static_gray700 = 2131100627;
    public static int static_gray800 = 2131100628;
    public static int static_gray900 = 2131100629;
    public static int static_light = 2131100630;
    public static int static_secondary = 2131100631;
    public static int static_white = 2131100632;
    public static int success = 2131100633;
    public static int teal = 2131100640;
    public static int warning = 2131100645;
    public static int white = 2131100646;
    public static int yellow = 2131100647;

    /**
     * The private constructor blocks instances, so only the static fields are used.
     */
    private R$color() {
    }
}
