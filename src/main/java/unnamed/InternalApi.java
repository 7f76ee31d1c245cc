/*
 * Declares a source-only qualifier annotation whose empty target list leaves Java no element on
 * which it may stand directly.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierParent(TypeMarker2.class)
@Target({})
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface InternalApi {
}
