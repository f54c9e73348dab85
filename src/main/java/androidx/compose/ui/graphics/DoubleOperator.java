/*
 * Exposes a stored one-argument function block as a java.util.function.DoubleUnaryOperator. Each
 * applyAsDouble call passes the block and the operand to ColorSpaceVerificationHelper.b for kind
 * 0, or to ColorSpaceVerificationHelper.c for any other kind.
 */
package androidx.compose.ui.graphics;

import b5.l;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperator implements DoubleUnaryOperator {
    public final l block;
    public final int kind;

    public DoubleOperator(l function, int n) {
        this.kind = n;
        this.block = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.kind) {
            case 0: {
                return ColorSpaceVerificationHelper.b(this.block, d);
            }
        }
        return ColorSpaceVerificationHelper.c(this.block, d);
    }
}
