/*
 * Wraps another AnnotationHolder2 to present a nullable form of it: the name gains a trailing "?"
 * and isSealed always reports true. Indices, member names, annotations, flags, type and finality
 * all forward to the wrapped instance. The name and the name set are computed once, in the
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class NullableTypeWrapper implements AnnotationHolder2, NullableTypeMarker {

    @NotNull
    public final AnnotationHolder2 original;
    @NotNull
    public final String nullableName;
    @NotNull
    public final Set<String> nameSet;

    public NullableTypeWrapper(@NotNull AnnotationHolder2 original) {
        this.original = original;
        // For an original named Foo this stores "Foo?"; wrapping a wrapper would give "Foo??".
        nullableName = (new StringBuilder()).append(original.getName()).append("?").toString();
        nameSet = NameSetUtil.collectNames(original);
    }

    @Override
    @Immutable2
    @NotNull
    public AnnotationHolder2 getAncestor(int i) {
        return original.getAncestor(i);
    }

    @Override
    @NotNull
    public String getName() {
        return nullableName;
    }

    @Override
    @NotNull
    public Set<String> getNameSet() {
        return nameSet;
    }

    @Override
    public boolean isSealed() {
        return true;
    }

    @Override
    @Immutable2
    public int findIndex(@NotNull String name) {
        return original.findIndex(name);
    }

    @Override
    @Immutable2
    @NotNull
    public String getMemberName(int i) {
        return original.getMemberName(i);
    }

    @Override
    public int getCount() {
        return original.getCount();
    }

    @Override
    @Immutable2
    @NotNull
    public List<Annotation> getAnnotationsAt(int i) {
        return original.getAnnotationsAt(i);
    }

    @Override
    @NotNull
    public Token getType() {
        return original.getType();
    }

    @Override
    @Immutable2
    public boolean hasFlag(int i) {
        return original.hasFlag(i);
    }

    @NotNull
    public final AnnotationHolder2 getOriginal() {
        return original;
    }

    @Override
    public boolean isFinal() {
        return original.isFinal();
    }

    /**
     * Equality depends only on the wrapped instance: wrappers around equal originals are equal,
     * but a wrapper never equals its own original, because the other object must be a
     * NullableTypeWrapper.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof NullableTypeWrapper))
            return false;
        if (!Intrinsics.areEqual(original, ((NullableTypeWrapper) obj).original))
            return false;
        return true;
    }

    @Override
    @NotNull
    public List<Annotation> getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public int hashCode() {
        // Derived only from original, matching equals, so equal wrappers always produce equal
        // hashes.
        return original.hashCode() * 31;
    }

    @Override
    @NotNull
    public String toString() {
        // Uses the original's toString rather than getName, so this text can differ from
        // nullableName.
        return (new StringBuilder()).append(original).append("?").toString();
    }
}
