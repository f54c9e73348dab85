/*
 * Empty interface; implementing it adds no methods or constants.
 */
package kotlin;

public interface f {
}
