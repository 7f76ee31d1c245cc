package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import com.google.common.annotations.GwtCompatible;

/**
 * Marks a field, method or parameter whose nullness is unknown.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@NullnessQualifier(when = NullnessWhen.UNKNOWN)
@GwtCompatible
@NonnullDefault
public @interface NullnessHint {
}
