/*
 * Annotation giving lower and upper numeric bounds for a value; it is kept in class files but not
 * at run time, and fits nearly any declaration or type use.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The numeric range a value lies in (like androidx's @IntRange/@FloatRange). */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE, ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface ValueRange {
    // Lower bound; the negative-infinity default leaves the value unbounded below.
    double from() default Double.NEGATIVE_INFINITY;

    // Upper bound; positive infinity by default, so omitting it means no upper limit.
    double to() default Double.POSITIVE_INFINITY;
}
