/*
 * Marker annotation with no members, usable only on type declarations and retained at runtime so
 * reflection can read it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ModeMarker(RetentionKind.RUNTIME)
@TargetKinds(allowedTargets = {
  TargetKind.CLASS
}
)
@Retention(RetentionPolicy.RUNTIME)
@Target({
  ElementType.TYPE
}
)
@ClassMarker
public @interface ClassAnnotation2 {

}
