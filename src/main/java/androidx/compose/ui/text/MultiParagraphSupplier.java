/*
 * Supplies a float computed from a MultiParagraphIntrinsics through one of two static helpers:
 * MultiParagraphIntrinsics.b for kind 0 and MultiParagraphIntrinsics.a for any other kind.
 */
package androidx.compose.ui.text;

import b5.a_2;

public final class MultiParagraphSupplier implements a_2 {
    public final MultiParagraphIntrinsics intrinsics;
    public final int kind;

    public MultiParagraphSupplier(MultiParagraphIntrinsics multiParagraphIntrinsics, int n) {
        this.kind = n;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        float f;
        switch (this.kind) {
            case 0: {
                f = MultiParagraphIntrinsics.b(this.intrinsics);
                break;
            }
            default: {
                f = MultiParagraphIntrinsics.a(this.intrinsics);
            }
        }
        // The primitive result is boxed through Float.valueOf because invoke returns Object.
        return Float.valueOf(f);
    }
}
