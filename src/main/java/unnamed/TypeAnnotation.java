/*
 * Annotation with no members, kept at runtime and usable on type uses and type parameters, with
 * qualifier and bound meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Qualifiers({TypeBoundAnnotation.class, TypeQualifier.class})
@Bounds({AnnotationTarget.EXPLICIT_LOWER_BOUND, AnnotationTarget.EXPLICIT_UPPER_BOUND})
public @interface TypeAnnotation { }
