package unnamed;

import android.os.Looper;
import androidx.annotation.Nullable;

/**
 * A message with a type and an optional payload that is passed to a {@link MessageTarget} when sent.
 */
public final class PlayerMessage2 {

    public final MessageTarget target;
    public final ResultListener9 listener;
    public final MediaTimeline clock;
    public final int index;

    public int type;
    @Nullable
    public Object payload;
    public final Looper looper;
    public boolean sent;
    public boolean processed;

    /**
     * Creates a new message.
     *
     * @param target The {@link MessageTarget} the message is sent to.
     * @param listener The {@link ResultListener9} returned by {@link #getListener()}.
     * @param clock The {@link MediaTimeline} of the message.
     * @param currentWindowIndex The index stored with the message.
     * @param systemClock Not used.
     * @param looper The {@link Looper} returned by {@link #getLooper()}.
     */
    public PlayerMessage2(
            MessageTarget target,
            ResultListener9 listener,
            MediaTimeline clock,
            int currentWindowIndex,
            Clock systemClock,
            Looper looper
    ) {
        this.target = target;
        this.listener = listener;
        this.clock = clock;
        this.looper = looper;
        this.index = currentWindowIndex;
    }

    /**
     * Marks the message as processed if {@code processed} is true and wakes up waiting threads.
     *
     * @param processed Whether the message has been processed.
     */
    public synchronized void setProcessed(boolean processed) {
        this.processed |= processed;
        notifyAll();
    }

    /**
     * Returns the target listener.
     */
    public ResultListener9 getListener() {
        return listener;
    }

    /**
     * Sets the message type.
     * @param messageType A message type. An int to identify the message
     */
    public PlayerMessage2 setType(int messageType) {
        Checks2.checkState(!sent);
        this.type = messageType;
        return this;
    }

    /**
     * Returns the message type.
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the message payload.
     *
     * @param payload The message payload.
     */
    public PlayerMessage2 setPayload(@Nullable Object payload) {
        Checks2.checkState(!sent);
        this.payload = payload;
        return this;
    }

    /**
     * Returns the message payload.
     */
    @Nullable
    public Object getPayload() {
        return payload;
    }

    /**
     * Returns the {@link Looper} of the message.
     */
    public Looper getLooper() {
        return looper;
    }

    /**
     * Marks the message as sent and passes it to the target.
     *
     * @return This message.
     */
    public PlayerMessage2 send() {
        Checks2.checkState(!sent);
        sent = true;
        target.handleMessage(this);
        return this;
    }

    /**
     * Returns whether the message was canceled; always false.
     */
    public synchronized boolean isCanceled() {
        return false;
    }
}
