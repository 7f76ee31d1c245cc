/*
 * Declares an annotation, kept at runtime on fields, methods and parameters, that carries a
 * nullness qualifier whose when value is UNKNOWN.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@NullnessQualifier(when = NullnessWhen.UNKNOWN)
@QualifierNickname
@GwtCompatible
public @interface NullabilityHint {
}
