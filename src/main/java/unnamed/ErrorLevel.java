/*
 * Annotation for other annotation types, kept in class files but not at runtime. Its level
 * defaults to ERROR, and WARNING is the only other choice.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@FallbackHolder(BinaryMode.BINARY)
@AllowedTargets(allowedTargets = AnnotationTargetKind.ANNOTATION_CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ErrorLevel {
    Level2 level() default Level2.ERROR;

    public enum Level2 {
        WARNING, ERROR
    }
}
