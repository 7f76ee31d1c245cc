/*
 * Pairs two same-length arrays by index. Callers can check whether an index has an entry, or
 * compare one index against another instance. The length is fixed at construction and stored as
 * size.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

/** Holds two parallel arrays of equal length together with metadata and an optional extra object. */
public final class PairArrays {
    public final ConstantKey[]         entries;
    public final TrackSelection[]        entryStates;
    public final PairMetadata metadata;
    public final @Nullable Object            idRequirement;
    public final int                       size;

    public PairArrays(
            ConstantKey[]                  keys,
            TrackSelection[]                 flags,
            PairMetadata metadata,
            final @Nullable Object             ank) {
        // A null keys array throws NullPointerException here, before any field is assigned.
        final int size = keys.length;
        Checks2.checkArgument(size == flags.length);

        this.entries       = keys;
        // flags is cloned but keys is not, so later writes to the caller's keys array show through
        // entries.
        this.entryStates         = flags.clone();
        this.metadata = metadata;
        this.idRequirement       = ank;
        this.size                = size;
    }


    public final boolean hasEntry(int i) {
        return this.entries[i] != null;
    }


    /**
     * Compares both arrays at index i with Objects.equals, so two nulls count as equal. A null
     * other gives false, and i must be in range for both instances.
     */
    public final boolean matchesAt(@Nullable PairArrays o, int i) {
        return o == null ? false
               :    Objects.equals(this.entries[i],           o.entries[i])
                && Objects.equals(this.entryStates[i],      o.entryStates[i])
        ;
    }
}
