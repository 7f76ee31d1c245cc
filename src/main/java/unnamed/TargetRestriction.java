/*
 * Meta-annotation listing the target kinds that an annotation class may use, retained at runtime
 * so reflection can read it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * It annotates itself, so it may only be placed on annotation classes.
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@TargetRestriction(allowedTargets = {TargetKind.ANNOTATION_CLASS})
@DocumentedMarker
public @interface TargetRestriction {

  /**
   * Targets the annotated annotation class may be applied to.
   */
  TargetKind[] allowedTargets();
}
