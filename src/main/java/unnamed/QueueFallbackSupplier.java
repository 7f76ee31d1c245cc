/*
 * A lookahead iterator that drains a queue: each fetch removes and returns the head element, and
 * an empty queue signals the end through endOfInput.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Queue;

@GwtCompatible3
@F3
public final class QueueFallbackSupplier<T>
extends LookaheadIterator<T> {
    public final Queue<T> queue;

    public QueueFallbackSupplier(Queue<T> queue) {
        this.queue = Checks.checkNotNull(queue);
    }

    // Hands out queued elements until the queue runs dry.
    @Override
    @Nullable
    public T fetchNext() {
        if (this.queue.isEmpty()) {
            return this.endOfInput();
        }
        // Removing the element consumes the queue as iteration goes on.
        Object element = this.queue.remove();
        return (T)element;
    }
}
