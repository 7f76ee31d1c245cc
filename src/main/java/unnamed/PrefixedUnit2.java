package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Type annotation carrying a prefix, {@link PrefixKind#one} by default. */
@ParentQualifier(BaseQualifier.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PrefixedUnit2 {
  // PrefixKind.one applies when the annotation is written without a value.
  PrefixKind value() default PrefixKind.one;
}
