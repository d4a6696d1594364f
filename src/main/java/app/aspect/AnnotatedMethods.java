/*
 * Method-only annotation kept at run time so reflection can read it; none of its three strings has
 * a default, so each use sets all.
 */
package app.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Aspect DSL: AnnotatedMethods
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AnnotatedMethods {
    String pattern();
    String annotation();
    String kind();
}
