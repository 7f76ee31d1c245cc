/*
 * Turns bytes into text and text back into bytes using a 64-character alphabet and an optional
 * padding character. Padding removal and the encoding of a short tail come from the base class.
 * Encoding packs each full three-byte group into 24 bits and writes four 6-bit symbols. Decoding
 * strips the padding, asks the alphabet whether the length is valid, then rebuilds up to three
 * bytes from each group of four symbols.
 */
package unnamed;

import java.io.IOException;

public final class Base64Codec2 extends StandardEncoding {
  public Base64Codec2(String alphabetName, String alphabetChars, Character paddingChar) {
    this(new Base64Alphabet(alphabetName, alphabetChars.toCharArray()), paddingChar);
  }

  public Base64Codec2(Base64Alphabet alphabet, Character paddingChar) {
    super(alphabet, paddingChar);
    // Each symbol carries exactly 6 bits, so only a 64-character alphabet is accepted.
    Checks2.checkArgument(alphabet.chars().length == 64);
  }

  @Override
  public final int decode(byte[] target, CharSequence chars) throws DecodingException {
    chars = stripPadding(chars);

    if (!alphabet.isValidLength(chars.length())) {
      throw new DecodingException(
          new StringBuilder(21 + String.valueOf(chars.length()).length())
              .append("Invalid input length ")
              .append(chars.length())
              .toString());
    }

    int code;
    int bytesWritten = 0;

    for (int charIter = 0; charIter < chars.length(); ) {
      // The first two symbols supply 12 bits and the top 8 of them form a byte; for example,
      // symbols 19 and 22 give 0x4D6000, which yields byte 0x4D.
      code = alphabet.decode(chars.charAt(charIter)) << 18;
      code |= alphabet.decode(chars.charAt(charIter + 1)) << 12;
      target[bytesWritten++] = (byte) (code >>> 16);

      if (charIter + 2 < chars.length()) {
        code |= alphabet.decode(chars.charAt(charIter + 2)) << 6;
        target[bytesWritten++] = (byte) (code >>> 8 & 0xFF);
      } else {
        // A final group of only two symbols yields one byte, and the loop ends.
        charIter += 3;
        break;
      }

      if (charIter + 3 < chars.length()) {
        code |= alphabet.decode(chars.charAt(charIter + 3));
        target[bytesWritten++] = (byte) (code & 0xFF);
      } else {
        // A final group of three symbols yields two bytes, and the loop ends.
        charIter += 4;
        break;
      }

      charIter += 4;
    }

    return bytesWritten;
  }

  @Override
  public final void encodeTo(Appendable target, byte[] bytes, int index, int len) throws IOException {
    Checks2.checkPositionIndexes(index, index + len, bytes.length);
    int off = index;

    // Each pass takes three bytes and writes four symbols.
    for (int remaining = len; remaining >= 3; remaining -= 3) {
      int charInput = (bytes[off++] & 0xff) << 16;
      charInput |= (bytes[off++] & 0xff) << 8;
      charInput |= (bytes[off++] & 0xff);

      target.append(alphabet.encode(charInput >>> 18));
      target.append(alphabet.encode((charInput >>> 12) & 0x3f));
      target.append(alphabet.encode((charInput >>> 6) & 0x3f));
      target.append(alphabet.encode(charInput & 0x3f));
    }

    // One or two leftover bytes are written by the inherited remainder routine.
    if (off < index + len) {
      encodeRemainder(target, bytes, off, index + len - off);
    }
  }

  @Override
  public final BaseEncodingDelegate newInstance(Base64Alphabet base64Alphabet, Character c) {
    return new Base64Codec2(base64Alphabet, c);
  }
}
