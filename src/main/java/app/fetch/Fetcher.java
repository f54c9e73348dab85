/*
 * Produces a fetch result; implementations here return it directly without suspending.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation<? super FetchResult> continuation);
}
