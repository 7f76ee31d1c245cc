/*
 * Runtime-retained qualifier declared as a subtype of SuperQualifier, for marking type uses and
 * type parameters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOfQualifier(SuperQualifier.class)
public @interface NonNullType2 {
}
