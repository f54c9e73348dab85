/*
 * Contract for checking an exception class handed to validateClass.
 */
package app.futures;

public interface ExceptionValidator {
    void validateClass(Class<? extends Exception> exception);
}
