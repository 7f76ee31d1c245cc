/*
 * Runtime-kept annotation carrying a string label on type uses and type parameters, linked to
 * TypeLabelHandler through HandledBy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@HandledBy(TypeLabelHandler.class)
public @interface TypeLabel {
  String value();
}
