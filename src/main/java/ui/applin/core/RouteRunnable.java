package ui.applin.core;

/**
 * Runnable that restarts the current page.
 */
public final class RouteRunnable implements Runnable {
    /**
     * Holds no state, so one instance can be reused for every restart.
     */
    @Override
    public void run() {
        RouteKt.restartCurrentPage();
    }
}
