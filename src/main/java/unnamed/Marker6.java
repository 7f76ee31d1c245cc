/*
 * Deprecated, documented marker annotation with no members, applicable only to types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Target(value={ElementType.TYPE})
public @interface Marker6 {
}
