/*
 * Captures five values and, when invoked with a Composer and an int, renders DialogKt.logoLayout
 * with them.
 */
package ui.applin.studio;

import androidx.compose.runtime.Composer;

public final class StudioDialogLayoutContent implements b5.p {
    public final int btnLabel;
    public final int text;
    public final b5.a_2 onSubmit;
    public final int btnWidth;
    public final int cornerRadius;

    /**
     * Four of the arguments are int, so a call site that swaps any two of them still compiles.
     * onSubmit comes last here but is passed third to logoLayout.
     */
    public StudioDialogLayoutContent(int btnLabel, int text, int btnWidth, int cornerRadius, b5.a_2 onSubmit) {
        this.btnLabel = btnLabel;
        this.text = text;
        this.onSubmit = onSubmit;
        this.btnWidth = btnWidth;
        this.cornerRadius = cornerRadius;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        return DialogKt.logoLayout(this.btnLabel, this.text, this.onSubmit, this.btnWidth, this.cornerRadius, composer, ((Integer) obj2).intValue());
    }
}
