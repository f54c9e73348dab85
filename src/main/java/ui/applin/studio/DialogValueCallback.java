/*
 * Binds one MutableState to a one-argument callback that serves thirty dialog handlers, from
 * text-field changes to architecture toggles and error reports. The argument type depends on kind:
 * most handlers take a String, kinds 6 to 9 a Boolean, 10 and 18 an Exception, 15 a List and 28 a
 * LazyListScope. The chosen handler's result is returned unchanged.
 */
package ui.applin.studio;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import functions.ValueCallback2;

public final class DialogValueCallback implements ValueCallback2 {
    public final MutableState state;
    public final int kind;
    /**
     * Kind is fixed here, and the stored state reference is passed as is to whichever handler kind
     * selects.
     */
    public DialogValueCallback(MutableState state, int padding) {
        this.kind = padding;
        this.state = state;
    }
    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen kind throws ClassCastException, and a null
        // Boolean for kinds 6 to 9 throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return DialogKt.changeStatusAction2(state, (String) obj);
            case 1:
                return DialogKt.onAddAdTextEntered(state, (String) obj);
            case 2:
                return DialogKt.addAdTextChangedThree(state, (String) obj);
            case 3:
                return DialogKt.themeSetupTextChanged(state, (String) obj);
            case 4:
                return DialogKt.themeSetupNameChanged2(state, (String) obj);
            case 5:
                return DialogKt.themeSetupNameChanged3(state, (String) obj);
            case 6:
                // The Boolean is unboxed before the call; for example, Boolean.TRUE reaches
                // newReleaseArchToggle2 as true.
                return DialogKt.newReleaseArchToggle2(state, ((Boolean) obj).booleanValue());
            case 7:
                return DialogKt.newReleaseArchToggle(state, ((Boolean) obj).booleanValue());
            case 8:
                return DialogKt.newReleaseArchToggle4(state, ((Boolean) obj).booleanValue());
            case 9:
                return DialogKt.newReleaseEditorArchChanged(state, ((Boolean) obj).booleanValue());
            case 10:
                // Kinds 10 and 18 are the only ones that take an Exception argument.
                return DialogKt.downloadSdkErrorAction(state, (Exception) obj);
            case 11:
                return DialogKt.addAdNameChanged(state, (String) obj);
            case 12:
                return DialogKt.newProjectNameChange(state, (String) obj);
            case 13:
                return DialogKt.invokeLogoSetNameText(state, (String) obj);
            case 14:
                return DialogKt.logoSetNameChanged(state, (String) obj);
            case 15:
                return DialogKt.webRouteAddAction(state, (List) obj);
            case 16:
                return DialogKt.invokeDeleteProjectText(state, (String) obj);
            case 17:
                return DialogKt.addCategoryNameChanged(state, (String) obj);
            case 18:
                return DialogKt.invokeDownloadErrorState(state, (Exception) obj);
            case 19:
                return DialogKt.invokeNewReleaseMarketText(state, (String) obj);
            case 20:
                return DialogKt.invokeLogoSetText(state, (String) obj);
            case 21:
                return DialogKt.logoSetAction(state, (String) obj);
            case 22:
                return DialogKt.oqlEditorNameChanged(state, (String) obj);
            case 23:
                return DialogKt.oqlEditorTextChanged(state, (String) obj);
            case 24:
                return DialogKt.oqlEditorSecondTextChanged(state, (String) obj);
            case 25:
                return DialogKt.invokeNewThemeText(state, (String) obj);
            case 26:
                return DialogKt.newThemeNameChanged(state, (String) obj);
            case 27:
                return DialogKt.editLogoDesignDialogAction(state, (String) obj);
            case 28:
                // Kind 28 is the only one whose argument is a list scope, so this callback can
                // also serve as list content.
                return DialogKt.webRouteListContent(state, (LazyListScope) obj);
            // Kind 29 and any value outside 0 to 28 treat the argument as a String for
            // invokeAddCateText.
            default:
                return DialogKt.invokeAddCateText(state, (String) obj);
        }

    }
}
