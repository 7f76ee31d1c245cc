/*
 * Builds a native ad controller from nineteen injected providers. The constructor and the static
 * create method only store the providers. Each call to get resolves every provider and passes the
 * results, in a fixed order, to a new NativeAdController. Five providers are wrapped and handed on
 * as providers, not as resolved values. Several fields are cast to concrete provider types before
 * use, so each one must hold the type its cast in get expects.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ComponentFactory10 implements Provider2 {

    public final DualTyped dependenciesProvider;

    public final DualTyped executorProvider;

    public final DualTyped descriptorProvider;

    public final DualTyped viewTrackingProvider;

    public final DualTyped moduleProvider;

    public final DualTyped configProvider;

    public final DualTyped resultSupplierProvider;

    public final DualTyped wrapperProviderA;

    public final DualTyped wrapperProviderB;

    public final DualTyped wrapperProviderC;

    public final DualTyped wrapperProviderD;

    public final DualTyped wrapperProviderE;

    public final DualTyped loaderProvider;

    public final DualTyped settingsProvider;

    public final DualTyped versionInfoProvider;

    public final DualTyped contextProvider;

    public final DualTyped stateProvider;

    public final DualTyped adListenerProvider;

    public final DualTyped callbackProvider;

    /**
     * Stores each provider unchanged and resolves none of them; nothing is read from them until
     * get runs.
     */
    public ComponentFactory10(DualTyped dependenciesProvider, DualTyped executorProvider,
                              DualTyped descriptorProvider, DualTyped viewTrackingProvider,
                              DualTyped moduleProvider, DualTyped configProvider,
                              DualTyped resultSupplierProvider, DualTyped wrapperProviderA,
                              DualTyped wrapperProviderB, DualTyped wrapperProviderC,
                              DualTyped wrapperProviderD, DualTyped wrapperProviderE,
                              DualTyped loaderProvider, DualTyped settingsProvider,
                              DualTyped versionInfoProvider, DualTyped contextProvider,
                              DualTyped stateProvider, DualTyped adListenerProvider,
                              DualTyped callbackProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.executorProvider = executorProvider;
        this.descriptorProvider = descriptorProvider;
        this.viewTrackingProvider = viewTrackingProvider;
        this.moduleProvider = moduleProvider;
        this.configProvider = configProvider;
        this.resultSupplierProvider = resultSupplierProvider;
        this.wrapperProviderA = wrapperProviderA;
        this.wrapperProviderB = wrapperProviderB;
        this.wrapperProviderC = wrapperProviderC;
        this.wrapperProviderD = wrapperProviderD;
        this.wrapperProviderE = wrapperProviderE;
        this.loaderProvider = loaderProvider;
        this.settingsProvider = settingsProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
        this.adListenerProvider = adListenerProvider;
        this.callbackProvider = callbackProvider;
    }

    /**
     * Static factory that forwards its nineteen arguments, in the same order, to the constructor.
     */
    public static ComponentFactory10 create(DualTyped dependenciesProvider,
                                               DualTyped executorProvider,
                                               DualTyped descriptorProvider,
                                               DualTyped viewTrackingProvider,
                                               DualTyped moduleProvider,
                                               DualTyped configProvider,
                                               DualTyped resultSupplierProvider,
                                               DualTyped wrapperProviderA,
                                               DualTyped wrapperProviderB,
                                               DualTyped wrapperProviderC,
                                               DualTyped wrapperProviderD,
                                               DualTyped wrapperProviderE,
                                               DualTyped loaderProvider,
                                               DualTyped settingsProvider,
                                               DualTyped versionInfoProvider,
                                               DualTyped contextProvider,
                                               DualTyped stateProvider,
                                               DualTyped adListenerProvider,
                                               DualTyped callbackProvider) {
        return new ComponentFactory10(dependenciesProvider, executorProvider, descriptorProvider, viewTrackingProvider, moduleProvider, configProvider, resultSupplierProvider, wrapperProviderA, wrapperProviderB, wrapperProviderC, wrapperProviderD, wrapperProviderE, loaderProvider, settingsProvider, versionInfoProvider, contextProvider, stateProvider, adListenerProvider, callbackProvider);
    }

    @Override
    public final Object get() {
        // This field must be a CompositeProvider2, since its typed get is used instead of the
        // generic one; any other provider type here throws ClassCastException.
        Dependencies dep = ((CompositeProvider2) dependenciesProvider).get();
        Executor executor = (Executor) executorProvider.get();
        // The descriptor comes from getDescriptor on a DelegatedProviderFactory, not from get, so
        // that concrete type is required.
        Descriptor descriptor = ((DelegatedProviderFactory)descriptorProvider).getDescriptor();
        ViewTrackingBridge viewTracking = (ViewTrackingBridge) viewTrackingProvider.get();
        // The module and request data also come from typed calls on concrete provider types; the
        // remaining fields use the generic get and a cast of its result.
        ModuleHolder module = ((ModuleFactory2)moduleProvider).get();
        ConfigReader config = (ConfigReader) configProvider.get();
        AdRequestData adRequestData = ((ResultSupplier) resultSupplierProvider).getResult();
        // These five providers are only wrapped through ProviderUtils.wrap and not resolved here,
        // so the controller receives ObjectProvider3 handles it can resolve itself.
        ObjectProvider3 logger = ProviderUtils.wrap(wrapperProviderA);
        ObjectProvider3 nativeAdPublisher = ProviderUtils.wrap(wrapperProviderB);
        ObjectProvider3 appIdSource = ProviderUtils.wrap(wrapperProviderC);
        ObjectProvider3 jsonCodec = ProviderUtils.wrap(wrapperProviderD);
        ObjectProvider3 bannerPublisher = ProviderUtils.wrap(wrapperProviderE);
        // The loader comes from a ResourceFactory, so this field must hold that type.
        Loader loader = ((ResourceFactory) loaderProvider).get();
        AdSettings adSettings = (AdSettings) settingsProvider.get();
        // Version info and context also come from typed getters on VersionInfoHolder and
        // ContextHolder2.
        VersionInfoParcel versionInfo = ((VersionInfoHolder) versionInfoProvider).getVersionInfo();
        Context context = ((ContextHolder2) contextProvider).getContext();
        StateHolder state = (StateHolder) stateProvider.get();
        AdListenerBridge adListener = (AdListenerBridge) adListenerProvider.get();
        CallbackHolder callback = (CallbackHolder) callbackProvider.get();
        // The argument order must match the NativeAdController constructor; many parameters are
        // passed as plain objects, so a swap could go unnoticed until a cast fails at runtime.
        return new NativeAdController(dep, executor, descriptor, viewTracking, module, config,
                adRequestData, logger, nativeAdPublisher, appIdSource, jsonCodec, bannerPublisher,
                loader, adSettings, versionInfo, context, state, adListener, callback);
    }

}
