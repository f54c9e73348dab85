/*
 * Forwards a composable call to one of two back handler composables: selector 0 uses
 * BackHandlerKt.a, and any other value uses the material3 BackHandler_androidKt.b. Each receives
 * the flag, the NodeFactory and the two ints Y and Z unchanged, plus the composer and the boxed
 * changed flags cast from the invoke arguments.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import functions.ComposableContent;
import functions.NodeFactory;

public final class e_2 implements ComposableContent {
   public final int x;
   public final boolean y;
   public final NodeFactory X;
   public final int Y;
   public final int Z;

   public e_2(boolean y, NodeFactory onBack, int Y, int Z, int x) {
      this.x = x;
      this.y = y;
      this.X = onBack;
      this.Y = Y;
      this.Z = Z;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.x) {
         case 0:
            return BackHandlerKt.a(this.y, this.X, this.Y, this.Z, (Composer)composer, (Integer)changed);
         default:
            return BackHandler_androidKt.b(this.y, this.X, this.Y, this.Z, (Composer)composer, (Integer)changed);
      }
   }
}
