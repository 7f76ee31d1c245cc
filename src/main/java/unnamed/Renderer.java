/*
 * Contract for a media renderer that moves between three states, disabled, enabled and started,
 * and receives player messages through the handler it extends.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Renderer extends PlayerMessages.Handler {

    /**
     * The state values run from 0 to 2; the RendererState annotation marks ints limited to these
     * three.
     */
    int STATE_DISABLED = 0;

    int STATE_ENABLED = 1;

    int STATE_STARTED = 2;

    /**
     * Renderer states. One of {@link #STATE_DISABLED}, {@link #STATE_ENABLED} or {@link
     * #STATE_STARTED}.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @interface RendererState {}

   int getTrackType();

   boolean isSourceReady();

   TrackRenderer getStreamSource();

   boolean hasReadStreamToEnd();

   int getState();

   void setIndex(int index);

   void start() throws RenderException;

   void stop() throws RenderException;

   /**
    * Takes the formats, the sample stream, the start position, the joining flag and the offset in
    * a single call. Timing parameters throughout this interface carry the Us suffix for
    * microseconds.
    */
   void enable(IntKey configuration,
               Format[] formats,
               SampleStream2 stream,
               long positionUs,
               boolean joining,
               long offsetUs)
           throws RenderException;

   void disable();

   void reset();

   void maybeThrowStreamError() throws IOException;

   void setCurrentStreamFinalTime(long streamEndPositionUs) throws RenderException;

   /**
    * Swaps in new formats and a new stream with their own offset, without going through disable
    * and enable.
    */
   void replaceStream(Format[] formats, SampleStream2 stream, long offsetUs)
           throws RenderException;

   boolean isCurrentStreamFinal();

   void render(long positionUs, long elapsedRealtimeUs) throws RenderException;

   void setVolume(float volume) throws RenderException;

   SequenceSource getCapabilities();

   boolean hasJoinedBuffer();

   SampleStream2 getStream();
}
