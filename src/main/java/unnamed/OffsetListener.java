/*
 * Single-method callback taking two float values, named percent and focus.
 */
package unnamed;

public interface OffsetListener {

    void onOffsetChanged(float percent, float focus);
}
