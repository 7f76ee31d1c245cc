/*
 * Holds a parsed type code, its format and an optional tag; the origin passed to the constructor
 * is not kept.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ParseResult {

  public final int type;
  public final ResultCallback3.Format format;

  @Nullable public final NamedValue4 tag;

  public ParseResult(int type, ResultCallback3.Format format, NamedValue4 tag, ParseOrigin origin) {
    this.type = type;
    this.format = format;
    this.tag = tag;
  }
}
