package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Type annotation for a kilo-prefixed unit. */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@UnitPrefixed(prefix = PrefixKind.kilo, quantity = Nullable6.class)
@TypeMarker(QuantityType.class)
@Documented
public @interface PrefixedUnit {}
