/*
 * Defers a call to a Runnable. When run, it hands a captured IntConsumer and int to either
 * Api34LegacyPerformHandwritingGestureImpl.a or Api34PerformHandwritingGestureImpl.a, picked by
 * kind, and returns nothing.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class e_2 implements Runnable {
    /** Selects the lambda body that {@link #run} runs. */
    public final int x;
    public final IntConsumer y;
    public final int X;

    public e_2(IntConsumer intConsumer, int value, int kind) {
        this.x = kind;
        this.y = intConsumer;
        this.X = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.x) {
            case 0:
                Api34LegacyPerformHandwritingGestureImpl.a(this.y, this.X);
                return;
            // Any kind other than 0 takes this branch.
            default:
                Api34PerformHandwritingGestureImpl.a(this.y, this.X);
                return;
        }
    }
}
