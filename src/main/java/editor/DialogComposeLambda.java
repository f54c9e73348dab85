/*
 * Captures an int, two strings, a NodeFactory and two more ints. On a two-argument call it
 * forwards them, followed by the Composer and Integer, to either a page function or a dialog
 * function. Which one runs is decided by the constructor overload used, not by a passed selector.
 */
package editor;

import androidx.compose.runtime.Composer;

import functions.ComposableContent;
import functions.NodeFactory;

import ui.applin.studio.DialogKt;

public final class DialogComposeLambda implements ComposableContent {

    public final int kind;

    public final int argA;

    public final String argB;

    public final String argC;

    public final NodeFactory argD;

    public final int argE;

    public final int argF;

    /**
     * Chosen when the first parameter is a String; it fixes kind to 1, so invoke calls
     * DialogKt.changeStatusContent.
     */
    public DialogComposeLambda(String label, String value,
            int a1, NodeFactory factory, int b1, int c1) {
        this.kind = 1;
        this.argA = a1;
        this.argB = label;
        this.argC = value;
        this.argD = factory;
        this.argE = b1;
        this.argF = c1;
    }

    /**
     * Chosen when the int comes first; it fixes kind to 0, so invoke calls
     * PagesKt.editorPagesLambda$8.
     */
    public DialogComposeLambda(int a1, String label,
            String value, NodeFactory factory, int b1, int c1) {
        this.kind = 0;
        this.argA = a1;
        this.argB = label;
        this.argC = value;
        this.argD = factory;
        this.argE = b1;
        this.argF = c1;
    }

    @Override
    public final Object invoke(Object a, Object b) {

        switch (this.kind) {
            case 0:  return PagesKt.editorPagesLambda$8(this.argA, this.argB, this.argC,
                (NodeFactory) this.argD, this.argE, this.argF, (Composer) a, (Integer) b);
            default: return DialogKt.changeStatusContent(this.argA,
                this.argB, this.argC, this.argD, this.argE, this.argF, (Composer) a, (Integer) b);
        }
    }
}
