/*
 * Marker annotation with no members, for Java types, methods and constructors and for Kotlin
 * classes, constructors, functions and properties. It is kept in class files but not read at
 * runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * BINARY on the Kotlin side matches CLASS retention on the Java side, so both compilers see the
 * marker.
 */
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(
        allowedTargets = {
                AnnotationTarget.CLASS,
                AnnotationTarget.CONSTRUCTOR,
                AnnotationTarget.FUNCTION,
                AnnotationTarget.PROPERTY,
        }
)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(
        {
                ElementType.TYPE,
                ElementType.METHOD,
                ElementType.CONSTRUCTOR
        }
)
@Documented2
@SinceKotlin(
        version = "1.1"
)
public @interface ApiMarker {
}
