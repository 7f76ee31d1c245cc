/*
 * Poolable wrapper around an android Message. Each send path dispatches the held message, clears
 * the reference and returns the wrapper to the HandlerWrapper2 pool. Instances are created through
 * the byte[] constructor and filled in with init before each use.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;

public final class MessageRecycler implements Action4 {

        @Nullable
        public Message message;

        public MessageRecycler() {
            // The no-argument constructor always throws, so only the byte[] constructor creates
            // usable instances.
            throw null;
        }

        @Override
        public final void invoke() {
            Message current = this.message;
            current.sendToTarget();
            // The reference is cleared before recycling so a pooled wrapper never holds a message
            // that has already been sent.
            this.message = null;
            HandlerWrapper2.recycle(this);
        }

        /**
         * Returns this so a pooled wrapper can be filled in and used in one expression.
         */
        public final MessageRecycler init(Message message, HandlerWrapper2 handlerWrapper2) {
            this.message = message;
            return this;
        }

    public final boolean sendAtFront(Handler handler) {
        Message current = this.message;
        // The returned flag says whether the handler accepted the message at the head of its
        // queue.
        boolean sent = handler.sendMessageAtFrontOfQueue(current);
        this.message = null;
        HandlerWrapper2.recycle(this);
        return sent;
    }

    public MessageRecycler(byte[] unused) {
    }
}
