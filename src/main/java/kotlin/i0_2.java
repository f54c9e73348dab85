package kotlin;

/**
 * Unchecked, so throwers need no throws clause. The cause-taking constructors keep the original
 * failure for chaining.
 */
public final class i0_2 extends java.lang.RuntimeException {
    /** Creates an instance with no message. */
    public i0_2() { super(); }

    /** Creates an instance with the specified message. */
    public i0_2(String message) {
        super(message);
    }

    /** Creates an instance with the specified message and cause. */
    public i0_2(String message, Throwable cause) {
        super(message, cause);
    }

    /** Creates an instance with the specified cause. */
    public i0_2(Throwable cause) {
        super(cause);
    }
}
