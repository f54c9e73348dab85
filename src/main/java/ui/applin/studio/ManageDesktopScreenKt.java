/*
 * Renders the desktop management screen as a restartable composable. It opens a restart group and
 * runs the body or skips it depending on the change flags, then registers a recomposition callback
 * when the group closes. The body sets the requested orientation and hands the content from the
 * ComposableSingletons$ManageDesktopKt instance to ApplinStudioTheme. ManageDesktopContent reruns
 * the screen with the forced bit set.
 */
package ui.applin.studio;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import editor.StudioScreenDispatch;

import kotlin.Unit;

import ui.applin.core.ComposeKt;
import ui.applin.core.theme.ThemeKt;

public abstract class ManageDesktopScreenKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ApplinStudioManageDesktop(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-2072867996);
        // The body runs when a change bit is set or the composer cannot skip. When changed is 0 on
        // a skippable pass, the body jumps to the group end and the earlier output is kept.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2072867996, changed, -1,
                        "ui.applin.studio.ApplinStudioManageDesktop (ManageDesktop.kt:79)");
            }
            // 4 = SCREEN_ORIENTATION_SENSOR
            ComposeKt.getF().getAc().setRequestedOrientation(4);
            // The orientation request above sits inside the executed branch, so it is repeated on
            // every pass that runs the body and never on a skipped one.
            ThemeKt.ApplinStudioTheme(false, false,
                    ComposableSingletons$ManageDesktopKt.INSTANCE.getLambda$_779244434$app_release(), restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition, so no
        // callback is registered in that case.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StudioScreenDispatch(changed, 17));
        }
    }

    public static Unit ManageDesktopContent(int changed, Composer composer, int i) {
        // OR-ing in 1 forces the call, so shouldExecute takes the execute branch even when nothing
        // else changed. For example, changed 0 becomes 1.
        ApplinStudioManageDesktop(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
