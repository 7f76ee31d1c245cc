/*
 * Callback that receives a single boolean value when it changes.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean newValue);
}
