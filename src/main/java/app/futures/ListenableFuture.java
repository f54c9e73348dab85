/*
 * Redeclares Listenable's addListener, which takes a listener and an executor.
 */
package app.futures;

import java.util.concurrent.Executor;

public interface ListenableFuture extends Listenable {
    @Override
    void addListener(Runnable listener, Executor executor);
}
