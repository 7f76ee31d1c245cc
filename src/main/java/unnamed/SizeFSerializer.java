/*
 * Serializes android.util.SizeF values to and from a saved-state Bundle. It works only with the
 * bundle-backed encoder and decoder. deserialize reads the SizeF stored under the decoder's
 * current key from its saved state, and serialize writes the value under the encoder's key into
 * its bundle. Any other encoder or decoder is rejected with an IllegalArgumentException whose
 * message names the descriptor.
 */
package unnamed;

import android.util.SizeF;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nBuiltInSerializer.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuiltInSerializer.android.kt\nandroidx/savedstate/serialization/serializers/SizeFSerializer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 SavedState.kt\nandroidx/savedstate/SavedStateKt__SavedStateKt\n*L\n1#1,418:1\n1#2:419\n106#3:420\n90#3:421\n*S KotlinDebug\n*F\n+ 1 BuiltInSerializer.android.kt\nandroidx/savedstate/serialization/serializers/SizeFSerializer\n*L\n88#1:420\n95#1:421\n*E\n"})
public final class SizeFSerializer implements DataSource2<SizeF> {

    @NotNull
    public static final SizeFSerializer INSTANCE = new SizeFSerializer();
    // Descriptor with serial name android.util.SizeF and no element descriptors, built once and
    // returned by getPayload.
    @NotNull
    public static final AnnotationHolder2 descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("android.util.SizeF", new AnnotationHolder2[0], null, 4, null);

    @Override
    @NotNull
    public AnnotationHolder2 getPayload() {
        return descriptor;
    }

    @Override
    @NotNull
    public SizeF deserialize(@NotNull Decoder decoder) {
        if (!(decoder instanceof BundleDecoder)) {
            String message = SerializerErrors.unsupportedDecoder(INSTANCE.getPayload().getName(), decoder);
            throw new IllegalArgumentException(message.toString());
        }
        BundleDecoder bundleDecoder = (BundleDecoder) decoder;
        return SavedStateReader.getSizeF(SavedStateReader.getBundle(bundleDecoder.getSavedState()), bundleDecoder.getCurrentKey());
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull SizeF value) {
        if (!(encoder instanceof BundleEncoder)) {
            String message = SerializerErrors.unsupportedEncoder(INSTANCE.getPayload().getName(), encoder);
            throw new IllegalArgumentException(message.toString());
        }
        BundleEncoder bundleEncoder = (BundleEncoder) encoder;
        SavedStateWriter.putSizeF(SavedStateWriter.checkSource(bundleEncoder.getBundle()), bundleEncoder.getKey(), value);
    }
}
