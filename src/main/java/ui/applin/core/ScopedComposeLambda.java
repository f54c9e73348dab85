/*
 * Holds an index and a MutableState and forwards them to one of three bodies chosen by kind, each
 * expecting a different scope. Kind 0 takes a BoxScope, kind 1 a ColumnScope, and any other kind a
 * LazyItemScope for ComposePagesKt.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import b5.q;

public final class ScopedComposeLambda implements q {
	// Selects which lambda body invoke() runs.
	public final int kind;

	public ScopedComposeLambda( int i, MutableState s, int kind ) {
		this.kind = kind;
		this.index = i;
		this.state = s;
	}

	@Override
	public final Object invoke( Object scope, Object composer, Object flags ) {
		// The scope is cast per kind, so passing a scope that does not match the kind throws
		// ClassCastException.
		switch( this.kind ) {
			case 0:
				return ComposeKt.scopedComposeLambda0( this.index, this.state, (BoxScope) scope, (Composer) composer, (Integer) flags );
			case 1:
				return ComposeKt.scopedComposeLambda1( this.index, this.state, (ColumnScope) scope, (Composer) composer, (Integer) flags );
			default:
				return ComposePagesKt.scopedComposeLambda2( this.index, this.state, (LazyItemScope) scope, (Composer) composer, (Integer) flags );
		}
	}

	public final int index;
	public final MutableState state;
}
