package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Builder that sends every read and write straight to the wrapped BoolEnumMessage.
 */
public final class IntListBuilder extends AbstractBuilder<BoolEnumMessage, IntListBuilder> implements EnumMessageOrBuilder {
    /**
     * The byte array is ignored; this only chains to the no-argument constructor.
     */
    public IntListBuilder(byte[] unused) {
        this();
    }

    @Override
    public boolean hasValue() {
        return ((BoolEnumMessage) PlaybackTracker).hasValue();
    }

    @Override
    public ToggleState getValue() {
        return ((BoolEnumMessage) PlaybackTracker).getValue();
    }

    @Override
    public List<Integer> getValuesList() {
        // Callers get a read-only view of the list, so they can change it only through the builder
        // methods.
        return Collections.unmodifiableList(((BoolEnumMessage) PlaybackTracker).getValuesList());
    }

    @Override
    public int getValuesCount() {
        return ((BoolEnumMessage) PlaybackTracker).getValuesCount();
    }

    @Override
    public int getValues(int index) {
        return ((BoolEnumMessage) PlaybackTracker).getValues(index);
    }

    public IntListBuilder setValues(int index, int value) {
        // Each mutator calls ensureMutable before touching the message.
        ensureMutable();
        ((BoolEnumMessage) PlaybackTracker).setValueAt(index, value);
        return this;
    }

    public IntListBuilder addValues(int value) {
        ensureMutable();
        ((BoolEnumMessage) PlaybackTracker).addValue(value);
        return this;
    }

    public IntListBuilder addAllValues(Iterable<? extends Integer> values) {
        ensureMutable();
        ((BoolEnumMessage) PlaybackTracker).addAllValues(values);
        return this;
    }

    public IntListBuilder clearValues() {
        ensureMutable();
        ((BoolEnumMessage) PlaybackTracker).clearValue();
        return this;
    }

    public IntListBuilder setValue(ToggleState value) {
        ensureMutable();
        ((BoolEnumMessage) PlaybackTracker).setValue(value);
        return this;
    }

    public IntListBuilder clearValue() {
        ensureMutable();
        ((BoolEnumMessage) PlaybackTracker).clearValues();
        return this;
    }

    public IntListBuilder() {
        // Building starts from the message's default instance.
        super(BoolEnumMessage.getDefaultInstance());

    }
}
