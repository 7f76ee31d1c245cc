/*
 * Builds an ad controller from a fixed set of collaborators given at construction and exposes its
 * event dispatcher. Each loadAd call derives a request config from the requested size. It wraps
 * this session in a ControllerBridge and passes everything, with the response and callback, to
 * AdLoaderFactory3.create. When the RECORD_BRIDGE_STATE flag is on, it records the returned
 * controller's state before handing it back.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdLoaderSession2 {
    public final Context context;
    public final AdSettings settings;
    public final AdRequestProvider requestInfo;
    public final VersionInfoParcel versionInfo;
    public final AdSlotParams slotParams;
    public final AdFormatSpec formatSpec;
    public final EventDispatcher dispatcher;
    public final ServiceRegistry services;
    public final AdTracker tracker;
    public final AdInternalHandler internalHandler;
    public final AdResponseRecorder recorder;

    public AdLoaderSession2(AdLoaderFactory3 factory, Context context, AdSettings settings,
            AdRequestProvider requestProvider, VersionInfoParcel versionInfo,
            AdSlotParams slotParams, AdFormatSpec formatSpec, EventDispatcher dispatcher,
            ServiceRegistry services, AdTracker tracker, AdInternalHandler internalHandler,
            AdResponseRecorder recorder) {
        this.context = context;
        this.settings = settings;
        this.requestInfo = requestProvider;
        this.versionInfo = versionInfo;
        this.slotParams = slotParams;
        this.formatSpec = formatSpec;
        this.dispatcher = dispatcher;
        this.services = services;
        this.tracker = tracker;
        this.internalHandler = internalHandler;
        this.recorder = recorder;
    }

    /**
     * The size object supplies both the request config and the ad unit id, read from its Ooooo00
     * field.
     */
    public final JsBridge loadAd(zzr adSize, AdResponse3 response, AdCallback callback)
            throws AdLoadException {
        AdRequestConfig config = AdRequestConfig.fromAdSize(adSize);
        String adUnitId = adSize.Ooooo00;
        // The bridge receives this session, so the controller gets access to the same
        // collaborators held here.
        ControllerBridge controllerBridge = new ControllerBridge(this);
        // Settings, request provider and version info are passed straight through from the
        // constructor.
        JsBridge controller = AdLoaderFactory3.create(
                context, config, adUnitId, false, false, settings, requestInfo, versionInfo,
                null, controllerBridge, slotParams, formatSpec, response, callback, services,
                tracker, internalHandler);

        // The bridge state is only recorded while the matching flag is on.
        if ((Boolean) ConfigManager.getReader().getValue(ConfigKeys.RECORD_BRIDGE_STATE)) {
            recorder.record(controller.getState());
        }
        return controller;
    }

    public final EventDispatcher getDispatcher() {
        return dispatcher;
    }
}
