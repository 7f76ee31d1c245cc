/*
 * Protobuf-lite builder for BoolEnumMessage, which carries a ToggleState value and a repeated int
 * list. Read methods forward to the message being built. Each mutator first calls copyOnWrite,
 * then changes that message and returns this, so calls can be chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class IntListBuilder extends GeneratedMessageLite.Builder<BoolEnumMessage, IntListBuilder> implements EnumMessageOrBuilder {
    /**
     * The byte array is ignored; this constructor only delegates to the no-argument constructor.
     */
    public IntListBuilder(byte[] unused) {
        this();
    }

    @Override
    public boolean hasValue() {
        return instance.hasValue();
    }

    @Override
    public ToggleState getValue() {
        return instance.getValue();
    }

    @Override
    public List<Integer> getValuesList() {
        // The list is returned as a read-only wrapper, so callers must change it through the
        // builder's mutators and therefore through copyOnWrite.
        return Collections.unmodifiableList(instance.getValuesList());
    }

    @Override
    public int getValuesCount() {
        return instance.getValuesCount();
    }

    @Override
    public int getValues(int index) {
        return instance.getValues(index);
    }

    public IntListBuilder setValues(int index, int value) {
        // Each mutator calls copyOnWrite before touching the message.
        copyOnWrite();
        instance.setValueAt(index, value);
        return this;
    }

    public IntListBuilder addValues(int value) {
        copyOnWrite();
        instance.addValue(value);
        return this;
    }

    public IntListBuilder addAllValues(Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllValues(values);
        return this;
    }

    public IntListBuilder clearValues() {
        copyOnWrite();
        instance.clearValue();
        return this;
    }

    public IntListBuilder setValue(ToggleState value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
    }

    public IntListBuilder clearValue() {
        copyOnWrite();
        instance.clearValues();
        return this;
    }

    public IntListBuilder() {
        // Starts from the shared default instance. The first mutator's copyOnWrite gives the
        // builder its own copy before anything is changed.
        super(BoolEnumMessage.getDefaultInstance());

    }
}
