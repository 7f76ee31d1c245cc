package unnamed;

/** Event that passes the audio settings to a player listener. */
public final class CallbackForwarder implements ErrorCallback3 {
    public final AudioConfig callback;

    public CallbackForwarder(AudioConfig audioConfig) {
        callback = audioConfig;
    }

    /**
     * A listener that is not a PlayerEventListener2 throws ClassCastException before any callback.
     */
    @Override
    public final void accept(Object realListener) {
        PlayerEventListener2 listener = (PlayerEventListener2) realListener;
        int unused = PlayerImpl.audioEventId;
        listener.onAudioAttributesChanged(callback);
    }
}
