/*
 * Marker annotation with no members, allowed only on classes, kept in compiled class files but not
 * visible through runtime reflection, with matching Kotlin and Java retention and target.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.RetentionPolicy;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.Retention;
import kotlin.annotation.Target;

@Retention(AnnotationRetention.BINARY)
@Target(allowedTargets = AnnotationTarget.CLASS)
@java.lang.annotation.Retention(RetentionPolicy.CLASS)
@java.lang.annotation.Target(ElementType.TYPE)
@SinceKotlin(version = "1.3")
public @interface CompileTimeMarker {}
