/*
 * Protobuf message view that can also create a Container for a track.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TrackSource2 extends Cloneable, MessageLiteOrBuilder {
    Container createTrack();
}
