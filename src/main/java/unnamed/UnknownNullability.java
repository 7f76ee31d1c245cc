/*
 * Annotation kept at runtime for fields, methods and parameters, marking nullability as unknown
 * through a TypeQualifier with When.UNKNOWN. It is itself annotated GwtCompatible and
 * NonnullDefault.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import com.google.common.annotations.GwtCompatible;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@TypeQualifier(when = When.UNKNOWN)
@GwtCompatible
@NonnullDefault
public @interface UnknownNullability {
}
