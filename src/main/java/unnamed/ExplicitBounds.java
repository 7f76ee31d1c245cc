/*
 * Runtime-retained, documented annotation for type uses and type parameters, tagged for explicit
 * lower and upper bound targets and bound to DefaultImplClass.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@AnnotationTargets({AnnotationTarget.EXPLICIT_LOWER_BOUND, AnnotationTarget.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@ImplementedBy(DefaultImplClass.class)
public @interface ExplicitBounds {
}
