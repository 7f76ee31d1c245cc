/*
 * Static checks on whether Google Play services, and the Play Store where the device needs it, is
 * installed, correctly signed, enabled and recent enough, reported as int codes: 0 for success, 1
 * missing, 2 out of date, 3 disabled and 9 for a missing store or a bad signature. Further helpers
 * decide which codes count as recoverable; isGooglePlayServicesRecoverable and
 * isPlayStoreUnavailable both rely on isPackageAvailable, which looks at install sessions before
 * installed packages. Static state is shared across calls: two flags cache the
 * isGooglePlayServicesUsable result, sSkipManifestCheck changes checkGooglePlayServicesAvailable
 * once setSkipManifestCheck runs, and another flag limits notification cancelling to one call.
 */
package com.google.android.gms.common;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ApiAvailability2;
import unnamed.ApiMarker7;
import unnamed.DeviceUtils;
import unnamed.ErrorUtils;
import unnamed.GooglePlayServicesNotAvailableException;
import unnamed.GooglePlayServicesRepairableException;
import com.google.android.gms.common.annotation.KeepForSdk;
import unnamed.ManifestValueReader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PackageInfoProvider;
import unnamed.PackageInfoUtils;
import unnamed.Preconditions2;
import unnamed.SignatureVerifier4;
import unnamed.StatusCode;
import unnamed.TimeUnits;
import androidx.annotation.VisibleForTesting;

/**
 * A utility class that can be used to ensure that the user has Google Play Services installed.
 * <p>
 * For more fine grained management, this also provides functionality to ensure
 * a minimum version of the API.
 */
@KeepForSdk
@ApiMarker7
public class GooglePlayServicesUtilLight {

    /**
     * The minimum google play services apk version code that is required by this library.
     */
    @Deprecated
    @ApiMarker7
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    @Deprecated
    @NonNull
    @ApiMarker7
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    /**
     * The package name of Google Play Games.
     */
    @NonNull
    @ApiMarker7
    public static final String PLAY_GAMES_PACKAGE = "com.google.android.play.games";
    /**
     * The package name of Google services framework.
     */
    @NonNull
    @ApiMarker7
    public static final String GSF_PACKAGE = "com.google.android.gsf";
    @ApiMarker7
    public static final int PLAY_GAMES_VERSION_CODE = 39789;
    /**
     * The package name of Google Play store.
     */
    @NonNull
    @ApiMarker7
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";
    /**
     * The notification id removed by cancelAvailabilityErrorNotifications.
     */
    @ApiMarker7
    public static final int AVAILABILITY_NOTIFICATION_ID = 10436;
    /**
     * Flipped to true by the first cancelAvailabilityErrorNotifications call; nothing in this
     * class sets it back.
     */
    @Deprecated
    @ApiMarker7
    public static final AtomicBoolean sAvailabilityNotificationsCancelled = new AtomicBoolean();

    /**
     * Set true after the first isGooglePlayServicesUsable attempt, even if the package lookup
     * threw, so later calls reuse sPlayServicesValid without looking again.
     */
    @VisibleForTesting
    public static boolean sPlayServicesChecked;
    /**
     * Stays at its previous value, false at first, when the lookup throws.
     */
    @VisibleForTesting
    public static boolean sPlayServicesValid;

    /** If true, {@link #checkGooglePlayServicesAvailable(Context, int)} skips the manifest check.
     */
    public static final AtomicBoolean sSkipManifestCheck = new AtomicBoolean();

    @ApiMarker7
    public GooglePlayServicesUtilLight() {
    }

    @Deprecated
    @KeepForSdk
    @ApiMarker7
    public static int getInstalledVersionCode(@NonNull Context context) {
        PackageInfo packageInfo;
        try {
            // A missing package is reported as version 0 rather than as an exception.
            packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException unused) {
            Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
            return 0;
        }
        return packageInfo.versionCode;
    }

    @Nullable
    @Deprecated
    @ApiMarker7
    public static PendingIntent getErrorResolutionPendingIntent(int i, @NonNull Context context, int i2) {
        // The code and context swap places here to match the ApiAvailability2 argument order.
        return ApiAvailability2.getInstance().getErrorResolutionPendingIntent(context, i, i2);
    }

    @Deprecated
    @NonNull
    @ApiMarker7
    public static String getErrorString(int i) {
        return ConnectionResult.getStatusString(i);
    }

