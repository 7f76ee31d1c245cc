/*
 * Protobuf-lite builder that writes a string, long or int value into an ExtraBundle message,
 * starting from the message's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraBundleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Ends in throw null, so this constructor always throws NullPointerException. Working builders
     * come from the BuilderMarker constructor.
     */
    public ExtraBundleBuilder() {
        super(null);
        throw null;
    }

    public final ExtraBundleBuilder putString(String str) {
        // Each setter calls copyOnWrite before writing to builder and returns this for chaining.
        copyOnWrite();
        ExtraBundle.setStringValue((ExtraBundle) builder, str);
        return this;
    }

    public final ExtraBundleBuilder putLong(long j) {
        copyOnWrite();
        ExtraBundle.setLongValue((ExtraBundle) builder, j);
        return this;
    }

    public final ExtraBundleBuilder putInt(int i) {
        copyOnWrite();
        ExtraBundle.setIntValue((ExtraBundle) builder, i);
        return this;
    }

    /**
     * The BuilderMarker argument is not read.
     */
    public ExtraBundleBuilder(BuilderMarker access) {
        super(ExtraBundle.getDefaultInstance());
    }
}
