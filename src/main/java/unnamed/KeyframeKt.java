/*
 * Static factories for keyframe sets holding zero to five entries. Each count comes as a pair of
 * methods that build the same content and differ only in whether the result is typed as Keyframes
 * or as MutableKeyframes for further edits. Every builder call allocates a fresh MutableKeyframes
 * and calls set once per time/value pair in argument order, while the empty accessors hand out one
 * shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class KeyframeKt {
    @NotNull
    public static final MutableKeyframes EMPTY = new MutableKeyframes(0);

    @NotNull
    public static final Keyframes getEmpty() {
        return EMPTY;
    }

    @NotNull
    public static final MutableKeyframes newKeyframeBuilder() {
        // Unlike EMPTY, builders use the three-argument constructor, so each caller gets its own
        // instance to fill.
        return new MutableKeyframes(0, 1, null);
    }

    @NotNull
    public static final Keyframes getEmptyKeyframes() {
        return EMPTY;
    }

    @NotNull
    public static final Keyframes singleKeyframe(long j, float f) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        builder.set(j, f);
        return builder;
    }

    @NotNull
    public static final MutableKeyframes singleKeyframeBuilder(long j, float f) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        builder.set(j, f);
        return builder;
    }

    @NotNull
    public static final Keyframes twoKeyframes(long j, float f, long j2, float f2) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        // Entries are set in argument order; what happens when two times are equal is decided by
        // MutableKeyframes.set, not here.
        builder.set(j, f);
        builder.set(j2, f2);
        return builder;
    }

    @NotNull
    public static final MutableKeyframes twoKeyframesBuilder(long j, float f, long j2, float f2) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        builder.set(j, f);
        builder.set(j2, f2);
        return builder;
    }

    @NotNull
    public static final Keyframes threeKeyframes(long j, float f, long j2, float f2, long j3, float f3) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        builder.set(j, f);
        builder.set(j2, f2);
        builder.set(j3, f3);
        return builder;
    }

    @NotNull
    public static final MutableKeyframes threeKeyframesBuilder(long j, float f, long j2, float f2, long j3, float f3) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        builder.set(j, f);
        builder.set(j2, f2);
        builder.set(j3, f3);
        return builder;
    }

    @NotNull
    public static final Keyframes fourKeyframes(long j, float f, long j2, float f2, long j3, float f3, long j4, float f4) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        builder.set(j, f);
        builder.set(j2, f2);
        builder.set(j3, f3);
        builder.set(j4, f4);
        return builder;
    }

    @NotNull
    public static final MutableKeyframes fourKeyframesBuilder(long j, float f, long j2, float f2, long j3, float f3, long j4, float f4) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        builder.set(j, f);
        builder.set(j2, f2);
        builder.set(j3, f3);
        builder.set(j4, f4);
        return builder;
    }

    @NotNull
    public static final Keyframes fiveKeyframes(long j, float f, long j2, float f2, long j3, float f3, long j4, float f4, long j5, float f5) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        builder.set(j, f);
        builder.set(j2, f2);
        builder.set(j3, f3);
        builder.set(j4, f4);
        builder.set(j5, f5);
        return builder;
    }

    @NotNull
    public static final MutableKeyframes fiveKeyframesBuilder(long j, float f, long j2, float f2, long j3, float f3, long j4, float f4, long j5, float f5) {
        MutableKeyframes builder = new MutableKeyframes(0, 1, null);
        builder.set(j, f);
        builder.set(j2, f2);
        builder.set(j3, f3);
        builder.set(j4, f4);
        builder.set(j5, f5);
        return builder;
    }
}
