package unnamed;

import androidx.annotation.Nullable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@ParameterAnnotation
public final class TextSegmenter {

    /**
     * Calculates a hash code of the string's UTF-8 bytes.
     *
     * @param text String to hash.
     * @return hash.
     */
    public static int utf8Hash(String text) {
        // Hashes the UTF-8 bytes with seed 0, so the result follows the UTF-8 encoding rather than
        // Java's UTF-16 chars. Null text throws.
        final byte bytes[] = text.getBytes(StandardCharsets.UTF_8);
        return Hashing.hash(bytes, 0, bytes.length, 0);
    }

    /**
     * Splits text into words of letters, digits and combining marks; each CJK ideograph
     * becomes a word of its own.
     *
     * @param text text to split.
     * @param keepQuotes whether an apostrophe counts as part of a word.
     * @return an array of split words, or null for null text.
     */
    @Nullable
    public static String[] splitWords(@Nullable String text, boolean keepQuotes) {
        // Null input returns null, while an empty string yields an empty array.
        if (text == null) {
            return null;
        }
        final ArrayList<String> words = new ArrayList<String>();
        boolean isInWord = false;
        int wordStart = 0;
        char[] chars = text.toCharArray();

        int codePoint;
        int i = 0;
        // Steps by code point. count is 2 for a surrogate pair, so i never lands inside one.
        for (int count; i < text.length(); i += count) {
            codePoint = Character.codePointAt(chars, i);
            count = Character.charCount(codePoint);

            // Check if this is a Chinese, Japanese, or Korean ideograph, if so treat it like
            // a punctuation and make it into it's own token.
            if (Character.isLetter(codePoint)
                    && (
                    Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.BOPOMOFO) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.CJK_COMPATIBILITY) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.HANGUL_JAMO) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.HANGUL_SYLLABLES) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.HIRAGANA) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.KATAKANA) ||
                            Character.UnicodeBlock.of(codePoint).equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS) ||
                            // Halfwidth forms of Katakana Unicode block.
                            (codePoint >= 0xFF66 && codePoint <= 0xFF9D) ||
                            (codePoint >= 0xFFA1 && codePoint <= 0xFFDC))) {

                // The CJK test requires isLetter, even within the halfwidth ranges. A pending word
                // ends here, so "ab中" gives "ab" and then "中".
                if (isInWord) {
                    // Save word before word boundary.
                    words.add(new String(chars, wordStart, i - wordStart));
                    isInWord = false;
                }

                // Save word that is a single CJK ideograph character.
                words.add(new String(chars, i, count));

            } else if (Character.isLetterOrDigit(codePoint) ||
                    Character.getType(codePoint) == Character.NON_SPACING_MARK ||
                    Character.getType(codePoint) == Character.COMBINING_SPACING_MARK) {

                // Letters, digits and combining marks extend a word, and a combining mark may also
                // start one.
                if (!isInWord) {
                    isInWord = true;
                    wordStart = i;
                }
            } else if (keepQuotes && Character.charCount(codePoint) == 1 &&
                    Character.toChars(codePoint)[0] == '\'') {

                // With keepQuotes, an apostrophe joins or starts a word, so "don't" stays whole.
                // Without keepQuotes, it becomes "don" and "t".
                if (!isInWord) {
                    isInWord = true;
                    wordStart = i;
                }

            } else if (isInWord) {
                // Any other character ends the word and is dropped.
                isInWord = false;
                words.add(new String(chars, wordStart, i - wordStart));
            }
        }

        // Save last word if in word region.
        if (isInWord) {
            // Here i equals text.length(), so this saves the trailing word up to the end of the
            // text.
            words.add(new String(chars, wordStart, i - wordStart));
        }

        // For example, "Hello, world!" gives ["Hello", "world"].
        String split[] = words.toArray(new String[words.size()]);
        return split;
    }
}
