/*
 * Mutable, chainable holder for a set of integer, boolean and AudioFormat settings. Each setter
 * stores its value and returns this, and the getters read the fields back. An instance starts
 * either from the field defaults or from a copy of a FrameSpec.
 */
package unnamed;

public final class SettingsBuilder5 {

    public int width;
    public int height;
    public int depth;
    public boolean tracked;
    public int flags;
    public AudioFormat format = AudioFormat.DEFAULT;
    public int maxAttempts;
    /**
     * With the no-argument constructor the timeout starts at -1 while the other ints start at
     * zero; the FrameSpec constructor overwrites this value.
     */
    public int timeoutMillis = -1;

    public final int getWidth() {
        return this.width;
    }

    public final SettingsBuilder5 setWidth(int v) {
        this.width = v;
        return this;
    }

    public final SettingsBuilder5 setHeight(int v) {
        this.height = v;
        return this;
    }

    public final SettingsBuilder5 setDepth(int v) {
        this.depth = v;
        return this;
    }

    public final SettingsBuilder5 setTracked(boolean v) {
        // Tracking is always left off, whatever is passed in.
        this.tracked = false;
        return this;
    }

    public final SettingsBuilder5 setFormat(AudioFormat v) {
        this.format = v;
        return this;
    }

    public final SettingsBuilder5 setFlags(int v) {
        this.flags = v;
        return this;
    }

    public final SettingsBuilder5 setMaxAttempts(int v) {
        this.maxAttempts = v;
        return this;
    }

    public final SettingsBuilder5 setTimeoutMillis(int v) {
        this.timeoutMillis = v;
        return this;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getMaxAttempts() {
        return this.maxAttempts;
    }

    public final AudioFormat getFormat() {
        return this.format;
    }

    public final int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    /**
     * The field names differ between the two types: flags comes from stride, format from policy,
     * maxAttempts from mode and timeoutMillis from format. tracked is set to false here, just as
     * setTracked leaves it.
     */
    public SettingsBuilder5(FrameSpec spec, byte[] arg) {
        width = spec.width;
        height = spec.height;
        depth = spec.depth;
        tracked = false;
        flags = spec.stride;
        format = spec.policy;
        maxAttempts = spec.mode;
        timeoutMillis = spec.format;
    }

    /**
     * Leaves every field at its declared default: format DEFAULT, timeoutMillis -1, tracked false
     * and the other ints zero.
     */
    public SettingsBuilder5() {
    }
}
