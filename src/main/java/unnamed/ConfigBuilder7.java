package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder7 extends GeneratedMessageLite.Builder<BinaryMessage, ConfigBuilder7> implements StateInfo {


    public ConfigBuilder7() {
        super(BinaryMessage.getDefaultInstance());
    }

    public ConfigBuilder7(byte[] unused) {
        this();
    }

    @Override
    public boolean isReady() {
        return ((BinaryMessage) instance).isReady();
    }
    @Override
    public int getRetryCount() {
        return ((BinaryMessage) instance).getRetryCount();
    }
    @Override
    public boolean isLoading() {
        return ((BinaryMessage) instance).isLoading();
    }
    @Override
    public int getStatusCode() {
        return ((BinaryMessage) instance).getStatusCode();
    }
    @Override
    public int getPriority() {
        return ((BinaryMessage) instance).getPriority();
    }
    @Override
    public boolean isClosed() {
        return ((BinaryMessage) instance).isClosed();
    }
    public ConfigBuilder7 clearFlags() {
        copyOnWrite();
        ((BinaryMessage) instance).clearFirstValue();
        return this;
    }
    public ConfigBuilder7 setCount(int count) {
        copyOnWrite();
        ((BinaryMessage) this.instance).setFirstValue(count);
        return this;
    }
    public ConfigBuilder7 setLimit(int limitA) {
        copyOnWrite();
        ((BinaryMessage) this.instance).setSecondValue(limitA);
        return this;
    }
    public ConfigBuilder7 clearLimit() {
        copyOnWrite();
        ((BinaryMessage) this.instance).clearSecondValue();
        return this;
    }
    public ConfigBuilder7 setOffset(int offset) {
        copyOnWrite();
        ((BinaryMessage) this.instance).setThirdValue(offset);
        return this;
    }
    public ConfigBuilder7 clearOffset() {
        copyOnWrite();
        ((BinaryMessage) this.instance).clearThirdValue();
        return this;
    }
}
