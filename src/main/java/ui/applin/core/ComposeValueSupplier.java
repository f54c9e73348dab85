/*
 * Pairs a MutableState with a kind so that a no-argument invoke forwards the state to one of
 * thirty ComposeKt value bodies and returns whatever that body yields. Every branch targets the
 * same Kotlin file, so adding a kind means adding both a case here and a matching
 * composeValueLambda there.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;

import b5.a_2;

public final class ComposeValueSupplier implements a_2 {
	// Selects which lambda body invoke() runs.
	public final int kind;

	/**
	 * Kind is not validated here; it is only read by the switch in invoke on each call.
	 */
	public ComposeValueSupplier( MutableState s, int kind ) {
		this.kind = kind;
		this.state = s;
	}

	@Override
	public final Object invoke() {
		switch( this.kind ) {
			case 0:
				return ComposeKt.composeValueLambda0( this.state );
			case 1:
				return ComposeKt.composeValueLambda1( this.state );
			case 2:
				return ComposeKt.composeValueLambda2( this.state );
			case 3:
				return ComposeKt.composeValueLambda3( this.state );
			case 4:
				return ComposeKt.composeValueLambda4( this.state );
			case 5:
				return ComposeKt.composeValueLambda5( this.state );
			case 6:
				return ComposeKt.composeValueLambda6( this.state );
			case 7:
				return ComposeKt.composeValueLambda7( this.state );
			case 8:
				return ComposeKt.composeValueLambda8( this.state );
			case 9:
				return ComposeKt.composeValueLambda9( this.state );
			case 10:
				return ComposeKt.composeValueLambda10( this.state );
			case 11:
				return ComposeKt.composeValueLambda11( this.state );
			case 12:
				return ComposeKt.composeValueLambda12( this.state );
			case 13:
				return ComposeKt.composeValueLambda13( this.state );
			case 14:
				return ComposeKt.composeValueLambda14( this.state );
			case 15:
				return ComposeKt.composeValueLambda15( this.state );
			case 16:
				return ComposeKt.composeValueLambda16( this.state );
			case 17:
				return ComposeKt.composeValueLambda17( this.state );
			case 18:
				return ComposeKt.composeValueLambda18( this.state );
			case 19:
				return ComposeKt.composeValueLambda19( this.state );
			case 20:
				return ComposeKt.composeValueLambda20( this.state );
			case 21:
				return ComposeKt.composeValueLambda21( this.state );
			case 22:
				return ComposeKt.composeValueLambda22( this.state );
			case 23:
				return ComposeKt.composeValueLambda23( this.state );
			case 24:
				return ComposeKt.composeValueLambda24( this.state );
			case 25:
				return ComposeKt.composeValueLambda25( this.state );
			case 26:
				return ComposeKt.composeValueLambda26( this.state );
			case 27:
				return ComposeKt.composeValueLambda27( this.state );
			case 28:
				return ComposeKt.composeValueLambda28( this.state );
			// Kind 29 and any value outside 0 to 28 both reach composeValueLambda29, so kind 35,
			// for example, behaves exactly like kind 29.
			default:
				return ComposeKt.composeValueLambda29( this.state );
		}
	}

	/**
	 * Set once in the constructor, so every invoke passes the same state object, whatever value it
	 * currently holds.
	 */
	public final MutableState state;
}
