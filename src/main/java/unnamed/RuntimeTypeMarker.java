/*
 * Type-only marker annotation kept at runtime, declared through both the Java meta-annotations and
 * the project's own retention and target annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Internal2
@RetainedAs(BinaryMode.RUNTIME)
@TargetKinds(allowedTargets = {ElementKind.CLASS})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RuntimeTypeMarker {
}
