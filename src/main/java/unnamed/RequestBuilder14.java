/*
 * Protobuf-lite builder for MessageConfig. Getters read the builder's current instance directly,
 * while every setter or clear first calls copyOnWrite, then delegates to a MessageConfig mutator
 * and returns this for chaining. Several builder names differ from the MessageConfig method they
 * call, so the delegate shows which field each one actually touches.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestBuilder14 extends GeneratedMessageLite.Builder<MessageConfig, RequestBuilder14> implements SettingsSource2 {
    /**
     * The byte[] argument is never read; this constructor behaves exactly like the no-arg one.
     */
    public RequestBuilder14(byte[] unused) {
        this();
    }

    public RequestBuilder14() {
        // Starts from MessageConfig's default instance, so each field reads as its default until a
        // setter runs.
        super(MessageConfig.defaultInstance());
    }

    @Override
    public boolean isEnabled14() {
        // Getters skip copyOnWrite because they only read the state the builder currently holds.
        return ((MessageConfig)instance).isEnabled14();
    }

    @Override
    public String getName() {
        return ((MessageConfig)instance).getName();
    }

    @Override
    public boolean isReady() {
        return ((MessageConfig)instance).isReady();
    }

    @Override
    public ByteString getConfig() {
        return ((MessageConfig)instance).getConfig();
    }

    @Override
    public Mode getSettings8() {
        return ((MessageConfig)instance).getSettings8();
    }

    @Override
    public boolean isVisible() {
        return ((MessageConfig)instance).isVisible();
    }

    @Override
    public boolean isClosed() {
        return ((MessageConfig)instance).isClosed();
    }

    @Override
    public int getPriority() {
        return ((MessageConfig)instance).getPriority();
    }

    @Override
    public BinaryMessage getListener() {
        return ((MessageConfig)instance).getListener();
    }

    @Override
    public boolean isPaused() {
        return ((MessageConfig)instance).isPaused();
    }

    @Override
    public int getTimeout() {
        return ((MessageConfig)instance).getTimeout();
    }

    @Override
    public boolean isCancelled() {
        return ((MessageConfig)instance).isCancelled();
    }

    @Override
    public ToggleState getRequest() {
        return ((MessageConfig)instance).getRequest();
    }

    @Override
    public ToggleState getResponse() {
        return ((MessageConfig)instance).getResponse();
    }

    @Override
    public ToggleState getFallback() {
        return ((MessageConfig)instance).getFallback();
    }

    @Override
    public boolean isLoading() {
        return ((MessageConfig)instance).isLoading();
    }

    @Override
    public boolean isExpired() {
        return ((MessageConfig)instance).isExpired();
    }

    /**
     * clearLeadingFlag clears MessageConfig's priority.
     */
    public RequestBuilder14 clearLeadingFlag() {
        // copyOnWrite must precede each mutation so a message already returned from build is not
        // changed by later setter calls.
        copyOnWrite();
        ((MessageConfig)instance).clearPriority();
        return this;
    }

    /**
     * setNestedA sets the priority from a ToggleState, the field cleared by clearLeadingFlag.
     */
    public RequestBuilder14 setNestedA(ToggleState value) {
        copyOnWrite();
        ((MessageConfig)instance).setPriorityValue(value);
        return this;
    }

    /**
     * setNestedB and clearNestedA both act on the secondary priority.
     */
    public RequestBuilder14 setNestedB(ToggleState value) {
        copyOnWrite();
        ((MessageConfig)instance).setSecondaryPriority(value);
        return this;
    }

    public RequestBuilder14 clearNestedA() {
        copyOnWrite();
        ((MessageConfig)instance).clearSecondaryPriority();
        return this;
    }

    /**
     * setNestedC and clearTrailingFlag both act on the tertiary priority.
     */
    public RequestBuilder14 setNestedC(ToggleState value) {
        copyOnWrite();
        ((MessageConfig)instance).setTertiaryPriority(value);
        return this;
    }

    public RequestBuilder14 clearTrailingFlag() {
        copyOnWrite();
        ((MessageConfig)instance).clearTertiaryPriority();
        return this;
    }

    /**
     * setName and setPayload both write the name, one from a String and one from a ByteString, and
     * clearPayload clears it.
     */
    public RequestBuilder14 setName(String value) {
        copyOnWrite();
        ((MessageConfig)instance).setName(value);
        return this;
    }

    public RequestBuilder14 setPayload(ByteString value) {
        copyOnWrite();
        ((MessageConfig)instance).setNameBytes(value);
        return this;
    }

    public RequestBuilder14 clearPayload() {
        copyOnWrite();
        ((MessageConfig)instance).clearName();
        return this;
    }

    /**
     * setExtra replaces the payload with a Mode, whereas setExtraValue at the end merges into
     * whatever payload is already present.
     */
    public RequestBuilder14 setExtra(Mode value) {
        copyOnWrite();
        ((MessageConfig)instance).setPayloadValue(value);
        return this;
    }

    /**
     * build runs after copyOnWrite; if its result is not a Mode the cast throws and no field is
     * set.
     */
    public RequestBuilder14 setExtraBuilder(Builder5 builderForValue) {
        copyOnWrite();
        ((MessageConfig)instance).setPayloadValue((Mode)builderForValue.build());
        return this;
    }

    /**
     * setCount sets the duration, which clearLimit clears; clearCount instead clears the payload.
     */
    public RequestBuilder14 setCount(int value) {
        copyOnWrite();
        ((MessageConfig)instance).setDuration(value);
        return this;
    }

    public RequestBuilder14 clearCount() {
        copyOnWrite();
        ((MessageConfig)instance).clearPayload();
        return this;
    }

    public RequestBuilder14 clearLimit() {
        copyOnWrite();
        ((MessageConfig)instance).clearDuration();
        return this;
    }

    /**
     * setLimit replaces the event, setLimitValue merges into it, setLimitBuilder builds a
     * BinaryMessage first, and clearTimestamp removes it.
     */
    public RequestBuilder14 setLimit(BinaryMessage value) {
        copyOnWrite();
        ((MessageConfig)instance).setEvent(value);
        return this;
    }

    public RequestBuilder14 setLimitValue(BinaryMessage value) {
        copyOnWrite();
        ((MessageConfig)instance).mergeEvent(value);
        return this;
    }

    public RequestBuilder14 setLimitBuilder(ConfigBuilder7 value) {
        copyOnWrite();
        ((MessageConfig)instance).setEvent((BinaryMessage)value.build());
        return this;
    }

    public RequestBuilder14 clearTimestamp() {
        copyOnWrite();
        ((MessageConfig)instance).clearEvent();
        return this;
    }

    /**
     * setTimestamp sets the sample count, which clearDeadline clears through clearSampleCount2.
     */
    public RequestBuilder14 setTimestamp(int value) {
        copyOnWrite();
        ((MessageConfig)instance).setSampleCount(value);
        return this;
    }

    public RequestBuilder14 clearDeadline() {
        copyOnWrite();
        ((MessageConfig)instance).clearSampleCount2();
        return this;
    }

    public RequestBuilder14 setExtraValue(Mode value) {
        copyOnWrite();
        ((MessageConfig)instance).mergePayload(value);
        return this;
    }
}
