/*
 * Runtime-retained meta-annotation, placeable only on annotation types, whose value selects a
 * BinaryMode and defaults to RUNTIME.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
@AllowedTargets(allowedTargets = ElementKind.ANNOTATION_CLASS)
public @interface ClassRetention {
    BinaryMode value() default BinaryMode.RUNTIME;
}
