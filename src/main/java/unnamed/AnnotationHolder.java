package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationHolder {
    @NotNull
    List<Annotation> getAnnotations();
}
