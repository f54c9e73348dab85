/*
 * Implements a two-argument Kotlin function that, when given a Composer and an Integer, calls one
 * of three static functions with up to five captured objects and a changed value. Kind selects the
 * target. The general constructor takes kind explicitly, while the second constructor always
 * produces kind 2.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatch implements Function2 {
    public final int kind; public final Object target; public final Object first; public final Object second; public final Object third; public final Object fourth; public final int changed;
    public ComposableLambdaDispatch(Object target, Object first, Object second, Object third, Object fourth, int changed, int kind){this.kind=kind;this.target=target;this.first=first;this.second=second;this.third=third;this.fourth=fourth;this.changed=changed;}
    /**
     * The parameters arrive in the order second, third, first, fourth. Invoke passes them to
     * ComposableLambdaImpl.n in that same order, so the field names do not match argument
     * positions.
     */
    public ComposableLambdaDispatch(ComposableLambdaImpl target, Object second, Object third, Object first, Object fourth, int changed){
        this.kind = 2;
        this.target = target;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.changed = changed;
    }
    @Override public final Object invoke(Object c, Object ch){
        switch(kind){
            // Here first is cast to TransitionAnimationState and fourth to FiniteAnimationSpec.
            // The second and third arguments pass uncast.
            case 0: return TransitionKt.i((Transition) target, (Transition.TransitionAnimationState) first, second, third, (FiniteAnimationSpec) fourth, changed, (Composer) c, (Integer) ch);
            // All five captured objects must be Function2 instances, or the cast fails.
            case 1: return ListItemKt.b((Function2) target, (Function2) first, (Function2) second, (Function2) third, (Function2) fourth, changed, (Composer) c, (Integer) ch);
            // Reached by kind 2 from the dedicated constructor, or by any kind other than 0 or 1
            // passed to the general constructor.
            default: return ComposableLambdaImpl.n((ComposableLambdaImpl) target, second, third, first, fourth, changed, (Composer) c, (Integer) ch);
        }
    }
}
