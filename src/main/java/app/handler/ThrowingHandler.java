/*
 * Wraps any non-null throwable in a RuntimeException and throws it; ignores null.
 */
package app.handler;

public class ThrowingHandler implements UncaughtHandler {
   @Override
   public void handle(Throwable throwable) {
      if (throwable != null) {
         throw new RuntimeException("Request threw uncaught throwable", throwable);
      }
   }
}
