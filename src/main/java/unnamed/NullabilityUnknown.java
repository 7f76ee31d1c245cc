/*
 * Annotation kept at runtime on fields, methods and parameters. It marks their nullness as unknown
 * through NonnullQualifier with NullnessWhen.UNKNOWN.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@NonnullDefault
@NonnullQualifier(when = NullnessWhen.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface NullabilityUnknown {
}
