/*
 * Single-method callback type whose notifyListener receives another Listener7.
 */
package unnamed;

public interface Listener7 {
    void notifyListener(Listener7 listener);
}
