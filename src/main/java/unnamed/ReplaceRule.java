/*
 * Annotation for fields, retained at runtime so reflection can read it. It carries three strings:
 * subsequence, from and to.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ReplaceRule {
    @MethodOnly
    String subsequence();

    @MethodOnly
    String from();

    @MethodOnly
    String to();
}
