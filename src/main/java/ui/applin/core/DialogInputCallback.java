/*
 * Casts the single invoke argument to String and hands it, with three captured MutableStates, to
 * one of two DialogKt input bodies: kind 0 picks the first, any other kind the second.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;

import b5.l;

public final class DialogInputCallback implements l {
	// Selects which lambda body invoke() runs.
	public final int kind;

	/**
	 * name is stored as stateA, displayText as stateB and a as stateC.
	 */
	public DialogInputCallback( int k, MutableState name, MutableState displayText, MutableState a ) {
		this.kind = k;
		this.stateA = name;
		this.stateB = displayText;
		this.stateC = a;
	}

	@Override
	public final Object invoke( Object value ) {
		switch( this.kind ) {
			case 0:
				return DialogKt.dialogInputLambda0( this.stateA, this.stateB, this.stateC, (String) value );
			default:
				return DialogKt.dialogInputLambda1( this.stateA, this.stateB, this.stateC, (String) value );
		}
	}

	public final MutableState stateA;
	public final MutableState stateB;
	public final MutableState stateC;
}
