/*
 * Works like FlagStringDispatcherA but with a shorter table. A bound flag, five ints and a
 * selector become a String callback that forwards to one of 13 EditorElementsKt functions, among
 * them setElementUrl, setElementSrc, setElementItems and setElementText.
 */
package editor;

import functions.ValueCallback2;

public final class FlagStringDispatcherB implements ValueCallback2 {

    /**
     * Only 0 to 11 are listed; 12 and all other values call editorElement18.
     */
    public final int kind;

    public final int argA;

    public final boolean argB;

    public final int argD;

    public final int argE;

    public final int argF;

    public final int argG;

    /**
     * Uses the same reshuffle as FlagStringDispatcherA. For example, with (1, 2, false, 3, 4, 5,
     * 6) the kind is 6, and invoke calls setElementText(false, 1, 2, 3, 4, 5, s).
     */
    public FlagStringDispatcherB(int a, int b, boolean c, int d, int e, int f, int g) {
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

        // A null string passes through the cast unchanged; any other value that is not a String
        // throws ClassCastException before a target runs.
        switch (this.kind) {
            case 0:  return EditorElementsKt.editorElement32(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 1:  return EditorElementsKt.editorElement33(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 2:  return EditorElementsKt.setElementUrl(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 3:  return EditorElementsKt.editorElement35(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 4:  return EditorElementsKt.setElementSrc(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 5:  return EditorElementsKt.setElementItems(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 6:  return EditorElementsKt.setElementText(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 7:  return EditorElementsKt.editorElement13(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 8:  return EditorElementsKt.editorElement14(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 9:  return EditorElementsKt.editorElement36(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 10:  return EditorElementsKt.editorElement37(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            case 11:  return EditorElementsKt.editorElement38(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);

            // The default also catches negative selectors.
            default: return EditorElementsKt.editorElement18(this.argB, this.argA,
                this.argD, this.argG, this.argE, this.argF, (String) a);
        }
    }
}
