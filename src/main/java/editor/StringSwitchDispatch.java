/*
 * Forwards a one-argument ValueCallback2 call to one of thirty PagesKt handlers, passing the
 * captured int and the argument cast to String. The selector, fixed when the object is built, is
 * the only thing that differs between instances; the handler names fall into search, footer, chat,
 * wizard and accept-before groups.
 */
package editor;

import functions.ValueCallback2;

/** String-arg dispatch: the selector picks which handler receives the captured value and the string. */
public final class StringSwitchDispatch implements ValueCallback2 {
    /**
     * Values 0 to 28 select named cases; everything else, including negatives, reaches
     * acceptBeforeLabel$4.
     */
    public final int selector;
    public final int $value;

    /**
     * The selector is the second argument; new StringSwitchDispatch(2, 13) calls
     * editorWizardLambda$0$1(2, s).
     */
    public StringSwitchDispatch(int value, int i) {
        this.selector = i;
        this.$value = value;
    }

    @Override // functions.ValueCallback2
    public final Object invoke(Object p0) {
        // A non-String argument throws ClassCastException in the chosen branch, while null is cast
        // without error and handed to the handler as is.
        switch (selector) {
            case 0:
                return PagesKt.editorSearchLambda$0$0($value, (String) p0);
            case 1:
                return PagesKt.searchLabel$1($value, (String) p0);
            case 2:
                return PagesKt.editorSearchLambda$2$0($value, (String) p0);
            case 3:
                return PagesKt.editorFooterLambda$0$2($value, (String) p0);
            case 4:
                return PagesKt.editorFooterLambda$3$0($value, (String) p0);
            case 5:
                return PagesKt.mainLabel$0$3($value, (String) p0);
            case 6:
                return PagesKt.editorFooterLambda$4$0($value, (String) p0);
            case 7:
                return PagesKt.jsonLabel$0$3($value, (String) p0);
            case 8:
                return PagesKt.editorChatLambda$0$0($value, (String) p0);
            case 9:
                return PagesKt.acceptBeforeLabel$2($value, (String) p0);
            case 10:
                return PagesKt.chatLabel$1($value, (String) p0);
            case 11:
                return PagesKt.chatLabel$2($value, (String) p0);
            case 12:
                return PagesKt.editorWizardLambda$0$0($value, (String) p0);
            case 13:
                return PagesKt.editorWizardLambda$0$1($value, (String) p0);
            case 14:
                return PagesKt.editorWizardLambda$1$0($value, (String) p0);
            case 15:
                return PagesKt.wizardLabel$2($value, (String) p0);
            case 16:
                return PagesKt.wizardLabel$3($value, (String) p0);
            case 17:
                return PagesKt.wizardLabel$4($value, (String) p0);
            case 18:
                return PagesKt.editorAcceptBeforeLambda$3$0($value, (String) p0);
            case 19:
                return PagesKt.applyWizardField$4($value, (String) p0);
            case 20:
                return PagesKt.editorWizardLambda$6$0($value, (String) p0);
            case 21:
                return PagesKt.wizardLabel$7($value, (String) p0);
            case 22:
                return PagesKt.applyWizardEditField$2($value, (String) p0);
            case 23:
                return PagesKt.wizardLabel$9($value, (String) p0);
            case 24:
                return PagesKt.applyChatTitleField$3($value, (String) p0);
            case 25:
                return PagesKt.editorChatTitleLambda$1$0($value, (String) p0);
            case 26:
                return PagesKt.editorChatTitleLambda$2$1($value, (String) p0);
            case 27:
                return PagesKt.editorChatTitleLambda$3$0($value, (String) p0);
            case 28:
                return PagesKt.editorChatTitleLambda$4$0($value, (String) p0);
            default:
                return PagesKt.acceptBeforeLabel$4($value, (String) p0);
        }
    }
}
