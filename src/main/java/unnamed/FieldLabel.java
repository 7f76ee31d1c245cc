/*
 * Field annotation with an optional string label, empty by default, kept in source only and absent
 * at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.SOURCE)
public @interface FieldLabel {
    public String value() default "";
}
