/*
 * Lets a single NodeFactory type serve as many different no-argument callbacks. The int given at
 * construction fixes which static function invoke calls, and invoke returns that call's result. No
 * other state is kept, so two instances with the same index behave identically.
 */
package unnamed;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import io.ktor.client.plugins.DefaultRequest;

import functions.NodeFactory;

import ui.applin.Starter;

public final class InvokerSwitch implements NodeFactory {
    /**
     * Indexes 0 to 28 each map to exactly one call; any other value, including negatives, takes
     * the default branch.
     */
    public final int index;

    public InvokerSwitch(int index) {
        this.index = index;
    }

    // index selects which shared no-argument lambda body runs
    @Override public Object invoke() {
        switch (index) {
            // Case 0 calls back into this package's editor code; cases 1 to 21 reach Android,
            // Compose and image-loading library functions.
            case 0: return EditorsKt.emptyAction();
            case 1: return ImmLeaksCleaner.a();
            case 2: return ActivityResultRegistry.a();
            case 3: return TransitionKt.d();
            case 4: return ReceiveContentConfigurationKt.a();
            case 5: return ContextMenuArea_androidKt.a();
            case 6: return TextContextMenuProviderKt.a();
            case 7: return TextContextMenuProviderKt.b();
            case 8: return PlatformSelectionBehaviors_androidKt.b();
            case 9: return SelectionContainerKt.b();
            case 10: return SelectionRegistrarKt.a();
            case 11: return TextSelectionColorsKt.a();
            case 12: return RippleThemeKt.a();
            case 13: return PullToRefreshKt.b();
            case 14: return CompositionErrorContextKt.a();
            case 15: return InspectionTablesKt.a();
            case 16: return SpanStyleKt.a();
            case 17: return ViewModelLazy.a();
            case 18: return LocalLifecycleOwnerKt.a();
            case 19: return SavedStateRegistryImpl.b();
            case 20: return coil.g.a();
            case 21: return coil.compose.l.a();
            // The only call into the app's own UI layer, outside this package.
            case 22: return Starter.clearToast();
            // Cases 23 to 28 and the default reach HTTP client engine and plugin functions.
            case 23:  return io.ktor.client.engine.okhttp.e_2.y();
            case 24:  return DefaultRequest.a_2.b();
            case 25:  return io.ktor.client.plugins.k.b();
            case 26:  return io.ktor.client.plugins.api.c.a();
            case 27: return io.ktor.client.plugins.api.e_2.g();
            case 28: return io.ktor.client.plugins.api.f.a();
            // Covers index 29 and every out-of-range value, so for example both -1 and 100 call
            // this cache-plugin function.
            default: return io.ktor.client.plugins.cache.c.a();
        }
    }
}
