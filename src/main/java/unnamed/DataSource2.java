/*
 * Joins Emitter and ValueConsumer2, narrowing getPayload to a non-null AnnotationHolder2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DataSource2<T> extends Emitter<T>, ValueConsumer2<T> {
    @Override
    @NotNull
    AnnotationHolder2 getPayload();
}
