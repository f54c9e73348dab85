/*
 * Wraps another no-argument callback, source. On invoke it hands source to one of four functions
 * chosen by index and returns that function's result.
 */
package unnamed;

import b5.a_2;

import editor.PagesKt;

// One class for several lambdas; index selects which one runs.
public final class ThunkFunction0 implements a_2 {
    public final int index;
    public final a_2 source;

    public ThunkFunction0(int index, a_2 source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Any index other than 0, 1 or 2 reaches okhttp3.u_2.a.
        switch (index) {
            case 0: return EditorsKt.invokeDismiss(source);
            case 1: return PagesKt.pagesLambda5(source);
            case 2: return PagesKt.editorPagesLambda6001(source);
            default: return okhttp3.u_2.a(source);
        }
    }
}
