/*
 * Captures an index, a list, a callback and two counts. On invoke it forwards them unchanged, with
 * the Composer and Integer flags, to one of three ComposeKt list bodies selected by kind.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import b5.a_2;
import b5.p;

public final class ComposeListLambda implements p {
	// Selects which lambda body invoke() runs.
	public final int kind;

	/**
	 * The argument order differs from the stored order: i becomes index, i2 countA and i3 countB,
	 * and any kind above 1 runs composeListLambda2.
	 */
	public ComposeListLambda( int i, int i2, int i3, int k, a_2 callback, List list ) {
		this.kind = k;
		this.index = i;
		this.items = list;
		this.callback = callback;
		this.countA = i2;
		this.countB = i3;
	}

	@Override
	public final Object invoke( Object composer, Object flags ) {
		switch( this.kind ) {
			case 0:
				return ComposeKt.composeListLambda0( this.index, this.items, this.callback, this.countA, this.countB, (Composer) composer, (Integer) flags );
			case 1:
				return ComposeKt.composeListLambda1( this.index, this.items, this.callback, this.countA, this.countB, (Composer) composer, (Integer) flags );
			default:
				return ComposeKt.composeListLambda2( this.index, this.items, this.callback, this.countA, this.countB, (Composer) composer, (Integer) flags );
		}
	}

	public final int index;
	public final List items;
	public final a_2 callback;
	public final int countA;
	public final int countB;
}
