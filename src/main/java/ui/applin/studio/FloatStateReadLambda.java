package ui.applin.studio;

import androidx.compose.runtime.MutableFloatState;

import functions.NodeFactory;
import ui.applin.core.AdItem;

/**
 * Même forme qu'un {@link StateReadLambda}, mais l'objet capturé
 * est un {@code MutableFloatState} ou un {@link AdItem}.
 */
public final class FloatStateReadLambda implements NodeFactory {

    public final int $selector;
    /**
     * This field is typed Object because its type depends on the selector. Cases 0 and 1 cast it
     * to MutableFloatState and any other value casts it to AdItem. A wrong pairing throws
     * ClassCastException at invoke.
     */
    public final Object state;

    public FloatStateReadLambda(Object state, int selector) {
        this.$selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch ($selector) {
            case 0: return DialogKt.readMinValue((MutableFloatState) this.state);
            case 1: return DialogKt.readMaxValue((MutableFloatState) this.state);
            default: return PageAdsKt.onAdItemClick((AdItem) this.state);
        }
    }
}
