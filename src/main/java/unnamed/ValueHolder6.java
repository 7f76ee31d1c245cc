/*
 * Provider that returns the Payload given to its constructor on every call.
 */
package unnamed;

public final class ValueHolder6 implements Provider6 {
    public final Payload value;

    public ValueHolder6(Payload cannotSendResponseErrors) {
        this.value = cannotSendResponseErrors;
    }

    @Override // unnamed.Provider6
    public final Object provide() {
        int i = AdRequestConfig4.FLAGS_DEFAULT;
        return this.value;
    }
}
