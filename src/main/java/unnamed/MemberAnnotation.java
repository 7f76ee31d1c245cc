/*
 * Annotation that carries one string value and applies to fields, methods and property accessors;
 * it is kept in class files but cannot be read through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionSpec(RetentionKind.BINARY)
@TargetSpec(allowedTargets = {TargetKind.FIELD, TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface MemberAnnotation {
    String value();
}
