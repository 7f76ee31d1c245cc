/*
 * Represents a 128-bit UUID as two longs and converts it to and from 16-byte arrays, 32-char hex
 * text and 36-char hex-and-dash text, with the byte and text work done by UuidSupport helpers. The
 * nested Companion holds the factories and parsers, and its fromLongs returns the shared NIL for
 * (0, 0). Ordering compares both halves unsigned, high half first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.Serializable;
import java.util.Comparator;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.DeprecatedSinceKotlin;
import kotlin.ReplaceWith;
import kotlin.internal.InlineOnly;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SinceKotlin(
   version = "2.0"
)
@ExperimentalUuidApi
public final class Uuid implements Comparable<Uuid>, Serializable {
   public static final int SIZE_BYTES = 16;
   public static final int SIZE_BITS = 128;
   /**
    * High 64 bits; written to bytes 0-7 and formatted as the first three dash-separated groups.
    */
   public final long mostSignificantBits;
   /**
    * Low 64 bits; written to bytes 8-15 and formatted as the last two groups.
    */
   public final long leastSignificantBits;
   @NonNull
   public static final Uuid NIL = new Uuid(0L, 0L);
   @NonNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   @NonNull
   public static final Uuid getNil() {
      return NIL;
   }

   @PublishedApi
   public static void getLeastSignificantBitsAnnotations() {
   }

   @PublishedApi
   public static void getMostSignificantBitsAnnotations() {
   }

   /**
    * Stores the halves as given; unlike Companion.fromLongs it does not map (0, 0) to NIL, so such
    * a value equals NIL but is a separate object.
    */
   public Uuid(long mostSignificantBits, long leastSignificantBits) {
      super();
      this.mostSignificantBits = mostSignificantBits;
      this.leastSignificantBits = leastSignificantBits;
   }

   public final long getMostSignificantBits() {
      return this.mostSignificantBits;
   }

   public final long getLeastSignificantBits() {
      return this.leastSignificantBits;
   }

   @NonNull
   public final byte[] toByteArray() {
      // The high half goes into bytes 0-7 and the low half into bytes 8-15 through setLongAt.
      byte[] bytes = new byte[16];
      long value = this.mostSignificantBits;
      UuidSupport.setLongAt(bytes, 0, value);
      value = this.leastSignificantBits;
      UuidSupport.setLongAt(bytes, 8, value);
      return bytes;
   }

   @NonNull
   @SinceKotlin(
      version = "2.1"
   )
   public final String toHexDashString() {
      // 36 chars are 32 hex digits plus 4 separators in the 8-4-4-4-12 layout: the high half fills
      // the first three groups (8, 4, 4 digits), the low half the last two (4, 12).
      byte[] bytes = new byte[36];
      UuidSupport.formatBytesInto(this.mostSignificantBits, bytes, 0, 0, 4);
      bytes[8] = 45;
      UuidSupport.formatBytesInto(this.mostSignificantBits, bytes, 9, 4, 6);
      bytes[13] = 45;
      UuidSupport.formatBytesInto(this.mostSignificantBits, bytes, 14, 6, 8);
      bytes[18] = 45;
      UuidSupport.formatBytesInto(this.leastSignificantBits, bytes, 19, 0, 2);
      bytes[23] = 45;
      UuidSupport.formatBytesInto(this.leastSignificantBits, bytes, 24, 2, 8);
      return StringsSupport.decodeToString(bytes);
   }

   @NonNull
   public final String toHexString() {
      // 32 hex digits with no separators: the high half fills indexes 0-15 and the low half 16-31.
      byte[] bytes = new byte[32];
      UuidSupport.formatBytesInto(this.mostSignificantBits, bytes, 0, 0, 8);
      UuidSupport.formatBytesInto(this.leastSignificantBits, bytes, 16, 0, 8);
      return StringsSupport.decodeToString(bytes);
   }

   @InlineOnly
   public final <T> T toLongs(Function2<? super Long, ? super Long, ? extends T> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Hands both halves to action as boxed Longs, high half first, and returns whatever action
      // returns.
      return action.invoke(this.getMostSignificantBits(), this.getLeastSignificantBits());
   }

   @oooo0OOoPlaceholder
   @SinceKotlin(
      version = "2.1"
   )
   @NonNull
   public final byte[] toUByteArray$kotlin_stdlib() {
      return UnsignedByteArray.wrap(this.toByteArray());
   }

   public final Object toSerializedForm() {
      return UuidSupport.serializedUuid(this);
   }

   @InlineOnly
   public final <T> T toULongs(Function2<? super LongValue, ? super LongValue, ? extends T> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      return action.invoke(LongValue.box(LongValue.create(this.getMostSignificantBits())), LongValue.box(LongValue.create(this.getLeastSignificantBits())));
   }

   @Override
   @SinceKotlin(
      version = "2.1"
   )
   public int compareTo(@NonNull Uuid other) {
      Intrinsics.checkNotNullParameter(other, "other");
      Uuid self = this;
      // The low halves are compared only when the high halves match. Comparison is unsigned, so a
      // half of 0x8000000000000000 ranks above 0x7FFFFFFFFFFFFFFF although it is negative as a
      // signed long.
      if (self.mostSignificantBits != other.mostSignificantBits) {
         return Long.compareUnsigned(LongValue.create(self.mostSignificantBits), LongValue.create(other.mostSignificantBits));
      } else {
         return Long.compareUnsigned(LongValue.create(self.leastSignificantBits), LongValue.create(other.leastSignificantBits));
      }
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Uuid)) {
         return false;
      }
      Uuid uuid = (Uuid)o;
      return this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits;
   }

   @Override
   public int hashCode() {
      // XOR of the halves, folded to an int by Long.hashCode; equal UUIDs hash equally, and
      // swapping the two halves gives the same hash.
      return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
   }

   @Override
   @NonNull
   public String toString() {
      return this.toHexDashString();
   }

   /**
    * Overload used by fromLongs; it only delegates to the two-argument constructor.
    */
   public Uuid(long mostSignificantBits, long leastSignificantBits, DefaultConstructorMarker marker) {
      this(mostSignificantBits, leastSignificantBits);
   }


   public static final class Companion {
      public Companion() {
      }

      @NonNull
      public final Uuid getNIL() {
         return Uuid.getNil();
      }

      @NonNull
      public final Uuid random() throws IOException {
         return UuidSupport.secureRandomUuid();
      }

      @KotlinDeprecated(
         message = "Use naturalOrder<Uuid>() instead",
         replaceWith = @ReplaceWith(
   expression = "naturalOrder<Uuid>()",
   imports = {"kotlin.comparisons.naturalOrder"}
)
      )
      @DeprecatedSinceKotlin(
         warningSince = "2.1"
      )
      public static void deprecatedNaturalOrder() {
      }

      @NonNull
      public final Comparator<Uuid> comparator() {
         // The natural ordering of Uuid is compareTo's unsigned high-then-low order.
         return Comparisons.naturalOrder();
      }

      @NonNull
      public final Uuid parseHex(@NonNull String hexString) {
         Intrinsics.checkNotNullParameter(hexString, "hexString");
         // Only the length is checked here; which characters are accepted is up to uuidFromHex.
         // The echoed input is cut by truncateText at 64 chars.
         if (hexString.length() != 32) {
            throw new IllegalArgumentException(("Expected a 32-char hexadecimal string, but was \"" + ErrorMessages.truncateText(hexString, 64) + "\" of length " + hexString.length()).toString());
         } else {
            return UuidSupport.uuidFromHex(hexString);
         }
      }

      @SinceKotlin(
         version = "2.1"
      )
      @NonNull
      public final Uuid parseHexDash(@NonNull String hexDashString) {
         Intrinsics.checkNotNullParameter(hexDashString, "hexDashString");
         if (hexDashString.length() != 36) {
            throw new IllegalArgumentException(("Expected a 36-char string in the standard hex-and-dash UUID format, but was \"" + ErrorMessages.truncateText(hexDashString, 64) + "\" of length " + hexDashString.length()).toString());
         } else {
            return UuidSupport.uuidFromHexDash(hexDashString);
         }
      }

      @NonNull
      public final Uuid parseUuid(@NonNull String uuidString) {
         Intrinsics.checkNotNullParameter(uuidString, "uuidString");
         // Picks the format by length alone: 32 goes to the hex parser, 36 to the hex-and-dash
         // parser, and anything else, e.g. 34 chars, is rejected.
         switch(uuidString.length()) {
         case 32:
            return UuidSupport.uuidFromHex(uuidString);
         case 36:
            return UuidSupport.uuidFromHexDash(uuidString);
         default:
            throw new IllegalArgumentException(("Expected either a 36-char string in the standard hex-and-dash UUID format or a 32-char hexadecimal string, but was \"" + ErrorMessages.truncateText(uuidString, 64) + "\" of length " + uuidString.length()).toString());
         }
      }

      @NonNull
      public final Uuid fromByteArray(@NonNull byte[] byteArray) throws IOException {
         Intrinsics.checkNotNullParameter(byteArray, "byteArray");
         if (byteArray.length != 16) {
            // 2 * SIZE_BYTES, i.e. 32, is the display limit passed to truncateBytes for the
            // message.
            throw new IllegalArgumentException(("Expected exactly 16 bytes, but was " + ErrorMessages.truncateBytes(byteArray, 2 * Uuid.SIZE_BYTES) + " of size " + byteArray.length).toString());
         } else {
            // Reads bytes 0-7 as the high half and bytes 8-15 as the low half, the same offsets
            // toByteArray writes.
            return this.fromLongs(UuidSupport.getLongAt(byteArray, 0), UuidSupport.getLongAt(byteArray, 8));
         }
      }

      @SinceKotlin(
         version = "2.1"
      )
      @oooo0OOoPlaceholder
      @NonNull
      public final Uuid fromUByteArray$kotlin_stdlib(@NonNull byte[] ubyteArray) throws IOException {
         Intrinsics.checkNotNullParameter(ubyteArray, "ubyteArray");
         // The unsigned bytes are treated as plain bytes, so the same exactly-16-bytes rule
         // applies.
         return this.fromByteArray(ubyteArray);
      }

      @NonNull
      public final Uuid fromLongs(long mostSignificantBits, long leastSignificantBits) {
         // Returns NIL for (0, 0), so every all-zero UUID built by the byte, long or parsing
         // factories shares one instance; any other pair makes a new Uuid.
         return mostSignificantBits == 0L && leastSignificantBits == 0L ? this.getNIL() : new Uuid(mostSignificantBits, leastSignificantBits, (DefaultConstructorMarker)null);
      }

      @NonNull
      public final Uuid fromLongPair(long mostSignificantBits, long leastSignificantBits) {
         return this.fromLongs(mostSignificantBits, leastSignificantBits);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
