package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类型标识
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(value = {ElementType.TYPE})
public @interface TypeMarker {
}
