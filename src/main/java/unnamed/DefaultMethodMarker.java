/*
 * Runtime-retained annotation for methods, further limited to Kotlin functions and properties. It
 * is deprecated at the hidden level, with a message pointing users to the all or all-compatibility
 * -Xjvm-default modes.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

@TargetSpec(allowedTargets = {ElementKind.FUNCTION, ElementKind.PROPERTY})
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@DeprecatedMarker(level = DeprecationLevel.HIDDEN, message = "Switch to new -Xjvm-default modes: `all` or `all-compatibility`")
@SinceKotlin(version = "1.2")
public @interface DefaultMethodMarker {
}
