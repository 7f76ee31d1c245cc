package unnamed;

import kotlin.jvm.internal.MagicApiIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.SavedStateHandle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmName;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

/**
 * Static helpers that create KeyValueStore properties backed by a SavedStateHandle. Null checks
 * report the handle under the name "<this>" because it acts as the receiver.
 */
public final class SavedStateDelegatesKt {

    /**
     * Creates and returns a KeyValueStore instance that synchronizes data with the given
     * {@link SavedStateHandle} instance
     * using the provided {@link DataSource2} for serialization and the specified
     * {@link Initializer} block.
     *
     * @param handle        the {@link SavedStateHandle}
     *                      instance for managing the state
     * @param serializer    the {@link DataSource2} value used for
     *                      serialization and deserialization of the data
     * @param key           an optional key used to uniquely identify the stored value
     * @param configuration the configuration for the property
     * @param init          an {@link Initializer} block passed to the property
     * @return a {@link KeyValueStore} instance that interacts with the specified
     * SavedStateHandle
     * @deprecated Use the new 'saved' overload that supports both nullable and non-nullable types.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Use the new 'saved' overload that supports both nullable and non-nullable types.")
    public static final KeyValueStore createSavedStateProperty(final SavedStateHandle handle,
                                                               final DataSource2 serializer,
                                                               final String key,
                                                               final Configuration2 configuration,
                                                               final Initializer init) {
        // Arguments are checked before construction, so a null one fails here with its parameter
        // name. The key is not checked and may be null.
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(init, "init");
        // Builds the same SavedStateProperty as savedNullableProperty, but here the serializer is
        // passed in rather than looked up.
        return new SavedStateProperty<>(handle, serializer, key, configuration, init);
    }

    /**
     * Creates a new {@link KeyValueStore} instance with a serializer looked up
     * from the {@link TaskScheduler} of the given configuration, storing its data in a
     * {@link SavedStateHandle}.
     *
     * @param handle        the instance used for storing and retrieving state data
     * @param key           an optional key identifying the stored value
     * @param configuration the configuration for the property
     * @param init          an {@link Initializer} passed to the property
     * @param <T>           the type of data being stored
     * @return a {@link KeyValueStore} instance that manages the state of the specified data type
     *         within the given {@link SavedStateHandle}
     * @deprecated Use the new 'saved' overload that supports both nullable and non-nullable types.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Use the new 'saved' overload that supports both nullable and non-nullable types.")
    public static final <T> KeyValueStore<Object, T> savedStateWithDefaultSerializer(final SavedStateHandle handle,
                                                                                     final String key,
                                                                                     final Configuration2 configuration,
                                                                                     final Initializer<? extends T> init) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(init, "init");
        // The serializer is derived from the configuration's scheduler on every call, so the
        // configuration decides how values are serialized.
        TaskScheduler scheduler = configuration.getScheduler();
        Intrinsics.reifiedOperationMarker(6, "T");
        MagicApiIntrinsics.voidMagicApiCall("kotlinx.serialization.serializer.withModule");
        return savedNullableProperty(handle, SerializersKt.serializer(scheduler, null), key, configuration, init);
    }

    // Kotlin default-argument bridge: bit 2 defaults the key, bit 4 the configuration.
    public static KeyValueStore createSavedStateProperty$default(SavedStateHandle handle, DataSource2 serializer,
                                                                 String key, Configuration2 configuration,
                                                                 Initializer init, int mask, Object marker) {
        // The mask counts parameters after the handle: the serializer has bit 1, which is never
        // tested because it has no default. Mask 6 gives a null key and Configuration2.DEFAULT.
        return createSavedStateProperty(handle, serializer, (mask & 2) != 0 ? null : key,
                (mask & 4) != 0 ? Configuration2.DEFAULT : configuration, init);
    }

    // Kotlin default-argument bridge: bit 1 defaults the key, bit 2 the configuration.
    public static KeyValueStore savedStateWithDefaultSerializer$default(SavedStateHandle handle, String key,
                                                                        Configuration2 configuration, Initializer init,
                                                                        int mask, Object marker) {
        // This overload has no serializer parameter, so positions shift down: bit 1 is the key,
        // bit 2 the configuration. Mask 3 clears both.
        if ((mask & 1) != 0) {
            key = null;
        }
        if ((mask & 2) != 0) {
            configuration = Configuration2.DEFAULT;
        }
        // Defaults are applied before the null checks, so a null configuration passes when bit 2
        // is set.
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(init, "init");
        // This repeats the body of savedStateWithDefaultSerializer with defaults resolved rather
        // than calling it, so any change there must be made here as well.
        TaskScheduler scheduler = configuration.getScheduler();
        Intrinsics.reifiedOperationMarker(6, "T");
        MagicApiIntrinsics.voidMagicApiCall("kotlinx.serialization.serializer.withModule");
        return savedNullableProperty(handle, SerializersKt.serializer(scheduler, null), key, configuration, init);
    }

    /**
     * Shares the JVM name "savedNullable" with savedNullableProperty. They stay distinct only
     * because their parameter lists differ, so changing either list can cause a clash.
     */
    @JvmName(name = "savedNullable")
    public static final <T> KeyValueStore<Object, T> savedNullableDelegate(final SavedStateHandle handle,
                                                                           final String key,
                                                                           final Configuration2 config,
                                                                           final Initializer<? extends T> init) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(config, "configuration");
        Intrinsics.checkNotNullParameter(init, "init");
        // Unlike savedNullableProperty, the caller supplies no serializer. One is looked up from
        // the configuration's scheduler.
        TaskScheduler scheduler = config.getScheduler();
        Intrinsics.reifiedOperationMarker(6, "T");
        MagicApiIntrinsics.voidMagicApiCall("kotlinx.serialization.serializer.withModule");
        return savedNullableProperty(handle, SerializersKt.serializer(scheduler, null), key, config, init);
    }


    /**
     * Creates a new {@link KeyValueStore} for nullable values.
     *
     * Creates a {@link KeyValueStore} that preserves the nullability of the given type.
     *
     * @param <T> the type of data being stored.
     * @param $this$savedNullable the {@link SavedStateHandle} to use.
     * @param serializer the {@link DataSource2} to use to serialize the values for storage.
     * @param key a key to store data under in the {@link SavedStateHandle}.
     * @param configuration the {@link Configuration2} to use for the new property.
     * @param init the {@link Initializer} passed to the property.
     */
    @JvmName(name = "savedNullable")
    @NotNull
    public static final <T> KeyValueStore<Object, T> savedNullableProperty(
            @NotNull SavedStateHandle $this$savedNullable, @NotNull DataSource2<T> serializer,
            @Nullable String key, @NotNull Configuration2 configuration,
            @NotNull Initializer<? extends T> init) {
        // The key is the only argument allowed to be null. Every other argument fails fast here.
        Intrinsics.checkNotNullParameter($this$savedNullable, "<this>");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(init, "init");
        return new SavedStateProperty<>($this$savedNullable, serializer, key, configuration, init);
    }

    // Kotlin default-argument bridge: bit 2 defaults the key, bit 4 the configuration.
    public static KeyValueStore savedNullableProperty$default(SavedStateHandle handle, DataSource2 serializer,
                                                              String key, Configuration2 configuration,
                                                              Initializer init, int mask, Object marker) {
        // Same bit layout as createSavedStateProperty$default: bit 2 is the key, bit 4 the
        // configuration, and the serializer is always taken as given.
        return savedNullableProperty(handle, serializer, (mask & 2) != 0 ? null : key,
                (mask & 4) != 0 ? Configuration2.DEFAULT : configuration, init);
    }

    // Kotlin default-argument bridge: bit 1 defaults the key, bit 2 the configuration.
    public static KeyValueStore savedNullableDelegate$default(SavedStateHandle handle, String key,
                                                              Configuration2 configuration, Initializer init,
                                                              int mask, Object marker) {
        // Bit 1 is the key and bit 2 the configuration. For example, mask 1 keeps the caller's
        // configuration but drops the key.
        if ((mask & 1) != 0) {
            key = null;
        }
        if ((mask & 2) != 0) {
            configuration = Configuration2.DEFAULT;
        }
        // Checks run after defaults are filled in, matching savedNullableDelegate except for the
        // already-resolved defaults.
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(init, "init");
        // Mirrors savedNullableDelegate's lookup rather than calling it, so both must change
        // together.
        TaskScheduler scheduler = configuration.getScheduler();
        Intrinsics.reifiedOperationMarker(6, "T");
        MagicApiIntrinsics.voidMagicApiCall("kotlinx.serialization.serializer.withModule");
        return savedNullableProperty(handle, SerializersKt.serializer(scheduler, null), key, configuration, init);
    }

}
