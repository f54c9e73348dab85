/*
 * Holds two flags and five ints and, when called as a three-argument content callback, passes them
 * all with the call arguments to EditorElementsKt.invokeEditorElements.
 */
package editor;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import functions.ContentLambda;

public final class ColumnScopeFlagsLambda implements ContentLambda {

    public final boolean argA;

    public final boolean argB;

    public final int argC;

    public final int argD;

    public final int argE;

    public final int argF;

    public final int argG;

    /**
     * The booleans arrive fourth and fifth but are sent first. For example, new
     * ColumnScopeFlagsLambda(1, 2, 3, true, false, 4, 5) calls invokeEditorElements(true, false,
     * 1, 2, 3, 4, 5, ...).
     */
    public ColumnScopeFlagsLambda(int c, int d, int e, boolean f, boolean g, int a, int b) {
        this.argA = f;
        this.argB = g;
        this.argC = c;
        this.argD = d;
        this.argE = e;
        this.argF = a;
        this.argG = b;
    }
    
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        return EditorElementsKt.invokeEditorElements(this.argA, this.argB,
            this.argC, this.argD, this.argE, this.argF, this.argG,
                (ColumnScope) a, (Composer) b, (Integer) c);
    }
}
