/*
 * Declares a marker annotation with no members, listed in generated docs and kept in class files
 * but not visible through runtime reflection; Java allows it on types, methods, parameters,
 * constructors and annotation types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KtRetention(BinaryMode.BINARY)
@KtTarget(
   allowedTargets = {ElementKind.FUNCTION, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER, ElementKind.CONSTRUCTOR, ElementKind.ANNOTATION_CLASS, ElementKind.CLASS, ElementKind.VALUE_PARAMETER}
)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
@Documented2
public @interface ApiMarker3 {
}
