/*
 * Keeps one process-wide composable lambda, created when the class initializes with the key
 * -2014813854 and wrapping a ComposableSingletonLambda of kind 6, and exposes it through a getter.
 * When that lambda runs, its body either skips to the group end or draws a logo with SetLogo,
 * emitting trace start and end events around the draw while tracing is on.
 */
package ui.applin.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import b5.p;
import kotlin.Unit;

public final class LogoComposableSingletons {

	public static final LogoComposableSingletons INSTANCE = new LogoComposableSingletons();

	public final p getLambda$_2014813854$app_release() {
		return lambda$2014813854;
	}

	public static final ComposableLambda
			lambda$2014813854 =
			ComposableLambdaKt.composableLambdaInstance( -2014813854, false
					, new ComposableSingletonLambda( 6 ) );

	// Entry point through which the lambda dispatcher runs the body below.
	public static Unit invokeLambda$2014813854( Composer composer, int changed ) {
		return lambda__2014813854$lambda$0( composer, changed );
	}

	/**
	 *
	 * [SourceLines] 471,471
	 */
	@Composable
	@ComposableTarget( applier = "androidx.compose.ui.UiComposable" )
	private static final Unit lambda__2014813854$lambda$0( Composer composer, int change ) {
		// Passes shouldExecute whether the low two bits of change differ from 2, plus bit 0 of
		// change; when it declines, the group is skipped and nothing is drawn.
		if( ! composer.shouldExecute( ( change & 3 ) != 2, change & 1 ) ) {
			composer.skipToGroupEnd();
		} else {
			if( ComposerKt.isTraceInProgress() ) {
				ComposerKt.traceEventStart( -2014813854, change, -1, "ui.applin.core.ComposableSingletons$ComposeKt.lambda$-2014813854.<anonymous> (Compose.kt:471)" );
			}
			FunsKt.SetLogo( "bi bi-x-lg:static-white", 64, composer, 54 );
			if( ComposerKt.isTraceInProgress() ) {
				ComposerKt.traceEventEnd();
			}
		}

		return Unit.INSTANCE;
	}
}
