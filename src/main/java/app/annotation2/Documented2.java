/*
 * Annotation with one required string value, kept at run time.
 */
package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Documented2 {

    String value();
}
