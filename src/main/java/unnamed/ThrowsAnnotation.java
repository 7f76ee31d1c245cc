package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates the annotated declaration can throw the specified types of exceptions.
 *
 * Applicable to functions, property getters, property setters and constructors.
 */
@JR(o00ooooO.SOURCE)
@Wb0(
    allowedTargets = {
        o00ooooo.FUNCTION,
        o00ooooo.PROPERTY_GETTER,
        o00ooooo.PROPERTY_SETTER,
        o00ooooo.CONSTRUCTOR
    }
)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ThrowsAnnotation {
    // With source retention, this list is absent from class files and cannot be read by
    // reflection.
    Class<? extends Throwable>[] exceptionClasses();
}
