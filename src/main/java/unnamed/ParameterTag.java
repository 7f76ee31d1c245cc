package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documented marker for method parameters, retained at runtime.
 */
@QualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@AppliesTo(ElementType.PARAMETER)
public @interface ParameterTag {
}
