/*
 * Saves and restores an android.util.Size in a saved-state bundle, working only through
 * bundle-backed encoders and decoders. One shared INSTANCE is used, and DESCRIPTOR names the type
 * "android.util.Size" with no element descriptors. deserialize reads the size stored under the
 * decoder's current key, and serialize writes the value under the encoder's key. Any other kind of
 * encoder or decoder is rejected with an IllegalArgumentException whose message includes the
 * descriptor's name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Size;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nBuiltInSerializer.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuiltInSerializer.android.kt\nandroidx/savedstate/serialization/serializers/SizeSerializer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 SavedState.kt\nandroidx/savedstate/SavedStateKt__SavedStateKt\n*L\n1#1,418:1\n1#2:419\n106#3:420\n90#3:421\n*S KotlinDebug\n*F\n+ 1 BuiltInSerializer.android.kt\nandroidx/savedstate/serialization/serializers/SizeSerializer\n*L\n58#1:420\n65#1:421\n*E\n"})
public final class SizeSerializer implements DataSource2<Size> {

    @NotNull
    public static final SizeSerializer INSTANCE;

    @NotNull
    public static final AnnotationHolder2 DESCRIPTOR;

    @Override
    @NotNull
    public AnnotationHolder2 getPayload() {
        return DESCRIPTOR;
    }

    @Override
    @NotNull
    public Size deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Only a BundleDecoder exposes the saved state and the current key that the read needs, so
        // any other decoder fails here.
        if (!(decoder instanceof BundleDecoder)) {
            // The name is taken from DESCRIPTOR through INSTANCE, so the error text reads
            // "android.util.Size".
            String message = SerializerErrors.unsupportedDecoderMessage(SizeSerializer.INSTANCE.getPayload().getName(), decoder);
            throw new IllegalArgumentException(message.toString());
        }
        BundleDecoder bundleDecoder = (BundleDecoder) decoder;
        // The saved state is passed through requireBundle before readSize looks up the entry under
        // the decoder's current key.
        return SavedStateUtils.readSize(SavedStateUtils.requireBundle(bundleDecoder.getSavedState()), bundleDecoder.getCurrentKey());
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Size value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writing works the same way as reading and needs a BundleEncoder for its bundle and key.
        if (!(encoder instanceof BundleEncoder)) {
            String message = SerializerErrors.unsupportedEncoderMessage(SizeSerializer.INSTANCE.getPayload().getName(), encoder);
            throw new IllegalArgumentException(message.toString());
        }
        BundleEncoder bundleEncoder = (BundleEncoder) encoder;
        // checkSource is applied to the encoder's bundle before putSize stores the Size under the
        // encoder's key.
        SavedStateWriter.putSize(SavedStateWriter.checkSource(bundleEncoder.getBundle()), bundleEncoder.getKey(), value);
    }

    static {
        // INSTANCE and DESCRIPTOR are both set when the class loads, before any call can read
        // DESCRIPTOR through INSTANCE to build an error message.
        SizeSerializer sizeSerializer = new SizeSerializer();
        INSTANCE = sizeSerializer;
        // Default-argument variant: mask 4 leaves the builder action at its default
        DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor$default("android.util.Size", new AnnotationHolder2[0], null, 4, null);
    }
}
