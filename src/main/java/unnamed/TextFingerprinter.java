/*
 * Turns on-screen text into a fingerprint. It orders the text rectangles with
 * BoundsRectComparator, then for each rectangle looks up its text, normalizes it, splits it into
 * lines and words, and collects distinct word n-grams of shingleSize words until maxHashes of them
 * exist. Each n-gram is hashed by a TruncatedShingleHasher and the digests are written into a
 * FingerprintWriter, whose string form is returned. Digests follow HashSet iteration order, not
 * text order. The constructor clamps the hash width and n-gram size.
 */
package unnamed;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

public final class TextFingerprinter {
    public final int maxHashes;
    public final ShingleHasher hasher;
    public final int shingleSize;

    public final String computeFingerprint(ArrayList<? extends CharSequence> topTexts, ArrayList<BoundsRect> boundsRects) {
        // Sorts the caller's list in place; since collecting stops at maxHashes, this order
        // decides which text is kept when the limit is reached.
        Collections.sort(boundsRects, new BoundsRectComparator(this));
        HashSet<String> uniqueShingles = new HashSet<>();
        int rectIndex = 0;
        rects:
        while (true) {
            if (rectIndex >= boundsRects.size()) {
                break;
            } else {
                // Each rectangle's getFlags value is used as an index into topTexts, so it must
                // lie in 0..topTexts.size()-1 or get throws.
                CharSequence raw = topTexts.get(((BoundsRect) boundsRects.get(rectIndex)).getFlags());
                Normalizer.Form nfkc = Normalizer.Form.NFKC;
                // NFKC folds compatibility forms, such as a full-width letter into its plain form,
                // and Locale.US lowercasing keeps the result independent of the device locale.
                String normalized = Normalizer.normalize(raw, nfkc);
                Locale locale = Locale.US;
                String normalized2 = normalized.toLowerCase(locale);
                String[] sentences = normalized2.split("\n");
                if (sentences.length != 0) {
                    for (int sentIndex = 0; sentIndex < sentences.length; ++sentIndex) {
                        String sentence = sentences[sentIndex];
                        if (sentence.contains("'")) {
                            // Split a trailing 's off its word and blank out every other apostrophe
                            int primeIndex = 1;
                            StringBuilder sb = new StringBuilder(sentence);
                            boolean hadRemoval = false;
                            // Only apostrophes with a character after them are examined; one at
                            // index 0 or at the very end stays. Example: in "bob's car" the ' at 3
                            // is followed by s and then a space, so a space is inserted to give
                            // "bob 's car"; in "rock'n" the ' becomes a space, giving "rock n".
                            while (primeIndex + 2 <= sb.length()) {
                                if (sb.charAt(primeIndex) == '\'') {
                                    hadRemoval = true;
                                    // An apostrophe after a space is blanked, so "the 'quote"
                                    // becomes "the  quote".
                                    if (sb.charAt(primeIndex - 1) == ' ') {
                                        sb.setCharAt(primeIndex, ' ');
                                    } else {
                                        char next = sb.charAt(primeIndex + 1);
                                        if ((next == 's' || next == 'S') &&
                                                (primeIndex + 2 == sb.length() || sb.charAt(primeIndex + 2) == ' ')) {
                                            sb.insert(primeIndex, ' ');
                                            ++primeIndex;
                                        } else {
                                            sb.setCharAt(primeIndex, ' ');
                                        }
                                    }
                                }
                                ++primeIndex;
                            }
                            // hadRemoval is set for every apostrophe examined, so the sentence
                            // stays as it was only when none fell inside the scanned range.
                            String processed = hadRemoval ? sb.toString() : null;
                            if (processed != null) {
                                sentence = processed;
                            }
                        }
                        String[] words = TextSegmenter.splitWords(sentence, true);
                        // Lines with fewer than shingleSize words yield no n-gram and are skipped.
                        if (words.length < shingleSize) continue;
                        // Collect word n-grams until the hash limit is reached
                        int wordIndex = 0;
                        // Example with shingleSize 2 and words [a, b, c]: "a b" and "b c" are
                        // added, then at wordIndex 2 the inner loop runs past the end, sets the
                        // builder to null and the outer loop stops.
                        while (wordIndex < words.length) {
                            int k = 0;
                            StringBuilder shingleBuilder = new StringBuilder();
                            while (k < shingleSize) {
                                int idx = wordIndex + k;
                                if (idx >= words.length) {
                                    shingleBuilder = null;
                                    break;
                                }
                                if (k > 0) {
                                    shingleBuilder.append(" ");
                                }
                                shingleBuilder.append(words[idx]);
                                ++k;
                            }
                            if (shingleBuilder == null) {
                                break;
                            }
                            uniqueShingles.add(shingleBuilder.toString());
                            // Stopping here caps the output at maxHashes digests; with maxHashes
                            // of zero or less, the first n-gram added already ends the scan.
                            if (uniqueShingles.size() >= maxHashes) {
                                break rects;
                            }
                            ++wordIndex;
                        }
                        if (uniqueShingles.size() >= maxHashes) {
                            break rects;
                        }
                    }
                }
                ++rectIndex;
            }
        }
        FingerprintWriter out = new FingerprintWriter();
        for (String shingle : uniqueShingles) {
            try {
                byte[] digest = hasher.hash(shingle);
                out.byteStream.write(digest);
            } catch (IOException exception) {
                int logLevel = AdsLog.NONE;
                Logger2.logError("Error while writing hash to byteStream", exception);
                // After a write failure the loop stops, so the fingerprint holds only the digests
                // written before it.
                break;
            }
        }
        return out.toString();
    }

    public TextFingerprinter(int maxHashes, int hashBits, int shingleSize) {
        this.maxHashes = maxHashes;
        // Widths outside 0..64 fall back to 64; for example 80 or -1 become 64, while 32 stays 32.
        int bitsToUse = (hashBits <= 64 && hashBits >= 0) ? hashBits : 64;
        this.hasher = new TruncatedShingleHasher(bitsToUse);
        // Sizes of zero or less become 1, which produces single-word n-grams.
        int sz = shingleSize > 0 ? shingleSize : 1;
        this.shingleSize = sz;
    }

}
