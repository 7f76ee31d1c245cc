/*
 * Converts strings of printable ASCII to ByteString, with fromAscii throwing ParametersException
 * and fromAsciiChecked the checked GeneralSecurityException on a bad character, and adds
 * Android-runtime detection and a byte-prefix test.
 */
package unnamed;

import android.os.Build;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Objects;

public final class AsciiBytes {
  public static final int DEFAULT_FLAGS = 0;

  static {
    Charset.forName("UTF-8");
  }

  public static final ByteString fromAscii(String input) {
    byte[] bytes = new byte[input.length()];
    for (int i = 0; i < input.length(); i++) {
      char ch = input.charAt(i);
      // Only '!' (0x21) through '~' (0x7E) pass, so a space and any control or non-ASCII char
      // throws; in "a b" the space at index 1 fails. Accepted chars are all below 0x80, so the
      // byte cast keeps their value.
      if (ch < '!' || ch > '~') {
        throw new ParametersException(
            new StringBuilder(33 + String.valueOf(ch).length())
                .append("Not a printable ASCII character: ")
                .append(ch)
                .toString());
      }
      bytes[i] = (byte) ch;
    }
    return ByteString.wrap(bytes);
  }

  public static final ByteString fromAsciiChecked(String input) throws GeneralSecurityException {
    byte[] bytes = new byte[input.length()];
    for (int i = 0; i < input.length(); i++) {
      char ch = input.charAt(i);
      if (ch < '!' || ch > '~') {
        throw new GeneralSecurityException(
            new StringBuilder(33 + String.valueOf(ch).length())
                .append("Not a printable ASCII character: ")
                .append(ch)
                .toString());
      }
      bytes[i] = (byte) ch;
    }
    return ByteString.wrap(bytes);
  }

  public static boolean isAndroid() {
    return Objects.equals(System.getProperty("java.vendor"), "The Android Project");
  }

  @UnknownNullness
  public static Integer androidSdkVersion() {
    // Returns null off Android, so Build is read only when running on Android.
    if (!isAndroid()) {
      return null;
    }
    return Build.VERSION.SDK_INT;
  }

  public static boolean hasPrefix(byte[] prefix, byte[] bytes) {
    // An empty prefix matches every array; prefix {1,2} matches {1,2,3} but not {1}, which this
    // length check rejects.
    if (bytes.length < prefix.length) {
      return false;
    }

    for (int i = 0; i < prefix.length; i++) {
      if (bytes[i] != prefix[i]) {
        return false;
      }
    }

    return true;
  }
}
