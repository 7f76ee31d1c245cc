package unnamed;

/**
 * A runnable that flushes the processor of the owner's pipeline.
 */
public final class ScheduledFlushTask implements Runnable {

    public final FrameSink owner;

    public ScheduledFlushTask(FrameSink owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.pipeline.getProcessor().flush();
    }
}
