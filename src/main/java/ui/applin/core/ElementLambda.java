/*
 * Carries three ints and an untyped content object and forwards them, with a Composer and an
 * Integer, to one of three bodies chosen by kind. Kinds 0 and 1 go to ElementKt and cast content
 * to q, while any other kind goes to PagesKt.editorPagesLambda4 and casts it to Map. Content must
 * therefore match the kind.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import java.util.Map;

import b5.p;
import b5.q;
import editor.PagesKt;

public final class ElementLambda implements p {
	// Selects which lambda body invoke() runs.
	public final int kind;

	/**
	 * nodeId is stored as key, scope as content, depth as mode and updateScope as flag.
	 */
	public ElementLambda( int nodeId, Object scope, int depth, int updateScope, int k ) {
		this.kind = k;
		this.key = nodeId;
		this.content = scope;
		this.mode = depth;
		this.flag = updateScope;
	}

	@Override
	public final Object invoke( Object composer, Object flags ) {
		switch( this.kind ) {
			case 0:
				return ElementKt.elementLambda0( this.key, (q) this.content, this.mode, this.flag, (Composer) composer, (Integer) flags );
			case 1:
				return ElementKt.elementLambda1( this.key, (q) this.content, this.mode, this.flag, (Composer) composer, (Integer) flags );
			default:
				return PagesKt.editorPagesLambda4( this.key, (Map) this.content, this.mode, this.flag, (Composer) composer, (Integer) flags );
		}
	}

	public final int key;
	public final Object content;
	public final int mode;
	public final int flag;
}
