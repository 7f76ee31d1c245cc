/*
 * The empty @Target allows use only as a member value inside other annotations; kept in class
 * files only.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface RelationAnnotation {
    Class<?> value();
    String parentColumn() default "";
    String entityColumn() default "";
}
