/*
 * Annotation with no members, allowed on type uses and type parameters. It is kept at runtime for
 * reflection, included in generated docs, and tagged with QualifierParent naming
 * AnnotationProcessor.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierParent(AnnotationProcessor.class)
public @interface TypeUseMarker4 {
}