    @Nullable
    @Deprecated
    @KeepForSdk
    @ApiMarker7
    public static Intent getErrorResolutionIntent(int i) {
        // No context and no tag are supplied; only the code is passed.
        return ApiAvailability2.getInstance().getErrorResolutionIntent(null, i, null);
    }

    @KeepForSdk
    @Deprecated
    @ApiMarker7
    public static int getClientVersionCode(@NonNull Context context) {
        Preconditions2.checkState(true);
        // Reads the version of the calling app's own package, not of Play services.
        return PackageInfoUtils.getPackageVersion(context, context.getPackageName());
    }
    /**
     * Returns the resources of the Google Play services package, or null if it is missing.
     */
    @ApiMarker7
    @Nullable
    public static Resources getGmsResources(@NonNull Context context) {
        try {
            return context.getPackageManager().getResourcesForApplication("com.google.android.gms");
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
    /**
     * Checks the signature of the Google Play services package once and caches the result.
     * Always true when the device is not a user build.
     */
    @KeepForSdk
    @ApiMarker7
    public static boolean isGooglePlayServicesUsable(@NonNull Context context) {
        if (!sPlayServicesChecked) {
            try {
                PackageInfo info = PackageInfoProvider.get(context)
                        .getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE,
                                Build.VERSION.SDK_INT >= 28 ? 134217792 : 64);
                SignatureVerifier4.init(context);
                // Valid only when the package exists, fails isValidSignature with false and passes
                // it with true; every other combination gives false.
                if (info == null || SignatureVerifier4.isValidSignature(info, false)
                        || !SignatureVerifier4.isValidSignature(info, true)) {
                    sPlayServicesValid = false;
                } else {
                    sPlayServicesValid = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
            } finally {
                // Runs in the finally block so a failed lookup is also marked as checked.
                sPlayServicesChecked = true;
            }
        }
        // Builds that are not user builds always report usable, whatever the cached check found.
        return (sPlayServicesValid || !DeviceUtils.isUserBuild());
    }
    /**
     * Checks Google Play services against the version code this library was built with.
     */
    @Deprecated
    @StatusCode
    @ApiMarker7
    public static int getPlayServicesAvailability(@NonNull Context context) {
        // Uses 12451000 as the minimum version.
        return checkGooglePlayServicesAvailable(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    @Deprecated
    @ApiMarker7
    public static boolean isUserRecoverableError(@NonNull Context context, int i) {
        return ErrorUtils.isRecoverable(context, i);
    }
    /**
     * Returns 0 if Google Play services (and the Play Store where it is required) is installed,
     * correctly signed, enabled and at least {@code minApkVersion}; otherwise an error code.
     *
     * @param context Context for determining the package name and retrieving resources
     * @param minApkVersion the minimum version of Google Play Services APK required
     */
    @Deprecated
    @ApiMarker7
    public static int checkGooglePlayServicesAvailable(@NonNull Context context, int minApkVersion) {
        PackageInfo packageInfo;
        ApplicationInfo applicationInfo;
        // Checks that the library's resources are included in the app.
        try {
            // Missing library resources only produce a log line; the check goes on.
            context.getResources().getString(R.string.common_google_play_services_unknown_issue);
        } catch (Throwable t) {
            Log.e("GooglePlayServicesUtil", "The Google Play services resources were not found. Check your project configuration to ensure that the resources are included.");
        }

        // Play services itself and apps that called setSkipManifestCheck skip this step. Otherwise
        // a manifest value of 0 throws the missing-value exception, and any other value except
        // 12451000 throws the incorrect-value exception carrying that value.
        if (!"com.google.android.gms".equals(context.getPackageName()) && !sSkipManifestCheck.get()) {
            int currentApkVersion = ManifestValueReader.getVersionCode(context);
            if (currentApkVersion == 0) {
                throw new GooglePlayServicesMissingManifestValueException();
            } else if (currentApkVersion != GOOGLE_PLAY_SERVICES_VERSION_CODE) {
                throw new GooglePlayServicesIncorrectManifestValueException(currentApkVersion);
            }
        }

        boolean canStandAlone = DeviceUtils.isWearableWithoutPlayStore(context);
        // The Play Store is checked only on devices that need it.
        boolean requiresPlayStore = !canStandAlone && !DeviceUtils.isPlayStoreOptional(context);

        // The minimum must be zero or more; this is checked only after the manifest step.
        Preconditions2.checkArgument(minApkVersion >= 0);
        String pkgName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        if (requiresPlayStore) {
            try {
                packageInfo = pm.getPackageInfo("com.android.vending", Build.VERSION.SDK_INT >= 28 ? 134225984 : 8256);
            } catch (PackageManager.NameNotFoundException ignored) {
                Log.w("GooglePlayServicesUtil", new StringBuilder(String.valueOf(pkgName).concat(" requires the Google Play Store, but it is missing.")).toString());
                // A missing store is reported as 9, not as 1.
                return 9;
            }
        } else {
            packageInfo = null;
        }

        PackageInfo pkgInfo;
        try {
            pkgInfo = pm.getPackageInfo("com.google.android.gms", Build.VERSION.SDK_INT >= 28 ? 134217792 : 64);
        } catch (PackageManager.NameNotFoundException ignored) {
            Log.w("GooglePlayServicesUtil", new StringBuilder(String.valueOf(pkgName).concat(" requires Google Play services, but they are missing.")).toString());
            return 1;
        }
        // Verify signature
        SignatureVerifier4.init(context);
        // The order of checks decides the code: store presence, Play services presence,
        // signatures, version, then enabled state, and the first failure returns. Example: an
        // out-of-date and disabled package returns 2.
        if (!SignatureVerifier4.isValidSignature(pkgInfo, true)) {
            Log.w("GooglePlayServicesUtil", new StringBuilder(String.valueOf(pkgName).concat(" requires Google Play services, but their signature is invalid.")).toString());
            return 9;
        } else if (requiresPlayStore) {
            Preconditions2.checkNotNull(packageInfo);
            if (!SignatureVerifier4.isValidSignature(packageInfo, true)) {
                Log.w("GooglePlayServicesUtil", new StringBuilder(String.valueOf(pkgName).concat(" requires Google Play Store, but its signature is invalid.")).toString());
                return 9;
            } else if (packageInfo != null && !packageInfo.signatures[0].equals(pkgInfo.signatures[0])) {
                Log.w("GooglePlayServicesUtil", new StringBuilder(String.valueOf(pkgName).concat(" requires Google Play Store, but its signature doesn't match that of Google Play services.")).toString());
                return 9;
            }
        }

        // Both versions are passed through TimeUnits.toSeconds, and the comparison uses the
        // converted values; a lower installed value returns 2.
        if (TimeUnits.toSeconds(pkgInfo.versionCode) < TimeUnits.toSeconds(minApkVersion)) {
            int actualVersion = pkgInfo.versionCode;
            // The precomputed capacity only sizes the builder; the text is appended in full either
            // way.
            Log.w("GooglePlayServicesUtil", new StringBuilder(pkgName.length() + 49 + String.valueOf(minApkVersion).length() + 11 + String.valueOf(actualVersion).length()).append("Google Play services out of date for ").append(pkgName).append(".  Requires ").append(minApkVersion).append(" but found ").append(actualVersion).toString());
            return 2;
        }
        // The applicationInfo in the package info can be null, so it is fetched separately, and a
        // failure there also counts as missing.
        applicationInfo = pkgInfo.applicationInfo;
        if (applicationInfo == null) {
            try {
                applicationInfo = pm.getApplicationInfo("com.google.android.gms", 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("GooglePlayServicesUtil", new StringBuilder(String.valueOf(pkgName).concat(" requires Google Play services, but they're missing when getting application info.")).toString(), e);
                return 1;
            }
        }
        // A present, signed, recent but disabled package returns 3.
        if (applicationInfo.enabled) {
            return 0;
        } else {
            return 3;
        }
    }

    /**
     * Returns whether the error code may be resolved by the user.
     *
     * @param errorCode The error code returned by
     *                  {@link #getPlayServicesAvailability(Context)}.
     */
    @Deprecated
    @ApiMarker7
    public static boolean isRecoverableErrorCode(int errorCode) {
        // Only 1, 2, 3 and 9 count as recoverable; 0 and every other code return false.
        return errorCode == 1 ||
                errorCode == 2 ||
                errorCode == 3 ||
                errorCode == 9;
    }

    /**
     * Returns true if Google Play services is updating (18), or if it is missing (1) while its
     * package is being installed or is present and enabled.
     */
    @Deprecated
    @KeepForSdk
    @ApiMarker7
    public static boolean isGooglePlayServicesRecoverable(@NonNull Context context, int errorCode) {
        // Code 2 and all other codes apart from 1 and 18 return false.
        if (errorCode == 18) {
            return true;
        } else if (errorCode == 1) {
            return isPackageAvailable(context, "com.google.android.gms");
        } else {
            return false;
        }
    }

    /**
     * Returns true if the error is an invalid Play Store (9) whose package is being installed
     * or is present and enabled.
     */
    @Deprecated
    @KeepForSdk
    @ApiMarker7
    public static boolean isPlayStoreUnavailable(@NonNull Context context, int errorCode) {
        if (errorCode == 9) {
            return isPackageAvailable(context, "com.android.vending");
        } else {
            return false;
        }
    }

    @Deprecated
    @KeepForSdk
    @ApiMarker7
    public static boolean isLegacyDevice(@NonNull Context context) {
        return DeviceUtils.isLegacyDevice(context);
    }

    /**
     * Returns true if the app restrictions mark the current user as a restricted profile.
     */
    @ApiMarker7
    public static boolean isRestrictedUserProfile(@NonNull Context context) {
        // Looks up the user service by its string name; a null result fails the not-null check.
        UserManager userManager = (UserManager) context.getSystemService("user");
        Preconditions2.checkNotNull(userManager);
        BaseBundle applicationRestrictions = userManager.getApplicationRestrictions(context.getPackageName());
        // Only the exact string "true" under restricted_profile counts; a null bundle or a missing
        // key gives false.
        return applicationRestrictions != null && "true".equals(applicationRestrictions.getString("restricted_profile"));
    }

    public static boolean isPackageAvailable(Context context, String packageName) {
        boolean available = false;
        List<PackageInstaller.SessionInfo> allSessions;
        try {
            // Any failure reading install sessions returns false without checking installed
            // packages.
            allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception e) {
            return false;
        }
        // A package that is being installed counts as available.
        for (PackageInstaller.SessionInfo sessionInfo : allSessions) {
            // A package with a pending install session counts as available even when it is not
            // installed yet.
            if (packageName.equals(sessionInfo.getAppPackageName())) {
                return true;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 8192);
            // Packages other than Play services must be enabled and the user must not be a
            // restricted profile. Play services only has to be enabled.
            if (!packageName.equals("com.google.android.gms")) {
                return applicationInfo.enabled && !isRestrictedUserProfile(context);
            }
            if (applicationInfo.enabled) {
                available = true;
            }
            return available;
        } catch (PackageManager.NameNotFoundException unused) {
            // A package that is neither installing nor installed is unavailable.
            return false;
        }
    }

    @Deprecated
    @ApiMarker7
    public static boolean isPackageRecoverable(@NonNull Context context, int errorCode, @NonNull String packageToUpdate) {
        return ErrorUtils.isPackageRecoverable(context, errorCode, packageToUpdate);
    }

    @Deprecated
    @ApiMarker7
    public static void ensurePlayServicesAvailable(@NonNull Context context, int minApkVersion) throws
                      GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        // A result of 0 returns normally; any other code becomes an exception.
        int errorCode = ApiAvailability2.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
        if (errorCode != 0) {
            Intent intent = ApiAvailability2.getInstance().getErrorResolutionIntent(context, errorCode, "e");
            Log.e("GooglePlayServicesUtil", new StringBuilder(46 + String.valueOf(errorCode).length())
                                                    .append("GooglePlayServices not available due to error ")
                                                    .append(errorCode)
                                                    .toString());
            if (intent == null) {
                // With no resolution intent the error is thrown as not available, and with one it
                // is thrown as repairable and carries that intent.
                throw new GooglePlayServicesNotAvailableException(errorCode);
            } else {
                throw new GooglePlayServicesRepairableException(errorCode, "Google Play Services not available", intent);
            }
        }
    }

    @Deprecated
    @ApiMarker7
    public static void cancelAvailabilityErrorNotifications(@NonNull Context context) {
        // getAndSet lets only the first call try the cancel, even if that attempt finds no manager
        // or throws.
        if (sAvailabilityNotificationsCancelled.getAndSet(true)) {
            return;
        }
        try {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(AVAILABILITY_NOTIFICATION_ID);
            }
        } catch (SecurityException e) {
            // A SecurityException is only logged, so callers never see it.
            Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
        }
    }

    @KeepForSdk
    @ApiMarker7
    public static void setSkipManifestCheck() {
        // One-way switch; nothing in this class clears it.
        sSkipManifestCheck.set(true);
    }

    @Nullable
    @ApiMarker7
    public static Context getGmsPackageContext(@NonNull Context context) {
        try {
            // Returns null instead of throwing when Play services is not installed.
            return context.createPackageContext("com.google.android.gms", 3);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
}
