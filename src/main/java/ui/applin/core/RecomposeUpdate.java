/*
 * Shares one class between a file dialog body and a route list body, and the constructor used sets
 * the kind. Kind 0, from the FileData constructor, casts items to FileData and stateHolder to
 * String for DialogKt.fileDialogLambda0. Kind 1, from the List constructor, casts them to List and
 * MutableState for RouteKt.routeListLambda1. Both kinds take a BoxScope.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import b5.q;

public final class RecomposeUpdate implements q {
	// Selects which lambda body invoke() runs.
	public final int kind;

	public RecomposeUpdate( List list, MutableState holder, MutableState other ) {
		this.kind = 1;
		this.items = list;
		this.visibleState = holder;
		this.stateHolder = other;
	}

	public RecomposeUpdate( FileData asset, String label, MutableState holder ) {
		this.kind = 0;
		this.items = asset;
		this.stateHolder = label;
		this.visibleState = holder;
	}

	@Override
	public final Object invoke( Object scope, Object composer, Object flags ) {
		switch( this.kind ) {
			case 0:
				return DialogKt.fileDialogLambda0( (FileData) this.items, (String) this.stateHolder, this.visibleState, (BoxScope) scope, (Composer) composer, (Integer) flags );
			default:
				return RouteKt.routeListLambda1( (List) this.items, this.visibleState, (MutableState) this.stateHolder, (BoxScope) scope, (Composer) composer, (Integer) flags );
		}
	}

	public final Object items;
	public final MutableState visibleState;
	public final Object stateHolder;
}
