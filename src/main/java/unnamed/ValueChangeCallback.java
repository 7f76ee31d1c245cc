/*
 * Callback told when an enabled flag or an index changes.
 */
package unnamed;

public interface ValueChangeCallback {

    void onEnabledChanged(boolean z);

    void onIndexChanged(int i);
}
