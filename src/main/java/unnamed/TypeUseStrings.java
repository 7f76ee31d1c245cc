/*
 * Declares a runtime-retained qualifier for type uses and type parameters, whose value is a string
 * array, placed under StringsTop through Supertypes.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Type-use qualifier holding {@link String} values. */
@Supertypes(StringsTop.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseStrings {
  // There is no default, so every use must supply the strings.
  String[] value();
}
