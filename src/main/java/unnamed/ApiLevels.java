/*
 * Reports whether the device runs at or above a given Android API level. The deprecated checks for
 * levels 11 through 23 return true without reading the device version, so they hold on every
 * device. Levels 24 through 34 compare Build.VERSION.SDK_INT with the level in the method name,
 * and the level-35 check is handed to SdkExtensionsHelper. Each method carries an @oO0oOoO
 * annotation whose api value equals that level.
 */
package unnamed;

import android.os.Build;

@ApiMarker
public final class ApiLevels {

  /**
   * Returns true without consulting Build.VERSION, as do the other deprecated checks through level
   * 23, so a branch guarded by any of them always runs.
   */
  @Deprecated
  @oO0oOoO(api = 11)
  @ApiMarker
  public static boolean isAtLeastApi11() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 12)
  @ApiMarker
  public static boolean isAtLeastApi12() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 14)
  @ApiMarker
  public static boolean isAtLeastApi14() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 15)
  @ApiMarker
  public static boolean isAtLeastApi15() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 16)
  @ApiMarker
  public static boolean isAtLeastApi16() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 17)
  @ApiMarker
  public static boolean isAtLeastApi17() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 18)
  @ApiMarker
  public static boolean isAtLeastApi18() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 19)
  @ApiMarker
  public static boolean isAtLeastApi19() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 20)
  @ApiMarker
  public static boolean isAtLeastApi20() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 21)
  @ApiMarker
  public static boolean isAtLeastApi21() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 22)
  @ApiMarker
  public static boolean isAtLeastApi22() {
    return true;
  }

  @Deprecated
  @oO0oOoO(api = 23)
  @ApiMarker
  public static boolean isAtLeastApi23() {
    return true;
  }

  /**
   * This is the first check decided at run time: an SDK_INT of 23 gives false, and 24 or higher
   * gives true.
   */
  @oO0oOoO(api = 24)
  @ApiMarker
  public static boolean isAtLeastApi24() {
    return Build.VERSION.SDK_INT >= 24;
  }

  @oO0oOoO(api = 26)
  @ApiMarker
  public static boolean isAtLeastApi26() {
    return Build.VERSION.SDK_INT >= 26;
  }

  @oO0oOoO(api = 28)
  @ApiMarker
  public static boolean isAtLeastApi28() {
    return Build.VERSION.SDK_INT >= 28;
  }

  @oO0oOoO(api = 29)
  @ApiMarker
  public static boolean isAtLeastApi29() {
    return Build.VERSION.SDK_INT >= 29;
  }

  @oO0oOoO(api = 30)
  @ApiMarker
  public static boolean isAtLeastApi30() {
    return Build.VERSION.SDK_INT >= 30;
  }

  @oO0oOoO(api = 31)
  @ApiMarker
  public static boolean isAtLeastApi31() {
    return Build.VERSION.SDK_INT >= 31;
  }

  @oO0oOoO(api = 32)
  @ApiMarker
  public static boolean isAtLeastApi32() {
    return Build.VERSION.SDK_INT >= 32;
  }

  @oO0oOoO(api = 33)
  @ApiMarker
  public static boolean isAtLeastApi33() {
    return Build.VERSION.SDK_INT >= 33;
  }

  @oO0oOoO(api = 34)
  @ApiMarker
  public static boolean isAtLeastApi34() {
    return Build.VERSION.SDK_INT >= 34;
  }

  @oO0oOoO(api = 35)
  @ApiMarker
  public static boolean isAtLeastApi35() {
    // The answer comes entirely from SdkExtensionsHelper.isAtLeastApi35, not from a comparison
    // with SDK_INT here.
    return SdkExtensionsHelper.isAtLeastApi35();
  }
}
