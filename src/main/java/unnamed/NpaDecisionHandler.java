/*
 * Stores an npa decision and its timestamp into an AdSettings sink, gated by two flags read from
 * the ConfigManager singleton on every call.
 */
package unnamed;

public final class NpaDecisionHandler {

    public final AdSettings npaSink;
    public NpaDecisionHandler(Clock2 clock, AdSettings npaSink, SourceHolder configRepo) {
        this.npaSink = npaSink;
    }

    public final void onNpaDecision(int decision, long timestamp) {
        FlagValue npaDisabledKey = AdFlags.npaDisabled;
        boolean npaStoppedFlag = (boolean)ConfigManager.getInstance().get(npaDisabledKey);
        if (npaStoppedFlag) {
            return;
        }
        // A timestamp older than the stored one is dropped, while an equal timestamp passes, so a
        // repeated call overwrites the stored decision.
        if (timestamp - this.npaSink.getDecisionTimestamp() < 0) {
            AdsLog.logVerbose("Receiving npa decision in the past, ignoring.");
        } else {
            FlagValue npaDisabledKey2 = AdFlags.npaEnabled;
            Object npaEnabledFlag = ConfigManager.getInstance().get(npaDisabledKey2);
            // When npaEnabled is off, the incoming decision is replaced by -1, but the timestamp
            // is still advanced.
            if (!(boolean)npaEnabledFlag) {
                this.npaSink.setNpaDecision(-1);
                this.npaSink.setDecisionTimestamp(timestamp);
            } else {
                this.npaSink.setNpaDecision(decision);
                this.npaSink.setDecisionTimestamp(timestamp);
            }
        }
    }
}
