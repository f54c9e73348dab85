/*
 * Declares an empty interface with no members to implement.
 */
package android.support.v4.media.session;

public interface i {
}
