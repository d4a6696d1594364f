/*
 * Runtime-visible, method-only annotation with four string members and an int modifiers value;
 * none has a default, so every annotated method supplies all five.
 */
package app.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Aspect DSL: MethodInjection
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodInjection {
    String pattern();
    String kind();
    String name();
    String targetType();
    int modifiers();
}
