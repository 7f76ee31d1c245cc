/*
 * Singleton that builds the vault's folder layout on disk and checks external storage access
 * before handing out directories. A role field selects one of two top-level folder ids under the
 * root, so the same getVaultDirectory, getMediaDirectory and related calls resolve to separate
 * trees for the master and fake roles. Each external getter goes through getExternalDirectory,
 * which checks permission, creates the folder if it is missing and returns it. Without permission
 * it either closes an activity's screens and returns the cache directory, or throws.
 * getAppDataDirectory instead lives in internal app storage, also split by role.
 */
package me.lam.calculatorvault;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

import me.lam.calculatorvault.activity.BaseActivity;

import androidx.core.content.ContextCompat;

public final class StoragePaths {

    public final static String masterFolderId = "0ad758312a034187825294bbf990f43e";
    public final static String fakeRoleFolderId = "c77a800624bd4a309184f2ac3ef747f0";
    public final static String vaultFolderId = "6b03308397864c5fafcaf2bf0483ab3a";
    public final static String mediaFolderId = "b34785cb9d5e4bee995f5714fd25535e";
    public final static String documentsFolderId = "47b9f9938bd641c79dc5b33157b9ce81";
    public final static String backupFolderId = "08fe76228ac74fe19919e98a8edfbf0a";
    public final static String fakeFolderId = "4750d00248dc11e7a91992ebcb67fe33";

    public final static int ROLE_NONE = 0;
    public final static int ROLE_MASTER = 1;
    public final static int ROLE_FAKE = 2;

    /**
     * Copied once when this class is initialized, so it reflects the application's switch to the
     * legacy directory only if that switch ran first.
     */
    public final static String rootDirectory = CalculatorVaultApplication.filesDirectory;

    /**
     * Not persisted: each process starts at ROLE_NONE, which resolves to the master folder until
     * setRole is called.
     */
    public int role = ROLE_NONE;

    /**
     * ROLE_NONE and any unknown value report the master name, matching the fallback in
     * getRoleFolderId.
     */
    public static String getRoleName(final Context context, final int role) {
        switch (role) {
            case StoragePaths.ROLE_FAKE:
                return context.getString(R.string.role_name_fake);
            case StoragePaths.ROLE_NONE:
            case StoragePaths.ROLE_MASTER:
            default:
                return context.getString(R.string.role_name_master);
        }
    }

    public final static String lockName = "LOCK";
    public static StoragePaths instance;

    public static StoragePaths getInstance() {
        if (StoragePaths.instance == null) {
            // Double-checked creation guarded by the interned "LOCK" literal; the second null
            // check inside the lock makes concurrent first calls create only one instance.
            synchronized (lockName) {
                if (StoragePaths.instance == null) {
                    StoragePaths.instance = new StoragePaths();
                }
            }
        }
        return StoragePaths.instance;
    }

    @SuppressLint("ObsoleteSdkInt")
    public final boolean hasStoragePermission(final Context context) {
        // On Android 11 (R) and later, access means all-files access plus mounted storage; earlier
        // versions need both the read and write runtime permissions plus mounted storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager() &&
                    TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
        }
    }

    public final File getExternalDirectory(final Context context, final String name) {
        if (hasStoragePermission(context)) {
            // The path is root/roleFolderId/name; for example, ROLE_FAKE with mediaFolderId gives
            // root/fakeRoleFolderId/mediaFolderId, while ROLE_NONE or ROLE_MASTER put
            // masterFolderId in the middle.
            final File directory = new File(rootDirectory + File.separator + getRoleFolderId(), name);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            return directory;
        } else {
            // The toast and the finishing are posted to the main looper so this method can be
            // called from a background thread; returning the cache directory meanwhile keeps
            // callers from receiving null.
            if (context instanceof BaseActivity) {
                final BaseActivity activity = (BaseActivity) context;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        activity.showToast(R.string.message_access_external_storage_permission);
                        activity.finishAllActivities();
                    }
                });
                return context.getCacheDir();
            }
            // Contexts that are not activities, such as the application context MainService
            // passes, get an exception carrying the permission message instead.
            throw new RuntimeException(context.getString(R.string.message_access_external_storage_permission));
        }
    }

    /**
     * Uses the same permission handling as getExternalDirectory but returns the shared root
     * itself, which is not split by role.
     */
    public File getRootDirectory(final Context context) {
        if (hasStoragePermission(context)) {
            final File file = new File(rootDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        } else {
            if (context instanceof BaseActivity) {
                final BaseActivity activity = (BaseActivity) context;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        activity.showToast(R.string.message_access_external_storage_permission);
                        activity.finishAllActivities();
                    }
                });
                return context.getCacheDir();
            }
            throw new RuntimeException(context.getString(R.string.message_access_external_storage_permission));
        }
    }

    public File getVaultDirectory(Context context) {
        return getExternalDirectory(context, StoragePaths.vaultFolderId);
    }

    public File getBackupDirectory(Context context) {
        return getExternalDirectory(context, StoragePaths.backupFolderId);
    }

    /**
     * Builds a path in internal storage, so no permission check is made; for the master role it is
     * filesDir/.packageName/masterFolderId/.
     */
    public File getAppDataDirectory(Context context) {
        File file = new File(
                context.getFilesDir().getPath() + File.separator + "." + context.getPackageName() + File.separator + getRoleFolderId() + File.separator
        );
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public File getMediaDirectory(Context context) {
        return getExternalDirectory(context, StoragePaths.mediaFolderId);
    }

    public File getFakeDirectory(Context context) {
        return getExternalDirectory(context, StoragePaths.fakeFolderId);
    }

    public File getDocumentsDirectory(Context context) {
        return getExternalDirectory(context, StoragePaths.documentsFolderId);
    }

    /**
     * Unknown role values fall back to the master folder, so only ROLE_FAKE selects the fake tree.
     */
    public String getRoleFolderId() {
        switch (role) {
            case StoragePaths.ROLE_FAKE:
                return StoragePaths.fakeRoleFolderId;
            case StoragePaths.ROLE_NONE:
            case StoragePaths.ROLE_MASTER:
            default:
                return StoragePaths.masterFolderId;
        }
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
