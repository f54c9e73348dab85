/*
 * Captures a string and turns it into a two-argument composable lambda taking a Composer and an
 * int. All three values go to DialogKt.titleText, or to
 * StudioElementsKt.recomposeElementInputField for any caseId but 0.
 */
package ui.applin.studio;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposerStringDispatch implements Function2 {
    public final int caseId;
    public final String text;

    /**
     * The constructor takes the text first and the id last, while both delegates receive the text
     * as their last argument.
     */
    public ComposerStringDispatch(String str, int i) {
        this.caseId = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.caseId;
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        switch (i) {
            case 0: return DialogKt.titleText(composer, intValue, this.text);
            default: return StudioElementsKt.recomposeElementInputField(composer, intValue, this.text);
        }
    }
}
