/*
 * Runtime-retained, documented annotation that is itself annotated with QualifierDefault for
 * parameters and with WhenNonNull.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierDefault(ElementType.PARAMETER)
@WhenNonNull
public @interface ParameterAnnotation {
}
