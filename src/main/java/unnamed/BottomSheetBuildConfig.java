/*
 * Compile-time build constants for a release build with debugging off, no flavor and no real
 * version code or name.
 */
package unnamed;

public final class BottomSheetBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "flipboard.bottomsheet.commons";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
