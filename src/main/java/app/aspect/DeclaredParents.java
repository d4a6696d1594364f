/*
 * Runtime-visible, method-only annotation holding a target pattern, parent types text and a
 * boolean; with no defaults, each use must give all three.
 */
package app.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Aspect DSL: DeclaredParents
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DeclaredParents {
    String targetTypePattern();
    String parentTypes();
    boolean isExtends();
}
