/*
 * Carries one float and delivers it as a volume change to a PlayerEventListener2 passed to accept.
 */
package unnamed;

public final class FloatPropertySetter implements ErrorCallback3 {
    public final float value;

    public FloatPropertySetter(float f) {
        this.value = f;
    }

    @Override
    public final void accept(Object obj) {
        ((PlayerEventListener2) obj).onVolumeChanged(this.value);
    }
}
