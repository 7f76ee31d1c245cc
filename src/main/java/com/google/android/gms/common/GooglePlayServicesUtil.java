/*
 * Static helpers built on GooglePlayServicesUtilLight that turn a Play services status code into a
 * shown error dialog, a built dialog or a notification; the other methods pass their queries to
 * the base class unchanged. Both dialog paths first rewrite a code the base class deems
 * recoverable to 18, then hand the work to the ApiAvailability singleton. showErrorDialog calls
 * showErrorDialogWithListener, which calls showErrorDialogFragment with no fragment, so all three
 * share the same rewrite and report whether a dialog was shown.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.VisibleForTesting;

import unnamed.ActivityAction;
import unnamed.ApiAvailability;
import unnamed.ApiMarker7;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.StatusCode;

public final class GooglePlayServicesUtil extends GooglePlayServicesUtilLight {
    @Deprecated
    public static final int MIN_VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    @NonNull
    public static final String ERROR_DIALOG_TAG = "GooglePlayServicesErrorDialog";
    @NonNull
    @Deprecated
    public static final String GMS_PACKAGE = "com.google.android.gms";
    @NonNull
    public static final String VENDING_PACKAGE = "com.android.vending";

    /**
     * Returns true only when a dialog was shown; i2 is passed on to the dialog and to its
     * resolution action.
     */
    public static boolean showErrorDialogFragment(int i, @NonNull Activity activity, @Nullable Fragment fragment, int i2, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        Dialog dialog;
        // Example: code 1 while the Play services package has an install session or is enabled
        // becomes 18, and 18 stays 18; code 2 passes through unchanged.
        if (GooglePlayServicesUtilLight.isGooglePlayServicesRecoverable(activity, i)) {
            i = 18;
        }
        ApiAvailability apiAvailability = ApiAvailability.getInstance();
        // Without a fragment, ApiAvailability shows the dialog itself and its result is returned
        // directly.
        if (fragment == null) {
            return apiAvailability.showErrorDialogFragment(activity, i, i2, onCancelListener);
        }
        // With a fragment, the resolution intent for the code is wrapped by
        // ActivityAction.forFragment so the action is started from that fragment.
        dialog = apiAvailability.createErrorDialog(activity, i, ActivityAction.forFragment(fragment, ApiAvailability.getInstance().getErrorResolutionIntent(activity, i, "d"), i2), onCancelListener);
        // A null dialog means nothing can be shown for this code, so false is returned.
        if (dialog == null) {
            return false;
        }
        apiAvailability.showDialog(activity, dialog, ERROR_DIALOG_TAG, onCancelListener);
        return true;
    }

    @Deprecated
    public static void showErrorNotification(int i, @NonNull Context context) {
        ApiAvailability apiAvailability = ApiAvailability.getInstance();
        // Code 18, code 1 with Play services installing or enabled, and code 9 with the Play Store
        // installing or enabled get the updating notification; any other code gets the error
        // notification for that code.
        if (GooglePlayServicesUtilLight.isGooglePlayServicesRecoverable(context, i) || GooglePlayServicesUtilLight.isPlayStoreUnavailable(context, i)) {
            apiAvailability.showUpdatingNotification(context);
        } else {
            apiAvailability.showErrorNotification(context, i);
        }
    }

    @Deprecated
    public static boolean showErrorDialogWithListener(int i, @NonNull Activity activity, int i2, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        return showErrorDialogFragment(i, activity, null, i2, onCancelListener);
    }

    @Deprecated
    public static boolean showErrorDialog(int i, @NonNull Activity activity, int i2) {
        return showErrorDialogWithListener(i, activity, i2, null);
    }

    @Nullable
    @Deprecated
    public static Dialog createErrorDialog(int i, @NonNull Activity activity, int i2) {
        return buildErrorDialog(i, activity, i2, null);
    }

    @Nullable
    @Deprecated
    public static Dialog buildErrorDialog(int i, @NonNull Activity activity, int i2, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        // Same rewrite as showErrorDialogFragment, but the dialog is only built and returned,
        // possibly null, never shown.
        if (GooglePlayServicesUtilLight.isGooglePlayServicesRecoverable(activity, i)) {
            i = 18;
        }
        return ApiAvailability.getInstance().getErrorDialog(activity, i, i2, onCancelListener);
    }

    @Deprecated
    @NonNull
    public static PendingIntent getErrorResolutionPendingIntent(int i, @NonNull Context context, int i2) {
        return GooglePlayServicesUtilLight.getErrorResolutionPendingIntent(i, context, i2);
    }

    @NonNull
    @Deprecated
    @VisibleForTesting
    public static String getErrorString(int i) {
        return GooglePlayServicesUtilLight.getErrorString(i);
    }

    @NonNull
    public static Context getGmsPackageContext(@NonNull Context context) {
        return GooglePlayServicesUtilLight.getGmsPackageContext(context);
    }

    @NonNull
    public static Resources getGmsResources(@NonNull Context context) {
        return GooglePlayServicesUtilLight.getGmsResources(context);
    }

    @Deprecated
    @StatusCode
    public static int getPlayServicesAvailability(@NonNull Context context) {
        return GooglePlayServicesUtilLight.getPlayServicesAvailability(context);
    }

    @Deprecated
    @ApiMarker7
    public static int checkGooglePlayServicesAvailable(@NonNull Context context, int i) {
        return GooglePlayServicesUtilLight.checkGooglePlayServicesAvailable(context, i);
    }

    @Deprecated
    public static boolean isRecoverableErrorCode(int i) {
        return GooglePlayServicesUtilLight.isRecoverableErrorCode(i);
    }
}
