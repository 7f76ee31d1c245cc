package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Type-use qualifier below {@link TypeUseContainer} and {@link ParentQualifier}. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Supertypes({TypeUseContainer.class, ParentQualifier.class})
@AppliesToLocations({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultAtLocation(TypeLocation.LOWER_BOUND)
public @interface TypeUseMarker10 {}
