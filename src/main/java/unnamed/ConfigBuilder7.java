/*
 * Builds BinaryMessage values: each getter reads the builder's current instance, and each mutator
 * calls copyOnWrite, changes one of three int values and returns this for chaining. setCount and
 * clearFlags act on the first value, setLimit and clearLimit on the second, and setOffset and
 * clearOffset on the third.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder7 extends GeneratedMessageLite.Builder<BinaryMessage, ConfigBuilder7> implements StateInfo {


    /**
     * Starts from the BinaryMessage default instance, so values not yet set read as that
     * instance's.
     */
    public ConfigBuilder7() {
        super(BinaryMessage.getDefaultInstance());
    }

    public ConfigBuilder7(byte[] unused) {
        this();
    }

    @Override
    public boolean isReady() {
        return instance.isReady();
    }
    @Override
    public int getRetryCount() {
        return instance.getRetryCount();
    }
    @Override
    public boolean isLoading() {
        return instance.isLoading();
    }
    @Override
    public int getStatusCode() {
        return instance.getStatusCode();
    }
    @Override
    public int getPriority() {
        return instance.getPriority();
    }
    @Override
    public boolean isClosed() {
        return instance.isClosed();
    }
    public ConfigBuilder7 clearFlags() {
        // copyOnWrite gives the builder its own instance before a change, so messages already
        // built from this builder keep their values.
        copyOnWrite();
        instance.clearFirstValue();
        return this;
    }
    public ConfigBuilder7 setCount(int count) {
        copyOnWrite();
        this.instance.setFirstValue(count);
        return this;
    }
    public ConfigBuilder7 setLimit(int limitA) {
        copyOnWrite();
        this.instance.setSecondValue(limitA);
        return this;
    }
    public ConfigBuilder7 clearLimit() {
        copyOnWrite();
        this.instance.clearSecondValue();
        return this;
    }
    public ConfigBuilder7 setOffset(int offset) {
        copyOnWrite();
        this.instance.setThirdValue(offset);
        return this;
    }
    public ConfigBuilder7 clearOffset() {
        copyOnWrite();
        this.instance.clearThirdValue();
        return this;
    }
}
