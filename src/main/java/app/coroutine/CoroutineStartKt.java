/*
 * Starts coroutines from a function block, a block with a receiver, or an existing continuation.
 * Each path intercepts the continuation and hands it a successful Unit result through
 * k.resumeCancellableWith. Any throwable raised while creating or starting the coroutine goes to
 * dispatcherFailure. That method first completes the caller's completion with the failure and then
 * rethrows it unchecked through sneakyThrow.
 */
package app.coroutine;

import k5.k;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.z0_2;

public abstract class CoroutineStartKt {
   // Resumes the completion with the failure (unwrapped if needed), then rethrows it.
   private static final void dispatcherFailure(Continuation<?> completion, Throwable exception) {
      try {
         // A z0_2 is swapped for its cause, so the completion and the caller both see the
         // underlying failure rather than the wrapper.
         if (exception instanceof z0_2) {
            exception = ((z0_2)exception).getCause();
         }

         int companion = Result.y;
         completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
         // This throw is caught just below and rethrown through sneakyThrow; if resumeWith itself
         // throws, that throwable is rethrown instead.
         throw exception;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Runs block and routes any throwable it raises through the same failure path as the start
    * methods.
    */
   private static final void runSafely(Continuation<?> completion, Function0 block) {
      try {
         block.invoke();
      } catch (Throwable exception) {
         dispatcherFailure(completion, exception);
      }
   }

   public static final <T> void startCoroutineCancellable(Function1 block, Continuation<? super T> completion) {
      try {
         // The coroutine is built from block with completion as its final continuation, then
         // wrapped by the context's interceptor if there is one.
         Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, completion));
         int companion = Result.y;
         k.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.a));
      } catch (Throwable exception) {
         dispatcherFailure(completion, exception);
      }
   }

   public static final <R, T> void startCoroutineCancellable(Function2 block, R receiver, Continuation<? super T> completion) {
      try {
         Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, receiver, completion));
         int companion = Result.y;
         k.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.a));
      } catch (Throwable exception) {
         dispatcherFailure(completion, exception);
      }
   }

   public static final void startCoroutineCancellable(Continuation<? super Unit> block, Continuation<?> completion) {
      try {
         // Here block is already a continuation, so it is only intercepted, not created.
         Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(block);
         int companion = Result.y;
         k.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.a));
      } catch (Throwable exception) {
         dispatcherFailure(completion, exception);
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
