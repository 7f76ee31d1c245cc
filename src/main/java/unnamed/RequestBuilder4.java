/*
 * Collects a timestamp, a target speed and a duration, then builds a PlaybackSnapshot from them.
 * The setters check each value and return the builder for chaining.
 */
package unnamed;

public final class RequestBuilder4 {
    public long timestampUs;
    public float targetSpeed;
    public long durationUs;

    public RequestBuilder4() {
        // Long.MIN_VALUE + 1 and -Float.MAX_VALUE are the starting values; the setters accept them
        // alongside valid values.
        this.timestampUs = -9223372036854775807L;
        this.targetSpeed = -3.4028235E38F;
        this.durationUs = -9223372036854775807L;
    }

    public RequestBuilder4(PlaybackSnapshot config3, byte[] ignored) {
        // Copies an existing snapshot's fields directly, without the setters' checks.
        this.timestampUs = config3.timestamp;
        this.targetSpeed = config3.ratio;
        this.durationUs = config3.duration;
    }

    public final RequestBuilder4 setTimestampUs(long timestampUs) {
        this.timestampUs = timestampUs;
        return this;
    }

    public final RequestBuilder4 setTargetSpeed(float targetSpeed) {
        // Only a positive speed or the starting sentinel is allowed. Example: 0.0f and -1.0f are
        // rejected, 1.5f passes.
        Checks2.checkArgument(
                targetSpeed > 0.0f || targetSpeed == -3.4028235E38f);
        this.targetSpeed = targetSpeed;
        return this;
    }

    public final RequestBuilder4 setDurationUs(long durationUs) {
        boolean z = true;
        // Only a non-negative duration or the starting sentinel is allowed. Example: 0 passes and
        // -5 is rejected.
        if (durationUs < 0 && durationUs != -9223372036854775807L) {
            z = false;
        }
        Checks2.checkArgument((boolean) z);
        this.durationUs = durationUs;
        return this;
    }

    public final PlaybackSnapshot build() {
        // Passes the builder itself, so the snapshot reads the current field values when it is
        // built.
        return new PlaybackSnapshot(
                this, null);
    }

    public final float getTargetSpeed() {
        return this.targetSpeed;
    }

    public final long getTimestampUs() {
        return this.timestampUs;
    }

    public final long getDurationUs() {
        return this.durationUs;
    }

}
