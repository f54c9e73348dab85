/*
 * Static get builds a new KotlinVersion object on each call; nothing is cached.
 */
package kotlin;

public final class k {
    static {
        new k();
    }

    private k() {
        super();
    }

    public static final KotlinVersion get() {
        return new KotlinVersion(2, 2, 21);
    }
}
