/*
 * Binds one flag, five ints and a selector to a one-argument String callback. On each call it
 * forwards the bound values and that string to one of 30 EditorElementsKt functions. Every branch
 * uses the same argument order: the flag first, then argA, argD, argG, argE, argF, and the string
 * last, so only the selector changes the outcome. The string is cast but not checked, so null
 * reaches the target as null, while a non-null value that is not a String throws
 * ClassCastException. FlagStringDispatcherB shares this constructor layout and calling order with
 * other targets.
 */
package editor;

import functions.ValueCallback2;

public final class FlagStringDispatcherA implements ValueCallback2 {

    /**
     * Cases 0 to 28 each name a target, and any other value calls editorElement31. The kind number
     * is not the suffix of the called name (kind 12 calls editorElement15, and kind 19 calls
     * editorElement34), so the table, not the suffix, defines the mapping.
     */
    public final int kind;

    public final int argA;

    /**
     * The only boolean; always passed as the first argument.
     */
    public final boolean argB;

    public final int argD;

    public final int argE;

    public final int argF;

    public final int argG;

    /**
     * The parameters are reshuffled into fields: c is the flag, b goes to argD, d goes to argG,
     * and g is the selector. For example, new FlagStringDispatcherA(10, 20, true, 30, 40, 50, 2)
     * stores kind 2 and later calls editorElement3(true, 10, 20, 30, 40, 50, s). The target
     * therefore sees the ints in constructor order, with the flag moved to the front.
     */
    public FlagStringDispatcherA(int a, int b, boolean c, int d, int e, int f, int g) {
        this.kind = g;
        this.argA = a;
        this.argB = c;
        this.argD = b;
        this.argE = e;
        this.argF = f;
        this.argG = d;
    }

    @Override
    public final Object invoke(Object a) {

        // The call argument is the only runtime input; all other arguments were fixed at
        // construction.
        switch (this.kind) {
            case 0:  return EditorElementsKt.editorElement1(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 1:  return EditorElementsKt.editorElement2(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 2:  return EditorElementsKt.editorElement3(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 3:  return EditorElementsKt.editorElement4(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 4:  return EditorElementsKt.editorElement5(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 5:  return EditorElementsKt.editorElement6(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 6:  return EditorElementsKt.editorElement7(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 7:  return EditorElementsKt.editorElement8(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 8:  return EditorElementsKt.editorElement9(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 9:  return EditorElementsKt.editorElement10(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 10:  return EditorElementsKt.editorElement11(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 11:  return EditorElementsKt.editorElement12(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 12:  return EditorElementsKt.editorElement15(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 13:  return EditorElementsKt.editorElement16(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 14:  return EditorElementsKt.editorElement17(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 15:  return EditorElementsKt.editorElement19(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 16:  return EditorElementsKt.editorElement20(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 17:  return EditorElementsKt.editorElement21(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 18:  return EditorElementsKt.editorElement22(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 19:  return EditorElementsKt.editorElement34(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 20:  return EditorElementsKt.editorElement24(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 21:  return EditorElementsKt.editorElement23(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 22:  return EditorElementsKt.editorElement25(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 23:  return EditorElementsKt.editorElement26(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 24:  return EditorElementsKt.editorElement27(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 25:  return EditorElementsKt.editorElement28(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 26:  return EditorElementsKt.editorElement29(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 27:  return EditorElementsKt.editorElement30(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 28:  return EditorElementsKt.editorElement41(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            // Reached for kind 29 and for any out-of-range selector.
            default: return EditorElementsKt.editorElement31(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);
        }
    }
}
