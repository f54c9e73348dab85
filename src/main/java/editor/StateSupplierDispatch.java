/*
 * Holds an int and a MutableIntState so that a no-argument NodeFactory call can forward both to
 * one of two handlers chosen by the selector.
 */
package editor;

import androidx.compose.runtime.MutableIntState;

import functions.NodeFactory;

import ui.applin.studio.DialogKt;

/** No-arg dispatch passing the captured value and int state to the selected handler. */
public final class StateSupplierDispatch implements NodeFactory {
    public final int selector;
    public final int $value;
    public final MutableIntState $pagerState;

    public StateSupplierDispatch(int value, MutableIntState pagerState, int i) {
        this.selector = i;
        this.$value = value;
        this.$pagerState = pagerState;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        // Selector 0 picks the PagesKt handler; any other value, negatives included, falls through
        // to the DialogKt handler.
        switch (selector) {
            case 0:
                return PagesKt.pagesStateLambda$1$1$1$4$2($value, $pagerState);
            default:
                return DialogKt.invokeNewReleaseCounter$lambda($value, $pagerState);
        }
    }
}
