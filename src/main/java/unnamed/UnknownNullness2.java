/*
 * Runtime-retained, documented annotation that marks nullness as unknown by combining Nonnull2
 * with when UNKNOWN and the NonnullDefault annotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nonnull2(when=NullnessWhen.UNKNOWN)
@NonnullDefault
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface UnknownNullness2 {
}
