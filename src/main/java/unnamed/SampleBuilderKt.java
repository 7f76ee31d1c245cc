/*
 * Factory functions for sample sets keyed by int ids with long values. Each builder-style function
 * creates a fresh MutableSampleSet with the (0, 1, null) constructor and calls put once per pair,
 * in argument order. The SampleSet and MutableSampleSet variants differ only in their declared
 * return type. empty and emptyInstance hand back one shared EMPTY object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SampleBuilderKt {
    @NotNull
    public static final MutableSampleSet EMPTY = new MutableSampleSet(0);

    @NotNull
    public static final MutableSampleSet newBuilder() {
        // Returns a new set on every call, so callers never share state through it.
        return new MutableSampleSet(0, 1, null);
    }

    @NotNull
    public static final SampleSet empty() {
        // Delegates to emptyInstance, so both return the same EMPTY object every time.
        return emptyInstance();
    }

    @NotNull
    public static final SampleSet emptyInstance() {
        return EMPTY;
    }

    /**
     * Same content as withEntries1, but typed as MutableSampleSet so the caller can keep adding
     * entries.
     */
    @NotNull
    public static final MutableSampleSet singleEntry(int packageId, long longValue) {
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(packageId, longValue);
        return builder;
    }

    @NotNull
    public static final SampleSet withEntries1(int fieldId, long entry) {
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(fieldId, entry);
        return builder;
    }

    @NotNull
    public static final SampleSet withEntries2(int fieldId1, long entry1, int fieldId2, long entry2) {
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(fieldId1, entry1);
        builder.put(fieldId2, entry2);
        return builder;
    }

    @NotNull
    public static final SampleSet withEntries3(int fieldId1, long entry1, int fieldId2, long entry2, int fieldId3, long entry3) {
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(fieldId1, entry1);
        builder.put(fieldId2, entry2);
        builder.put(fieldId3, entry3);
        return builder;
    }

    @NotNull
    public static final SampleSet withEntries4(int fieldId1, long entry1, int fieldId2, long entry2, int fieldId3, long entry3, int fieldId4, long entry4) {
        // The returned object is still a MutableSampleSet; only the declared type is narrowed to
        // SampleSet.
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(fieldId1, entry1);
        builder.put(fieldId2, entry2);
        builder.put(fieldId3, entry3);
        builder.put(fieldId4, entry4);
        return builder;
    }

    @NotNull
    public static final SampleSet withEntries5(int fieldId1, long entry1, int fieldId2, long entry2, int fieldId3, long entry3, int fieldId4, long entry4, int fieldId5, long entry5) {
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(fieldId1, entry1);
        builder.put(fieldId2, entry2);
        builder.put(fieldId3, entry3);
        builder.put(fieldId4, entry4);
        builder.put(fieldId5, entry5);
        return builder;
    }

    @NotNull
    public static final MutableSampleSet withMutableEntries2(int fieldId1, long entry1, int fieldId2, long entry2) {
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(fieldId1, entry1);
        builder.put(fieldId2, entry2);
        return builder;
    }

    @NotNull
    public static final MutableSampleSet withMutableEntries3(int fieldId1, long entry1, int fieldId2, long entry2, int fieldId3, long entry3) {
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(fieldId1, entry1);
        builder.put(fieldId2, entry2);
        builder.put(fieldId3, entry3);
        return builder;
    }

    @NotNull
    public static final MutableSampleSet withMutableEntries4(int fieldId1, long entry1, int fieldId2, long entry2, int fieldId3, long entry3, int fieldId4, long entry4) {
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(fieldId1, entry1);
        builder.put(fieldId2, entry2);
        builder.put(fieldId3, entry3);
        builder.put(fieldId4, entry4);
        return builder;
    }

    @NotNull
    public static final MutableSampleSet withMutableEntries5(int fieldId1, long entry1, int fieldId2, long entry2, int fieldId3, long entry3, int fieldId4, long entry4, int fieldId5, long entry5) {
        // The largest fixed-arity variant; sets with more entries are built from newBuilder with
        // further put calls.
        MutableSampleSet builder = new MutableSampleSet(0, 1, null);
        builder.put(fieldId1, entry1);
        builder.put(fieldId2, entry2);
        builder.put(fieldId3, entry3);
        builder.put(fieldId4, entry4);
        builder.put(fieldId5, entry5);
        return builder;
    }
}
