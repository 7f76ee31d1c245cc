/*
 * Annotation for methods and property accessors, kept only in source and dropped by the compiler,
 * so it is absent from class files and reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionAnnotation(BinaryMode.SOURCE)
@TargetAnnotation(allowedTargets = {ElementKind.FUNCTION, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER})
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
@Documented2
public @interface SourceOnlyAnnotation {
}
