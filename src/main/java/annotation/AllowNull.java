package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a parameter, field or return value that may be null (a second marker beside androidx's @Nullable).
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface AllowNull {
}
