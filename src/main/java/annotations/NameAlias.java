/*
 * Declares a field-and-method annotation holding one string, kept in class files but not visible
 * at runtime.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 命名指定
 */
@Retention(RetentionPolicy.CLASS)
@Target(value = {ElementType.FIELD, ElementType.METHOD})
public @interface NameAlias {
    String value();
}
