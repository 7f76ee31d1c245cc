/*
 * Documented, runtime-retained annotation handled by MarkerHandler; its empty target list means it
 * can't annotate declarations directly.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@HandledBy(MarkerHandler.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@SourceMarker
public @interface InternalMarker2 {
}
