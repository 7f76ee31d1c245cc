/*
 * Stores one int and passes it to onProgress of the ServiceEventListener it is invoked with.
 */
package unnamed;

public final class IntSetterConsumer implements ListenerEvent {
    public final int value;

    public IntSetterConsumer(int i) {
        this.value = i;
    }

    @Override
    public final void invoke(Object object) {
        ((ServiceEventListener) object).onProgress(this.value);
    }
}
