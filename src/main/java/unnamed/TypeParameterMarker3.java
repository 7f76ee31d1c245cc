package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marker annotation for type parameters. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_PARAMETER)
@RetentionMarker(BinaryMode.BINARY)
@TargetMarker(allowedTargets = ElementKind.TYPE_PARAMETER)
public @interface TypeParameterMarker3 {}
