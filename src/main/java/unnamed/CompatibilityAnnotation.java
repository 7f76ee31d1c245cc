package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationMarker
@KotlinTarget(allowedTargets = { ElementKind.FUNCTION, ElementKind.PROPERTY, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER })
@KotlinRetention(BinaryMode.RUNTIME)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CompatibilityAnnotation {
}
