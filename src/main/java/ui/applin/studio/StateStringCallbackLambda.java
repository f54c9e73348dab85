/*
 * Adapts one captured MutableState into a one-argument callback. invoke receives a value, casts it
 * to the type the selected case expects, and passes the state plus that value to one of thirty
 * DialogKt functions. Twenty-four cases take a String, five take a Boolean and case 3 takes a
 * LazyListScope. Each instance must therefore be given to a caller that supplies the matching
 * type.
 */
package ui.applin.studio;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import functions.ValueCallback2;

/**
 * Callback à un argument : transmet l'état capturé et la valeur
 * reçue à la fonction choisie par {@code $selector}.
 */
public final class StateStringCallbackLambda implements ValueCallback2 {

    /**
     * Decides both the target and the cast. For example, 15 unboxes a Boolean for onEnabledChange,
     * 3 casts to LazyListScope for buildListItems, and 29 or any out-of-range value casts to
     * String for onLinkChange.
     */
    public final int $selector;
    public final MutableState state;

    public StateStringCallbackLambda(MutableState state, int selector) {
        this.$selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the wrong type throws ClassCastException, and a null in a Boolean case throws
        // NullPointerException when unboxed. String cases pass null through unchanged to the
        // target.
        switch ($selector) {
            case 0: return DialogKt.onTitleChange(this.state, (String) value);
            case 1: return DialogKt.onMessageChange(this.state, (String) value);
            case 2: return DialogKt.onNameChange(this.state, (String) value);
            case 3: return DialogKt.buildListItems(this.state, (LazyListScope) value);
            case 4: return DialogKt.onDescriptionChange(this.state, (String) value);
            case 5: return DialogKt.onValueChange(this.state, (String) value);
            case 6: return DialogKt.onColorChange(this.state, (String) value);
            case 7: return DialogKt.onIconChange(this.state, (String) value);
            case 8: return DialogKt.onUrlChange(this.state, (String) value);
            case 9: return DialogKt.onPathChange(this.state, (String) value);
            case 10: return DialogKt.onQueryChange(this.state, (String) value);
            case 11: return DialogKt.onLanguageChange(this.state, (String) value);
            case 12: return DialogKt.onVersionChange(this.state, (String) value);
            case 13: return DialogKt.onPackageNameChange(this.state, (String) value);
            case 14: return DialogKt.onKeyChange(this.state, (String) value);
            // Boolean cases are 15, 18, 20, 21 and 22. Passing a String such as "true" here fails
            // the cast rather than being parsed.
            case 15: return DialogKt.onEnabledChange(this.state, ((Boolean) value).booleanValue());
            case 16: return DialogKt.onLabelChange(this.state, (String) value);
            case 17: return DialogKt.onTextChange(this.state, (String) value);
            case 18: return DialogKt.onVisibleChange(this.state, ((Boolean) value).booleanValue());
            case 19: return DialogKt.onHintChange(this.state, (String) value);
            case 20: return DialogKt.onCheckedChange(this.state, ((Boolean) value).booleanValue());
            case 21: return DialogKt.onSelectedChange(this.state, ((Boolean) value).booleanValue());
            case 22: return DialogKt.onExpandedChange(this.state, ((Boolean) value).booleanValue());
            case 23: return DialogKt.onEmailChange(this.state, (String) value);
            case 24: return DialogKt.onWidthChange(this.state, (String) value);
            case 25: return DialogKt.onHeightChange(this.state, (String) value);
            case 26: return DialogKt.onSizeChange(this.state, (String) value);
            case 27: return DialogKt.onPriceChange(this.state, (String) value);
            case 28: return DialogKt.onCategoryChange(this.state, (String) value);
            default: return DialogKt.onLinkChange(this.state, (String) value);
        }
    }
}
