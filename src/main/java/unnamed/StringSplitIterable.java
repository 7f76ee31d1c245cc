/*
 * Lazy iterable over the pieces a Splitter cuts from a character sequence. Each iterator call
 * starts a fresh split, and toString prints the pieces as a bracketed, comma-separated list such
 * as [a, b].
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class StringSplitIterable implements Iterable {
   public final CharSequence sequence;
   public final Splitter splitter;

   public StringSplitIterable(Splitter splitter, CharSequence sequence) {
      this.sequence = sequence;
      // Only the splitter is null-checked; the sequence is stored as given.
      this.splitter = Objects.requireNonNull(splitter);
   }

   @Override
   public final Iterator iterator() {
      return Splitter.splitIterator(this.splitter, this.sequence);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      Iterator it = this.iterator();

      try {
         if (it.hasNext()) {
            builder.append(CharSequences.toCharSequence(it.next(), ", "));

            while(it.hasNext()) {
               builder.append((CharSequence)", ");
               builder.append(CharSequences.toCharSequence(it.next(), ", "));
            }
         }

         builder.append(']');
         return builder.toString();
      } catch (IOException e) {
         throw new AssertionError(e);
      }
   }
}
