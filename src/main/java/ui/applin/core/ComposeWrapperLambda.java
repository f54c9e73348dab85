/*
 * Captures a JsonScriptInterpreter and a Command. When invoked with a Composer and an Integer, it
 * renders one of four block contents through static JsonScriptInterpreter methods chosen by kind,
 * passing the captured pair first.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import b5.p;

public final class ComposeWrapperLambda implements p {
	// Selects which block content invoke() renders.
	public final int kind;

	public ComposeWrapperLambda( JsonScriptInterpreter u1, Command n1, int kind ) {
		this.kind = kind;
		this.owner = u1;
		this.config = n1;
	}

	@Override
	public final Object invoke( Object rawComposer, Object changed ) {
		int kind = this.kind;
		Composer composer = (Composer) rawComposer;
		int flags = (Integer) changed;
		// Kind 0 renders the yeno block, 1 the buy block and 2 the buy-use block; any other value
		// renders the use block.
		switch( kind ) {
			case 0:
				return JsonScriptInterpreter.yenoBlockContent( this.owner, this.config, composer, flags );
			case 1:
				return JsonScriptInterpreter.buyBlockContent( this.owner, this.config, composer, flags );
			case 2:
				return JsonScriptInterpreter.buyUseBlockContent( this.owner, this.config, composer, flags );
			default:
				return JsonScriptInterpreter.useBlockContent( this.owner, this.config, composer, flags );
		}
	}

	public final JsonScriptInterpreter owner;
	public final Command config;
}
