/*
 * Holds integer identifiers for eighteen named ids that other code reads by field name, so
 * renaming a field breaks every such reference.
 */
package ui.applin;

public final class R$id {
    public static int auto = 2131361879;
    public static int back_and_forth = 2131361887;
    public static int color = 2131361925;
    public static int drop = 2131361973;
    public static int fill = 2131362044;
    public static int horizontal = 2131362081;
    public static int left = 2131362103;
    public static int none = 2131362187;
    public static int off = 2131362193;
    public static int on = 2131362194;
    public static int right = 2131362241;
    public static int scale = 2131362250;
    public static int scale_down = 2131362251;
    public static int slide = 2131362280;
    public static int swap = 2131362313;
    public static int thinWorm = 2131362347;
    public static int vertical = 2131362373;
    public static int worm = 2131362390;

    /**
     * The private constructor blocks instances, so the class only carries its static fields.
     */
    private R$id() {
    }
}
