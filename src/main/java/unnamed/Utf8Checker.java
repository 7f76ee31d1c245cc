/*
 * Checks a byte range for valid UTF-8. It returns 0 when the range is well formed, -1 when it is
 * malformed, and another value for a sequence cut off at limit. A fast loop first skips leading
 * ASCII bytes. The main loop then checks each multi-byte sequence by its signed lead byte.
 */
package unnamed;

public final class Utf8Checker extends MatcherBase {
   @Override
   public final int matchAt(int state, byte[] bytes, int index, int limit) {
      while(index < limit && bytes[index] >= 0) {
         ++index;
      }

      if (index >= limit) {
         return 0;
      } else {
         while(index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
               // A lead below -32 (0xC0 to 0xDF) starts a two-byte sequence, and a lead below -62
               // is overlong. For example, é is -61 then -87; -87 is a continuation byte (at most
               // -65), so index advances by 2.
               if (lead < -32) {
                  if (next >= limit) {
                     return lead;
                  }

                  if (lead < -62 || bytes[next] > -65) {
                     return -1;
                  }

                  index += 2;
               } else {
                  if (lead < -16) {
                     if (next >= limit - 1) {
                        return Utf8Tail.incompleteState(bytes, next, limit);
                     }

                     byte second = bytes[next];
                     if (second <= -65) {
                        // A 0xE0 lead needs a second byte of at least 0xA0 to avoid overlong
                        // forms, and 0xED needs one below 0xA0 to exclude surrogates.
                        if (lead == -32 && second < -96) {
                           return -1;
                        }

                        if (lead == -19 && second >= -96) {
                           return -1;
                        }

                        index += 2;
                        if (bytes[index] <= -65) {
                           index = next + 2;
                           continue;
                        }
                     }

                     return -1;
                  }

                  if (next >= limit - 2) {
                     return Utf8Tail.incompleteState(bytes, next, limit);
                  }

                  byte second = bytes[next];
                  // The shift combines the lead's low four bits with the second byte, rejecting
                  // overlong 0xF0 sequences and code points above U+10FFFF.
                  if (second <= -65 && (lead << 28) + (second + 112) >> 30 == 0) {
                     index += 2;
                     if (bytes[index] <= -65) {
                        index = next + 2;
                        if (bytes[index] <= -65) {
                           ++index;
                           continue;
                        }
                     }
                  }

                  return -1;
               }
            } else {
               index = next;
            }
         }

         return 0;
      }
   }
}
