/*
 * Builder for ProtoMessage4 based on GeneratedMessageLite.Builder. Getters read the builder's
 * current message directly. Each mutator calls copyOnWrite before forwarding to the matching
 * method on that message and returns this for chaining. build from the base class then yields the
 * message assembled so far.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder
        extends GeneratedMessageLite.Builder<ProtoMessage4, ProtoMessageBuilder>
        implements ImageOptions {
    /**
     * The byte array is ignored; construction is the same as the no-argument constructor.
     */
    public ProtoMessageBuilder(byte[] randBytes) {
        this();
    }

    @Override
    public List<AdFormatSettings> getItems() {
        // Read-only view of the item list; attempts to change it throw
        // UnsupportedOperationException, so items change only through the builder's methods.
        return Collections.unmodifiableList(instance.getItems());
    }

    @Override
    public int getCount() {
        // Reads need no copyOnWrite because they leave the message unchanged.
        return instance.getCount();
    }

    @Override
    public boolean isEnabled3() {
        return instance.isEnabled3();
    }

    @Override
    public boolean isEmpty() {
        return instance.isEmpty();
    }

    @Override
    public int getLimit() {
        return instance.getLimit();
    }

    @Override
    public int getTimeout() {
        return instance.getTimeout();
    }

    @Override
    public boolean isRetryable() {
        return instance.isRetryable();
    }

    @Override
    public String getName() {
        return instance.getName();
    }

    @Override
    public long getSize() {
        return instance.getSize();
    }

    @Override
    public ByteString getMetadata() {
        return instance.getMetadata();
    }

    @Override
    public String getLabel() {
        return instance.getLabel();
    }

    @Override
    public boolean hasBody() {
        return instance.hasBody();
    }

    @Override
    public long getDuration() {
        return instance.getDuration();
    }

    @Override
    public ByteString getPayload() {
        return instance.getPayload();
    }

    @Override
    public boolean isVisible() {
        return instance.isVisible();
    }

    @Override
    public boolean isLocked() {
        return instance.isLocked();
    }

    @Override
    public int getPriority() {
        return instance.getPriority();
    }

    @Override
    public AdFormatSettings getItem(int value) {
        return instance.getItem(value);
    }

    @Override
    public boolean isClosed() {
        return instance.isClosed();
    }

    public ProtoMessageBuilder clearName() {
        // copyOnWrite comes first in every mutator so that a message already built from this
        // builder, or the default instance it started from, is not changed afterwards.
        copyOnWrite();
        instance.clearName();
        return this;
    }

    public ProtoMessageBuilder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }

    public ProtoMessageBuilder setNameBytes(ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
    }

    /**
     * Like setName, this forwards the value unchanged; any validation happens in the message's own
     * setter.
     */
    public ProtoMessageBuilder setLabel(String value) {
        copyOnWrite();
        instance.setLabel(value);
        return this;
    }

    public ProtoMessageBuilder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
    }

    public ProtoMessageBuilder setPayload(ByteString value) {
        copyOnWrite();
        instance.setPayload(value);
        return this;
    }

    /**
     * Timestamp and created-at setters take longs; the max-size, capacity and status setters below
     * take ints.
     */
    public ProtoMessageBuilder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
    }

    public ProtoMessageBuilder setMaxSize(int value) {
        copyOnWrite();
        instance.setMaxSize(value);
        return this;
    }

    public ProtoMessageBuilder clearMaxSize() {
        copyOnWrite();
        instance.clearMaxSize();
        return this;
    }

    public ProtoMessageBuilder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
    }

    /**
     * Index first, element second; setItems writes at that position.
     */
    public ProtoMessageBuilder setItems(int value, AdFormatSettings value2) {
        copyOnWrite();
        instance.setItems(value, value2);
        return this;
    }

    public ProtoMessageBuilder insertItems(int value, AdFormatSettings value2) {
        copyOnWrite();
        instance.insertItems(value, value2);
        return this;
    }

    public ProtoMessageBuilder addItems(AdFormatSettings value) {
        copyOnWrite();
        instance.addItems(value);
        return this;
    }

    /**
     * The nested builder is built at call time, so later changes to it are not reflected in this
     * message.
     */
    public ProtoMessageBuilder addItemsBuilder(AudioSettingsBuilder builder) {
        copyOnWrite();
        instance.addItems((AdFormatSettings) builder.build());
        return this;
    }

    public ProtoMessageBuilder setItemsBuilder(int value, AudioSettingsBuilder builder) {
        copyOnWrite();
        // Forwards to insertItems, whereas setItemBuilderAt below forwards to setItems.
        instance.insertItems(value, (AdFormatSettings) builder.build());
        return this;
    }

    public ProtoMessageBuilder clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
    }

    /**
     * Every element of values is handed to the message's addAllItems in one call after a single
     * copy.
     */
    public ProtoMessageBuilder addAllItems(Iterable<? extends AdFormatSettings> values) {
        copyOnWrite();
        instance.addAllItems(values);
        return this;
    }

    /**
     * Removal goes through the message's removeItemAt with the given index.
     */
    public ProtoMessageBuilder removeItemAt(int value) {
        copyOnWrite();
        instance.removeItemAt(value);
        return this;
    }

    public ProtoMessageBuilder setCapacity(int value) {
        copyOnWrite();
        instance.setCapacity(value);
        return this;
    }

    public ProtoMessageBuilder clearCapacity() {
        copyOnWrite();
        instance.clearCapacity();
        return this;
    }

    public ProtoMessageBuilder clearFlag() {
        copyOnWrite();
        instance.clearFlag();
        return this;
    }

    public ProtoMessageBuilder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
    }

    public ProtoMessageBuilder setCreatedAt(long value) {
        copyOnWrite();
        instance.setCreatedAt(value);
        return this;
    }

    /**
     * Each clear method forwards to the message's matching clear call after the usual copy.
     */
    public ProtoMessageBuilder clearExpiry() {
        copyOnWrite();
        instance.clearExpiry();
        return this;
    }

    public ProtoMessageBuilder setItemBuilderAt(int value, AudioSettingsBuilder builder) {
        copyOnWrite();
        // Builds the nested builder and writes the result at the index through setItems.
        instance.setItems(value, (AdFormatSettings) builder.build());
        return this;
    }

    public ProtoMessageBuilder() {
        // Starts from ProtoMessage4's shared default instance; the first mutation copies it before
        // writing.
        super(ProtoMessage4.getDefaultInstance());
    }
}
