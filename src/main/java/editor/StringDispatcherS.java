/*
 * Binds one int and a selector into a one-argument String callback that forwards the int and the
 * received string to one of 30 PagesKt functions. Each branch makes the same two-argument call, so
 * the selector alone picks the function. The cast lets null through and throws ClassCastException
 * for other values that are not Strings.
 */
package editor;

import functions.ValueCallback2;

public final class StringDispatcherS implements ValueCallback2 {

    /**
     * Values 0 to 28 are listed; 29 and any other value fall to editorFooterLambda$010.
     */
    public final int kind;

    /**
     * Passed unchanged as the first argument of whichever function the selector picks.
     */
    public final int argA;

    /**
     * The selector is the second parameter. For example, new StringDispatcherS(5, 12) stores kind
     * 12 and argA 5, so invoke calls PagesKt.applyAcceptBeforeField(5, s).
     */
    public StringDispatcherS(int a, int c) {
        this.kind = c;
        this.argA = a;
    }

    @Override
    public final Object invoke(Object a) {

        // Only the case number matters here; renumbering a case changes which function every
        // existing object with that kind calls.
        switch (this.kind) {
            case 0:  return PagesKt.editorPageLambda$0100(this.argA, (String) a);
            case 1:  return PagesKt.pageLabel$11(this.argA, (String) a);
            case 2:  return PagesKt.pageLabel$1(this.argA, (String) a);
            case 3:  return PagesKt.pageLabel$2(this.argA, (String) a);

            case 4:  return PagesKt.applyPageField(this.argA, (String) a);

            case 5:  return PagesKt.pageLabel$4(this.argA, (String) a);

            case 6:  return PagesKt.editorPageLambda$050(this.argA, (String) a);
            case 7:  return PagesKt.editorPageLambda$060(this.argA, (String) a);

            case 8:  return PagesKt.pageLabel$7(this.argA, (String) a);
            case 9:  return PagesKt.pageLabel$8(this.argA, (String) a);
            case 10:  return PagesKt.editorPageLambda$090(this.argA, (String) a);
            case 11:  return PagesKt.editorSourceLambda$000(this.argA, (String) a);

            case 12:  return PagesKt.applyAcceptBeforeField(this.argA, (String) a);

            case 13:  return PagesKt.editorAcceptLambda$000(this.argA, (String) a);
            case 14:  return PagesKt.acceptLabel$1(this.argA, (String) a);
            case 15:  return PagesKt.acceptLabel$2(this.argA, (String) a);
            case 16:  return PagesKt.editorAcceptLambda$030(this.argA, (String) a);
            case 17:  return PagesKt.acceptLabel$4(this.argA, (String) a);
            case 18:  return PagesKt.acceptLabel$5(this.argA, (String) a);
            case 19:  return PagesKt.editorWebErrorLambda$000(this.argA, (String) a);
            case 20:  return PagesKt.editorWebErrorLambda$020(this.argA, (String) a);
            case 21:  return PagesKt.webErrorLabel$1(this.argA, (String) a);
            case 22:  return PagesKt.editorWebErrorLambda$030(this.argA, (String) a);
            case 23:  return PagesKt.webErrorLabel$4(this.argA, (String) a);
            case 24:  return PagesKt.editorWebErrorLambda$050(this.argA, (String) a);
            case 25:  return PagesKt.webErrorLabel$6(this.argA, (String) a);
            case 26:  return PagesKt.playerLabel$0(this.argA, (String) a);
            case 27:  return PagesKt.editorFooterLambda$000(this.argA, (String) a);
            case 28:  return PagesKt.editorPlayerLambda$011(this.argA, (String) a);
            default: return PagesKt.editorFooterLambda$010(this.argA, (String) a);
        }
    }
}
