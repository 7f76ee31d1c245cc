package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

@Generated
public final class GenericArrayTypeImpl implements GenericArrayType, ReflectTypeMarker {
    public final @NotNull Type componentType;

    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof GenericArrayType
               && Intrinsics.areEqual(getGenericComponentType(),
                                      ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    public @NotNull Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public @NotNull String getTypeName() {
        return TypeNames.typeToString(componentType) + "[]";
    }

    @Override
    public int hashCode() {
        return getGenericComponentType().hashCode();
    }

    @Override
    public @NotNull String toString() {
        return getTypeName();
    }

    public GenericArrayTypeImpl(@NotNull Type elementType) {
        super();

        Intrinsics.checkNotNullParameter(elementType, "elementType");
        componentType = elementType;
    }
}
