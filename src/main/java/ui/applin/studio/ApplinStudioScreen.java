/*
 * Renders the studio management screen inside ApplinStudioTheme using the Compose restart-group
 * protocol. ApplinStudioManage opens a restart group, runs or skips its body, then gives the
 * resulting scope a StudioScreenDispatch so the runtime can call back later. The private lambda
 * and recomposeApplinStudioManage form the re-entry path: they call ApplinStudioManage again with
 * the low changed bit set.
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
import ui.applin.core.theme.ThemeKt;

public abstract class ApplinStudioScreen {

    /** Écran de gestion du studio, affiché dans le thème de l'application. */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ApplinStudioManage(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(979907588);
        // The body runs when changed is nonzero or when the composer is not skipping. Otherwise
        // skipToGroupEnd keeps the group's previous output.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(979907588, changed, -1, "ui.applin.studio.ApplinStudioManage (Manage.kt:53)");
            }
            ThemeKt.ApplinStudioTheme(false, false, ComposableSingletons$ManageKt.INSTANCE.getLambda$195137166$app_release(),
                    restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, so the callback is
        // registered only when a scope exists.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StudioScreenDispatch(changed, 20));
        }
    }

    private static final Unit ApplinStudioManage$lambda$0(int changed, Composer composer, int force) {
        // changed | 1 makes the flags nonzero. A first call with changed 0 restarts with 1, so
        // shouldExecute gets true for its first argument.
        ApplinStudioManage(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit recomposeApplinStudioManage(int changed, Composer composer, int force) {
        return ApplinStudioManage$lambda$0(changed, composer, force);
    }
}
