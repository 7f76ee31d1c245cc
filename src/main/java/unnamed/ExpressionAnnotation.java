/*
 * Runtime-retained annotation for fields, methods and constructors that carries a required
 * expression string and optional import names, which default to an empty array.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedTargets(allowedTargets = {ElementKind.FUNCTION, ElementKind.FIELD, ElementKind.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ExpressionAnnotation {
    String expression();

    String[] imports() default {};
}
