/*
 * Handler that ignores every throwable, null included.
 */
package app.handler;

public class SilentHandler implements UncaughtHandler {
   @Override
   public void handle(Throwable throwable) {
   }
}
