/*
 * Has the same shape as StringDispatcherS with a different table: an int and a selector become a
 * String callback that passes the int and the string to one of 30 PagesKt functions.
 */
package editor;

import functions.ValueCallback2;

public final class StringDispatcherZ implements ValueCallback2 {

    /**
     * Values 0 to 28 are listed; any other value, including 29 and negatives, calls
     * PagesKt.editorPageLambda$000.
     */
    public final int kind;

    /**
     * Forwarded unchanged, ahead of the string, to every target.
     */
    public final int argA;

    /**
     * Constructed as (value, selector). For example, new StringDispatcherZ(3, 9) later calls
     * PagesKt.applyChatCardField(3, s).
     */
    public StringDispatcherZ(int a, int c) {
        this.kind = c;
        this.argA = a;
    }

    /**
     * Both fields are final, so repeated calls with the same string reach the same target with the
     * same arguments.
     */
    @Override
    public final Object invoke(Object a) {

        // The string is cast without a check, so null reaches the target as null, and any other
        // value that is not a String throws ClassCastException before the call.
        switch (this.kind) {
            case 0:  return PagesKt.editorProfileLambda$011(this.argA, (String) a);
            case 1:  return PagesKt.profileLabel$2(this.argA, (String) a);
            case 2:  return PagesKt.profileLabel$3(this.argA, (String) a);
            case 3:  return PagesKt.editorProfileLambda$040(this.argA, (String) a);
            case 4:  return PagesKt.editorProfileLambda$050(this.argA, (String) a);
            case 5:  return PagesKt.editorProfileLambda$060(this.argA, (String) a);
            case 6:  return PagesKt.editorProfileLambda$070(this.argA, (String) a);
            case 7:  return PagesKt.profileLabel$8(this.argA, (String) a);
            case 8:  return PagesKt.editorProfileLambda$090(this.argA, (String) a);

            case 9:  return PagesKt.applyChatCardField(this.argA, (String) a);

            case 10:  return PagesKt.splashLabel$0(this.argA, (String) a);
            case 11:  return PagesKt.splashLabel$1(this.argA, (String) a);
            case 12:  return PagesKt.splashLabel$2(this.argA, (String) a);

            case 13:  return PagesKt.applySplashField(this.argA, (String) a);

            case 14:  return PagesKt.editorSplashLambda$040(this.argA, (String) a);
            case 15:  return PagesKt.editorSplashLambda$050(this.argA, (String) a);
            case 16:  return PagesKt.editorSplashLambda$060(this.argA, (String) a);

            case 17:  return PagesKt.editorAcceptAfterLambda$000(this.argA, (String) a);
            case 18:  return PagesKt.editorAcceptAfterLambda$010(this.argA, (String) a);

            case 19:  return PagesKt.applyAcceptAfterField(this.argA, (String) a);

            case 20:  return PagesKt.chatCardLabel$9(this.argA, (String) a);
            case 21:  return PagesKt.acceptAfterLabel$3(this.argA, (String) a);
            case 22:  return PagesKt.editorAcceptAfterLambda$040(this.argA, (String) a);

            case 23:  return PagesKt.editorEmptyLambda$000(this.argA, (String) a);
            case 24:  return PagesKt.editorEmptyLambda$010(this.argA, (String) a);

            case 25:  return PagesKt.renderEmptyField(this.argA, (String) a);

            case 26:  return PagesKt.emptyLabel$3(this.argA, (String) a);
            case 27:  return PagesKt.editorEmptyLambda$040(this.argA, (String) a);

            case 28:  return PagesKt.applyEmptyField(this.argA, (String) a);

            // No selector is rejected; whatever kind is unmatched runs this call.
            default: return PagesKt.editorPageLambda$000(this.argA, (String) a);
        }
    }
}
