/*
 * Immutable pair of a name string and a value string, created through the nested Builder. The
 * builder starts both fields as empty strings, and its setters replace them and return the builder
 * for chaining. build copies the current name and value into a new NamedPair2, so later builder
 * changes leave pairs already built untouched.
 */
package unnamed;

import androidx.annotation.NonNull;

public class NamedPair2 {
   public final String name;
   public final String value;

   /**
    * The byte array is never read; build passes null for it.
    */
   public NamedPair2(NamedPair2.Builder builder, byte[] unused) {
      this.name = builder.getName();
      this.value = builder.getValue();
   }

   @NonNull
   public String getValue() {
      return this.value;
   }

   @NonNull
   public String getName() {
      return this.name;
   }

   public static final class Builder {
      public String name = "";
      public String value = "";

      @NonNull
      public NamedPair2 build() {
         return new NamedPair2(this, null);
      }

      @NonNull
      public NamedPair2.Builder setValue(@NonNull String value) {
         this.value = value;
         return this;
      }

      @NonNull
      public NamedPair2.Builder setName(@NonNull String name) {
         this.name = name;
         return this;
      }

      public final String getName() {
         return this.name;
      }

      public final String getValue() {
         return this.value;
      }
   }
}
