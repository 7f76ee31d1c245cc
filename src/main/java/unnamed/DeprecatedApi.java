/*
 * Declares a class-retained deprecation annotation for declarations and type uses, holding a
 * message, a Kotlin DeprecationLevel and a ReplaceWith.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

/** Deprecation with a message, a level and a replacement (like Kotlin's @kotlin.Deprecated). */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE, ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface DeprecatedApi {
    // Has no default, so each use must supply it.
    String message();
    DeprecationLevel level() default DeprecationLevel.WARNING;
    // Defaults to an empty expression with no imports.
    ReplaceWith replaceWith() default @ReplaceWith(expression = "", imports = {});
}
