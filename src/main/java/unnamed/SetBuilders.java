/*
 * Set helpers in the style of the Kotlin standard library. buildSet makes a mutable builder
 * (optionally with a capacity), runs the caller's action on it, then calls build to get the
 * finished set. setOf wraps one element with Collections.singleton, and sortedSetOf copies an
 * array into a TreeSet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.SinceKotlin;

public class SetBuilders {
    @NotNull
    public static <T> Set<T> setOf(T element) {
        // Collections.singleton gives an immutable one-element set; adding to or removing from it
        // throws UnsupportedOperationException.
        Set singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    @NotNull
    @ApiMarker
    @SinceKotlin(version = "1.3")
    public static <E> Set<E> build(@NotNull Set<E> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The argument must be a MutableSetBuilder, such as one from createSetBuilder; any other
        // Set makes this cast throw ClassCastException.
        return ((MutableSetBuilder) builder).build();
    }

    @ApiMarker
    @ExperimentalMarker
    @SinceKotlin(version = "1.3")
    public static final <E> Set<E> buildSet(int capacity, Function1<? super Set<E>, UnitSingleton> builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        // The capacity only sizes the builder; the action may still add more elements than that.
        Set<E> builder = createSetBuilder(capacity);
        // The action fills the builder before build is called; the set it returns is what callers
        // get.
        builderAction.invoke(builder);
        return build(builder);
    }

    @ApiMarker
    @ExperimentalMarker
    @SinceKotlin(version = "1.3")
    public static final <E> Set<E> buildSet(Function1<? super Set<E>, UnitSingleton> builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        Set<E> builder = createSetBuilder();
        builderAction.invoke(builder);
        return build(builder);
    }

    @NotNull
    @ApiMarker
    @SinceKotlin(version = "1.3")
    public static final <E> Set<E> createSetBuilder() {
        return new MutableSetBuilder<>();
    }

    @NotNull
    @ApiMarker
    @SinceKotlin(version = "1.3")
    public static <E> Set<E> createSetBuilder(int i) {
        return new MutableSetBuilder<>(i);
    }

    @NotNull
    public static final <T> TreeSet<T> sortedSetOf(@NotNull Comparator<? super T> comparator, @NotNull T... elements) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Elements the comparator ranks as equal (compare returns 0) collapse to the first one
        // added, so the result may hold fewer elements than the array.
        return UByteArrayKt.toCollection(elements, new TreeSet<>(comparator));
    }

    @NotNull
    public static final <T> TreeSet<T> sortedSetOf(@NotNull T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Uses natural ordering, so elements must be Comparable to one another or the TreeSet
        // throws ClassCastException when adding.
        return UByteArrayKt.toCollection(elements, new TreeSet<>());
    }
}
