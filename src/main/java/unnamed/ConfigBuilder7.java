package unnamed;

public final class ConfigBuilder7 extends AbstractBuilder<StateMessage, ConfigBuilder7> implements StateInfo {


    public ConfigBuilder7() {
        super(StateMessage.getDefaultInstance());
    }

    public ConfigBuilder7(byte[] unused) {
        this();
    }

    @Override
    public boolean isReady() {
        return ((StateMessage) instance).isReady();
    }
    @Override
    public int getRetryCount() {
        return ((StateMessage) instance).getRetryCount();
    }
    @Override
    public boolean isLoading() {
        return ((StateMessage) instance).isLoading();
    }
    @Override
    public int getStatusCode() {
        return ((StateMessage) instance).getStatusCode();
    }
    @Override
    public int getPriority() {
        return ((StateMessage) instance).getPriority();
    }
    @Override
    public boolean isClosed() {
        return ((StateMessage) instance).isClosed();
    }
    public ConfigBuilder7 clearFlags() {
        ensureMutable();
        ((StateMessage) instance).clearFirstValue();
        return this;
    }
    public ConfigBuilder7 setCount(int count) {
        ensureMutable();
        ((StateMessage) this.instance).setFirstValue(count);
        return this;
    }
    public ConfigBuilder7 setLimit(int limitA) {
        ensureMutable();
        ((StateMessage) this.instance).setSecondValue(limitA);
        return this;
    }
    public ConfigBuilder7 clearLimit() {
        ensureMutable();
        ((StateMessage) this.instance).clearSecondValue();
        return this;
    }
    public ConfigBuilder7 setOffset(int offset) {
        ensureMutable();
        ((StateMessage) this.instance).setThirdValue(offset);
        return this;
    }
    public ConfigBuilder7 clearOffset() {
        ensureMutable();
        ((StateMessage) this.instance).clearThirdValue();
        return this;
    }
}
