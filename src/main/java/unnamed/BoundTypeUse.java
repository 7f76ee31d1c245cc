/*
 * Declares a runtime-retained, documented type-use and type-parameter annotation whose
 * meta-annotations name its default qualifiers, its allowed explicit lower and upper bound kinds,
 * and a lower-bound default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultQualifiers({TypeUseGroupMarker.class, ProviderAnnotation.class, TypeAnnotationGroup.class,
        TypeUseMarker.class})
@BoundKinds({AnnotationTarget.EXPLICIT_LOWER_BOUND, AnnotationTarget.EXPLICIT_UPPER_BOUND})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@DefaultBound(AnnotationTarget.LOWER_BOUND)
public @interface BoundTypeUse {}
