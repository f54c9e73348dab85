/*
 * Abstract subclass of AbstractFuture that adds no members.
 */
package app.futures;

public abstract class FutureBase extends AbstractFuture {
}
