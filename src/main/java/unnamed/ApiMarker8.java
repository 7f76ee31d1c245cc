package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept only in source. The empty target list means Java code cannot place it on any declaration.
 */
@KotlinRetention(BinaryMode.SOURCE)
@KotlinTarget(allowedTargets = ElementKind.FILE)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@Documented2
public @interface ApiMarker8 {
}
