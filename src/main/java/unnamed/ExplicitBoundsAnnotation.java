/*
 * Runtime-retained annotation for type parameters and type uses, meta-annotated with two subtype
 * markers and the explicit lower and upper bound targets.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ReceiverBounds({SubtypeMarkerA.class, SubtypeMarkerB.class})
@TypeArgBounds({AnnotationTarget.EXPLICIT_LOWER_BOUND, AnnotationTarget.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface ExplicitBoundsAnnotation {}
