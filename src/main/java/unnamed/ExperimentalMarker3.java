/*
 * Annotation kept at runtime, included in documentation, and allowed only on classes and other
 * types, declared with both Kotlin and Java meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

@RetentionMode(RetentionKind.RUNTIME)
@TargetSet(allowedTargets = TargetKind.CLASS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented2
@SinceKotlin(
        version = "1.5"
)
public @interface ExperimentalMarker3 {
}
