/*
 * Holds one MutableState and, on a no-argument invoke, returns whatever one of thirty value bodies
 * yields for it, with the body picked by the kind set at construction. Kinds 0 to 3 go to
 * ChatPageKt and kinds 4 to 28 to ComposeElementsKt, as does every other value through the default
 * branch.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;

import b5.a_2;

public final class ElementValueSupplier implements a_2 {
	// Selects which lambda body invoke() runs.
	public final int kind;

	/**
	 * Neither argument is checked here; a null state is passed straight through to the chosen
	 * body.
	 */
	public ElementValueSupplier( MutableState s, int kind ) {
		this.kind = kind;
		this.state = s;
	}

	@Override
	public final Object invoke() {
		// The switch re-reads kind on each call, but kind is final, so the same instance always
		// runs the same body.
		switch( this.kind ) {
			case 0:
				return ChatPageKt.elementValueLambda0( this.state );
			case 1:
				return ChatPageKt.elementValueLambda1( this.state );
			case 2:
				return ChatPageKt.elementValueLambda2( this.state );
			case 3:
				return ChatPageKt.elementValueLambda3( this.state );
			case 4:
				return ComposeElementsKt.elementValueLambda4( this.state );
			case 5:
				return ComposeElementsKt.elementValueLambda5( this.state );
			case 6:
				return ComposeElementsKt.elementValueLambda6( this.state );
			case 7:
				return ComposeElementsKt.elementValueLambda7( this.state );
			case 8:
				return ComposeElementsKt.elementValueLambda8( this.state );
			case 9:
				return ComposeElementsKt.elementValueLambda9( this.state );
			case 10:
				return ComposeElementsKt.elementValueLambda10( this.state );
			case 11:
				return ComposeElementsKt.elementValueLambda11( this.state );
			case 12:
				return ComposeElementsKt.elementValueLambda12( this.state );
			case 13:
				return ComposeElementsKt.elementValueLambda13( this.state );
			case 14:
				return ComposeElementsKt.elementValueLambda14( this.state );
			case 15:
				return ComposeElementsKt.elementValueLambda15( this.state );
			case 16:
				return ComposeElementsKt.elementValueLambda16( this.state );
			case 17:
				return ComposeElementsKt.elementValueLambda17( this.state );
			case 18:
				return ComposeElementsKt.elementValueLambda18( this.state );
			case 19:
				return ComposeElementsKt.elementValueLambda19( this.state );
			case 20:
				return ComposeElementsKt.elementValueLambda20( this.state );
			case 21:
				return ComposeElementsKt.elementValueLambda21( this.state );
			case 22:
				return ComposeElementsKt.elementValueLambda22( this.state );
			case 23:
				return ComposeElementsKt.elementValueLambda23( this.state );
			case 24:
				return ComposeElementsKt.elementValueLambda24( this.state );
			case 25:
				return ComposeElementsKt.elementValueLambda25( this.state );
			case 26:
				return ComposeElementsKt.elementValueLambda26( this.state );
			case 27:
				return ComposeElementsKt.elementValueLambda27( this.state );
			case 28:
				return ComposeElementsKt.elementValueLambda28( this.state );
			// Kind 29 and any value outside 0 to 28 both reach elementValueLambda29, so kind -3 or
			// kind 100, for example, behaves like kind 29.
			default:
				return ComposeElementsKt.elementValueLambda29( this.state );
		}
	}

	/**
	 * Held by reference and never reassigned after the constructor.
	 */
	public final MutableState state;
}
