/*
 * On every progress callback, writes the stored string to the given sink with writeString.
 */
package unnamed;

public final class StringFieldWriter implements ProgressListener3 {
    public final String value;

    public StringFieldWriter(String value) {
        this.value = value;
    }

    @Override
    public final void onProgressChanged(ListenerSink sink) {
        sink.writeString(this.value);
    }
}
