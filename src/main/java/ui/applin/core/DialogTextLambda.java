/*
 * Holds two strings and a nested action object of this class's own interface type. It forwards
 * them, with a BoxScope, a Composer and an Integer, to one of two DialogKt text bodies selected by
 * kind: 0 for the first, anything else for the second.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import b5.q;

public final class DialogTextLambda implements q {
	// Selects which lambda body invoke() runs.
	public final int kind;

	public DialogTextLambda( String s, String s1, q wrapper, int kind ) {
		this.kind = kind;
		this.title = s;
		this.subtitle = s1;
		this.action = wrapper;
	}

	@Override
	public final Object invoke( Object scope, Object composer, Object flags ) {
		switch( this.kind ) {
			case 0:
				return DialogKt.dialogTextLambda0( this.title, this.subtitle, this.action, (BoxScope) scope, (Composer) composer, (Integer) flags );
			default:
				return DialogKt.dialogTextLambda1( this.title, this.subtitle, this.action, (BoxScope) scope, (Composer) composer, (Integer) flags );
		}
	}

	public final String title;
	public final String subtitle;
	public final q action;
}
