/*
 * Declares a documented, runtime-retained annotation for type uses and type parameters. It is tied
 * by @TypeQualifier to BoundsQualifier, and @TypeBounds lists explicit lower and upper bounds as
 * its targets.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifier(BoundsQualifier.class)
@TypeBounds(
        {
                AnnotationTarget.EXPLICIT_LOWER_BOUND,
                AnnotationTarget.EXPLICIT_UPPER_BOUND
        }
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseBoundsMarker {
}
