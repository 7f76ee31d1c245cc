/*
 * Marker annotation for Java types and methods, and for Kotlin functions, property accessors and
 * classes. Class retention keeps it in compiled class files but hides it from runtime reflection,
 * and it is shown in generated documentation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@KotlinTarget(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CLASS})
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
@Documented2
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
public @interface UnstableApi {
}
