/*
 * Read-only protobuf message view of media track data. It exposes audio/video presence, indexed
 * and selected tracks, muting, playability, bitrate and sample count.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface MediaTrackInfo extends MessageLiteOrBuilder {
    boolean hasAudio();

    boolean hasVideo();

    Mode getTrack(int index);

    int getTrackCount();

    List<Mode> getTracks();

    Mode getSelectedTrack();

    boolean hasSelectedTrack();

    boolean isMuted();

    Mode getDefaultTrack();

    boolean isPlayable();

    Mode getFallbackTrack();

    int getBitrate();

    int getSampleCount();
}
