/*
 * Source-only annotation with an empty target list, so it can appear only as an element type
 * inside other annotations, not directly on a declaration.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@ClassMarker(TypeMarker2.class)
@Target(value = {})
@Retention(value = RetentionPolicy.SOURCE)
public @interface InternalMarker {
}
