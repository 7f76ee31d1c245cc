/*
 * When told it is ready, sends one log event, but only if a flag is on and an ad host is present.
 * The event records whether the host's target passes a check, as "1" or "0", and has the request
 * configuration attached.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ActionLogger implements ReadyListener {
    @Nullable
    public final AdHost gadInfo;
    public final EventLoggerFactory eventLogger;
    public final AdConfiguration requestInfo;

    public ActionLogger(@Nullable AdHost adHost, EventLoggerFactory eventLoggerFactory, AdConfiguration adConfiguration) {
        this.gadInfo = adHost;
        this.eventLogger = eventLoggerFactory;
        this.requestInfo = adConfiguration;
    }

    @Override
    public final void onReady() {
        if (((Boolean) FlagRegistry.getInstance().getValue(FlagDefinitions.actionLogFlag)).booleanValue() && this.gadInfo != null) {
            // A passing check gives "1"; any other result gives "0".
            String value = true != TargetChecker.check(this.gadInfo.getTarget()) ? "0" : "1";
            LogEvent event = this.eventLogger.newEvent();
            event.put("action", "");
            event.put("", value);
            event.attach(this.requestInfo);
            event.send();
        }
    }
}
