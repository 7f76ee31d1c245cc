/*
 * Named features that register themselves in a static set when constructed. A feature is enabled
 * either by its subclass's platform check or by a key in a service component's manifest metadata.
 * getMetadata looks up the holder service in the package that PackageUtils returns and reads its
 * metadata bundle, choosing the lookup call by API level. A missing package or component yields
 * null, and hasMetadata and isEnabled build on that result.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StartupFeature {
    /**
     * equals is not overridden, so instances are compared by identity and two features with the
     * same name are both kept.
     */
    public static final Set<StartupFeature> INSTANCES = new HashSet<>();
    public final String metadataKey;
    public final String name;

    @FallbackMarker
    public static final String METADATA_HOLDER_CLASS_NAME =
            "org.chromium.android_webview.services.StartupFeatureMetadataHolder";

    public StartupFeature(@NonNull String name, @NonNull String metadataKey) {
        this.name = name;
        this.metadataKey = metadataKey;
        INSTANCES.add(this);
    }

    public abstract boolean isAvailable();

    @NonNull
    public static Set<StartupFeature> getInstances() {
        // A read-only view, so features constructed later still appear in it.
        return Collections.unmodifiableSet(INSTANCES);
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    public boolean isEnabled(@NonNull Context context) {
        // Availability is checked first, so the package lookup runs only when isAvailable is
        // false.
        return this.isAvailable() || this.hasMetadata(context);
    }

    public boolean hasMetadata(@NonNull Context context) {
        Bundle bundle = getMetadata(context);
        // A present key counts even when its value is null. A null bundle gives false; that
        // includes the case where the service declares no metadata.
        return bundle != null && bundle.containsKey(this.metadataKey);
    }

    @Nullable
    public static Bundle getMetadata(@NonNull Context context) {
        PackageInfo packageInfo = PackageUtils.getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        ComponentName componentName =
                new ComponentName(packageInfo.packageName, METADATA_HOLDER_CLASS_NAME);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            // GET_META_DATA | MATCH_DISABLED_COMPONENTS
            PackageManager.ComponentInfoFlags f =
                    PackageManagerCompat.createComponentInfoFlags(640L);
            try {
                return PackageManagerCompat.getServiceInfo(context.getPackageManager(), componentName, f)
                        .metaData;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        // GET_META_DATA, plus MATCH_DISABLED_COMPONENTS from API 24 on.
        int flags = sdk >= 24 ? 640 : 128;
        try {
            return getServiceInfo2(context, componentName, flags).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static ServiceInfo getServiceInfo2(@NonNull Context context, ComponentName componentName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getServiceInfo(componentName, flags);
    }

    public static class AndroidPieStartupFeature extends StartupFeature {
        public AndroidPieStartupFeature(@NonNull String name, @NonNull String metadataKey) {
            super(name, metadataKey);
        }

        @Override
        public final boolean isAvailable() {
            // On API 28 and up, isEnabled is true without any package lookup.
            return Build.VERSION.SDK_INT >= 28;
        }
    }

    public static class DisabledStartupFeature extends StartupFeature {
        public DisabledStartupFeature(@NonNull String name, @NonNull String metadataKey) {
            super(name, metadataKey);
        }

        @Override
        public final boolean isAvailable() {
            // As a result, isEnabled depends only on the metadata key.
            return false;
        }
    }
}
