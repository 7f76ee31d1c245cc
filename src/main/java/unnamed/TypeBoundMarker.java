/*
 * Runtime-retained, documented annotation for type uses and type parameters, placed at the
 * lower-bound location, defaulting to explicit lower and upper bounds, with no supertype
 * qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SupertypeQualifiers({})
@DefaultLocations({BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@BoundLocation(BoundKind.LOWER_BOUND)
public @interface TypeBoundMarker {}
