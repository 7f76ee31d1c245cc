/*
 * Marker annotation with no elements, kept at runtime and documented, that applies to methods and
 * constructors and itself carries AnnotationMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationMarker
@Documented
@Retention ( RetentionPolicy.RUNTIME )
@Target ( { ElementType.METHOD, ElementType.CONSTRUCTOR } )
public @interface MethodAnnotation2 {
}
