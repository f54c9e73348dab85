/*
 * Captures four MutableStates and, when invoked with a BoxScope, a Composer and an Integer,
 * forwards them in fixed order A to D to one of two DialogKt bodies. Kind 0 selects the first and
 * any other kind the second.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import b5.q;

public final class DialogStateLambda implements q {
	// Selects which lambda body invoke() runs.
	public final int kind;

	public DialogStateLambda( int k, MutableState a, MutableState b, MutableState c, MutableState d ) {
		this.kind = k;
		this.stateA = a;
		this.stateB = b;
		this.stateC = c;
		this.stateD = d;
	}

	@Override
	public final Object invoke( Object scope, Object composer, Object flags ) {
		switch( this.kind ) {
			case 0:
				// The scope must be a BoxScope for either kind, otherwise the cast throws before
				// the body runs.
				return DialogKt.dialogStateLambda0( this.stateA, this.stateB, this.stateC, this.stateD, (BoxScope) scope, (Composer) composer, (Integer) flags );
			default:
				return DialogKt.dialogStateLambda1( this.stateA, this.stateB, this.stateC, this.stateD, (BoxScope) scope, (Composer) composer, (Integer) flags );
		}
	}

	public final MutableState stateA;
	public final MutableState stateB;
	public final MutableState stateC;
	public final MutableState stateD;
}
