/*
 * Runtime-retained type-use qualifier, declared a subtype of ParentLevel, whose value defaults to
 * PrefixKind.one.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeQualifier(ParentLevel.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface DefaultLevel {
    PrefixKind value() default PrefixKind.one;
}
