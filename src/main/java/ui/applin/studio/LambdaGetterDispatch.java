/*
 * Holds one ValueCallback2 and, when invoked with no arguments, passes it to one of thirty
 * DialogKt click handlers chosen by $selector. It returns whatever that handler returns. A single
 * class can therefore serve as many zero-argument actions that differ only in which handler
 * receives the shared callback.
 */
package ui.applin.studio;

import functions.NodeFactory;
import functions.ValueCallback2;

/**
 * Capture un callback et le transmet à la fonction choisie par
 * {@code $selector}.
 */
public final class LambdaGetterDispatch implements NodeFactory {

    /**
     * Selects the handler. 0 to 28 map to named cases, and every other value, such as 29 or -1,
     * falls to onDoneClick.
     */
    public final int $selector;
    /**
     * Passed unchanged to the selected handler on every invoke. This class never calls it and does
     * no null check of its own.
     */
    public final ValueCallback2 callback;

    public LambdaGetterDispatch(ValueCallback2 callback, int selector) {
        this.$selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both fields are final, so repeated invokes always reach the same handler with the same
        // callback.
        switch ($selector) {
            case 0: return DialogKt.onConfirmClick(this.callback);
            case 1: return DialogKt.onCancelClick(this.callback);
            case 2: return DialogKt.onSaveClick(this.callback);
            case 3: return DialogKt.onDeleteClick(this.callback);
            case 4: return DialogKt.onAddClick(this.callback);
            case 5: return DialogKt.onEditClick(this.callback);
            case 6: return DialogKt.onCloseClick(this.callback);
            case 7: return DialogKt.onBackClick(this.callback);
            case 8: return DialogKt.onNextClick(this.callback);
            case 9: return DialogKt.onResetClick(this.callback);
            case 10: return DialogKt.onClearClick(this.callback);
            case 11: return DialogKt.onCopyClick(this.callback);
            case 12: return DialogKt.onPasteClick(this.callback);
            case 13: return DialogKt.onShareClick(this.callback);
            case 14: return DialogKt.onOpenClick(this.callback);
            case 15: return DialogKt.onImportClick(this.callback);
            case 16: return DialogKt.onExportClick(this.callback);
            case 17: return DialogKt.onUploadClick(this.callback);
            case 18: return DialogKt.onDownloadClick(this.callback);
            case 19: return DialogKt.onRefreshClick(this.callback);
            case 20: return DialogKt.onSelectClick(this.callback);
            case 21: return DialogKt.onRemoveClick(this.callback);
            case 22: return DialogKt.onRenameClick(this.callback);
            case 23: return DialogKt.onMoveClick(this.callback);
            case 24: return DialogKt.onDuplicateClick(this.callback);
            case 25: return DialogKt.onPreviewClick(this.callback);
            case 26: return DialogKt.onApplyClick(this.callback);
            case 27: return DialogKt.onRetryClick(this.callback);
            case 28: return DialogKt.onHelpClick(this.callback);
            default: return DialogKt.onDoneClick(this.callback);
        }
    }
}
