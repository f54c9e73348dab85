/*
 * Serves two unrelated pager bodies through one class. The first constructor stores two ints and
 * two MutableStates and sets kind 0; the second stores a PagerState, a page, a list and a total
 * and sets kind 1. The untyped holder and state fields are cast back in invoke according to kind,
 * with a BoxScope for kind 0 and a RowScope otherwise.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.google.accompanist.pager.PagerState;

import java.util.List;

import b5.q;

public final class PagerContentLambda implements q {
	// Selects which lambda body invoke() runs.
	public final int kind;

	/**
	 * nPages is stored in index, currentPage in count, holder in holder, and pages in state.
	 */
	public PagerContentLambda( int nPages, int currentPage, MutableState holder, MutableState pages ) {
		this.kind = 0;
		this.index = nPages;
		this.count = currentPage;
		this.holder = holder;
		this.state = pages;
	}

	public PagerContentLambda( PagerState state, int page, List frames, int total ) {
		this.kind = 1;
		this.holder = state;
		this.index = page;
		this.state = frames;
		this.count = total;
	}

	@Override
	public final Object invoke( Object scope, Object composer, Object flags ) {
		switch( this.kind ) {
			case 0:
				return ComposeKt.pagerContentLambda0( this.index, this.count, (MutableState) this.holder, (MutableState) this.state, (BoxScope) scope, (Composer) composer, (Integer) flags );
			default:
				return ComposePagesKt.pagerContentLambda1( (PagerState) this.holder, this.index, (List) this.state, this.count, (RowScope) scope, (Composer) composer, (Integer) flags );
		}
	}

	public final int index;
	public final int count;
	public final Object holder;
	public final Object state;
}
