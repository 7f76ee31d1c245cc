/*
 * Marks a field, method or parameter as having unknown nullness. The mark is kept at runtime and
 * declared as a nullness qualifier alias.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@NullnessQualifier(when = Applicability.UNKNOWN)
@QualifierAlias
@NullnessMarker
public @interface Nullable5 {}
