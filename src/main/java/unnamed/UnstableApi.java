package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = {ElementKind.FUNCTION, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER, ElementKind.CLASS})
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
@Documented2
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(BinaryMode.BINARY)
public @interface UnstableApi {
}
