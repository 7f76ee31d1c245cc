/*
 * Wraps text for display in a paragraph of a given base direction, adding the embedding characters
 * and marks defined below so that a run of the opposite direction does not reorder its neighbours.
 * A DirectionHeuristic decides a string's overall direction. DirectionalityEstimator scans
 * characters for the direction at the start (entry) or the end (exit), and getMarkBefore and
 * getMarkAfter combine both results. Builder collects the context direction, flags and heuristic,
 * and returns one of the two shared default instances when nothing differs from the defaults.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.Locale;

public final class BidiFormatter {
  public static final DirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC =
      DirectionHeuristics.DEFAULT;
  /**
   * Equal to FLAG_STEREO_RESET, so instances with default flags have stereo reset on and
   * unicodeWrap may add a leading mark.
   */
  public static final int DEFAULT_FLAGS = 2;
  public static final BidiFormatter DEFAULT_LTR_INSTANCE =
      new BidiFormatter(false, DEFAULT_FLAGS, DEFAULT_TEXT_DIRECTION_HEURISTIC);
  public static final BidiFormatter DEFAULT_RTL_INSTANCE =
      new BidiFormatter(true, DEFAULT_FLAGS, DEFAULT_TEXT_DIRECTION_HEURISTIC);
  public static final int DIR_LTR = -1;
  public static final int DIR_RTL = 1;
  public static final int DIR_UNKNOWN = 0;
  public static final String EMPTY_STRING = "";
  public static final int FLAG_STEREO_RESET = 2;
  public static final char LRE = '\u202A';
  public static final char LRM = '\u200E';
  public static final String LRM_STRING = Character.toString(LRM);
  public static final char PDF = '\u202C';
  public static final char RLE = '\u202B';
  public static final char RLM = '\u200F';
  public static final String RLM_STRING = Character.toString(RLM);
  public final int flags;
  public final boolean isRtlContext;
  public final DirectionHeuristic defaultHeuristic;

  /**
   * Stores the arguments as given; Builder.build reaches this constructor only when the flags or
   * heuristic differ from the defaults.
   */
  public BidiFormatter(boolean isRtlContext, int flags, DirectionHeuristic heuristic) {
    this.isRtlContext = isRtlContext;
    this.flags = flags;
    this.defaultHeuristic = heuristic;
  }

  public static int getEntryDirection(CharSequence str) {
    return new DirectionalityEstimator(str, false).getEntryDirection();
  }

  public static int getExitDirection(CharSequence str) {
    return new DirectionalityEstimator(str, false).getExitDirection();
  }

  public static BidiFormatter getDefaultInstance() {
    return new Builder().build();
  }

  public static BidiFormatter getInstance(Locale locale) {
    return new Builder(locale).build();
  }

  public static BidiFormatter getInstance(boolean rtlContext) {
    return new Builder(rtlContext).build();
  }

  public static boolean isRtlLocale(Locale locale) {
    return (LocaleLayoutDirection.getLayoutDirection(locale) == View.LAYOUT_DIRECTION_RTL);
  }

  public boolean isRtlContext() {
    return isRtlContext;
  }

  /**
   * Tests the FLAG_STEREO_RESET bit: flags 2 gives true, flags 0 gives false.
   */
  public boolean getStereoReset() {
    return (flags & FLAG_STEREO_RESET) != 0;
  }

  /**
   * Judges the whole string with this instance's heuristic; str.length() is called, so str must
   * not be null.
   */
  public boolean isRtl(CharSequence str) {
    return this.defaultHeuristic.isRtl(str, 0, str.length());
  }

  public boolean isRtl(String str) {
    return isRtl((CharSequence) str);
  }

  /**
   * In an LTR context returns LRM_STRING when the text counts as RTL overall or ends
   * right-to-left; in an RTL context returns RLM_STRING when it counts as LTR or ends
   * left-to-right; otherwise empty. Example: LTR context, "abc" judged LTR with LTR exit gives
   * EMPTY_STRING. Because || short-circuits, the exit scan runs only when the heuristic test alone
   * does not decide.
   */
  public final String getMarkAfter(CharSequence str, DirectionHeuristic heuristic) {
    boolean isRtl = heuristic.isRtl(str, 0, str.length());
    if (!this.isRtlContext
        && (isRtl ||
        getExitDirection(str) == DIR_RTL)) {
      return LRM_STRING;
    }
    if (this.isRtlContext
            && (!isRtl ||
            getExitDirection(str) == DIR_LTR)) {
      return RLM_STRING;
    }
    return EMPTY_STRING;
  }

  /**
   * Same decision as getMarkAfter, but it uses the entry direction, so the mark separates the text
   * from whatever precedes it.
   */
  public final String getMarkBefore(CharSequence str, DirectionHeuristic heuristic) {
    boolean isRtl = heuristic.isRtl(str, 0, str.length());
    if (!this.isRtlContext
        && (isRtl ||
        getEntryDirection(str) == DIR_RTL)) {
      return LRM_STRING;
    }
    if (this.isRtlContext
            && (!isRtl ||
            getEntryDirection(str) == DIR_LTR)) {
      return RLM_STRING;
    }
    return EMPTY_STRING;
  }

  public CharSequence unicodeWrap(CharSequence str,
      DirectionHeuristic heuristic) {
    return unicodeWrap(str, heuristic, true);
  }

  public CharSequence unicodeWrap(CharSequence str) {
    return unicodeWrap(str, this.defaultHeuristic, true);
  }

  /**
   * Returns null for null input. Example: in an LTR context with stereo reset and isolate on, text
   * judged RTL that also starts and ends right-to-left yields LRM, RLE, the text, PDF, then LRM.
   * Text that matches the context direction is appended without embedding characters.
   */
  public CharSequence unicodeWrap(CharSequence str,
      DirectionHeuristic heuristic, boolean isolate) {
    if (str == null) {
      return null;
    }
    boolean isRtl = heuristic.isRtl(str, 0, str.length());
    SpannableStringBuilder result = new SpannableStringBuilder();
    if (getStereoReset() && isolate) {
      // Passes a fixed RTL or LTR heuristic matching the direction already found, in place of the
      // caller's heuristic.
      result.append(getMarkBefore(str,
          isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR));
    }
    if (isRtl != this.isRtlContext) {
      result.append(isRtl ? RLE : LRE);
      result.append(str);
      result.append(PDF);
    } else {
      result.append(str);
    }
    if (isolate) {
      result.append(getMarkAfter(str,
          isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR));
    }
    return result;
  }

  public CharSequence unicodeWrap(CharSequence str, boolean isolate) {
    return unicodeWrap(str, this.defaultHeuristic, isolate);
  }

  public String unicodeWrap(String str, DirectionHeuristic heuristic) {
    return unicodeWrap(str, heuristic, true);
  }

  public String unicodeWrap(String str) {
    return unicodeWrap(str, this.defaultHeuristic, true);
  }

  public String unicodeWrap(String str, DirectionHeuristic heuristic,
      boolean isolate) {
    if (str == null) {
      return null;
    }
    // The null check is needed because toString() would otherwise be called on the null that the
    // CharSequence overload returns; the conversion also drops spans.
    return unicodeWrap((CharSequence) str, heuristic, isolate).toString();
  }

  public String unicodeWrap(String str, boolean isolate) {
    return unicodeWrap(str, this.defaultHeuristic, isolate);
  }

  /**
   * Every constructor calls initialize, so a new Builder starts from the default flags and
   * heuristic, and only the context direction varies.
   */
  public static final class Builder {
    public boolean isRtlContext;
    public int flags;
    public DirectionHeuristic textDirectionHeuristic;

    public Builder() {
      initialize(isRtlLocale(Locale.getDefault()));
    }

    public Builder(boolean rtlContext) {
      initialize(rtlContext);
    }

    public Builder(Locale locale) {
      initialize(isRtlLocale(locale));
    }

    /**
     * Hands out the shared static instance for the direction rather than allocating one.
     */
    public static BidiFormatter getInstance(boolean rtlContext) {
      if (rtlContext) {
        return DEFAULT_RTL_INSTANCE;
      } else {
        return DEFAULT_LTR_INSTANCE;
      }
    }

    /**
     * Compares the heuristic by reference, so only the exact DEFAULT object yields a shared
     * instance; for example setStereoReset(false) turns flags 2 into 0 and forces a new
     * BidiFormatter.
     */
    public BidiFormatter build() {
      if (this.flags == DEFAULT_FLAGS &&
              this.textDirectionHeuristic == DEFAULT_TEXT_DIRECTION_HEURISTIC) {
        return getInstance(this.isRtlContext);
      }
      return new BidiFormatter(this.isRtlContext, this.flags, this.textDirectionHeuristic);
    }

    public final void initialize(boolean isRtlContext) {
      this.isRtlContext = isRtlContext;
      this.textDirectionHeuristic = DEFAULT_TEXT_DIRECTION_HEURISTIC;
      this.flags = DEFAULT_FLAGS;
    }

    public BidiFormatter.Builder setTextDirectionHeuristic(
        DirectionHeuristic heuristic) {
      this.textDirectionHeuristic = heuristic;
      return this;
    }

    /**
     * Touches only the FLAG_STEREO_RESET bit: from the default 2, false gives 2 & ~2 = 0 and true
     * gives 2 | 2 = 2.
     */
    public BidiFormatter.Builder setStereoReset(boolean stereoReset) {
      if (stereoReset) {
        this.flags |= FLAG_STEREO_RESET;
      } else {
        this.flags &= ~FLAG_STEREO_RESET;
      }
      return this;
    }
  }

  // Scans a text forwards or backwards to estimate its directionality at the start or at the end.
  public static class DirectionalityEstimator {
    /**
     * Directionality of every char value below DIR_TYPE_CACHE_SIZE, filled once in the static
     * block so those characters skip Character.getDirectionality.
     */
    public static final byte[] DIR_TYPE_CACHE;
    public static final int DIR_TYPE_CACHE_SIZE = 0x700;
    public final CharSequence text;
    public final boolean isHtml;
    public final int textLength;
    /**
     * Cursor shared by the getCharType and skip methods; getEntryDirection resets it to 0 and
     * getExitDirection resets it to textLength before scanning.
     */
    public int charIndex;
    /**
     * The last character read; the skip methods test it and restore it when they find no tag or
     * entity boundary.
     */
    public char lastChar;

    static {
      DIR_TYPE_CACHE = new byte[DIR_TYPE_CACHE_SIZE];
      for (int i = 0; i < DIR_TYPE_CACHE_SIZE; i++) {
        DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
      }
    }

    public DirectionalityEstimator(CharSequence text, boolean isHtml) {
      this.text = text;
      this.isHtml = isHtml;
      this.textLength = text.length();
    }

    /**
     * Chars at or above the cache size are looked up through Character on every call.
     */
    public static byte getCachedDirectionality(char c) {
      if (c < DIR_TYPE_CACHE_SIZE) {
        return DIR_TYPE_CACHE[c];
      }
      return Character.getDirectionality(c);
    }

    /**
     * Reads the char before charIndex, so charIndex must be above 0, as both callers' loops
     * ensure. A low surrogate is combined through codePointBefore, and the cursor steps back by
     * charCount: 2 for a valid pair, 1 for a lone surrogate. HTML skipping applies only to single
     * chars.
     */
    public byte getCharTypeBackward() {
      this.lastChar = this.text.charAt(this.charIndex - 1);
      if (Character.isLowSurrogate(this.lastChar)) {
        int codePoint = Character.codePointBefore(this.text, this.charIndex);
        this.charIndex -= Character.charCount(codePoint);
        return Character.getDirectionality(codePoint);
      }
      this.charIndex--;
      byte charType = getCachedDirectionality(this.lastChar);
      if (this.isHtml) {
        if (this.lastChar == '>') {
          charType = skipTagBackward();
        } else if (this.lastChar == ';') {
          charType = skipEntityBackward();
        }
      }
      return charType;
    }

    /**
     * Mirror of getCharTypeBackward: reads at charIndex, advances past a whole surrogate pair, and
     * in HTML mode treats '<' and '&' as the start of a tag or entity to skip.
     */
    public byte getCharTypeForward() {
      this.lastChar = this.text.charAt(this.charIndex);
      if (Character.isHighSurrogate(this.lastChar)) {
        int codePoint = Character.codePointAt(this.text, this.charIndex);
        this.charIndex += Character.charCount(codePoint);
        return Character.getDirectionality(codePoint);
      }
      this.charIndex++;
      byte charType = getCachedDirectionality(this.lastChar);
      if (this.isHtml) {
        if (this.lastChar == '<') {
          charType = skipTagForward();
        } else if (this.lastChar == '&') {
          charType = skipEntityForward();
        }
      }
      return charType;
    }

    /**
     * Scans forward until a strong character at level 0, whose direction is returned at once, or
     * any non-neutral character inside an embedding, whose level is recorded in
     * firstNonEmptyEmbeddingLevel. Boundary neutrals are skipped, and other characters at level 0
     * record 0, so scanning continues. Example: RLE followed by 'x' records level 1 with
     * embeddingLevelDir DIR_RTL, so DIR_RTL is returned.
     */
    public int getEntryDirection() {
      this.charIndex = 0;
      int embeddingLevel = 0;
      int embeddingLevelDir = DIR_UNKNOWN;
      int firstNonEmptyEmbeddingLevel = 0;
      while (this.charIndex < this.textLength && firstNonEmptyEmbeddingLevel == 0) {
        switch (getCharTypeForward()) {
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
            embeddingLevel++;
            embeddingLevelDir = DIR_LTR;
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
            embeddingLevel++;
            embeddingLevelDir = DIR_RTL;
            break;
          case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
            embeddingLevel--;
            embeddingLevelDir = DIR_UNKNOWN;
            break;
          case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
            break;
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            if (embeddingLevel == 0) {
              return DIR_LTR;
            }
            firstNonEmptyEmbeddingLevel = embeddingLevel;
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            if (embeddingLevel == 0) {
              return DIR_RTL;
            }
            firstNonEmptyEmbeddingLevel = embeddingLevel;
            break;
          default:
            firstNonEmptyEmbeddingLevel = embeddingLevel;
            break;
        }
      }
      // The end was reached with only neutral or weak characters at level 0, for example in empty
      // text.
      if (firstNonEmptyEmbeddingLevel == 0) {
        return DIR_UNKNOWN;
      }
      // Still set when the last embedding or override character seen was not popped; a PDF resets
      // it to unknown, which forces the backward walk.
      if (embeddingLevelDir != DIR_UNKNOWN) {
        return embeddingLevelDir;
      }
      // Walk back to find the embedding that opened the first strong character's level.
      while (this.charIndex > 0) {
        switch (getCharTypeBackward()) {
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
            // Read backward, each embedding character closes one level, and the one at the
            // recorded level is the one that opened it.
            if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
              return DIR_LTR;
            }
            embeddingLevel--;
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
            if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
              return DIR_RTL;
            }
            embeddingLevel--;
            break;
          case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
            // A PDF read backward re-enters an embedding that closes later in the text, so the
            // level goes up.
            embeddingLevel++;
            break;
          default:
            break;
        }
      }
      return DIR_UNKNOWN;
    }

    /**
     * Walks backward from the end. A PDF raises the level, a strong character at level 0 returns
     * at once, and the level of the last non-neutral character is kept. An embedding character at
     * that kept level is the one the text ends inside, so its direction wins. Example: "abc", RLE,
     * "x", PDF: the PDF gives level 1, 'x' records 1, and the RLE matches 1, so the result is
     * DIR_RTL even though 'x' is LTR.
     */
    public int getExitDirection() {
      this.charIndex = this.textLength;
      int embeddingLevel = 0;
      int lastNonEmptyEmbeddingLevel = 0;
      while (this.charIndex > 0) {
        switch (getCharTypeBackward()) {
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            if (embeddingLevel == 0) {
              return DIR_LTR;
            }
            // Only the first match going backward, which is the last in the text, is recorded.
            if (lastNonEmptyEmbeddingLevel == 0) {
              lastNonEmptyEmbeddingLevel = embeddingLevel;
            }
            break;
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
            if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
              return DIR_LTR;
            }
            embeddingLevel--;
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            if (embeddingLevel == 0) {
              return DIR_RTL;
            }
            if (lastNonEmptyEmbeddingLevel == 0) {
              lastNonEmptyEmbeddingLevel = embeddingLevel;
            }
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
            if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
              return DIR_RTL;
            }
            embeddingLevel--;
            break;
          case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
            embeddingLevel++;
            break;
          case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
            break;
          default:
            if (lastNonEmptyEmbeddingLevel == 0) {
              lastNonEmptyEmbeddingLevel = embeddingLevel;
            }
            break;
        }
      }
      return DIR_UNKNOWN;
    }

    /**
     * Called after ';' is read; it searches back for '&' and, if it finds one, treats the whole
     * entity as whitespace and leaves the cursor on the '&'. Meeting another ';' or the start of
     * text first restores charIndex and lastChar, so the ';' counts as an ordinary neutral.
     * Example: backward over "&amp;" returns DIRECTIONALITY_WHITESPACE with charIndex 0.
     */
    public final byte skipEntityBackward() {
      int initialCharIndex = this.charIndex;
      while (this.charIndex > 0) {
        this.lastChar = this.text.charAt(--this.charIndex);
        // Leave when we find the beginning of the entity.
        if (this.lastChar == '&') {
          return Character.DIRECTIONALITY_WHITESPACE;
        }
        if (this.lastChar == ';') {
          break;
        }
      }
      this.charIndex = initialCharIndex;
      this.lastChar = ';';
      return Character.DIRECTIONALITY_OTHER_NEUTRALS;
    }

    /**
     * lastChar is '&' on entry, so the loop runs. It consumes up to and including the next ';', or
     * to the end if there is none, and always reports whitespace. Example: for "&lt;b" the cursor
     * ends on 'b'.
     */
    public final byte skipEntityForward() {
      while (this.charIndex < this.textLength && this.lastChar != ';') {
        this.lastChar = this.text.charAt(this.charIndex++);
      }
      return Character.DIRECTIONALITY_WHITESPACE;
    }

    /**
     * Walks back from '>' to the matching '<', stepping over quoted attribute values so that a '<'
     * or '>' inside quotes does not end the tag. Meeting another '>' or the start of text restores
     * the cursor, and the '>' is reported as a neutral.
     */
    public final byte skipTagBackward() {
      int initialCharIndex = this.charIndex;
      while (this.charIndex > 0) {
        this.lastChar = this.text.charAt(--this.charIndex);
        // Leave when we find the beginning of the tag.
        if (this.lastChar == '<') {
          return Character.DIRECTIONALITY_WHITESPACE;
        }
        if (this.lastChar == '>') {
          break;
        }
        if (this.lastChar != '"' && this.lastChar != '\'') {
          continue;
        }
        // Skip over a quoted attribute value
        char quote = this.lastChar;
        while (this.charIndex > 0) {
          this.lastChar = this.text.charAt(--this.charIndex);
          if (this.lastChar == quote) {
            break;
          }
        }
      }
      this.charIndex = initialCharIndex;
      this.lastChar = '>';
      return Character.DIRECTIONALITY_OTHER_NEUTRALS;
    }

    /**
     * Consumes up to and including the closing '>', stepping over quoted values; when no '>'
     * appears before the end, the cursor is restored and the '<' alone counts as a neutral.
     * Example: in "<a title='x>y'>b" the quoted '>' is ignored and the cursor ends on 'b'.
     */
    public final byte skipTagForward() {
      int initialCharIndex = this.charIndex;
      while (this.charIndex < this.textLength) {
        this.lastChar = this.text.charAt(this.charIndex++);
        // Leave when we find the end of the tag.
        if (this.lastChar == '>') {
          return Character.DIRECTIONALITY_WHITESPACE;
        }
        if (this.lastChar != '"' && this.lastChar != '\'') {
          continue;
        }
        // Skip over a quoted attribute value
        char quote = this.lastChar;
        while (this.charIndex < this.textLength) {
          this.lastChar = this.text.charAt(this.charIndex++);
          if (this.lastChar == quote) {
            break;
          }
        }
      }
      this.charIndex = initialCharIndex;
      this.lastChar = '<';
      return Character.DIRECTIONALITY_OTHER_NEUTRALS;
    }
  }
}
