/*
 * Returns a device identifier from TelephonyManager across Android versions. On API 26 and above
 * it reads the IMEI directly. Below that it resolves the subscription id, then uses either the
 * plain getDeviceId or the per-slot variant for that subscription's slot. The per-slot and
 * subscription lookups use public APIs from API 23 and API 30 respectively; on older versions they
 * call hidden methods by reflection and cache the Method objects in static fields.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresPermission;

public class TelephonyIds {

  @Nullable
  @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
  @SuppressLint("MissingPermission")
  public static String getDeviceIdCompat(@NonNull TelephonyManager telephonyManager) {
    if (Build.VERSION.SDK_INT >= 26) {
      return Api26Impl.getImei(telephonyManager);
    }
    // getSubId returns Integer.MAX_VALUE when the subscription is unknown; that value or -1 falls
    // back to the no-argument getDeviceId. Any other id, for example 5, is converted by
    // SlotIndexes.toSlotIndex and passed on as a slot index.
    int subId = getSubId(telephonyManager);
    return (subId == Integer.MAX_VALUE || subId == -1)
        ? telephonyManager.getDeviceId()
        : getDeviceIdForSlot(telephonyManager, SlotIndexes.toSlotIndex(subId));
  }

  @Nullable
  @SuppressLint({"MissingPermission", "SoonBlockedPrivateApi"})
  public static String getDeviceIdForSlot(@NonNull TelephonyManager telephonyManager, int slotIndex) {
    if (Build.VERSION.SDK_INT >= 23) {
      return Api23Impl.getDeviceIdForSlot(telephonyManager, slotIndex);
    }
    try {
      // The reflective lookup and setAccessible run only when the cache is empty; later calls
      // reuse the stored Method.
      if (getDeviceIdMethod == null) {
        getDeviceIdMethod = TelephonyManager.class.getDeclaredMethod("getDeviceId", int.class);
        getDeviceIdMethod.setAccessible(true);
      }
      return (String) getDeviceIdMethod.invoke(telephonyManager, slotIndex);
    } catch (InvocationTargetException
        | IllegalAccessException
        | NoSuchMethodException exception) {
      // hidden API unavailable; no id for this slot
    }
    // Any reflection failure ends here with null, the same result as a missing id.
    return null;
  }

  public static Method getDeviceIdMethod;
  public static Method getSubIdMethod;

  @SuppressLint("SoonBlockedPrivateApi")
  public static int getSubId(@NonNull TelephonyManager telephonyManager) {
    if (Build.VERSION.SDK_INT >= 30) {
      // From API 30 the subscription id is read through the public getSubscriptionId; earlier
      // versions go through the hidden getSubId.
      return Api30Impl.getSubscriptionId(telephonyManager);
    }
    try {
      if (getSubIdMethod == null) {
        getSubIdMethod = TelephonyManager.class.getDeclaredMethod("getSubId", new Class<?>[] {});
        getSubIdMethod.setAccessible(true);
      }
      Integer subId = (Integer) getSubIdMethod.invoke(telephonyManager, new Object[] {});
      // A null or -1 from the hidden method, like any reflection failure, ends in
      // Integer.MAX_VALUE.
      if (subId != null && subId != -1) {
        return subId;
      }
    } catch (InvocationTargetException
        | IllegalAccessException
        | NoSuchMethodException exception) {
      // hidden API unavailable; report the id as unknown
    }
    return Integer.MAX_VALUE;
  }

  /**
   * Each API-level call lives in its own nested class marked DoNotInline, so the newer method is
   * not inlined into code paths that also run on older versions.
   */
  @RequiresApi(
      30
  ) public static class Api30Impl {
    @DoNotInline
    public static int getSubscriptionId(TelephonyManager telephonyManager) {
      return telephonyManager.getSubscriptionId();
    }
  }

  @RequiresApi(
      23
  ) public static class Api23Impl {
    @Nullable
    @DoNotInline
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @SuppressLint("MissingPermission")
    public static String getDeviceIdForSlot(
        TelephonyManager telephonyManager, int slotIndex) {
      return telephonyManager.getDeviceId(slotIndex);
    }
  }

  @RequiresApi(
      26
  ) public static class Api26Impl {
    @Nullable
    @DoNotInline
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @SuppressLint("MissingPermission")
    public static String getImei(TelephonyManager telephonyManager) {
      return telephonyManager.getImei();
    }
  }
}
