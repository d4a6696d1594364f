/*
 * Runtime-visible, method-only annotation pairing a pointcut string with an exception type string;
 * both are required because neither has a default.
 */
package app.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Aspect DSL: SoftException
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SoftException {
    String pointcut();
    String exceptionType();
}
