/*
 * Holds mutable audio output settings for an owning Event4: device, sample rate, profile, channel
 * mask and encoding. Each setter returns the same builder for chaining, and getters read the
 * values back. Defaults are the DEFAULT profile, sample rate 0, a null device, and -1 for both
 * channel mask and encoding.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import androidx.annotation.Nullable;

public final class AudioRouteBuilder {

    public final Event4 owner;
    @Nullable
    public AudioDeviceInfo device;
    public int sampleRate;
    public AudioProfile format;
    public int channelMask;
    public int encoding;

    public AudioRouteBuilder(Event4 event4) {
        this.owner = event4;
        this.format = AudioProfile.DEFAULT;
        this.sampleRate = 0;
        this.channelMask = -1;
        this.encoding = -1;
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    public final AudioRouteBuilder setFormat(AudioProfile audioProfile) {
        this.format = audioProfile;
        return this;
    }

    public final AudioRouteBuilder setDevice(@Nullable AudioDeviceInfo audioDeviceInfo) {
        this.device = audioDeviceInfo;
        return this;
    }

    public final AudioRouteBuilder setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public final AudioRouteBuilder setChannelMask(int channelMask) {
        this.channelMask = channelMask;
        return this;
    }

    public final Event4 getOwner() {
        return this.owner;
    }

    public final AudioRouteBuilder setEncoding(int encoding) {
        this.encoding = encoding;
        return this;
    }

    public final AudioProfile getFormat() {
        return this.format;
    }

    public final AudioDeviceInfo getDevice() {
        return this.device;
    }

    public final int getChannelMask() {
        return this.channelMask;
    }

    public final int getEncoding() {
        return this.encoding;
    }
}
