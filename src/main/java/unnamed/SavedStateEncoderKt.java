/*
 * Static entry points that encode a value into an Android Bundle. Every path builds a Bundle from
 * the entries of Defaults.getDefaults(), checks it with SavedStateWriter.checkSource and lets a
 * SavedStateEncoder write the value into it through a serializer. The paths differ in three ways:
 * whether the value may be null, whether the serializer is passed in or looked up from the
 * configuration's module, and whether a flags bit swaps a missing configuration for
 * Configuration2.DEFAULT. The deprecated hidden overloads also reject a null value.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmName;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSavedStateEncoder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedStateEncoder.kt\nandroidx/savedstate/serialization/SavedStateEncoderKt\n+ 2 SavedState.android.kt\nandroidx/savedstate/SavedStateKt__SavedState_androidKt\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 4 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 6 SavedState.kt\nandroidx/savedstate/SavedStateKt__SavedStateKt\n+ 7 SavedState.android.kt\nandroidx/savedstate/SavedStateKt__SavedState_androidKt$savedState$1\n*L\n1#1,315:1\n27#2:316\n47#2:317\n32#2,4:318\n31#2,8:328\n27#2:339\n47#2:340\n32#2,4:341\n31#2,8:351\n126#3:322\n153#3,3:323\n126#3:345\n153#3,3:346\n37#4,2:326\n37#4,2:349\n1#5:336\n1#5:359\n106#6:337\n106#6:360\n47#7:338\n47#7:361\n*S KotlinDebug\n*F\n+ 1 SavedStateEncoder.kt\nandroidx/savedstate/serialization/SavedStateEncoderKt\n*L\n114#1:316\n114#1:317\n114#1:318,4\n114#1:328,8\n142#1:339\n142#1:340\n142#1:341,4\n142#1:351,8\n114#1:322\n114#1:323,3\n142#1:345\n142#1:346,3\n114#1:326,2\n142#1:349,2\n114#1:336\n142#1:359\n114#1:337\n142#1:360\n114#1:338\n142#1:361\n*E\n")
public final class SavedStateEncoderKt {
    /**
     * Bit 2 of flags means the caller left configuration out, so DEFAULT replaces whatever was
     * passed, and obj is ignored; flags 2 with a null configuration encodes with DEFAULT, while
     * flags 0 with null fails the not-null check.
     */
    public static Bundle encodeToSavedNullable(Object value,
                                               Configuration2 configuration2,
                                               int flags,
                                               Object obj) {
        if((flags & 2) != 0) {
            configuration2 = Configuration2.DEFAULT;
        }
        IntrinsicsKt.checkNotNullParameter(configuration2, "configuration");
        SerializersModule scheduler = configuration2.getScheduler();
        IntrinsicsKt.reifiedOperationMarker(6, "T");
        ApiCallMarker.markCall("kotlinx.serialization.serializer.withModule");
        // The serializer comes from the configuration's serializers module, and the value may be
        // null because nothing here checks it.
        Bundle saveNullState =
                SavedStateEncoderKt.encodeWithSerializer(
                        (Emitter)SerializerFactoryKt.serializerForDescriptorWithModule(
                                scheduler, null),
                        value,
                        configuration2);
        return saveNullState;
    }

    public static Bundle encodeToSavedStateDefaults(Object value,
                                                    Configuration2 configuration2,
                                                    int n,
                                                    Object obj) {
        if((n & 2) != 0) {
            configuration2 = Configuration2.DEFAULT;
        }
        // Unlike encodeToSavedNullable, the value is checked for null before the configuration's
        // module is used.
        IntrinsicsKt.checkNotNullParameter(value, "value");
        IntrinsicsKt.checkNotNullParameter(configuration2, "configuration");
        SerializersModule scheduler = configuration2.getScheduler();
        IntrinsicsKt.reifiedOperationMarker(6, "T");
        ApiCallMarker.markCall("kotlinx.serialization.serializer.withModule");
        return SavedStateEncoderKt.encodeWithSerializer(
                (Emitter)SerializerFactoryKt
                        .serializerForDescriptorWithModule(
                                scheduler, null),
                value,
                configuration2);
    }

    public static Bundle encodeWithSerializerDefaults(Emitter serializer,
                                                      Object value,
                                                      Configuration2 n,
                                                      int n2,
                                                      Object obj) {
        // The defaults bit is 4 here because the configuration is the third parameter; obj is
        // unused.
        if((n2 & 4) != 0) {
            n = Configuration2.DEFAULT;
        }
        Bundle bundle = encodeWithSerializer(serializer, value, n);
        return bundle;
    }

    @JvmName(name = "encodeToSavedStateNullable")
    public static final <T> Bundle encodeToSavedStateNullable(T value, Configuration2 configuration2) {
        IntrinsicsKt.checkNotNullParameter(configuration2, "configuration");
        SerializersModule scheduler = configuration2.getScheduler();
        IntrinsicsKt.reifiedOperationMarker(6, "T");
        ApiCallMarker.markCall("kotlinx.serialization.serializer.withModule");
        // Same lookup as encodeToSavedNullable but without a flags mask, so a null configuration
        // fails the check.
        Bundle bundle = SavedStateEncoderKt.encodeWithSerializer((Emitter)SerializerFactoryKt.serializerForDescriptorWithModule(scheduler, null), value, configuration2);
        return bundle;
    }

    public static Bundle encodeToSaved(Emitter emitter,
                                       Object value,
                                       Configuration2 configuration2,
                                       int n,
                                       Object obj) {
        // Mask bit 4 again selects DEFAULT; the work goes to the deprecated three-argument
        // encodeToSavedState, which rejects a null value.
        if((n & 4) != 0) {
            configuration2 = Configuration2.DEFAULT;
        }
        return SavedStateEncoderKt.encodeToSavedState(emitter, value, configuration2);
    }

    /**
     * The value may be null here, since only the serializer and configuration are checked; the
     * returned Bundle is the same object the encoder wrote into.
     */
    @JvmName(name = "encodeToSavedStateNullable")
    @Annotated
    @NotNull
    public static final <T> Bundle encodeWithSerializer(@NotNull Emitter<? super T> serializer,
                                                        T value,
                                                        @NotNull Configuration2 configuration) {

        IntrinsicsKt.checkNotNullParameter(serializer, "serializer");
        IntrinsicsKt.checkNotNullParameter(configuration, "configuration");

        Map defaults = Defaults.getDefaults();
        Pair2[] pairs;
        // An empty defaults map gives an empty pair array and so a Bundle with no initial entries;
        // otherwise each map entry becomes one pair under its string key, in the map's iteration
        // order.
        if (defaults.isEmpty()) {
            pairs = new Pair2[0];
        } else {
            Collection collection = new ArrayList<>(defaults.size());
            for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
                collection.add(PairFactory.create((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair2[]) collection.toArray(new Pair2[0]);
        }
        // Arrays.copyOf hands a fresh copy of pairs to the varargs bundleOf.
        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
        SavedStateWriter.checkSource(bundle);
        // The encoder writes into bundle in place and encode returns nothing, so the caller
        // receives the Bundle itself.
        new SavedStateEncoder(bundle, configuration).encode(serializer, value);


        return bundle;
    }

    @NotNull
    @JvmName(name = "encodeToSavedStateNullable")
    @Annotated
    public static final <T> Bundle encodeToSavedStateNullable(@NotNull Emitter<? super T> serializer,
                                                              T value) {

        IntrinsicsKt.checkNotNullParameter(serializer, "serializer");
        // Passing null with mask 4 makes encodeWithSerializerDefaults use Configuration2.DEFAULT.
        return encodeWithSerializerDefaults(serializer, value, null, 4, null);
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Use the new 'encodeToSavedState' overload that supports both nullable and non-nullable types.")
    @Annotated
    public static final Bundle encodeToSavedState(Emitter<?> serializer, Object value) {
        IntrinsicsKt.checkNotNullParameter(serializer, "serializer");
        IntrinsicsKt.checkNotNullParameter(value, "value");
        // A null configuration with mask 4 goes to encodeToSaved, which puts DEFAULT in its place.
        return SavedStateEncoderKt.encodeToSaved(serializer, value, null, 4, null);
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Use the new 'encodeToSavedState' overload that supports both nullable and non-nullable types.")
    @Annotated
    public static final Bundle encodeToSavedState(Emitter<?> serializer, Object value, Configuration2 configuration2) {
        IntrinsicsKt.checkNotNullParameter(serializer, "serializer");
        IntrinsicsKt.checkNotNullParameter(value, "value");
        IntrinsicsKt.checkNotNullParameter(configuration2, "configuration");
        // Same Bundle construction as encodeWithSerializer, repeated here with a non-null value
        // required.
        Map defaults = Defaults.getDefaults();
        Pair2[] pairs;
        if (defaults.isEmpty()) {
            pairs = new Pair2[0];
        } else {
            Collection collection = new ArrayList<>(defaults.size());
            for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
                collection.add(PairFactory.create((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair2[]) collection.toArray(new Pair2[0]);
        }
        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
        // checkSource runs on the newly built Bundle before any value is written to it.
        SavedStateWriter.checkSource(bundle);
        new SavedStateEncoder(bundle, configuration2).encode(serializer, value);
        return bundle;

    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Use the new 'encodeToSavedState' overload that supports both nullable and non-nullable types.")
    public static final <T> Bundle encodeToSavedState(T value, Configuration2 configuration2) {
        // The value must be non-null; the serializer is then found in the configuration's module
        // and encoding goes to encodeWithSerializer.
        IntrinsicsKt.checkNotNullParameter(value, "value");
        IntrinsicsKt.checkNotNullParameter(configuration2, "configuration");
        SerializersModule scheduler = configuration2.getScheduler();
        IntrinsicsKt.reifiedOperationMarker(6, "T");
        ApiCallMarker.markCall("kotlinx.serialization.serializer.withModule");
        return SavedStateEncoderKt.encodeWithSerializer((Emitter)SerializerFactoryKt.serializerForDescriptorWithModule(scheduler, null), value, configuration2);
    }

}
