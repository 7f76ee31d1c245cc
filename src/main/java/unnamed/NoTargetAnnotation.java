/*
 * A source-only annotation with an empty Java target list, so javac accepts it on no declaration;
 * its other meta-annotations allow only expressions.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionMeta(BinaryMode.SOURCE)
@AllowedTargets(allowedTargets = ElementKind.EXPRESSION)
@Retention(RetentionPolicy.SOURCE)
@Target({})
@TargetVersion(
   version = "1.8"
)
public @interface NoTargetAnnotation {
}
