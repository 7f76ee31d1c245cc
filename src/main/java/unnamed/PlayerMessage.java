/*
 * Carries one message for a target: a type, an optional payload, a Handler, and a window index and
 * position, set through chainable setters. Each setter passes !sent to o0Oo0ooo.OooO, so
 * configuration belongs before sendMessage. sendMessage marks the message sent and passes it to
 * the Target2. Later, markAsProcessed records the outcome and wakes any thread in
 * blockUntilDelivered, and cancel marks the message processed without delivery. The synchronized
 * methods read and write the processed, delivered and canceled flags under the object's monitor.
 */
package unnamed;

import android.os.Handler;
import androidx.annotation.Nullable;

public final class PlayerMessage {
  public interface Sender {
    void sendMessage(
        int messageType, @Nullable Object payload)
        throws oooOo00;
  }

  /**
   * sendMessage hands the message to this target right after setting sent.
   */
  public interface Target2 {
    void processMessage(PlayerMessage message);
  }

  public final Sender sender;
  public final Target2 target;
  public final De0 timeline;

  public int type;
  public @Nullable Object payload;
  public Handler handler;
  public int windowIndex;
  public long positionMs;
  public boolean deleteAfterDelivery;
  public boolean sent;
  public boolean delivered;
  public boolean processed;
  public boolean canceled;

  public PlayerMessage(
      Target2 target,
      Sender sender,
      De0 timeline,
      int defaultWindowIndex,
      Handler handler) {
    this.sender = sender;
    this.target = target;
    this.timeline = timeline;
    this.handler = handler;
    windowIndex = defaultWindowIndex;
    // Starting position value. setPosition refuses it, and while it is still set, sendMessage
    // passes deleteAfterDelivery to o0Oo0ooo.OooO00o.
    positionMs = -9223372036854775807L;
    deleteAfterDelivery = true;
  }

  public int getType() {
    return type;
  }

  /**
   * Waits on this monitor until markAsProcessed, called directly or through cancel, sets
   * processed, then reports whether any delivery was recorded.
   */
  public synchronized boolean blockUntilDelivered() throws InterruptedException {
    o0Oo0ooo.OooO(sent);
    // Passes only when the caller is not the handler's looper thread.
    o0Oo0ooo.OooO(handler.getLooper().getThread() != Thread.currentThread());
    while (!processed) {
      // The loop re-checks processed after every wake-up, since wait can return without a notify.
      wait();
    }
    return delivered;
  }

  /**
   * Marks the message processed but not delivered, which releases blocked waiters with false
   * unless a delivery was already recorded.
   */
  public synchronized PlayerMessage cancel() {
    o0Oo0ooo.OooO(sent);
    canceled = true;
    markAsProcessed(/* isDelivered= */ false);
    return this;
  }

  public boolean getDeleteAfterDelivery() {
    return deleteAfterDelivery;
  }

  public Handler getHandler() {
    return handler;
  }

  public long getPositionMs() {
    return positionMs;
  }

  public @Nullable Object getPayload() {
    return payload;
  }

  public Sender getTarget() {
    return sender;
  }

  public De0 getTimeline() {
    return timeline;
  }

  public int getWindowIndex() {
    return windowIndex;
  }

  public synchronized boolean isCanceled() {
    return canceled;
  }

  public synchronized void markAsProcessed(boolean isDelivered) {
    // The OR keeps an earlier true; a later false cannot clear it.
    delivered |= isDelivered;
    processed = true;
    notifyAll();
  }

  public PlayerMessage setDeleteAfterDelivery(boolean deleteAfterDelivery) {
    o0Oo0ooo.OooO(!sent);
    this.deleteAfterDelivery = deleteAfterDelivery;
    return this;
  }

  public PlayerMessage sendMessage() {
    o0Oo0ooo.OooO(!sent);
    if (positionMs == -9223372036854775807L) {
      o0Oo0ooo.OooO00o(deleteAfterDelivery);
    }
    // sent is set before the handoff, so the target receives a message whose setters all fail
    // their !sent check.
    sent = true;
    target.processMessage(this);
    return this;
  }

  public PlayerMessage setHandler(Handler handler) {
    o0Oo0ooo.OooO(!sent);
    this.handler = handler;
    return this;
  }

  public PlayerMessage setPayload(@Nullable Object payload) {
    o0Oo0ooo.OooO(!sent);
    this.payload = payload;
    return this;
  }

  public PlayerMessage setPositionMs(long positionMs) {
    o0Oo0ooo.OooO(!sent);
    this.positionMs = positionMs;
    return this;
  }

  public PlayerMessage setPosition(int windowIndex, long positionMs) {
    o0Oo0ooo.OooO(!sent);
    o0Oo0ooo.OooO00o(positionMs != -9223372036854775807L);
    // A negative index always throws Y6. Otherwise it throws when timeline.OooOOo() is false and
    // the index is at least timeline.OooOOo0(); for example, an index of 3 throws when that
    // returns 3.
    if (windowIndex < 0 || (!timeline.OooOOo() && windowIndex >= timeline.OooOOo0())) {
      throw new Y6(timeline, windowIndex, positionMs);
    }
    this.windowIndex = windowIndex;
    this.positionMs = positionMs;
    return this;
  }

  public PlayerMessage setType(int type) {
    o0Oo0ooo.OooO(!sent);
    this.type = type;
    return this;
  }
}
