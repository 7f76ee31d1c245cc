/*
 * Supplies consent information asynchronously. On the executor it reads a device-match flag and,
 * when that is on, hashes an identifier computed from the request parameters and looks it up in a
 * comma-separated list read from configuration. A match puts the app instance ID into the returned
 * ConsentInfo; otherwise the ID is null. getPriority returns the fixed value 5.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Provides a ConsentInfo.
 */
public final class ConsentInfoSupplier implements InfoProvider {

    public final ListeningExecutorService2 executor;
    public final AdRequestConfig5 config;

    /**
     * The appInstanceIds argument is not stored; the ID later comes from the static
     * AppInstanceIds.getAppInstanceId.
     */
    public ConsentInfoSupplier(
            ListeningExecutorService2 executor,
            AdRequestConfig5 config,
            AppInstanceIds appInstanceIds) {
        this.executor = executor;
        this.config = config;
    }

    @Override
    public ListenableFuture get() {
        // All flags are read inside the callable, so each run sees configuration as it is when the
        // task executes, not when get is called.
        return executor.submitCallableListenable(
                () -> {
                    // The unboxing casts throw a NullPointerException if a flag has no value.
                    boolean enableDeviceMatch =
                            (Boolean)
                                    ConfigManager.getInstance()
                                            .getValue(AdFlags.ENABLE_DEVICE_MATCH);
                    String appInstanceId = null;

                    if (enableDeviceMatch) {
                        String deviceId =
                                IdentifierUtils.computeIdentifier(config.requestParams);
                        List<String> deviceList;

                        boolean useAlternateList =
                                (Boolean)
                                        ConfigManager.getInstance()
                                                .getValue(AdFlags.USE_ALTERNATE_LIST);
                        // This flag only picks which list is read; both lists are parsed and
                        // matched in the same way.
                        if (useAlternateList) {
                            deviceList =
                                    Arrays.asList(
                                            ((String)
                                                            ConfigManager.getInstance()
                                                                    .getValue(
                                                                            AdFlags
                                                                                    .ALTERNATE_DEVICE_LIST))
                                                    .split(","));

                        } else {
                            deviceList =
                                    Arrays.asList(
                                            ((String)
                                                            ConfigManager.getInstance()
                                                                    .getValue(AdFlags.DEVICE_LIST))
                                                    .split(","));
                        }
                        // The lists are compared with the hashed identifier, never the raw one.
                        appInstanceId =
                                deviceList.contains(IdentifierUtils.hashIdentifier(deviceId))
                                        ? AppInstanceIds.getAppInstanceId()
                                        : null;
                    }
                    // A ConsentInfo is returned in every case, with a null ID when the flag is off
                    // or nothing matched.
                    return new ConsentInfo(appInstanceId);
                });
    }

    @Override
    public int getPriority() {
        return 5;
    }
}
