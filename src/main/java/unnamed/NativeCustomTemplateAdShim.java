/*
 * Serves one native custom-template ad to a remote caller. Asset names, text and image lookups,
 * the template id and the video controller come from the ad content descriptor. Pause, click,
 * clickable-view registration and measurement-session start go to the optional controller session.
 * Destroy drops the session and the video tracker, and the null checks then turn those calls into
 * no-ops or false results. Several methods catch NullPointerException, log it to the crash logger
 * with the method's name, and return an empty or null result instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class NativeCustomTemplateAdShim extends NativeCustomTemplateAdStub {

    public final Context context;

    public final Descriptor adContent;

    /**
     * Set to null by destroy, after which register and unregister return false.
     */
    public VideoMediaRegistrar videoTracker;

    public NativeAdController omidSession;

    public NativeCustomTemplateAdShim(Context context, Descriptor adWrapper, VideoMediaRegistrar videoTracker, NativeAdController omidSession) {
        this.context = context;
        adContent = adWrapper;
        this.videoTracker = videoTracker;
        this.omidSession = omidSession;
    }

    @Override
    public final void destroy() {
        // Tracking stops before the session is dropped, and a second destroy is harmless because
        // it finds null.
        if (this.omidSession != null) {
            this.omidSession.stopTracks();
        }
        this.omidSession = null;
        this.videoTracker = null;
    }

    @Override
    public final List getAvailableAssetNames() {
        try {
            var textAssets = this.adContent.getTextAssets();
            var imageAssets = this.adContent.getImageAssets();
            // The array is sized to hold every text name followed by every image name. With two
            // text assets and one image asset the result is text0, text1, image0.
            var names = new String[((textAssets.size() + imageAssets.size()))];
            var assetIndex = 0;
            var index = 0;
            while (assetIndex < textAssets.size()) {
                names[index] = (String) textAssets.getAt(assetIndex);
                index++;
                assetIndex++;
            }
            assetIndex = 0;
            while (assetIndex < imageAssets.size()) {
                names[index] = (String) imageAssets.getAt(assetIndex);
                index++;
                assetIndex++;
            }
            return Arrays.asList(names);
        } catch (NullPointerException e) {
            ServiceLocator.getCrashLogger().logError(e, "InternalNativeCustomTemplateAdShim.getAvailableAssetNames");
            return new ArrayList<>();
        }
    }

    @Override
    public final String getCustomTemplateId() {
        return this.adContent.getTemplateId();
    }

    @Override
    public final IVideoController2 getVideoController() {
        return this.adContent.getVideoController();
    }

    @Override
    public final void pause() {
        if (this.omidSession != null) {
            this.omidSession.onPause();
        }
    }

    @Override
    public final ObjectWrapper getWrappedContext() {
        return ObjectWrapper2.wrap(this.context);
    }

    @Override
    public final IVideoController getMediaContent() throws RemoteException {
        try {
            // After destroy the session is null, so this line throws into the catch and the method
            // returns null.
            return this.omidSession.getAdWrapper().getVideoController();
        } catch (NullPointerException e) {
            ServiceLocator.getCrashLogger().logError(e, "InternalNativeCustomTemplateAdShim.getMediaContent");
            return null;
        }
    }

    @Override
    public final boolean isOmidReady() {
        var omidReady = false;
        // Ready only when the session is absent or reports measurement enabled, a JS interface
        // exists, and no video events object is set.
        if ((this.omidSession == null) || (this.omidSession.isOmidEnabled())) {
            if (this.adContent.getJsInterface() != null) {
                if (this.adContent.getVideoEvents() == null) {
                    omidReady = true;
                }
            }
        }
        return omidReady;
    }

    @Override
    public final void initializeDisplayOpenMeasurement() {
        try {
            String partnerName = this.adContent.getPartnerName();
            // Objects.equals accepts a null name. A null or empty name falls through to the
            // not-configured log, while a name equal to the literal compared here is refused with
            // its own log.
            if (!Objects.equals(partnerName, "Google")) {
                if (!TextUtils.isEmpty(partnerName)) {
                    if (this.omidSession != null) {
                        // A valid name starts a session only if one is still held; otherwise
                        // nothing happens and nothing is logged.
                        this.omidSession.createOmidSession(partnerName, false);
                    }
                } else {
                    int logLevel = AdsLog.NONE;
                    Logger2.log("Not starting OMID session. OM partner name has not been configured.");
                }
            } else {
                int logLevel = AdsLog.NONE;
                Logger2.log("Illegal argument specified for omid partner name.");
            }
        } catch (NullPointerException e) {
            ServiceLocator.getCrashLogger().logError(e, "InternalNativeCustomTemplateAdShim.initializeDisplayOpenMeasurement");
            return;
        }
    }

    @Override
    public final IInfoService openChannel(String name) {
        // Looks the name up among the image assets, not the text assets, and casts the entry it
        // finds.
        return (IInfoService) this.adContent.getImageAssets().get(name);
    }

    @Override
    public final boolean startOmidSession() {
        var started = true;
        var omidConfig = this.adContent.getOmidConfig();
        // Without a measurement config the call logs and returns false. With one, it registers the
        // partner and returns true even when there is no JS interface to notify.
        if (omidConfig != null) {
            ServiceLocator.getOmidManager().register(omidConfig.getPartner());
            if (this.adContent.getJsInterface() != null) {
                this.adContent.getJsInterface().invoke("onSdkLoaded", new ArrayMap<>());
            }
        } else {
            int logLevel = AdsLog.NONE;
            Logger2.log("Trying to start OMID session before creation.");
            started = false;
        }

        return started;
    }

    @Override
    public final String getString(String name) {
        return (String) this.adContent.getTextAssets().get(name);
    }

    @Override
    public final void notifyClick(String name) {
        if (this.omidSession != null) {
            this.omidSession.notifyClick(name);
        }
    }

    @Override
    public final boolean register(ObjectWrapper wrapper) {
        var registered = false;
        var view = ObjectWrapper2.unwrap(wrapper);
        if ((view instanceof ViewGroup)) {
            // The tracker must accept the view group before a listener is added, so a failed
            // attach adds no listener and the method returns false.
            if ((this.videoTracker != null) && (this.videoTracker.attach(((ViewGroup) view)))) {
                this.adContent.getVideoEvents().addListener(new VideoMediaViewHandler(this, "_videoMediaView"));
                registered = true;
            }
        }

        return registered;
    }

    @Override
    public final boolean unregister(ObjectWrapper wrapper) {
        var unregistered = false;
        var view = ObjectWrapper2.unwrap(wrapper);
        if ((view instanceof ViewGroup)) {
            if ((this.videoTracker != null) && (this.videoTracker.detach(((ViewGroup) view)))) {
                this.adContent.getMediaEvents().addListener(new VideoMediaViewHandler(this, "_videoMediaView"));
                unregistered = true;
            }
        }

        return unregistered;
    }

    @Override
    public final void acknowledge(ObjectWrapper wrapper) {
        var view = ObjectWrapper2.unwrap(wrapper);
        // A clickable view is passed on only when the object is a View, a measurement config
        // exists, and a session is still held.
        if (((view instanceof View)) && (this.adContent.getOmidConfig() != null)) {
            if (this.omidSession != null) {
                this.omidSession.registerClickableView(((View) view));
            }
        }
        return;
    }

    public final NativeAdController getOmidSession() {
        return this.omidSession;
    }
}
