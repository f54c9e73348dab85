/*
 * Bundles a title, an enabled flag, an index and a count with a kind selector. On invoke it casts
 * the two incoming arguments to a Composer and an Integer, then forwards everything to one of four
 * ChatPageKt lambda bodies chosen by kind.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import b5.p;

public final class ChatPageComposable implements p {
	// Selects which lambda body invoke() runs.
	public final int kind;

	/**
	 * Kind is not range-checked, so any value other than 0, 1 or 2 falls through to
	 * chatPageLambda3; for example, kind 7 runs that body.
	 */
	public ChatPageComposable( String s, boolean f, int i, int c, int kind ) {
		this.kind = kind;
		this.title = s;
		this.enabled = f;
		this.index = i;
		this.count = c;
	}

	@Override
	public final Object invoke( Object composer, Object flags ) {
		switch( this.kind ) {
			case 0:
				return ChatPageKt.chatPageLambda0( this.title, this.enabled, this.index, this.count, (Composer) composer, (Integer) flags );
			case 1:
				return ChatPageKt.chatPageLambda1( this.title, this.enabled, this.index, this.count, (Composer) composer, (Integer) flags );
			case 2:
				return ChatPageKt.chatPageLambda2( this.title, this.enabled, this.index, this.count, (Composer) composer, (Integer) flags );
			default:
				return ChatPageKt.chatPageLambda3( this.title, this.enabled, this.index, this.count, (Composer) composer, (Integer) flags );
		}
	}

	public final String title;
	public final boolean enabled;
	public final int index;
	public final int count;
}
