/*
 * Annotation kept in class files and placed only on types, whose markerClass lists annotation
 * classes; its own use requires opting in to ExperimentalSubclassMarker.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@OptInUsage(markerClass = ExperimentalSubclassMarker.class)
@SinceKotlin(version = "2.1")
public @interface OptInMarker {
    Class<? extends Annotation>[] markerClass();
}
