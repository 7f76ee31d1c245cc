/*
 * Documented annotation for fields only, with CLASS retention, so it is kept in class files but
 * not visible through runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ModeMarker(RetentionKind.BINARY)
@TargetKinds(allowedTargets = TargetKind.FIELD)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
@AnnotationClassTarget
public @interface NonNull5 {
}
