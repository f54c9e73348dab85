package kotlin;

import java.io.Serializable;

/**
 * {@link Lazy} whose value is supplied up front, so it is always initialized.
 */
public final class g implements Lazy, Serializable {
    /**
     * Never reassigned, so getValue always returns the constructor argument, null included.
     */
    public final Object x;

    public g(Object value) {
        super();
        this.x = value;
    }

    @Override
    public Object getValue() {
        return x;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for a null value instead of throwing.
        return String.valueOf(getValue());
    }
}
