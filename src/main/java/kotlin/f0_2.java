/*
 * Stateless class whose private constructor leaves field a as its only instance.
 */
package kotlin;

public final class f0_2 {
    public static final f0_2 a = new f0_2();

    private f0_2() {}
}
