/*
 * A runtime-retained annotation for types, fields, methods and parameters that carries Nonnull
 * with an unknown nullness together with a non-null default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import com.google.common.annotations.GwtCompatible;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Nonnull(when = NullnessWhen.UNKNOWN)
@GwtCompatible
@NonnullDefault
public @interface MarkerAnnotation {
}
