/*
 * Stores three strings and forwards them, in constructor order, with a ColumnScope, a Composer and
 * an Integer to one of two ElementKt content bodies. Kind 0 selects elementContentLambda0 and any
 * other kind elementContentLambda1.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import b5.q;

public final class ElementContentLambda implements q {
	// Selects which lambda body invoke() runs.
	public final int kind;

	public ElementContentLambda( String s, String s1, String s2, int kind ) {
		this.kind = kind;
		this.first = s;
		this.second = s1;
		this.third = s2;
	}

	@Override
	public final Object invoke( Object scope, Object composer, Object flags ) {
		switch( this.kind ) {
			case 0:
				return ElementKt.elementContentLambda0( this.first, this.second, this.third, (ColumnScope) scope, (Composer) composer, (Integer) flags );
			default:
				return ElementKt.elementContentLambda1( this.first, this.second, this.third, (ColumnScope) scope, (Composer) composer, (Integer) flags );
		}
	}

	public final String first;
	public final String second;
	public final String third;
}
