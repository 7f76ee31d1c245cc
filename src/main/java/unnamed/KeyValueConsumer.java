/*
 * Event that delivers its stored key and value pair to the KeyValueListener given as the target
 * object.
 */
package unnamed;

public final class KeyValueConsumer implements ListenerEvent {
    public final String key;
    public final String value;
    public KeyValueConsumer(String str, String str2) {
        this.key = str;
        this.value = str2;
    }
    @Override
    public final void accept(Object obj) {
        ((KeyValueListener) obj).onKeyValue(this.key, this.value);
    }
}
