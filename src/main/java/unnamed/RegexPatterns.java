/*
 * Seven static final String constants, each tagged with a RegExp language hint; as compile-time
 * constants they are inlined into calling classes, which must be recompiled after any change.
 */
package unnamed;

/** Holds regular expression patterns. */
public class RegexPatterns {
  @LanguageHint("RegExp")
  public static final String primaryPattern = "";

  @LanguageHint("RegExp")
  public static final String secondaryPattern =
      "";

  @LanguageHint("RegExp")
  public static final String tertiaryPattern =
      "";

  @LanguageHint("RegExp")
  public static final String quaternaryPattern =
      "";

  @LanguageHint("RegExp")
  public static final String quinaryPattern =
      "";
  @LanguageHint("RegExp")
  public static final String senaryPattern = ""
      + "";
  @LanguageHint("RegExp")
  public static final String septenaryPattern =
      "";
}
