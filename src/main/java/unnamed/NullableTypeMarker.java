/*
 * A runtime-retained annotation for type uses and type parameters. It declares a nullability
 * qualifier for the null literal type and applies it at the lower bound.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierParents({})
@NullabilityQualifier(LiteralType.NULL)
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@BoundAnnotation(DefaultLocation.LOWER_BOUND)
@TypeUseMarker
public @interface NullableTypeMarker {
}
