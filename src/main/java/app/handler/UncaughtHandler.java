package app.handler;

public interface UncaughtHandler {
   /**
    * Holds a Span, not an UncaughtHandler, and is set once when the interface initializes.
    */
   Span DEFAULT = createDefault();

   // Both handlers are created, but only the new span is returned.
   static Span createDefault() {
      new SilentHandler();
      Span span = new Span();
      new ThrowingHandler();
      return span;
   }

   void handle(Throwable throwable);
}
