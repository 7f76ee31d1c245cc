/*
 * Static entry points that look up serializers, typed here as DataSource2, by class, by
 * type-argument serializers, by descriptor, by Java reflection Type or by class name. Apart from
 * the two reified methods, each one passes its arguments unchanged to SerializerResolver or
 * JavaTypeSerializers and returns that result, and overloads that take a SerialModule forward it
 * as well. The reified methods rely on Kotlin's inline mechanism: the marker call flags where the
 * concrete type of T is substituted.
 */
package unnamed;

import kotlin.jvm.internal.MagicApiIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;

public final class SerializerFactoryKt {

    @Immutable2
    @NotNull
    public static final DataSource2<Object>
    createParameterizedSerializer(@NotNull KClass<?> clazz,
                                  @NotNull List<? extends DataSource2<?>> serializers,
                                  boolean nullable) {
        // The class, its type-argument serializers and the nullable flag are forwarded unchanged,
        // and the result is typed as DataSource2 of Object.
        return SerializerResolver.createParameterizedSerializer(clazz, serializers, nullable);
    }

    /**
     * The contextual and builtin lookups each come in a plain form and a WithArgs form, and the
     * WithArgs form also forwards an array of serializers for the class's type arguments.
     */
    @NotNull
    @ApiMarker
    public static final DataSource2<?> contextualSerializer(
            @NotNull SerialModule receiver,
            @NotNull KClass<?> clazz) {
        return SerializerResolver.contextualSerializer(receiver, clazz);
    }

    @NotNull
    @ApiMarker
    public static final DataSource2<?> contextualSerializerWithArgs(
            @NotNull SerialModule receiver,
            @NotNull KClass<?> clazz,
            @NotNull DataSource2<?>[] typeArgSerializers) {
        return SerializerResolver.contextualSerializerWithArgs(receiver, clazz, typeArgSerializers);
    }

    @NotNull
    @ApiMarker
    public static final DataSource2<?> builtinSerializer(
            @NotNull SerialModule receiver,
            @NotNull KClass<?> clazz) {
        return SerializerResolver.builtinSerializer(receiver, clazz);
    }

    @NotNull
    @ApiMarker
    public static final DataSource2<?> builtinSerializerWithArgs(
            @NotNull SerialModule receiver,
            @NotNull KClass<?> clazz,
            @NotNull DataSource2<?>[] typeArgSerializers) {
        return SerializerResolver.builtinSerializerWithArgs(receiver, clazz, typeArgSerializers);
    }

    /**
     * Unlike the other create methods, the descriptor here arrives as a Function0 for the resolver
     * to call, not as a value, and the result may be null.
     */
    @Nullable
    public static final DataSource2<Object>
    createSerializerForClass(@NotNull KClass<Object> clazz,
                             @NotNull List<? extends DataSource2<Object>> serializers,
                             @NotNull Function0<? extends TypeClassifier> descriptor) {
        return SerializerResolver.createSerializerForClass(clazz, serializers, descriptor);
    }

    @NotNull
    @ApiMarker
    public static final DataSource2<?> serializerByName(@NotNull String className) {
        return SerializerResolver.serializerByName(className);
    }

    public static final <T> DataSource2<T> reifiedSerializer() {
        // Marks T for reified substitution; as written, the descriptor passed on is null, and the
        // result is cast to DataSource2 of T without a check.
        Intrinsics.reifiedOperationMarker(6, "T");
        MagicApiIntrinsics.voidMagicApiCall("kotlinx.serialization.serializer.simple");
        return (DataSource2<T>) serializerForTypeDescriptor(null);
    }

    @Internal2
    @NotNull
    public static final <T> DataSource2<T> serializerForType(@NotNull KClass<T> clazz) {
        return SerializerResolver.serializerForType(clazz);
    }

    @NotNull
    public static final DataSource2<Object>
    serializerForTypeDescriptor(@NotNull ItemCollection descriptor) {
        return SerializerResolver.serializerForTypeDescriptor(descriptor);
    }

    public static final <T> DataSource2<T>
    reifiedSerializerWithModule(SerialModule module) {
        // Same pattern as reifiedSerializer, but it goes through serializerForDescriptorWithModule
        // so that the given module is passed along.
        Intrinsics.reifiedOperationMarker(6, "T");
        MagicApiIntrinsics.voidMagicApiCall("kotlinx.serialization.serializer.withModule");
        return (DataSource2<T>) serializerForDescriptorWithModule(module, null);
    }

    @Immutable2
    @NotNull
    public static final DataSource2<Object>
    createSerializerWithModule(@NotNull SerialModule module,
                               @NotNull KClass<?> clazz,
                               @NotNull List<? extends DataSource2<?>> serializers,
                               boolean nullable) {
        return SerializerResolver.createSerializerWithModule(module, clazz, serializers, nullable);
    }

    @NotNull
    public static final DataSource2<Object>
    serializerForJavaType(@NotNull SerialModule module, @NotNull Type type) {
        // Java Type inputs go to JavaTypeSerializers, since a Type such as a ParameterizedType can
        // carry generic arguments that a plain class reference cannot.
        return JavaTypeSerializers.serializerForJavaType(module, type);
    }

    @NotNull
    public static final DataSource2<Object>
    serializerForDescriptorWithModule(@NotNull SerialModule module, @NotNull ItemCollection descriptor) {
        return SerializerResolver.serializerForDescriptorWithModule(module, descriptor);
    }

    @NotNull
    public static final DataSource2<Object>
    serializerForReflectType(@NotNull Type type) {
        return JavaTypeSerializers.serializerForReflectType(type);
    }

    /**
     * Marked nullable, unlike serializerForType above, so callers must handle a null result.
     */
    @Internal2
    @Nullable
    public static final <T> DataSource2<T>
    serializerForClassOrNull(@NotNull KClass<T> clazz) {
        return SerializerResolver.serializerForClassOrNull(clazz);
    }

    @Nullable
    public static final DataSource2<Object>
    serializerForDescriptor(@NotNull SerialModule receiver, @NotNull ItemCollection descriptor) {
        return SerializerResolver.serializerForDescriptor(receiver, descriptor);
    }

    @Nullable
    public static final DataSource2<Object>
    serializerForDescriptorSimple(@NotNull ItemCollection descriptor) {
        return SerializerResolver.serializerForDescriptorSimple(descriptor);
    }

    @Nullable
    public static final DataSource2<Object>
    serializerForReflectTypeWithModule(@NotNull SerialModule module, @NotNull Type type) {
        return JavaTypeSerializers.serializerForReflectTypeWithModule(module, type);
    }

    /**
     * Forwards the module, the child descriptors and the flag unchanged, and the returned list
     * itself is marked nullable.
     */
    @Nullable
    public static final List<DataSource2<Object>>
    serializersForDescriptors(@NotNull SerialModule module,
                              @NotNull List<? extends ItemCollection> children,
                              boolean childrenIncluded) {
        return SerializerResolver.serializersForDescriptors(module, children, childrenIncluded);
    }

    @Nullable
    public static final DataSource2<Object>
    serializerForJavaTypeLegacy(@NotNull Type type) {
        // Takes only a Type and no module, like serializerForReflectType.
        return JavaTypeSerializers.serializerForJavaTypeLegacy(type);
    }
}
