package unnamed;

/**
 * Puts a newly created ClearcutLogger into target when run.
 */
public final class TaskRunnable2 implements Runnable {
    public final TaskSource target;
    public TaskRunnable2(TaskSource source) {
        this.target = source;
    }
    @Override
    public final void run() {
        // Reading the field makes sure EventLogger2 is initialized first.
        int i = EventLogger2.REPORT_TYPE_NONE;
        this.target.setResult(ClearcutLogger.create());
    }
}
