/*
 * Percent-encodes text: characters in a per-instance safe table pass through, space may become
 * '+', and any other code point becomes the %XX form of each of its UTF-8 bytes. The constructor
 * builds the table from the given characters plus all ASCII letters and digits. The string scan
 * finds the first unsafe character and calls OooO0o0 with the string and that index. OooO0Oo
 * builds the replacement for one code point, and OooO0oO reports how far a run of safe characters
 * extends.
 */
package unnamed;

@ooOOoo00
@F3
public final class PercentEscaper extends Zk0 {
  /**
   * Returned for a space when plusForSpace is set; every such call gets this same array.
   */
  public static final char[] plusSign = {'+'};

  /**
   * Indexed by a 4-bit value to give one uppercase hex digit.
   */
  public static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

  public final boolean plusForSpace;
  /**
   * Indexed by char value; any char at or beyond its length counts as unsafe.
   */
  public final boolean[] safeChars;

  public PercentEscaper(String safeChars, boolean plusForSpace) {
    gK.OooOooo(safeChars);
    if (safeChars.matches(".*[0-9A-Za-z].*")) {

      throw new IllegalArgumentException(
          "Alphanumeric characters are always 'safe' and should not be "
              + "explicitly specified");
    }
    // Letters and digits are added here, which is why naming them is rejected above; it also means
    // the table never comes out empty.
    safeChars += "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789";

    // Checked after the append, so a space given in safeChars is caught.
    if (plusForSpace && safeChars.contains(" ")) {

      throw new IllegalArgumentException(
          "plusForSpace cannot be specified when space is a 'safe' character");
    }
    this.plusForSpace = plusForSpace;
    this.safeChars = buildSafeTable(safeChars);
  }

  public static boolean[] buildSafeTable(String safeCharString) {
    char[] maxChar = safeCharString.toCharArray();
    int max = -1;

    for (char c : maxChar) {
      max = Math.max(c, max);
    }

    // Sized to the largest char plus one; for example "-_." plus the alphanumerics peaks at 'z'
    // (122), giving 123 entries.
    boolean[] safeChars = new boolean[max + 1];

    for (char c : maxChar) {
      safeChars[c] = true;
    }

    return safeChars;
  }

  @Override
  public String OooO0O0(String s) {
    gK.OooOooo(s);

    int slen = s.length();
    // Returns s itself when every char is safe; otherwise the index of the first unsafe char goes
    // to OooO0o0.
    for (int index = 0; index < slen; index++) {
      char c = s.charAt(index);
      if (c >= safeChars.length || !safeChars[c]) {
        return OooO0o0(s, index);
      }
    }
    return s;
  }

  @Override
  public @oO0oOOo char[] OooO0Oo(int cp) {
    if (cp < safeChars.length && safeChars[cp]) {
      return null;
    } else if (cp == 32 && plusForSpace) {
      return plusSign;
    } else if (cp <= 0x7F) {
      char[] dest = new char[3];

      dest[2] = hexDigits[cp & 0xF];
      dest[1] = hexDigits[cp >>> 4];
      dest[0] = '%';
      return dest;
    } else if (cp <= 0x7ff) {
      char[] dest = new char[6];

      dest[5] = hexDigits[cp & 0xF];
      dest[4] = hexDigits[(cp >>> 4) & 0x3 | 0x8];
      cp >>>= 6;
      dest[3] = '%';
      dest[2] = hexDigits[cp & 0xF];
      dest[1] = hexDigits[cp >>> 4 | 0xC];
      dest[0] = '%';
      return dest;
    } else if (cp <= Character.MAX_VALUE) {
      char[] dest = new char[9];

      dest[8] = hexDigits[cp & 0xF];
      dest[7] = hexDigits[(cp >>> 4) & 0x3 | 0x8];
      cp >>>= 6;
      dest[6] = '%';
      dest[5] = hexDigits[cp & 0xF];
      dest[4] = hexDigits[(cp >>> 4) & 0x3 | 0x8];
      cp >>>= 6;
      dest[3] = '%';
      dest[2] = hexDigits[cp & 0xF];
      dest[1] = 'E';
      dest[0] = '%';
      return dest;
    } else if (cp <= Character.MAX_CODE_POINT) {
      char[] dest = new char[12];

      dest[11] = hexDigits[cp & 0xF];
      dest[10] = hexDigits[(cp >>> 4) & 0x3 | 0x8];
      cp >>>= 6;
      dest[9] = '%';
      dest[8] = hexDigits[cp & 0xF];
      dest[7] = hexDigits[(cp >>> 4) & 0x3 | 0x8];
      cp >>>= 6;
      dest[6] = '%';
      dest[5] = hexDigits[cp & 0xF];
      dest[4] = hexDigits[(cp >>> 4) & 0x3 | 0x8];
      cp >>>= 6;
      dest[3] = '%';
      dest[2] = hexDigits[cp & 0x7];
      dest[1] = 'F';
      dest[0] = '%';
      return dest;
    } else {

      throw new IllegalArgumentException("Invalid unicode character value " + cp);
    }
  }

  /**
   * Returns the index of the first unsafe char in [index, end), or end when all of them are safe.
   */
  @Override
  public int OooO0oO(CharSequence input, int index, int end) {
    gK.OooOooo(input);
    while (index < end) {
      char c = input.charAt(index);
      if (c >= safeChars.length || !safeChars[c]) {
        break;
      }
      index++;
    }
    return index;
  }
}
