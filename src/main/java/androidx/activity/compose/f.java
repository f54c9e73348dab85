/*
 * Forwards a DisposableEffectScope, together with the captured dispatcher, lifecycle owner and
 * callback, to one of two back handler helpers. Selector 0 requires the callback to be a
 * PredictiveBackHandlerCallback. Any other value requires a
 * BackHandlerKt$BackHandler$backCallback$1$1, and a callback of the wrong type makes the cast
 * throw ClassCastException.
 */
package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import functions.ValueCallback2;

public final class f implements ValueCallback2 {
   public final int x;
   public final OnBackPressedDispatcher y;
   public final LifecycleOwner X;
   public final OnBackPressedCallback Y;

   public f(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, OnBackPressedCallback callback, int x) {
      this.x = x;
      this.y = dispatcher;
      this.X = owner;
      this.Y = callback;
   }

   @Override
   public final Object invoke(Object scope) {
      switch (this.x) {
         case 0:
            return PredictiveBackHandlerKt.a(this.y, this.X, (PredictiveBackHandlerCallback)this.Y, (DisposableEffectScope)scope);
         default:
            return BackHandlerKt.b(this.y, this.X, (BackHandlerKt$BackHandler$backCallback$1$1)this.Y, (DisposableEffectScope)scope);
      }
   }
}
