/*
 * Singleton encoder that discards every value it gets. Its methods write nothing; the ones taking
 * a reference argument only reject null.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class NoOpEncoder extends BaseEncoder {
    @NonNull
    public static final NoOpEncoder INSTANCE = new NoOpEncoder();
    /**
     * Built once during static initialisation, so getDescriptor returns the same empty registry on
     * every call.
     */
    @NonNull
    public static final ModuleRegistry descriptor = ModuleRegistries.empty();

    @Override
    @NonNull
    public ModuleRegistry getDescriptor() {
        return descriptor;
    }

    @Override
    public void encodeBoolean(boolean z) {
    }

    @Override
    public void encodeByte(byte b) {
    }

    @Override
    public void encodeChar(char c) {
    }

    @Override
    public void encodeDouble(double d) {
    }

    @Override
    public void encodeEnum(@NonNull AnnotationHolder2 enumDescriptor, int i) {
        // Only the descriptor is null-checked, and the ordinal i is ignored.
        NullChecks.checkNotNullParameter(enumDescriptor, "enumDescriptor");
    }

    @Override
    public void encodeFloat(float f) {
    }

    @Override
    public void encodeInt(int i) {
    }

    @Override
    public void encodeLong(long j) {
    }

    @Override
    public void encodeNull() {
    }

    @Override
    public void encodeShort(short s) {
    }

    @Override
    public void encodeString(@NonNull String value) {
        // A null string still fails here, even though nothing is written.
        NullChecks.checkNotNullParameter(value, "value");
    }

    @Override
    public void encodeValue(@NonNull Object value) {
        NullChecks.checkNotNullParameter(value, "value");
    }
}
