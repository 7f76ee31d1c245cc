/*
 * Marker annotation for methods only, kept in class files but not visible through reflection at
 * run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Compatibility(BinaryMode.BINARY)
@Scope(allowedTargets = ElementKind.FUNCTION)
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface MethodMarker3 {
}
