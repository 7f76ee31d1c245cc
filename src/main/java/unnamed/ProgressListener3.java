/*
 * Receives a ListenerSink each time progress changes.
 */
package unnamed;

public interface ProgressListener3 {
    void onProgressChanged(ListenerSink sink);
}
