/*
 * Annotation type with no elements, retained and readable through reflection at runtime.
 */
package kotlin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d { }
