/*
 * Supplies the LinkedHashSet hooks for CollectionSerializerBase: a LinkedHashSet is the mutable
 * builder, elements keep arrival order and duplicates collapse, and the finished builder itself is
 * returned as the Set result. The descriptor is built once, from the element serializer's payload.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import org.jetbrains.annotations.NotNull;

@ApiMarker
public final class LinkedHashSetSerializer2<E> extends CollectionSerializerBase<E, Set<? extends E>, LinkedHashSet<E>> {
    @NotNull
    public final AnnotationHolder2 descriptorField;

    public LinkedHashSetSerializer2(@NotNull DataSource2<E> eSerializer) {
        super(eSerializer);
        this.descriptorField = new LinkedHashSetDescriptor(eSerializer.getPayload());
    }

    @NotNull
    @Override
    public AnnotationHolder2 getDescriptor() {
        return this.descriptorField;
    }

    @Override
    public void insert(@NotNull LinkedHashSet<E> linkedHashSet, int i, E e) {
        // The index i is unused; an element equal to one already present is not added again, so
        // builderSize can be lower than the number of inserts.
        linkedHashSet.add(e);
    }

    @NotNull
    @Override
    public LinkedHashSet<E> allocateBuilder() {
        return new LinkedHashSet<>();
    }

    @Override
    public int builderSize(@NotNull LinkedHashSet<E> linkedHashSet) {
        return linkedHashSet.size();
    }

    @NotNull
    @Override
    public LinkedHashSet<E> toBuilder(@NotNull Set<? extends E> set) {
        // An input that is already a LinkedHashSet is reused as the builder, so later inserts
        // change it; any other set is copied in its iteration order.
        LinkedHashSet linkedHashSet;
        if (set instanceof LinkedHashSet) {
            linkedHashSet = (LinkedHashSet) set;
        } else {
            linkedHashSet = null;
        }
        return linkedHashSet == null ? new LinkedHashSet<>(set) : linkedHashSet;
    }

    @Override
    public void checkCapacity(@NotNull LinkedHashSet<E> linkedHashSet, int i) {
    }

    @NotNull
    @Override
    public Set<E> toResult(@NotNull LinkedHashSet<E> linkedHashSet) {
        return linkedHashSet;
    }
}
