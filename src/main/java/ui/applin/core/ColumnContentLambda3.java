/*
 * Holds a list and an index and, when invoked with a scope, a Composer and an Integer, forwards
 * them to one of seven content bodies picked by kind. Kinds 0, 1, 3, 4 and 5 cast the scope to
 * ColumnScope, kind 2 casts it to BoxScope, and every other kind goes to ComposePagesKt with a
 * RowScope. The caller must pass the scope type that matches the kind, or the cast throws before
 * any body runs.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import b5.q;

public final class ColumnContentLambda3 implements q {
	// Selects which lambda body invoke() runs.
	public final int kind;

	public ColumnContentLambda3( List list, int index, int k ) {
		this.kind = k;
		this.items = list;
		this.index = index;
	}

	/**
	 * Fixes kind at 2, the only branch that casts the scope to BoxScope and passes the index
	 * before the list.
	 */
	public ColumnContentLambda3( int i, List list ) {
		this.kind = 2;
		this.index = i;
		this.items = list;
	}

	@Override
	public final Object invoke( Object scope, Object composer, Object flags ) {
		switch( this.kind ) {
			case 0:
				return ComposeKt.columnContentLambda0( this.items, this.index, (ColumnScope) scope, (Composer) composer, (Integer) flags );
			case 1:
				return ComposeKt.columnContentLambda1( this.items, this.index, (ColumnScope) scope, (Composer) composer, (Integer) flags );
			case 2:
				return ComposeKt.columnContentLambda2( this.index, this.items, (BoxScope) scope, (Composer) composer, (Integer) flags );
			case 3:
				return ComposeKt.columnContentLambda3( this.items, this.index, (ColumnScope) scope, (Composer) composer, (Integer) flags );
			case 4:
				return ComposeKt.columnContentLambda4( this.items, this.index, (ColumnScope) scope, (Composer) composer, (Integer) flags );
			case 5:
				return ComposeKt.columnContentLambda5( this.items, this.index, (ColumnScope) scope, (Composer) composer, (Integer) flags );
			default:
				return ComposePagesKt.columnContentLambda6( this.items, this.index, (RowScope) scope, (Composer) composer, (Integer) flags );
		}
	}

	public final int index;
	public final List items;
}
