/*
 * Passes a stored string and two ints, plus a Composer and an unboxed Integer, to one of seven
 * functions: ComposePagesKt, ElementKt, FunsKt and SinglePageKt each hold one, and the studio
 * package's StudioElementsKt, StudioPageKt and PageThemeKt hold the other three. All seven share
 * the parameter shape (String, int, int, Composer, int), so one class covers them.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ui.applin.studio.PageThemeKt;
import ui.applin.studio.StudioElementsKt;
import ui.applin.studio.StudioPageKt;

public final class ComposePagesLambda implements Function2 {
    // Selects which function this instance forwards to.
    public final int $r8$classId;
    public final String f$0;
    public final int f$1;
    public final int f$2;

    /**
     * The last parameter, i3, becomes the selector. Values 0 to 5 each pick one specific target,
     * and any other value reaches PageThemeKt.shopThemeListViewWithFlags.
     */
    public ComposePagesLambda(String str, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = str;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For example, selector 2 calls FunsKt.footerText and selector 3 calls
        // SinglePageKt.singleBodyRestart. Adding a target needs a new case here and a new selector
        // value.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                return ComposePagesKt.blockPageContent(this.f$0, this.f$1, this.f$2, composer, ((Integer) obj2).intValue());
            case 1:
                Composer composer2 = (Composer) obj;
                return ElementKt.renderWebError(this.f$0, this.f$1, this.f$2, composer2, ((Integer) obj2).intValue());
            case 2:
                Composer composer3 = (Composer) obj;
                return FunsKt.footerText(this.f$0, this.f$1, this.f$2, composer3, ((Integer) obj2).intValue());
            case 3:
                Composer composer4 = (Composer) obj;
                return SinglePageKt.singleBodyRestart(this.f$0, this.f$1, this.f$2, composer4, ((Integer) obj2).intValue());
            case 4:
                Composer composer5 = (Composer) obj;
                return StudioElementsKt.recomposeStudioElementInput(this.f$0, this.f$1, this.f$2, composer5, ((Integer) obj2).intValue());
            case 5:
                Composer composer6 = (Composer) obj;
                return StudioPageKt.updateStudioShowPage(this.f$0, this.f$1, this.f$2, composer6, ((Integer) obj2).intValue());
            default:
                Composer composer7 = (Composer) obj;
                return PageThemeKt.shopThemeListViewWithFlags(this.f$0, this.f$1, this.f$2, composer7, ((Integer) obj2).intValue());
        }
    }
}
