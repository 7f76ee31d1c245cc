/*
 * Lite builder that fills a ClientSignals message. Each setter calls copyOnWrite, forwards the
 * value to the same-named method of the message held in instance, and returns this so calls can be
 * chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder
extends GeneratedMessageLite.Builder
implements SettingsSource {
    public RecordBuilder() {
        super(null);
        throw null;
    }

    public final RecordBuilder clearItems() {
        // copyOnWrite gives the builder its own mutable copy when its instance may already be
        // shared with a built message, so messages built earlier stay unchanged.
        this.copyOnWrite();
        ((ClientSignals)this.instance).clearItems();
        return this;
    }

    /**
     * Appends one entry to the repeated items list, which clearItems empties.
     */
    public final RecordBuilder addItems(EventStats eventStats) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).addItems(eventStats);
        return this;
    }

    public final RecordBuilder setTimestampMs(long l) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setTimestampMs(l);
        return this;
    }

    public final RecordBuilder setAdUnitId(String string2) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setAdUnitId(string2);
        return this;
    }

    public final RecordBuilder setSessionId(String string2) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setSessionId(string2);
        return this;
    }

    public final RecordBuilder setDeviceId(String string2) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setDeviceId(string2);
        return this;
    }

    public final RecordBuilder setAppVersion(String string2) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setAppVersion(string2);
        return this;
    }

    public final RecordBuilder setLocale(String string2) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setLocale(string2);
        return this;
    }

    public final RecordBuilder setDurationMs(long l) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setDurationMs(l);
        return this;
    }

    public final RecordBuilder setCountry(String string2) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setCountry(string2);
        return this;
    }

    public final RecordBuilder setStartMs(long l) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setStartMs(l);
        return this;
    }

    /**
     * The raw int is passed to the message unchanged.
     */
    public final RecordBuilder setSourceType(int n) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setSourceType(n);
        return this;
    }

    public final RecordBuilder setEndMs(long l) {
        this.copyOnWrite();
        ((ClientSignals)this.instance).setEndMs(l);
        return this;
    }

    /**
     * The byte array argument is not used; the builder starts from ClientSignals' default
     * instance.
     */
    public RecordBuilder(byte[] byArray) {
        super(ClientSignals.getDefaultInstance());
    }
}
