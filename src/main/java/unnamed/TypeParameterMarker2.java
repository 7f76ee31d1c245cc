package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker for type parameters.
 */
@Target({})
@Retention(RetentionPolicy.CLASS)
@AllowedTargetsMarker(allowedTargets = TargetKind.TYPE_PARAMETER)
@BinaryRetentionMarker(RetentionKind.BINARY)
public @interface TypeParameterMarker2 {}
