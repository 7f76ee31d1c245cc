/*
 * Annotation allowed on types and methods, kept in class files but not visible at run time, with
 * two boolean flags that default to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
@F3
public @interface F3 {
    boolean emulated() default false;

    boolean serializable() default false;
}
