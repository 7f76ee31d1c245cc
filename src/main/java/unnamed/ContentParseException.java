/*
 * IOException for content parsing that records whether the content was malformed and an int data
 * type, and appends both to its message. The three factories fix these values: malformed with type
 * 0, malformed with type 1, and not malformed with type 1 and no cause.
 */
package unnamed;

import java.io.IOException;
import androidx.annotation.Nullable;

public class ContentParseException extends IOException {
  public final boolean contentIsMalformed;
  public final int dataType;

  public ContentParseException(@Nullable String message, @Nullable Throwable cause, boolean contentIsMalformed, int dataType) {
    super(message, cause);
    this.contentIsMalformed = contentIsMalformed;
    this.dataType = dataType;
  }

  public static ContentParseException createMalformed(@Nullable String message, @Nullable Throwable cause) {
    return new ContentParseException(message, cause, true, 0);
  }

  public static ContentParseException createUnsupported(@Nullable String message, @Nullable Throwable cause) {
    return new ContentParseException(message, cause, true, 1);
  }

  public static ContentParseException createWithoutCause(@Nullable String message) {
    return new ContentParseException(message, null, false, 1);
  }

  @Override
  public String getMessage() {
    String superMessage = super.getMessage();
    // A null message drops the prefix and its trailing space, leaving only the braces part.
    String extra = superMessage == null ? "" : superMessage + " ";
    boolean contentIsMalformed = this.contentIsMalformed;
    int dataType = this.dataType;
    // The capacity adds 20 and 11 for the two literal labels and 1 for the closing brace, so the
    // builder never has to grow. For example, message "bad header" with true and 0 gives "bad
    // header {contentIsMalformed=true, dataType=0}".
    StringBuilder sb = new StringBuilder(extra.length() + 20 + String.valueOf(contentIsMalformed).length() + 11 + String.valueOf(dataType).length() + 1);
    sb.append(extra);
    sb.append("{contentIsMalformed=").append(contentIsMalformed).append(", dataType=");
    sb.append(dataType);
    sb.append("}");
    return sb.toString();
  }


}
