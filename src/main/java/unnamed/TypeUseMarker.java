/*
 * Runtime-retained, documented annotation for any type use or type parameter, with an empty
 * QualifierSupertypes list and the HierarchyDefault and SourceMarker meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierSupertypes({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@HierarchyDefault
@SourceMarker
public @interface TypeUseMarker {
}
