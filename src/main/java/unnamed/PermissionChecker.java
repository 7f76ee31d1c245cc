package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Process;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;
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

    public static int checkPermission(@NonNull Context context, @NonNull String str) {
        return checkPermissionForUid(context, str, Binder.getCallingPid(), Binder.getCallingUid(), Binder.getCallingPid() == Process.myPid() ? context.getPackageName() : null);
    }

    public static int checkSelfPermission(@NonNull Context context, @NonNull String str) {
        return checkPermissionForUid(context, str, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    public static int checkPermissionForUid(@NonNull Context context, @NonNull String str, int i, int i2, @Nullable4 String str2) {
        if (context.checkPermission(str, i, i2) == -1) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(str);
        if (op == null) {
            return 0;
        }
        if (str2 == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(i2);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            str2 = packagesForUid[0];
        }
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        return (myUid == i2 && ObjectsCompat.equals(packageName, str2) ? context.getSystemService(AppOpsManager.class).checkOpNoThrow(op, i2, str2) : AppOpsManagerCompat.noteProxyOpNoThrow(context, op, str2)) == 0 ? 0 : -2;
    }

    public static int checkPermissionForPackage(@NonNull Context context, @NonNull String str, @Nullable4 String str2) {
        if (Binder.getCallingPid() == Process.myPid()) {
            return -1;
        }
        return checkPermissionForUid(context, str, Binder.getCallingPid(), Binder.getCallingUid(), str2);
    }
}
