/*
 * Documented, runtime-retained annotation for type uses and type parameters. It is declared as a
 * subtype qualifier of MarkerAnnotation3, allowed on explicit lower and upper bounds, and applied
 * by default at lower bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeQualifier({
    MarkerAnnotation3.class
})
@AllowedLocations (
          value = 
          {
            BoundKind.EXPLICIT_LOWER_BOUND, 
            BoundKind.EXPLICIT_UPPER_BOUND
          }
          )
@Documented
@Retention (RetentionPolicy.RUNTIME)
@Target (
          value = 
          {
            ElementType.TYPE_USE, 
            ElementType.TYPE_PARAMETER
          }
          )
@DefaultLocation (   BoundKind.LOWER_BOUND)
public @interface TypeBounds
{
    
}
