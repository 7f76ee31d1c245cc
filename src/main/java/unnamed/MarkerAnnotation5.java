/*
 * Declares an empty meta-annotation for annotation types only, kept in class files but not at
 * runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KRetention(AnnotationRetention.BINARY)
@KTarget(allowedTargets = { AnnotationTarget.ANNOTATION_CLASS })
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.ANNOTATION_TYPE })
@MustBeDocumented
public @interface MarkerAnnotation5 {
}
