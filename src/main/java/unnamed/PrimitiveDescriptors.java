/*
 * Builds an InlineDescriptor under the given name whose serializer exists only to expose
 * primitiveSerializer as its single child. Both arguments are null-checked before anything is
 * built. getDescriptor, serialize and deserialize all throw IllegalStateException, the latter two
 * after checking their argument. typeParametersSerializers falls back to PluginSerializer's
 * defaults.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Creates a descriptor backed by a serializer stub that only reports its child serializer.
 */
public final class PrimitiveDescriptors {
    @Internal2
    @NonNull
    public static final <T> AnnotationHolder2 createPrimitiveDescriptor(@NonNull String name, @NonNull DataSource2<T> primitiveSerializer) {
        NullChecks.checkNotNullParameter(name, "name");
        NullChecks.checkNotNullParameter(primitiveSerializer, "primitiveSerializer");

        return new InlineDescriptor(name, new PluginSerializer<T>() {
            @Override
            public AnnotationHolder2 getDescriptor() {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public DataSource2<?>[] typeParametersSerializers() {
                return PluginSerializer.Defaults.typeParametersSerializers(this);
            }

            @Override
            public void serialize(SerialEncoder encoder, T value) {
                NullChecks.checkNotNullParameter(encoder, "encoder");

                throw new IllegalStateException("unsupported");
            }

            @Override
            public DataSource2<?>[] childSerializers() {
                // The one member that returns data: a new one-element array holding
                // primitiveSerializer on each call.
                return new DataSource2[]{primitiveSerializer};
            }

            @Override
            public T deserialize(SerialDecoder decoder) {
                NullChecks.checkNotNullParameter(decoder, "decoder");

                throw new IllegalStateException("unsupported");
            }
        });
    }
}
