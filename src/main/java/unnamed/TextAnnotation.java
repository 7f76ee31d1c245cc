package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type qualifier holding a list of expressions and optional offsets for them.
 */
@M90(Zd.class)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TextAnnotation {
    @Qb
    String[] value();
    // Defaults to empty, so only value needs to be given.
    @Qb
    String[] offset() default {};
}
