/*
 * Compile-time build constants for a release build with debugging off and no flavor, carrying
 * version code 202 and name 2.0.2.
 */
package unnamed;

public final class GreenDaoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.yuweiguocn.library.greendao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 202;
  public static final String VERSION_NAME = "2.0.2";
}
