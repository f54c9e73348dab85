/*
 * Zero-argument function that hands a stored ManagedActivityResultLauncher to one of four DialogKt
 * launch functions, chosen by the selector set in the constructor.
 */
package ui.applin.core;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;

public final class LauncherLambda implements Function0 {
    // Selects which function this instance forwards to.
    public final int $r8$classId;
    public final ManagedActivityResultLauncher f$0;

    public LauncherLambda(ManagedActivityResultLauncher managedActivityResultLauncher, int i) {
        this.$r8$classId = i;
        this.f$0 = managedActivityResultLauncher;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls launchUploadOptionTwo, 1 calls launchUploadOptionFour, 2 calls
        // launchUploadOptionThree, and any other value calls launchUploadPicker. The numbers in
        // these names therefore do not follow selector order.
        switch (this.$r8$classId) {
            case 0:
                return DialogKt.launchUploadOptionTwo(this.f$0);
            case 1:
                return DialogKt.launchUploadOptionFour(this.f$0);
            case 2:
                return DialogKt.launchUploadOptionThree(this.f$0);
            default:
                return DialogKt.launchUploadPicker(this.f$0);
        }
    }
}
