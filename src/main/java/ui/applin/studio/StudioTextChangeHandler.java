/*
 * Forwards each TextFieldValue update, together with the stored onChange callback and placeholder
 * state, to the JSON editor handler when the selector is 0, or to the markdown handler otherwise.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class StudioTextChangeHandler implements b5.l {
    public final int selector;
    public final b5.l onChange;
    public final MutableState showPlaceholder;

    /**
     * Takes showPlaceholder before onChange, but both handlers receive onChange first.
     */
    public StudioTextChangeHandler(int i, MutableState showPlaceholder, b5.l onChange) {
        this.selector = i;
        this.onChange = onChange;
        this.showPlaceholder = showPlaceholder;
    }

    /**
     * A non-TextFieldValue argument throws ClassCastException before any handler runs.
     */
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                TextFieldValue update = (TextFieldValue) obj;
                return ManageJSONEditorKt.onJsonTextChanged(this.onChange, this.showPlaceholder, update);
            default:
                TextFieldValue markdownUpdate = (TextFieldValue) obj;
                return ManageMDEditorKt.onMarkdownTextChanged(this.onChange, this.showPlaceholder, markdownUpdate);
        }
    }
}
