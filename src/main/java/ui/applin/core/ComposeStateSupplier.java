/*
 * Wraps one MutableState so that a no-argument invoke hands it to one of thirty state bodies
 * spread across three Kotlin files, with the kind chosen at construction picking which. Kinds 0 to
 * 3 go to ComposeKt, 4 to 15 to ComposePagesKt, and 16 upward to DialogKt. The body's result is
 * returned as is.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;

import b5.a_2;

public final class ComposeStateSupplier implements a_2 {
	// Selects which lambda body invoke() runs.
	public final int kind;

	/**
	 * The same state object can be shared by several suppliers with different kinds, since the
	 * field is final and each instance only passes it to its selected body.
	 */
	public ComposeStateSupplier( MutableState s, int kind ) {
		this.kind = kind;
		this.state = s;
	}

	@Override
	public final Object invoke() {
		switch( this.kind ) {
			case 0:
				return ComposeKt.composeStateLambda0( this.state );
			case 1:
				return ComposeKt.composeStateLambda1( this.state );
			case 2:
				return ComposeKt.composeStateLambda2( this.state );
			case 3:
				return ComposeKt.composeStateLambda3( this.state );
			case 4:
				return ComposePagesKt.composeStateLambda4( this.state );
			case 5:
				return ComposePagesKt.composeStateLambda5( this.state );
			case 6:
				return ComposePagesKt.composeStateLambda6( this.state );
			case 7:
				return ComposePagesKt.composeStateLambda7( this.state );
			case 8:
				return ComposePagesKt.composeStateLambda8( this.state );
			case 9:
				return ComposePagesKt.composeStateLambda9( this.state );
			case 10:
				return ComposePagesKt.composeStateLambda10( this.state );
			case 11:
				return ComposePagesKt.composeStateLambda11( this.state );
			case 12:
				return ComposePagesKt.composeStateLambda12( this.state );
			case 13:
				return ComposePagesKt.composeStateLambda13( this.state );
			case 14:
				return ComposePagesKt.composeStateLambda14( this.state );
			case 15:
				return ComposePagesKt.composeStateLambda15( this.state );
			case 16:
				return DialogKt.composeStateLambda16( this.state );
			case 17:
				return DialogKt.composeStateLambda17( this.state );
			case 18:
				return DialogKt.composeStateLambda18( this.state );
			case 19:
				return DialogKt.composeStateLambda19( this.state );
			case 20:
				return DialogKt.composeStateLambda20( this.state );
			case 21:
				return DialogKt.composeStateLambda21( this.state );
			case 22:
				return DialogKt.composeStateLambda22( this.state );
			case 23:
				return DialogKt.composeStateLambda23( this.state );
			case 24:
				return DialogKt.composeStateLambda24( this.state );
			case 25:
				return DialogKt.composeStateLambda25( this.state );
			case 26:
				return DialogKt.composeStateLambda26( this.state );
			case 27:
				return DialogKt.composeStateLambda27( this.state );
			case 28:
				return DialogKt.composeStateLambda28( this.state );
			// Kind 29 and every value outside 0 to 28, including negatives, land here, so an
			// out-of-range kind such as 40 or -1 still runs DialogKt.composeStateLambda29 without
			// any error.
			default:
				return DialogKt.composeStateLambda29( this.state );
		}
	}

	public final MutableState state;
}
