/*
 * Holds named integer version codes and a minimum-version check. isVersionSupported does not read
 * these constants; it compares only against 3200000.
 */
package unnamed;

/** Version code constants. */
@ApiMarker7
public final class ClientVersions {

  @ApiMarker7
  public static final int VERSION_7800000 = 7800000;

  @ApiMarker7
  public static final int VERSION_4100000 = 4100000;

  @ApiMarker7
  public static final int VERSION_4300000 = 4300000;

  @ApiMarker7
  public static final int VERSION_4400000 = 4400000;

  @ApiMarker7
  public static final int VERSION_5000000 = 5000000;

  @ApiMarker7
  public static final int VERSION_7000000 = 7000000;

  @ApiMarker7
  public static final int VERSION_6000000 = 6000000;

  @ApiMarker7
  public static final int VERSION_7200000 = 7200000;

  @ApiMarker7
  public static final int VERSION_7500000 = 7500000;

  @ApiMarker7
  public static final int VERSION_8000000 = 8000000;

  /**
   * Returns whether the given version code is at least the minimum supported one.
   */
  @ApiMarker7
  public static boolean isVersionSupported(int clientVersion) {
    // Inclusive bound: 3200000 returns true and 3199999 returns false. Every named constant above
    // is at least 4100000, so each one passes.
    return clientVersion >= 3200000;
  }
}
