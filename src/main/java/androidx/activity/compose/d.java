/*
 * Wraps a boolean and one target object as a parameterless factory. invoke picks one of five
 * helpers by the selector x and always passes y first, followed by X cast to the type that helper
 * expects. Any selector above 3 goes to the pull-refresh indicator helper.
 */
package androidx.activity.compose;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;

import functions.NodeFactory;

import kotlinx.coroutines.flow.o;

public final class d implements NodeFactory {
   public final int x;
   public final Object X;
   public final boolean y;

   public d(boolean y, Object target, int x) {
      this.x = x;
      this.y = y;
      this.X = target;
   }

   /**
    * Fixes the selector to 0, so an instance built this way always calls BackHandlerKt.c with the
    * given callback and flag.
    */
   public d(BackHandlerKt$BackHandler$backCallback$1$1 callback, boolean y) {
      this.x = 0;
      this.X = callback;
      this.y = y;
   }

   @Override
   public final Object invoke() {
      switch (this.x) {
         case 0:
            return BackHandlerKt.c((BackHandlerKt$BackHandler$backCallback$1$1)this.X, this.y);
         case 1:
            return ContextMenuUi_androidKt.f(this.y, (NodeFactory)this.X);
         case 2:
            return BasicTextFieldKt.k(this.y, (o)this.X);
         case 3:
            return CoreTextFieldKt.o(this.y, (LegacyPlatformTextInputServiceAdapter)this.X);
         default:
            return PullRefreshIndicatorKt.a(this.y, (PullRefreshState)this.X);
      }
   }
}
