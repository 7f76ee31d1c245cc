/*
 * Marker annotation for types, declared with both Kotlin-style and Java meta-annotations set to
 * source retention, so it is dropped before bytecode and cannot be read at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

@RetentionMeta(RetentionKind.SOURCE)
@TargetMeta(allowedTargets = TargetKind.CLASS)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@SinceKotlin(version = "1.4")
public @interface ExperimentalApi {
}
