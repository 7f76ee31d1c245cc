package unnamed;

/**
 * Thrown when an audio track write fails.
 */
public final class AudioTrackWriteException extends Exception {

    /**
     * The error code corresponding with the write failure.
     */
    public final int errorCode;

    /**
     * Records whether the failed write was made in blocking mode.
     */
    public final boolean blocking;

    public final Event4 audioTrack;

    public AudioTrackWriteException(int errorCode, Event4 audioTrack, boolean blocking) {
        // The raw code goes into the message. For example, code -6 gives "AudioTrack write failed:
        // -6".
        super("AudioTrack write failed: " + errorCode);
        this.blocking = blocking;
        this.errorCode = errorCode;
        this.audioTrack = audioTrack;
    }

}
