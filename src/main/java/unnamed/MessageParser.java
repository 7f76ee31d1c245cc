package unnamed;

import com.google.common.collect.Queues;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Joiner;
import java.util.Deque;
import com.google.common.annotations.GwtCompatible;

/**
 * Builds a map from a sequence of delimited segments.
 *
 * Each segment ends at one of '&', '?', '!', ':' or ','. Segments are reversed and pushed onto a
 * prefix stack; when a segment ends in '!', '?', ':' or ',', the joined stack becomes a key that is
 * mapped to the kind of that delimiter. Segments ending in '?' or ',' close the current level.
 */
@GwtCompatible
public final class MessageParser {

  public static final Joiner EMPTY = Joiner.on("");

  public static CharSequence reverse3(CharSequence sequence) {
    return new StringBuilder(sequence).reverse();
  }

  /**
   * Returns the characters consumed, counting the closing delimiter. Pushed segments are reversed
   * and joined newest first, so "ab" then "cd" yields the key "dcba".
   */
  public static int parseSegment(Deque<CharSequence> prefixes, CharSequence message, int index, ImmutableMap.Builder<String, DelimiterKind> map) {
    char prev = 0;
    int len = message.length();
    int next = index;
    for (; next < len; next++) {
      prev = message.charAt(next);
      // '&' ends a segment without producing a key.
      if (prev == '&' || prev == '?' || prev == '!' || prev == ':' || prev == ',') {
        break;
      }
    }

    CharSequence prefix = message.subSequence(index, next);
    prefixes.push(reverse3(prefix));

    if (prev == '!' || prev == '?' || prev == ':' || prev == ',') {
      String prefixValue = EMPTY.join(prefixes);
      // An empty joined prefix adds no entry.
      if (prefixValue.length() > 0) {
        DelimiterKind keywordType = DelimiterKind.fromCode(prev);
        map.put(prefixValue, keywordType);
      }
    }

    // process the rest of the message
    next++;
    // A '?' or ',' closes this level, so no nested segments are parsed after it.
    if (prev != '?' && prev != ',') {
      while (next < len) {
        // recursion
        next += parseSegment(prefixes, message, next, map);
        if (message.charAt(next) == '?' || message.charAt(next) == ',') {
          // skip the closing '?' or ',' and stop
          next++;
          break;
        }
      }
    }

    // pop the prefix pushed for this segment
    prefixes.pop();

    // return the number of characters consumed
    return next - index;
  }

  public static ImmutableMap<String, DelimiterKind> parse(CharSequence message) {
    ImmutableMap.Builder<String, DelimiterKind> initialMap = ImmutableMap.builder();
    // each top-level segment starts with an empty prefix stack
    int pos = 0;
    int len = message.length();
    while (pos < len) {
      // Each top-level segment starts with a fresh, empty prefix stack.
      int consumed = parseSegment(Queues.newArrayDeque(), message, pos, initialMap);
      pos += consumed;
    }

    // A key produced twice makes build() throw IllegalArgumentException.
    return initialMap.build();
  }
}
