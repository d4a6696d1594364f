/*
 * Runtime-visible, method-only annotation carrying two strings and a boolean flag; none has a
 * default, so every use must set all three.
 */
package app.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Aspect DSL: DeclaredError
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DeclaredError {
    String pointcut();
    String message();
    boolean isError();
}
