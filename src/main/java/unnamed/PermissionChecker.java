/*
 * Checks a permission for a process in two steps: first the context's runtime check, then, if the
 * permission maps to an app op, the op mode for a package. Results are 0 for granted, -1 for
 * denied and -2 for denied by the app op. The entry points differ only in the pid, uid and package
 * they pass.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

public final class PermissionChecker {
    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_DENIED_APP_OP = -2;
    public static final int PERMISSION_GRANTED = 0;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface Restricted {
    }

    public static int checkCallingOrSelfPermission(@NonNull Context context, @NonNull String permission) {
        // A package name is known only when the caller is this same process; otherwise null makes
        // checkPermission look it up by uid.
        return checkPermission(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), Binder.getCallingPid() == Process.myPid() ? context.getPackageName() : null);
    }

    public static int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
        return checkPermission(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    public static int checkPermission(@NonNull Context context, @NonNull String permission, int pid, int uid, @Nullable String packageName) {
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no app op is granted on the runtime check alone.
        if (op == null) {
            return PERMISSION_GRANTED;
        }
        if (packageName == null) {
            // When the uid has several packages, the first one is used; when it has none, the
            // result is denied.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PERMISSION_DENIED;
            }
            packageName = packagesForUid[0];
        }
        int myUid = Process.myUid();
        String myPackageName = context.getPackageName();
        // For this app's own uid and package the op mode is checked directly; any other caller has
        // a proxy op noted for its package. Any mode other than allowed gives -2.
        return (myUid == uid && ObjectsCompat.equals(myPackageName, packageName) ? context.getSystemService(AppOpsManager.class).checkOpNoThrow(op, uid, packageName) : AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)) == AppOpsManagerCompat.MODE_ALLOWED ? PERMISSION_GRANTED : PERMISSION_DENIED_APP_OP;
    }

    public static int checkCallingPermission(@NonNull Context context, @NonNull String permission, @Nullable String packageName) {
        // A call coming from this same process is denied here without any further check.
        if (Binder.getCallingPid() == Process.myPid()) {
            return PERMISSION_DENIED;
        }
        return checkPermission(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }
}
