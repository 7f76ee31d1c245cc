/*
 * Value object pairing two Class objects. Equality and hash use both classes, so it can serve as a
 * map or set key, and toString prints it as "First with serialization type: Second".
 */
package unnamed;

import java.util.Objects;

public final class ClassPair {
   public final Class firstClass;
   public final Class secondClass;

   @Override
   public final boolean equals(Object observer) {
      if (!(observer instanceof ClassPair)) {
         return false;
      } else {
          ClassPair other = (ClassPair) observer;
         // Order matters: a pair (A, B) does not equal (B, A).
         return other.firstClass.equals(this.firstClass) && other.secondClass.equals(this.secondClass);
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.firstClass, this.secondClass);
   }

   @Override
   public final String toString() {
      Class serializationClass = this.secondClass;
      String firstName = this.firstClass.getSimpleName();
      String secondName = serializationClass.getSimpleName();
      // The 26 is the length of " with serialization type: " (1 + 4 + 1 + 13 + 1 + 5 + 1), so the
      // builder is sized exactly. For example, "Foo" and "Bar" need 3 + 26 + 3 = 32 chars.
      StringBuilder builder = new StringBuilder(firstName.length() + 26 + secondName.length());
      builder.append(firstName);
      builder.append(" with serialization type: ");
      builder.append(secondName);
      return builder.toString();
   }

   public ClassPair(Class primaryClass, Class secondaryClass, byte[] unused) {
      this.firstClass = primaryClass;
      this.secondClass = secondaryClass;
   }
}
