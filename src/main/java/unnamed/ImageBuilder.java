/*
 * Protobuf-lite builder for ImageMessage: each setter calls copyOnWrite before changing the
 * wrapped instance and returns this for chaining. The byte[] constructor starts from
 * ImageMessage's default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ImageBuilder extends GeneratedMessageLite.Builder<ImageBuilder, ImageMessage> implements SettingsSource {
    public final ImageBuilder setPayload(ByteString byteString) {
        // copyOnWrite must run before each change so it lands on the builder's own copy of the
        // message.
        copyOnWrite();
        ((ImageMessage) this.instance).setPayload(byteString);
        return this;
    }

    public ImageBuilder() {
        super(null);
        throw null;
    }

    public final ImageBuilder setMimeType(String str) {
        copyOnWrite();
        ((ImageMessage) this.instance).setMimeType(str);
        return this;
    }

    public final ImageBuilder setEncoding(int i) {
        copyOnWrite();
        ((ImageMessage) this.instance).setEncoding(i);
        return this;
    }

    public ImageBuilder(byte[] marker) {
        super(ImageMessage.getDefaultInstance());
    }

}
