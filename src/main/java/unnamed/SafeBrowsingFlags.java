/*
 * Boolean flag keyed "gads:safe_browsing:debug", defaulting to false.
 */
package unnamed;

public final class SafeBrowsingFlags {
  public static final Flag safeBrowsingDebug = Flag.ofBoolean("gads:safe_browsing:debug", false);
}
