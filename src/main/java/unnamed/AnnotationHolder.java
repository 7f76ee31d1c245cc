/*
 * Declares a single accessor that returns a non-null list of annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface AnnotationHolder {
    @NotNull
    List<Annotation> getAnnotations();
}
