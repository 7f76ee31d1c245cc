/*
 * Documented annotation kept at runtime, marked as a qualifier nickname, whose when element
 * defaults to NullnessWhen.ALWAYS.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierNickname
public @interface ActivationPolicy {
    NullnessWhen when() default NullnessWhen.ALWAYS;
}
