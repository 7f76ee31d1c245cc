/*
 * Immutable value object that copies seven settings from a SettingsBuilder5 and compares by value.
 * equals and hashCode cover the same seven fields, so equal specs hash alike; flagged is always
 * false and takes no part in equals.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class FrameSpec {
    public final FrameFormat policy;
    public final int width;
    public final int height;
    public final int depth;
    public final boolean flagged;
    public final int stride;
    public final int format;
    public final int mode;

    /**
     * fbOffset is not read. Fields take builder getters of other names: stride from getFlags,
     * policy from getFormat, mode from getMaxAttempts and format from getTimeoutMillis.
     */
    public FrameSpec(SettingsBuilder5 builder, byte[] fbOffset) {
        this.width = builder.getWidth();
        this.height = builder.getHeight();
        this.depth = builder.getDepth();
        this.flagged = false;
        this.stride = builder.getFlags();
        this.policy = builder.getFormat();
        this.mode = builder.getMaxAttempts();
        this.format = builder.getTimeoutMillis();
    }

    @Override
    public final boolean equals(@Nullable java.lang.Object other) {
        boolean res;

        if (this == other) {
            return true;
        }

        // Requires the exact class, then compares width, height, depth, stride, mode and format in
        // turn, and policy last through its own equals.
        if (other != null && FrameSpec.class == other.getClass()) {
            FrameSpec subscriberSettings = (FrameSpec) other;
            int limit = this.width;

            if (limit == subscriberSettings.width) {
                int timeout = this.height;

                if (timeout == subscriberSettings.height) {
                    int retry = this.depth;

                    if (retry == subscriberSettings.depth) {
                        int sendIntervalSeconds = this.stride;

                        if (sendIntervalSeconds == subscriberSettings.stride) {
                            int sendTimes = this.mode;

                            if (sendTimes == subscriberSettings.mode) {
                                int procId = this.format;

                                if (procId == subscriberSettings.format && this.policy.equals(subscriberSettings.policy)) {
                                    res = true;
                                    return res;
                                }

                            }

                        }

                    }

                }

            }

        }

        res = false;
        return res;
    }


    @Override
    public final int hashCode() {


        java.lang.Integer valueOf = Integer.valueOf(this.width);
        java.lang.Integer valueOf2 = Integer.valueOf(this.height);
        java.lang.Integer valueOf3 = Integer.valueOf(this.depth);
        java.lang.Integer valueOf4 = Integer.valueOf(this.stride);
        FrameFormat obj = this.policy;
        java.lang.Integer valueOf5 = Integer.valueOf(this.mode);
        java.lang.Integer valueOf6 = Integer.valueOf(this.format);
        java.lang.Boolean valueOf7 = Boolean.FALSE;
        // Objects.hash depends on order, so moving the four Boolean.FALSE entries or the fields
        // changes every hash value; the constants add the same amount to every spec, so hashing
        // still agrees with equals.
        return java.util.Objects.hash(new java.lang.Object[]{valueOf, valueOf2, valueOf3, valueOf7, valueOf7, valueOf4, obj, valueOf5, valueOf6, valueOf7, valueOf7});
    }
}
