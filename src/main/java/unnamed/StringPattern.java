/*
 * Runtime-retained annotation for String elements that carries a pattern string and a NullnessWhen
 * value, which defaults to ALWAYS.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeConstraint(applicableTo = String.class)
public @interface StringPattern {
    String value();

    NullnessWhen when() default NullnessWhen.ALWAYS;
}
