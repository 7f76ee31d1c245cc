/*
 * Annotation whose only element lists annotation classes.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * It is kept in class files but not visible through reflection at run time. It applies to many
 * Java and Kotlin declaration kinds, including packages, files and type aliases.
 */
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = { AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FILE, AnnotationTarget.TYPEALIAS })
@Retention(RetentionPolicy.CLASS)
@Target({ java.lang.annotation.ElementType.CONSTRUCTOR, java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.LOCAL_VARIABLE, java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.PACKAGE, java.lang.annotation.ElementType.TYPE })
public @interface MarkerAnnotation4 {
    // Required: the annotation types this marker refers to.
    Class<? extends Annotation>[] markerClass();
}
