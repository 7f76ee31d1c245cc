package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nTypesJVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TypesJVM.kt\nkotlin/reflect/ParameterizedTypeImpl\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,230:1\n37#2:231\n36#2,3:232\n*S KotlinDebug\n*F\n+ 1 TypesJVM.kt\nkotlin/reflect/ParameterizedTypeImpl\n*L\n190#1:231\n190#1:232,3\n*E\n")
@Generated
public final class ParameterizedTypeImpl implements ParameterizedType, ReflectTypeMarker {
    @NotNull
    public final Type[] actualTypeArguments;
    @Nullable
    public final Type ownerType;
    @NotNull
    public final Class<?> rawType;

    public ParameterizedTypeImpl(@NotNull Class<?> cls, @Nullable Type type, @NotNull List<? extends Type> list) {
        Intrinsics.checkNotNullParameter(cls, "rawType");
        Intrinsics.checkNotNullParameter(list, "typeArguments");
        this.rawType = cls;
        this.ownerType = type;
        this.actualTypeArguments = list.toArray(new Type[0]);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object instanceof ParameterizedType) {
            return Intrinsics.areEqual(this.rawType, ((ParameterizedType) object).getRawType()) && Intrinsics.areEqual(this.ownerType, ((ParameterizedType) object).getOwnerType()) && Arrays.equals(getActualTypeArguments(), ((ParameterizedType) object).getActualTypeArguments());
        }
        return false;
    }

    @Override
    @NotNull
    public Type[] getActualTypeArguments() {
        return this.actualTypeArguments;
    }

    @Override
    @Nullable
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    @NotNull
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    @NotNull
    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        if (this.ownerType != null) {
            sb.append(TypeNames.typeToString(this.ownerType));
            sb.append("$");
            sb.append(this.rawType.getSimpleName());
        } else {
            sb.append(TypeNames.typeToString(this.rawType));
        }
        Type[] toTypedArray = this.actualTypeArguments;
        if (!(toTypedArray.length == 0)) {
            ArrayStrings.joinTo(toTypedArray, sb, null, "<", ">", 0, null, TypeToStringFunction.INSTANCE, 50, null);
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        Type type = this.ownerType;
        return this.rawType.hashCode() ^ (type != null ? type.hashCode() : 0) ^ Arrays.hashCode(getActualTypeArguments());
    }

    @Override
    @NotNull
    public String toString() {
        return getTypeName();
    }
}
