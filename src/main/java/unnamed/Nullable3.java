/*
 * Marks fields, methods and parameters as possibly null. The annotation is kept at runtime and
 * acts as a type qualifier whose when value is UNKNOWN.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import com.google.common.annotations.GwtCompatible;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(when = When.UNKNOWN)
@GwtCompatible
@NonnullDefault
public @interface Nullable3 {}
