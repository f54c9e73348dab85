/*
 * Implements a scalar double-to-double function over an android.graphics.ColorSpace. Each call
 * forwards the stored space and the input to ColorSpaceVerificationHelper.d for kind 0, or to
 * ColorSpaceVerificationHelper.a for every other kind, and returns the primitive result without
 * boxing.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class ColorSpaceFunction implements DoubleFunction {
    public final ColorSpace space;
    public final int kind;

    /**
     * Takes the kind first and the space second, the reverse of the argument order used by most
     * sibling constructors in this package set.
     */
    public ColorSpaceFunction(int n, ColorSpace colorSpace) {
        this.kind = n;
        this.space = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 0: {
                return ColorSpaceVerificationHelper.d(this.space, d);
            }
        }
        return ColorSpaceVerificationHelper.a(this.space, d);
    }
}
