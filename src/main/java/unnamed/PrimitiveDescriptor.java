/*
 * Describes a primitive serial type by a name and a kind only. It has no elements, so getCount
 * returns 0 and each element accessor throws IllegalStateException. Equality and hashing use both
 * name and kind; the remaining flags and annotations come from AnnotationHolderUtil.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDescriptor
    implements AnnotationHolder2 {

    @NotNull
    public final Token kind;
    @NotNull
    public final String serialName;

    public PrimitiveDescriptor(@NotNull String serialName, @NotNull Token kind) {
        super();
        this.serialName = serialName;
        this.kind = kind;
    }

    /**
     * Always throws, so each StateException thrown after a call to this is never reached; those
     * throws only satisfy the compiler, which cannot tell that this method never returns.
     */
    private final Void unsupported() {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    @NotNull
    public AnnotationHolder2 getAncestor(int level) {
        unsupported();
        throw new StateException();
    }

    @Override
    @NotNull
    public String getName() {
        return serialName;
    }

    @Override
    public int findIndex(@NotNull String name) {
        // The null check runs first, so a null name fails that check before reaching the
        // IllegalStateException.
        Intrinsics.checkNotNullParameter(name, "name");
        unsupported();
        throw new StateException();
    }

    @Override
    @NotNull
    public String getMemberName(int index) {
        unsupported();
        throw new StateException();
    }

    @Override
    public int getCount() {
        // Zero matches the throwing accessors: no index is valid.
        return 0;
    }

    @Override
    @NotNull
    public List<Annotation> getAnnotationsAt(int index) {
        unsupported();
        throw new StateException();
    }

    @Override
    public boolean hasFlag(int index) {
        unsupported();
        throw new StateException();
    }

    @Override
    @NotNull
    public Token getType() {
        return kind;
    }

    @Override
    public boolean isFinal() {
        return AnnotationHolder2.AnnotationHolderUtil.isSynthetic(this);
    }

    @Override
    public boolean isSealed() {
        return AnnotationHolder2.AnnotationHolderUtil.isSyntheticOwner(this);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // A different descriptor type with the same name and kind is never equal.
        if (!(other instanceof PrimitiveDescriptor)) {
            return false;
        }
        String name = this.getName();
        Token kind = this.getType();
        Object obj = other;
        PrimitiveDescriptor descriptor = (PrimitiveDescriptor) obj;
        return Intrinsics.areEqual(name, descriptor.getName())
            && Intrinsics.areEqual(kind, descriptor.getType());
    }

    @Override
    @NotNull
    public List<Annotation> getAnnotations() {
        return AnnotationHolder2.AnnotationHolderUtil.listAnnotations(this);
    }

    @Override
    public int hashCode() {
        // Matches equals; for example a name hash of 5 and a kind hash of 2 give 5 + 31 * 2 = 67.
        return this.getName().hashCode() + (31 * this.getType().hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String prefix = "PrimitiveDescriptor(";
        String name = this.getName();
        // Only the name is printed, so descriptors differing only in kind print alike.
        StringBuilder stringBuilder = sb.append(prefix).append(name).append(')');
        return stringBuilder.toString();
    }
}
