/*
 * Platforms with fixed numbers 0, 1 and 2, plus lookups between numbers and constants. CONVERTER
 * answers findValueByNumber through forNumber. toString gives the number as decimal text, not the
 * constant name: for example, IOS.toString() is "1", and fromName("1") throws
 * IllegalArgumentException because Enum.valueOf matches constant names only.
 */
package unnamed;

public enum Platform2 implements Numbered {
   PLATFORM_UNSPECIFIED(0),
   IOS(1),
   ANDROID(2);

   public static final int NUMBER_PLATFORM_UNSPECIFIED = 0;
   public static final int NUMBER_ANDROID = 2;
   public static final int NUMBER_IOS = 1;
   public static final SchemaType<Platform2> CONVERTER = new SchemaType<Platform2>() {
      public Platform2 findPlatformByNumber(int number) {
         return Platform2.forNumber(number);
      }

      public Numbered findValueByNumber(int number) {
         return this.findPlatformByNumber(number);
      }
   };
   public final int number;

   private Platform2(int number) {
      this.number = number;
   }

   /**
    * Builds a new array on each call, in declaration order.
    */
   public static Platform2[] allValues() {
      return new Platform2[]{PLATFORM_UNSPECIFIED, IOS, ANDROID};
   }

   public static Platform2 fromName(String name) {
      return Enum.valueOf(Platform2.class, name);
   }

   /**
    * Example: forNumber(2) returns ANDROID, while 3 or -1 falls through every check and returns
    * null.
    */
   public static Platform2 forNumber(int number) {
      if (number != 0) {
         if (number != 1) {
            if (number != 2) {
               return null;
            } else {
               return ANDROID;
            }
         } else {
            return IOS;
         }
      } else {
         return PLATFORM_UNSPECIFIED;
      }
   }

   public static SchemaType<Platform2> getConverter() {
      return CONVERTER;
   }

   public static IndexPredicate getVerifier() {
      return PlatformVerifier.INSTANCE;
   }

   @Override
   public String toString() {
      return Integer.toString(this.number);
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
