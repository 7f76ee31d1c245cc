/*
 * Runtime-kept type-use annotation for types and type parameters that may be null. It is marked as
 * a type qualifier linked to NullableChecker, with three listed bound targets.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Annotation for types which may hold a null value. */
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierNickname(NullableChecker.class)
@TypeQualifierBounds({
        AnnotationTarget.IMPLICIT_UPPER_BOUND,
        AnnotationTarget.IMPLICIT_LOWER_BOUND,
        AnnotationTarget.EXCEPTION_PARAMETER})
@TypeQualifierMarker
@Retention(RetentionPolicy.RUNTIME)
public @interface NullableType {}
