/*
 * Contract: expose a payload holder and write a T value into a given PayloadBuffer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Emitter<T> {

    public @NotNull AnnotationHolder2 getPayload();

    public void fillPayload(@NotNull PayloadBuffer buffer, T value);
}
