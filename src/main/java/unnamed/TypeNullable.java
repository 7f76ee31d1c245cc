/*
 * Runtime-retained qualifier annotation for type uses and type parameters. It is linked to
 * NullableChecker and applied by default to lower bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierSource(NullableChecker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierDefault(AnnotationTarget.LOWER_BOUND)
public @interface TypeNullable {
}
