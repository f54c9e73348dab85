/*
 * One-argument function that casts its input to String and passes it, with a stored callback, to
 * one of five handlers in ChatPageKt, ComposeKt, DialogKt and ElementKt.
 */
package ui.applin.core;

import kotlin.jvm.functions.Function1;

public final class UnaryMappingLambda implements Function1 {
    // Selects which function this instance forwards to.
    public final int $r8$classId;
    public final Function1 f$0;

    public UnaryMappingLambda(Function1 callback, int i) {
        this.$r8$classId = i;
        this.f$0 = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 calls notifyUploadUrl, 1 calls invokeTitleAction, 2 calls invokeUploadPick, 3
        // calls passwordValueChanged, and any other value calls inputValueChanged. A non-String
        // input throws ClassCastException, while null passes the cast and reaches the handler as
        // null.
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                return ChatPageKt.notifyUploadUrl(this.f$0, str);
            case 1:
                String str2 = (String) obj;
                return ComposeKt.invokeTitleAction(this.f$0, str2);
            case 2:
                String str3 = (String) obj;
                return DialogKt.invokeUploadPick(this.f$0, str3);
            case 3:
                String str4 = (String) obj;
                return ElementKt.passwordValueChanged(this.f$0, str4);
            default:
                String str5 = (String) obj;
                return ElementKt.inputValueChanged(this.f$0, str5);
        }
    }
}
