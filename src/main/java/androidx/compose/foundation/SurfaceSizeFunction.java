/*
 * Implements a one-argument Kotlin function that passes a captured size, mode and two flags,
 * together with the given SurfaceView, to AndroidExternalSurface_androidKt.d.
 */
package androidx.compose.foundation;

import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

public final class SurfaceSizeFunction implements Function1 {
    public final long size; public final int mode; public final boolean firstFlag; public final boolean secondFlag;
    public SurfaceSizeFunction(long size, int mode, boolean firstFlag, boolean secondFlag){this.size=size;this.mode=mode;this.firstFlag=firstFlag;this.secondFlag=secondFlag;}
    /**
     * The call passes firstFlag before mode, while the constructor takes mode before the flags, so
     * the two orders differ.
     */
    @Override public final Object invoke(Object v){ return AndroidExternalSurface_androidKt.d(size, firstFlag, mode, secondFlag, (SurfaceView) v); }
}
