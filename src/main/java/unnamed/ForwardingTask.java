/*
 * OffsetTimeline step whose execute hands this task to the held AudioDecoder's
 * releaseOutputBuffer, so the decoder does the actual work.
 */
package unnamed;

public final class ForwardingTask extends OffsetTimeline {
        public final AudioDecoder queueListener;

        public ForwardingTask(AudioDecoder queueListener) {
            this.queueListener = queueListener;
        }

        @Override
        public final void execute() {
            queueListener.releaseOutputBuffer(this);
        }
    }
