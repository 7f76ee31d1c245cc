/*
 * When run, delivers null to the callback sink. The string given to the constructor is not kept.
 */
package unnamed;

public final class NullDispatchTask implements Runnable {
    public final CallbackSink target;

    public NullDispatchTask(CallbackSink callbackSink, String str) {
        this.target = callbackSink;
    }

    @Override
    public final void run() {
        target.deliver(null);
    }
}
