/*
 * Runtime-retained type annotation that marks a value as a milli-prefixed multiple of the
 * Nullable6 quantity, under the TypeMarker qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(TypeMarker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MultipleOfUnit(prefix = PrefixKind.milli, quantity = Nullable6.class)
public @interface DurationUnit {
}
