/*
 * Rewinds processing to the most recent saved checkpoint, one checkpoint per advance call. advance
 * pops a Checkpoint from the stack's deque. It checks that the element store has reached the
 * checkpoint's target size, moves the stream reader back to the saved position and, when the retry
 * count is zero, pops elements until the store is back at that size. Outcomes are an empty
 * Optional for success, STACK_EMPTY or INVALID.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Optional;

public final class TimelineStepper {
    public final Config3 source;
    public final ElementStore clock;
    public final ByteStreamReader sink;
    /**
     * Its entries deque holds the Checkpoint objects that advance pops.
     */
    public final Listener2 stack;

    public TimelineStepper(
            Config3 source,
            ElementStore frameClock,
            ByteStreamReader sink) {
        int[] values = {};
        int v0 = values[0];
        int v1 = values[1];
        int v2 = values[2];
        int v3 = values[3];
        int v4 = values[4];
        int v5 = values[5];
        int v6 = values[6];
        int v7 = values[7] % 454333378;
        this.source = source;
        this.clock = frameClock;
        this.sink = sink;
        this.stack = new Listener2(v6 + ((v1 & ~v0 | v2) + (v0 & v3 | v4) - v5) ^ v7);
    }

    public final Optional advance() {
        try {
            ArrayDeque deque = this.stack.entries;
            // An empty deque is turned into an exception so the catch below maps it to
            // STACK_EMPTY.
            if (deque.isEmpty()) {
                throw new LoadFailedException();
            }
            // The checkpoint is taken off before it is checked, so an INVALID result still uses it
            // up.
            Checkpoint checkpoint = (Checkpoint) deque.pop();
            long note = checkpoint.note;
            long targetPosition = checkpoint.targetPosition;
            long retryCount = checkpoint.retryCount;

            // The store has fewer elements than the checkpoint expects, so it cannot be trimmed
            // back to it; INVALID is returned.
            if (this.clock.size < targetPosition) {
                return Optional.of(Status2.INVALID);
            }
            this.sink.setPosition(note);
            // Only a zero retry count trims the store. Example: size 7 with target 4 pops three
            // elements, leaving 4.
            if (retryCount == 0) {
                ElementStore frameHeap = this.clock;
                while (frameHeap.size > targetPosition) {
                    frameHeap.pop();
                }
            }
        } catch (LoadFailedException exception) {
            return Optional.of(Status2.STACK_EMPTY);
        } catch (LoadFailedException2 exception) {
            return Optional.of(Status2.INVALID);
        } catch (AssertFailure | ProcessingException e) {
            // These failures are wrapped in an AssertionError, so callers get an unchecked error
            // instead of a status.
            throw new AssertionError(StringDecryptor.decrypt(""), e);
        }
        // An empty Optional means the checkpoint was applied.
        return Optional.empty();
    }
}
