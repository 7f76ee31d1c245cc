package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retained in class files but not visible through reflection at run time. The Kotlin and Java
 * targets each list the declaration kinds it may mark.
 */
@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(allowedTargets = { ElementKind.CLASS, ElementKind.PROPERTY, ElementKind.LOCAL_VARIABLE, ElementKind.VALUE_PARAMETER, ElementKind.CONSTRUCTOR, ElementKind.FUNCTION, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER, ElementKind.FILE, ElementKind.TYPEALIAS })
@Retention(RetentionPolicy.CLASS)
@Target({ java.lang.annotation.ElementType.CONSTRUCTOR, java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.LOCAL_VARIABLE, java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.PACKAGE, java.lang.annotation.ElementType.TYPE })
public @interface MarkerAnnotation4 {
    // Annotation types this marker refers to.
    Class<? extends Annotation>[] markerClass();
}
