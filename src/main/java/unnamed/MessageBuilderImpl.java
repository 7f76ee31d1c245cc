package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link ListMessage}.
 */
public final class MessageBuilderImpl
        extends GeneratedMessageLite.Builder
        implements SettingsSource {

    public MessageBuilderImpl() {
        super(null);
        // throw null raises NullPointerException, so this constructor never completes.
        throw null;
    }

    public MessageBuilderImpl(byte[] unused) {
        super(ListMessage.getDefaultInstance());
    }

    /**
     * Adds {@code value} to the message being built.
     */
    public MessageBuilderImpl addField(FieldValue value) {
        // Must run before the instance is modified.
        copyOnWrite();
        ((ListMessage) this.instance).addItem(value);
        return this;
    }
}
