/*
 * Turns a one-argument ValueCallback2 call into a call on one of twenty-one handlers, each
 * receiving the captured int first and the argument second. Unlike the other dispatch classes, the
 * argument type depends on the selector: String for 0 to 17, Integer for 18 and 19, ElementItem
 * for anything else.
 */
package editor;

import functions.ValueCallback2;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.sequences.SequencesKt___SequencesKt;

import ui.applin.core.ComposeKt;
import ui.applin.core.ElementItem;

/** Mixed-types dispatch (String, Int or ElementItem argument). */
public final class MixedSwitchDispatch implements ValueCallback2 {
    public final int selector;
    public final int $value;

    public MixedSwitchDispatch(int value, int i) {
        this.selector = i;
        this.$value = value;
    }

    @Override // functions.ValueCallback2
    public final Object invoke(Object p0) {
        // The argument is cast per branch, so the caller must pass the type that matches the
        // selector; a String sent with selector 18 throws ClassCastException. A null argument
        // passes any of these casts unchanged.
        switch (selector) {
            case 0:
                return PagesKt.editorChatTitleLambda$5$0($value, (String) p0);
            case 1:
                return PagesKt.editorChatCardLambda$0$0($value, (String) p0);
            case 2:
                return PagesKt.applyMarkdownField$3($value, (String) p0);
            case 3:
                return PagesKt.chatCardLabel$1$1($value, (String) p0);
            case 4:
                return PagesKt.chatStyleLabel$0$3($value, (String) p0);
            case 5:
                return PagesKt.chatStyleLabel$10($value, (String) p0);
            case 6:
                return PagesKt.editorChatStyleLambda$1$0($value, (String) p0);
            case 7:
                return PagesKt.editorChatStyleLambda$2$1($value, (String) p0);
            case 8:
                return PagesKt.editorChatStyleLambda$3$0($value, (String) p0);
            case 9:
                return PagesKt.editorChatStyleLambda$4$1($value, (String) p0);
            case 10:
                return PagesKt.applyChatStyleField$3($value, (String) p0);
            case 11:
                return PagesKt.editorChatStyleLambda$6$0($value, (String) p0);
            case 12:
                return PagesKt.chatStyleLabel$7($value, (String) p0);
            case 13:
                return PagesKt.chatStyleLabel$8($value, (String) p0);
            case 14:
                return PagesKt.editorChatCardLambda$2$0($value, (String) p0);
            case 15:
                return PagesKt.editorChatStyleLambda$9$0($value, (String) p0);
            case 16:
                return PagesKt.applyChatCardTextField$2($value, (String) p0);
            case 17:
                return PagesKt.editorChatCardLambda$4$0($value, (String) p0);
            // These two branches call the single-letter helpers with the captured int and an
            // Integer, reading the same field the String branches use.
            case 18:
                return CollectionsKt___CollectionsKt.a(this.$value, (Integer) p0);
            case 19:
                return SequencesKt___SequencesKt.m(this.$value, (Integer) p0);
            // Any selector other than 0 to 19, negatives included, reaches this branch and needs
            // an ElementItem argument.
            default:
                return ComposeKt.elements4ListingAction$lambda$24(this.$value, (ElementItem) p0);
        }
    }
}
