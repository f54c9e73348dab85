/*
 * Captures six values and routes a three-argument content call to DialogKt.editorBoxContent,
 * editorColumnContent or pickerBoxContent. Two constructors fill the same six fields with
 * different kinds of object. The first stores six MutableState values and takes a selector. The
 * second stores a List, a NodeFactory, a MutableState, two MutableIntState values and a further
 * MutableState, and fixes the selector at 2. invoke casts the Object-typed fields list and action
 * back to the type its case expects.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import functions.ContentLambda;
import functions.NodeFactory;

/**
 * Contenu composable à six valeurs capturées : six states pour les
 * cas 0 et 1, ou une liste, une action, deux states entiers et deux
 * states pour le cas 2.
 */
public final class StateListComposableLambda implements ContentLambda {

    public final int $selector;
    public final MutableState state;
    /**
     * Typed as Object because it holds a MutableState under the first constructor and a List under
     * the second.
     */
    public final Object list;
    public final MutableState stateTwo;
    /**
     * Holds a MutableState under the first constructor and a NodeFactory under the second.
     */
    public final Object action;
    public final MutableState intStateOne;
    public final MutableState intStateTwo;

    /**
     * Intended for selectors 0 and 1. Any other value reaches the default branch, which casts list
     * to List and action to NodeFactory.
     */
    public StateListComposableLambda(MutableState state, MutableState stateTwo,
                                     MutableState stateThree,
                                     MutableState stateFour,
                                     MutableState intStateOne,
                                     MutableState intStateTwo,
                                     int selector) {
        this.$selector = selector;
        this.state = state;
        this.stateTwo = stateTwo;
        // The assignments are out of field order, but invoke reads state, stateTwo, list, action,
        // intStateOne and intStateTwo. The target therefore gets the arguments in constructor
        // order; for example, stateThree arrives third.
        this.list = stateThree;
        this.action = stateFour;
        this.intStateOne = intStateOne;
        this.intStateTwo = intStateTwo;
    }

    public StateListComposableLambda(List list,
                                     NodeFactory delegate,
                                     MutableState state,
                                     MutableIntState intStateOne,
                                     MutableIntState intStateTwo,
                                     MutableState stateTwo) {
        // The selector is forced to 2, so an instance built this way always ends in
        // pickerBoxContent.
        this.$selector = 2;
        this.list = list;
        this.action = delegate;
        this.state = state;
        this.intStateOne = intStateOne;
        this.intStateTwo = intStateTwo;
        this.stateTwo = stateTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch ($selector) {
            case 0: return DialogKt.editorBoxContent(this.state, this.stateTwo, (MutableState) this.list, (MutableState) this.action, this.intStateOne, this.intStateTwo, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1: return DialogKt.editorColumnContent(this.state, this.stateTwo, (MutableState) this.list, (MutableState) this.action, this.intStateOne, this.intStateTwo, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default: return DialogKt.pickerBoxContent((List) this.list, (NodeFactory) this.action, this.state, (MutableIntState) this.intStateOne, (MutableIntState) this.intStateTwo, this.stateTwo, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
