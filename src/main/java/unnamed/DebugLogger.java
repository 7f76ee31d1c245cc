/*
 * Logs debug messages only while the safeBrowsingDebug flag is true; isDebugEnabled reads that
 * same flag.
 */
package unnamed;

public final class DebugLogger {
   public static void log(String message) {
      if ((Boolean)DebugFlags.safeBrowsingDebug.get()) {
         int logLevel = AdsLog.NONE;
         Logger2.logDebug(message);
      }

   }

   public static boolean isDebugEnabled() {
      return (Boolean)DebugFlags.safeBrowsingDebug.get();
   }
}
