/*
 * Implements a two-argument Kotlin function that forwards a Composer and an Integer to one of ten
 * static calls chosen by kind. Each call also receives two captured objects and the captured
 * changed value. Every case casts first and second to the types its target expects, so the objects
 * stored at construction must match the kind. A mismatch surfaces only at invoke time, as a
 * ClassCastException.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import editor.PagesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.applin.core.JsonScriptInterpreter;

public final class ComposableDispatchWide implements Function2 {
    /**
     * first and second are untyped because their types depend on kind. For example, kind 3 needs a
     * ProvidedValue and a Function2, while kind 7 needs an Object[] and a ComposableLambdaNImpl.
     */
    public final int kind; public final Object first; public final Object second; public final int changed;
    public ComposableDispatchWide(Object first, Object second, int changed, int kind){this.kind=kind;this.first=first;this.second=second;this.changed=changed;}
    /**
     * This overload differs from the one above only in where changed sits among the parameters.
     * Both fill the same fields, so the caller's argument order alone picks which overload runs.
     */
    public ComposableDispatchWide(Object first, int changed, Object second, int kind){this.kind=kind;this.first=first;this.second=second;this.changed=changed;}
    @Override public final Object invoke(Object c, Object ch){
        switch(kind){
            case 0: return Transition.b((Transition) first, second, changed, (Composer) c, (Integer) ch);
            case 1: return CanvasKt.b((Modifier) first, (Function1) second, changed, (Composer) c, (Integer) ch);
            case 2: return ContextMenuScope.a((ContextMenuScope) first, (ContextMenuColors) second, changed, (Composer) c, (Integer) ch);
            case 3: return CompositionLocalKt.a((ProvidedValue) first, (Function2) second, changed, (Composer) c, (Integer) ch);
            case 4: return CompositionLocalKt.c((ProvidedValue[]) first, (Function2) second, changed, (Composer) c, (Integer) ch);
            case 5: return CompositionLocalKt.b((CompositionLocalContext) first, (Function2) second, changed, (Composer) c, (Integer) ch);
            // The second argument passes through uncast, so it may be any object.
            case 6: return ComposableLambdaImpl.o((ComposableLambdaImpl) first, second, changed, (Composer) c, (Integer) ch);
            // In this case the Object[] comes first and changed sits between the array and the
            // ComposableLambdaNImpl, which is not the order the other cases use.
            case 7: return ComposableLambdaNImpl.a((Object[]) first, changed, (ComposableLambdaNImpl) second, (Composer) c, (Integer) ch);
            // As in case 7, changed is placed before second here.
            case 8: return PagesKt.pagesLambda3((List) first, changed, (MutableIntState) second, (Composer) c, (Integer) ch);
            // Reached for kind 9 and for any value outside 0 to 8.
            default: return JsonScriptInterpreter.itemsContent((JsonScriptInterpreter) first, (List) second, changed, (Composer) c, (Integer) ch);
        }
    }
}
