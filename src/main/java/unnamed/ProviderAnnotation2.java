/*
 * Source-only qualifier annotation linked to TypeMarker2; its empty Target permits use only within
 * annotation declarations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierOf(TypeMarker2.class)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface ProviderAnnotation2 {
}
