/*
 * Runtime-retained annotation carrying a single name.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

@KotlinTarget(allowedTargets = ElementKind.TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@DocumentedApi
@SinceKotlin(version = "1.1")
public @interface NamedMarker {
    String name();
}
