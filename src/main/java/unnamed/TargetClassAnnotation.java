/*
 * Type annotation that names a related class through forClass. It is kept in class files but is
 * not readable through reflection at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionSpec(RetentionLevel.BINARY)
@TargetSpec(allowedTargets = TargetKind.CLASS)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@MetaMarker
@TypeMarker
public @interface TargetClassAnnotation {

    Class<?> forClass();
}
