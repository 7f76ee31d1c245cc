/*
 * Registration callbacks that bind serializers to classes given as KClass values: concrete
 * subclasses under a polymorphic base, default serializer and deserializer providers for a base,
 * and contextual providers. The nested helpers build the simpler registrations on top of the
 * general ones. registerSerializer becomes a contextual registration, and the deprecated
 * default-deserializer call is forwarded unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

@ExperimentalApi
public interface PolymorphicModule {
    <Base> void registerDefaultSerializer(@NotNull KClass<Base> baseClass, @NotNull Function1<? super Base, ? extends ValueSerializer<? super Base>> defaultSerializerProvider);

    <Base, Sub extends Base> void registerPolymorphicSerializer(@NotNull KClass<Base> baseClass, @NotNull KClass<Sub> actualClass, @NotNull DataSource2<Sub> actualSerializer);

    <Base> void registerDefaultDeserializer(@NotNull KClass<Base> baseClass, @NotNull Function1<? super String, ? extends ValueConsumer2<? extends Base>> defaultDeserializer);

    /**
     * Marked deprecated at warning level, so callers still compile; the helper below routes such
     * calls to registerDefaultDeserializer.
     */
    @DeprecatedApi(level = DeprecationLevel.WARNING, message = "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer", replaceWith = @ReplaceWith(expression = "polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)", imports = {}))
    <Base> void registerDefaultDeserializerDeprecated(@NotNull KClass<Base> baseClass, @NotNull Function1<? super String, ? extends ValueConsumer2<? extends Base>> defaultDeserializerProvider);

    <T> void registerContextualSerializer(@NotNull KClass<T> kClass, @NotNull Function1<? super List<? extends DataSource2<?>>, ? extends DataSource2<?>> contextualProvider);

    <T> void registerSerializer(@NotNull KClass<T> kClass, @NotNull DataSource2<T> serializer);


    final class PolymorphicModuleHelpers {
        /**
         * Takes the module as z and checks both arguments, then registers a contextual provider
         * whose result does not depend on type arguments.
         */
        public static <T> void registerSerializer(@NotNull PolymorphicModule z, @NotNull KClass<T> kClass, @NotNull DataSource2<T> serializer) {
            Intrinsics.checkNotNullParameter(kClass, "kClass");
            Intrinsics.checkNotNullParameter(serializer, "serializer");
            // Example: when asked for a serializer with a list of two argument serializers, the
            // provider ignores the list and returns the fixed serializer.
            z.registerContextualSerializer(kClass, serializers -> providedSerializer(serializer, serializers));
        }

        // Ignores the type argument serializers and always supplies the given serializer.
        public static DataSource2 providedSerializer(DataSource2 serializer, List serializers) {
            // A null list fails the parameter check; an empty list is accepted and gives the same
            // result.
            Intrinsics.checkNotNullParameter(serializers, "");
            return serializer;
        }

        @DeprecatedApi(level = DeprecationLevel.WARNING, message = "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer", replaceWith = @ReplaceWith(expression = "polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)", imports = {}))
        public static <Base> void registerDefaultDeserializer(@NotNull PolymorphicModule z, @NotNull KClass<Base> baseClass,
                @NotNull Function1<? super String, ? extends ValueConsumer2<? extends Base>> defaultDeserializerProvider) {
            Intrinsics.checkNotNullParameter(baseClass, "baseClass");
            Intrinsics.checkNotNullParameter(defaultDeserializerProvider, "defaultDeserializerProvider");
            // Forwards unchanged, so both registration routes end in the same call on the module.
            z.registerDefaultDeserializer(baseClass, defaultDeserializerProvider);
        }
    }
}
