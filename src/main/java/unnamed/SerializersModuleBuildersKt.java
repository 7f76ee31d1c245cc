/*
 * Helpers for building serializer modules: each creates a SerialModuleBuilder or
 * PolymorphicBuilder, lets a caller's action or a single registration fill it, then either builds
 * a module or copies the polymorphic registrations into an enclosing builder. Entries with
 * non-null arguments reject null through Intrinsics checks before any builder is touched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSerializersModuleBuilders.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SerializersModuleBuilders.kt\nkotlinx/serialization/modules/SerializersModuleBuildersKt\n*L\n1#1,272:1\n31#1,3:273\n*S KotlinDebug\n*F\n+ 1 SerializersModuleBuilders.kt\nkotlinx/serialization/modules/SerializersModuleBuildersKt\n*L\n15#1:273,3\n*E\n")
public final class SerializersModuleBuildersKt {
    @NotNull
    public static final SerialModule getEmptySerializersModule() {
        return SerialModules.empty();
    }

    @NotNull
    public static final SerialModule serializersModule(@NotNull Function1<? super SerialModuleBuilder, UnitSingleton> builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        SerialModuleBuilder $this$serializersModule_u24lambda_u240 = new SerialModuleBuilder();
        builderAction.invoke($this$serializersModule_u24lambda_u240);
        // build runs only after the action returns, so the module holds what the action
        // registered; if the action throws, no module is built.
        return $this$serializersModule_u24lambda_u240.build();
    }

    @NotNull
    public static final <T> SerialModule contextual(@NotNull KClass<T> kClass, @NotNull DataSource2<T> serializer) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        SerialModuleBuilder moduleBuilder = new SerialModuleBuilder();
        moduleBuilder.registerContextual(kClass, serializer);
        // The resulting module holds exactly one contextual entry, mapping kClass to serializer.
        return moduleBuilder.build();
    }

    public static final <T> SerialModule contextual(DataSource2<T> serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.reifiedOperationMarker(4, "");
        // Called from Java, the type lookup resolves to Object.class, so the serializer is
        // registered under Object's KClass.
        return contextual(ClassReflection.getKClass(Object.class), serializer);
    }

    public static final <T> void contextualAny(SerialModuleBuilder $this$contextualAny, DataSource2<T> serializer) {
        Intrinsics.checkNotNullParameter($this$contextualAny, "<this>");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.reifiedOperationMarker(4, "");
        // Same lookup as above, registering into the given builder under Object's KClass instead
        // of building a new module.
        $this$contextualAny.registerContextual(ClassReflection.getKClass(Object.class), serializer);
    }

    public static final <Base> void polymorphic(@NotNull SerialModuleBuilder $this$polymorphic, @NotNull KClass<Base> baseClass, @Nullable DataSource2<Base> serializer, Function1<? super PolymorphicBuilder<? super Base>, UnitSingleton> builderAction) {
        Intrinsics.checkNotNullParameter($this$polymorphic, "<this>");
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        // serializer is the only argument not null-checked; the action adds subclasses first, and
        // buildTo then copies everything into the enclosing builder, so buildTo must come last.
        PolymorphicBuilder $this$polymorphic_u24lambda_u240 = new PolymorphicBuilder<>(baseClass, serializer);
        ((Function1) builderAction).invoke($this$polymorphic_u24lambda_u240);
        $this$polymorphic_u24lambda_u240.buildTo($this$polymorphic);
    }

    // Default-argument bridge: bit 2 drops the serializer, bit 4 uses an empty builder action
    public static void polymorphic(SerialModuleBuilder builder, KClass kClass, DataSource2 baseSerializer, Function1 actionBlock, int i, Object unused) {
        // Example: i = 6 sets both bits, giving a null base serializer and EmptyBuilderAction, so
        // the base class is registered and the action adds nothing; i = 2 keeps the caller's
        // action. The trailing Object is never read.
        if ((i & 2) != 0) {
            baseSerializer = null;
        }
        if ((i & 4) != 0) {
            actionBlock = EmptyBuilderAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(kClass, "baseClass");
        // This check runs after the defaults, so a null actionBlock passes when bit 4 is set.
        Intrinsics.checkNotNullParameter(actionBlock, "builderAction");
        PolymorphicBuilder polymorphicModuleBuilder = new PolymorphicBuilder<>(kClass, baseSerializer);
        actionBlock.invoke(polymorphicModuleBuilder);
        polymorphicModuleBuilder.buildTo(builder);
    }
}
