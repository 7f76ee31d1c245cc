/*
 * Runnable that delivers one stored event to one EventEmitter. Any Throwable from notifyEvent is
 * reported to ErrorReporter and logged instead of escaping run, so nothing propagates to whatever
 * runs it.
 */
package unnamed;

public final class EventNotifier implements Runnable {

    public final EventEmitter emitter;

    public final Object event;

    public EventNotifier(final EventEmitter emitter, final Object event) {
        this.emitter = emitter;
        this.event = event;
    }

    @Override
    public final void run() {
        final EventEmitter emitter = this.emitter;
        final Object event = this.event;
        try {
            emitter.notifyEvent(event);
        }
        catch (final Throwable throwable) {
            ErrorReporter.getInstance().report(throwable, "EventEmitter.notify");
            AdsLog.logVerboseWithError("Event emitter exception.", throwable);
        }
    }
}
