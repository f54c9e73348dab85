/*
 * Supplies a value on demand: invoke picks one of five parameterless factory calls using the
 * selector x fixed at construction, and any value outside 0 to 3 falls to the last one.
 */
package androidx.activity.compose;

import functions.NodeFactory;

public final class a_2 implements NodeFactory {
   public final int x;

   public a_2(int x) {
      this.x = x;
   }

   @Override
   public final Object invoke() {
      switch (this.x) {
         case 0:
            return ActivityResultRegistryKt.b();
         case 1:
            return LocalActivityResultRegistryOwner.a();
         case 2:
            return LocalFullyDrawnReporterOwner.a();
         case 3:
            return LocalOnBackPressedDispatcherOwner.a();
         default:
            return ReportDrawnKt.f();
      }
   }
}
