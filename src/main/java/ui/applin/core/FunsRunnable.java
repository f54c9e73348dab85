/*
 * A Runnable holding one Serializable value. Kind 0 treats the value as a String for runTextTask,
 * and any other kind treats it as a Class for runClassTask.
 */
package ui.applin.core;

import java.io.Serializable;

public final class FunsRunnable implements Runnable {
    public final int kind;
    public final Serializable value;

    public FunsRunnable(Serializable value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FunsKt.runTextTask((String) value);
                break;
            default:
                FunsKt.runClassTask((Class<?>) value);
                break;
        }
    }
}
