/*
 * Runtime-retained qualifier for type uses and type parameters, declared as a qualifier for
 * BaseQualifier, that carries a PrefixKind defaulting to one.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierFor(BaseQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface UsageQualifier {

    PrefixKind value() default PrefixKind.one;
}
