/*
 * Maps an annotation and a constant value to a NullnessWhen result.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationResolver<A extends Annotation> {

    @WhenNonNull
    NullnessWhen forConstantValue(@WhenNonNull A annotation, Object value);
}
