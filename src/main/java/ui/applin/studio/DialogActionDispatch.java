/*
 * Wraps a single action into a no-argument handler. caseId chooses which of fourteen DialogKt or
 * StudioElementsKt helpers receives the action, and invoke returns that helper's result.
 */
package ui.applin.studio;

import kotlin.jvm.functions.Function0;

public final class DialogActionDispatch implements Function0 {
    public final int caseId;
    public final Function0 action;

    public DialogActionDispatch(int i, Function0 function0) {
        this.caseId = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 11 go to DialogKt and 12 goes to StudioElementsKt.invokeEditClick. 13 and any
        // other value go to invokeAddElementClick.
        switch (this.caseId) {
            case 0: return DialogKt.onConfirmClick(this.action);
            case 1: return DialogKt.onCancelClick(this.action);
            case 2: return DialogKt.onDismissClick(this.action);
            case 3: return DialogKt.onCloseClick(this.action);
            case 4: return DialogKt.onOkClick(this.action);
            case 5: return DialogKt.onDeleteClick(this.action);
            case 6: return DialogKt.onSaveClick(this.action);
            case 7: return DialogKt.onBackClick(this.action);
            case 8: return DialogKt.onDoneClick(this.action);
            case 9: return DialogKt.onRetryClick(this.action);
            case 10: return DialogKt.onNextClick(this.action);
            case 11: return DialogKt.onSubmitClick(this.action);
            case 12: return StudioElementsKt.invokeEditClick(this.action);
            default: return StudioElementsKt.invokeAddElementClick(this.action);
        }
    }
}
