package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link RuleSetMessage}.
 */
public final class RuleBuilder
        extends GeneratedMessageLite.Builder implements SettingsSource {

    public RuleBuilder() {
        super(null);
        throw null;
    }

    /**
     * Adds a selector to the message being built.
     *
     * @param selector
     * @return this, for chaining.
     */
    public final RuleBuilder addSelector(SelectorMessage selector) {
        copyOnWrite();
        ((RuleSetMessage) instance).addSelector(selector);
        return this;
    }

    /**
     * Adds a filter to the message being built.
     *
     * @param filter
     * @return this, for chaining.
     */
    public final RuleBuilder addFilter(FilterMessage filter) {
        copyOnWrite();
        ((RuleSetMessage) instance).addFilter(filter);
        return this;
    }

    public RuleBuilder(byte[] marker) {
        super(RuleSetMessage.getDefaultInstance());
    }
}
