/*
 * Source-only marker annotation for fields and methods, so it is absent from class files. It
 * declares both the Java retention and target and the project's RetentionMarker and TargetMarker,
 * which also list file, property getter and property setter.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionMarker(BinaryMode.SOURCE)
@TargetMarker(allowedTargets = {ElementKind.FILE, ElementKind.FUNCTION, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER, ElementKind.FIELD})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldMethodMarker {
}
