/*
 * Callback contract for one frame: a start, an end, and four integer size values.
 */
package unnamed;

public interface FrameListener {
    void onFrameEnd();

    void onFrameSize(int i, int i2, int i3, int i4);

    void onFrameStart();
}
