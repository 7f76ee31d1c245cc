/*
 * Class-retained meta-annotation for annotation types that carries an array of ModifierKind
 * values, with the deprecated array of javax Modifier kept alongside. Both default to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface ModifierOverride {
    ModifierKind[] modifier() default {};

    @Deprecated
    Modifier[] value() default {};
}
