package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type use or type parameter as having an explicit lower or upper bound.
 */
@ApplicableKinds({ClassKind.class, TypeLabel.class, FieldKind.class})
@BoundValues({AnnotationTarget.EXPLICIT_LOWER_BOUND, AnnotationTarget.EXPLICIT_UPPER_BOUND})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultBound(AnnotationTarget.LOWER_BOUND)
public @interface TypeBound {
}
