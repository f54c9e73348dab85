/*
 * Stateless singleton held in a; toString returns the fixed text "kotlin.Unit".
 */
package kotlin;

public final class j0_2 {
    public static final j0_2 a = new j0_2();

    private j0_2() {
        super();
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
