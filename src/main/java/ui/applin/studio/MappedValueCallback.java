/*
 * Stateless one-argument callback: its only field is kind, which picks one of thirteen static
 * handlers and the type the argument is cast to. Strings, Floats and Booleans cover most kinds,
 * while 8 and 10 take a kotlinx.serialization.json.d and 11 takes a kotlin.text.o.
 */
package ui.applin.studio;

import functions.ValueCallback2;

public final class MappedValueCallback implements ValueCallback2 {
    public final int kind;
    /**
     * With no captured values, instances with the same kind are interchangeable.
     */
    public MappedValueCallback(int padding) {
        this.kind = padding;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 cast to Float, and 2, 3 and 6 cast to Boolean; a null passes the
                // cast and reaches the handler as null.
                return DialogKt$StudioNewRelease$20$1$1$3$1.acceptFloat((Float) obj);
            case 1:
                return DialogKt$StudioNewTheme$1.acceptFloat((Float) obj);
            case 2:
                return DialogComposables.switchChangeNoOp((Boolean) obj);
            case 3:
                return DialogComposables.checkboxChangeNoOp((Boolean) obj);
            case 4:
                return ElementComposables.onItemChanged((String) obj);
            case 5:
                return DialogKt$ProjectChatsCallback.applyProjectChats((String) obj);
            case 6:
                return StudioElementsKt.ignoreToggleChange((Boolean) obj);
            case 7:
                return StudioElementsKt.ignoreInputChange((String) obj);
            case 8:
                return FunsKt.applyJsonFields((kotlinx.serialization.json.d) obj);
            case 9:
                return FunsKt.acceptString((String) obj);
            case 10:
                return FunsKt.applyJsonExtras((kotlinx.serialization.json.d) obj);
            case 11:
                return ManageMDEditorKt.firstGroupValue((kotlin.text.o) obj);
            default:
                return StudioPageKt.onPageNameChange((String) obj);
        }
    }
}
