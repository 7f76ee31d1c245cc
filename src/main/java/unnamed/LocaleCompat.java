/*
 * Reads and writes a Configuration's locales as a LocaleListCompat on any API level, using the
 * full locale list from API 24 and the single locale field below it.
 */
package unnamed;

import androidx.core.os.LocaleListCompat;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;

public final class LocaleCompat {
   @NonNull
   public static LocaleListCompat getLocales(@NonNull Configuration configuration) {
      return Build.VERSION.SDK_INT >= 24 ? LocaleListCompat.wrap(LocaleCompat.Api24Impl.getLocales(configuration)) : LocaleListCompat.create(configuration.locale);
   }

   public static void setLocales(@NonNull Configuration configuration, @NonNull LocaleListCompat locales) {
      if (Build.VERSION.SDK_INT >= 24) {
         LocaleCompat.Api24Impl.setLocales(configuration, locales);
      } else if (!locales.isEmpty()) {
         configuration.setLocale(locales.get(0));
      }
   }

   /**
    * The API 24 calls live in this class, kept out of inlining, so they run only after the version
    * check passes.
    */
   @RequiresApi(24)
   public static class Api24Impl {
      @DoNotInline
      public static LocaleList getLocales(Configuration configuration) {
         return configuration.getLocales();
      }

      @DoNotInline
      public static void setLocales(@NonNull Configuration configuration, @NonNull LocaleListCompat locales) {
         configuration.setLocales((LocaleList)locales.unwrap());
      }
   }
}
