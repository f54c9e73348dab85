package kotlin;

/**
 * Subclasses NullPointerException, so handlers catching that type also catch this.
 */
public class i extends java.lang.NullPointerException {
    /** Creates an instance with no detail message. */
    public i() {
        super();
    }

    /** Creates an instance with the given description. */
    public i(String reason) {
        super(reason);
    }
}
