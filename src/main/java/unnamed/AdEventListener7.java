/*
 * Turns ad lifecycle callbacks into numeric event codes recorded on one shared AdFormatSpec.
 * Callbacks that register a listener also wrap it in an adapter and add that adapter as a modifier
 * on the same AdFormatSpec. Every event from an instance therefore goes to the logger given to its
 * constructor.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcai;

public final class AdEventListener7 implements AdLoadListener2, AdClickListener, AdResultListener, ReadyListener, AdOpenListener, RewardListener {

    public final AdFormatSpec logger;
    public boolean started;

    public AdEventListener7(
            AdFormatSpec instrumentationPlaylist, @QualifierMarker Condition2 listener) {
        // Construction records event 2 at once, and event 1101 as well when a listener is given,
        // so these events come before any callback event.
        started = false;
        logger = instrumentationPlaylist;
        logger.recordEvent(2);
        if (listener != null) {
            logger.recordEvent(1101);
        }
    }

    @Override
    public final synchronized void reportStart() {
        // Only the first call records 7; each later call records 8. The method is synchronized, so
        // two concurrent first calls cannot both record 7.
        if (!started) {
            logger.recordEvent(7);
            started = true;
        } else {
            logger.recordEvent(8);
        }

    }

    @Override
    public final void reportLoadFinished() {
        logger.recordEvent(3);
    }

    @Override
    public final void reportMuted(boolean muted) {
        AdFormatSpec logger = this.logger;
        // Muted true records 1105; muted false records 1106.
        int event = true != muted ? 1106 : 1105;
        logger.recordEvent(event);
    }

    @Override
    public final void reportVideoComplete() {
        var localLogger = this.logger;
        int i = 1109;
        localLogger.recordEvent(i);
    }

    @Override
    public final void registerCallback(AdRequestParams callback) {
        ConsumerAdapter3 consumer = new ConsumerAdapter3(callback);
        var localLogger = this.logger;
        // The wrapped callback is added as a modifier before event 1103 is recorded.
        localLogger.addModifier(consumer);
        int i = 1103;
        localLogger.recordEvent(i);
    }

    @Override
    public final synchronized void onReady() {
        logger.recordEvent(6);
    }

    @Override
    public final void reportVideoMute(boolean muted) {
        AdFormatSpec logger = this.logger;
        // Muted true records 1107; muted false records 1108. These codes are separate from the
        // 1105/1106 pair used by reportMuted.
        int event = true != muted ? 1108 : 1107;
        logger.recordEvent(event);
    }

    @Override
    public final void onResult(zze errorCode) {
        // Error values 1 to 7 each map to their own code, for example 1 to 101 and 3 to 5. Any
        // other value, including 0, records the default code 4.
        switch (errorCode.Ooooo00) {
            case 1:
                logger.recordEvent(101);
                return;
            case 2:
                logger.recordEvent(102);
                return;
            case 3:
                logger.recordEvent(5);
                return;
            case 4:
                logger.recordEvent(103);
                return;
            case 5:
                logger.recordEvent(104);
                return;
            case 6:
                logger.recordEvent(105);
                return;
            case 7:
                logger.recordEvent(106);
                return;
            default:
                logger.recordEvent(4);
                return;
        }
    }

    @Override
    public final void registerListener(ServicePair listener) {
        // Adds the wrapped listener as a modifier but records no event, unlike the other
        // registration methods.
        HeaderInjector headerInjector = new HeaderInjector(listener);
        AdFormatSpec logger = this.logger;
        logger.addModifier(headerInjector);
    }

    @Override
    public final void reportAppEvent(AdRequestParams callback) {
        ForwardingAction consumer = new ForwardingAction(callback);
        var localLogger = this.logger;
        localLogger.addModifier(consumer);
        int i = 1102;
        localLogger.recordEvent(i);
    }

    @Override
    public final void reportImpressionCallback(AdRequestParams callback) {
        SettingsApplier2 callback2 = new SettingsApplier2(callback);
        var localLogger = this.logger;
        localLogger.addModifier(callback2);
        int i = 1104;
        localLogger.recordEvent(i);
    }

    /**
     * Reward events are ignored and record no code.
     */
    @Override
    public final void reportRewardEarned(zzcai zzcai) {
    }
}
