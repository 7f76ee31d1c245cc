/*
 * Marker annotation for type uses and type parameters; with SOURCE retention the compiler discards
 * it, so it never reaches bytecode or reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Qualifiers({})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeMarker
@SourceMarker
public @interface TypeUseMarker14 {
}
