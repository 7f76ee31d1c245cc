/*
 * Holds ad request settings given to the constructor and serves them through the Settings5
 * getters. The constructor sorts the tag list: entries of the form custom:key:true or
 * custom:key:false become Boolean values in the map that getExtras returns, and every entry not
 * starting with custom: stays in tags, where isEnabled and isVisible look for "3" and "6".
 * getConfig and getLegacyConfig derive option objects from the stored zzbky. getScale and isLocked
 * read the CallbackSink singleton instead of any field.
 */
package unnamed;

import android.location.Location;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.internal.ads.zzbky;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdRequestParams2 implements Settings5 {
   public final Date date;
   public final int gender;
   public final List tags;
   public final Set keywords;
   public final Location location;
   public final boolean testMode;
   public final int contentRating;
   public final boolean designedForFamilies;
   public final zzbky requestParcel;
   public final Map customTargeting;

   /**
    * The last two arguments are not stored.
    */
   public AdRequestParams2(@Nullable Date birthday, int gender, @Nullable Set keywords, @Nullable Location location, boolean testMode, int contentRating, zzbky requestParcel, List tagList, boolean designedForFamilies, int unusedInt, String unusedString) {
      this.date = birthday;
      this.gender = gender;
      this.keywords = keywords;
      this.location = location;
      this.testMode = testMode;
      this.contentRating = contentRating;
      this.requestParcel = requestParcel;
      this.designedForFamilies = designedForFamilies;
      this.tags = new ArrayList();
      this.customTargeting = new HashMap();
      // A null tag list leaves both tags and the extras map empty rather than null.
      if (tagList != null) {
         Iterator iterator = tagList.iterator();

         while (iterator.hasNext()) {
            // Each element is cast to String, so a non-String element throws ClassCastException
            // and a null element throws NullPointerException at startsWith.
            String tag = (String) iterator.next();
            if (!tag.startsWith("custom:")) {
               this.tags.add(tag);
            } else {
               // The limit of 3 keeps later colons in the value: "custom:a:true" gives key a and
               // value true, "custom:a:b:true" gives value "b:true" and is dropped, and "custom:a"
               // splits into two parts and is dropped.
               String[] parts = tag.split(":", 3);
               if (parts.length == 3) {
                  String value = parts[2];
                  // The comparison is case-sensitive, so "TRUE" is ignored, and a repeated key
                  // keeps its last value.
                  if ("true".equals(value)) {
                     this.customTargeting.put(parts[1], Boolean.TRUE);
                  } else if ("false".equals(value)) {
                     this.customTargeting.put(parts[1], Boolean.FALSE);
                  }
               }
            }
         }
      }
   }

   @Override
   public final float getScale() {
      return CallbackSink.getInstance().getScale();
   }

   @Override
   public final boolean isLocked() {
      return CallbackSink.getInstance().isLocked();
   }

   @Override
   @Deprecated
   public final Date getBirthday() {
      return this.date;
   }

   @Override
   @Deprecated
   public final int getGender() {
      return this.gender;
   }

   @Override
   public final Set<String> getKeywords() {
      return this.keywords;
   }

   @Override
   public final Location getLocation() {
      return this.location;
   }

   @Override
   public final boolean isTestMode() {
      return this.testMode;
   }

   @Override
   public final int getContentRating() {
      return this.contentRating;
   }

   @Override
   public final Map getExtras() {
      return this.customTargeting;
   }

   @Override
   @NonNull
   public final Options getConfig() {
      return zzbky.OooOO0O(this.requestParcel);
   }

   @Override
   public final LegacyOptions getLegacyConfig() {
      zzbky parcel = this.requestParcel;
      Parcelable.Creator<zzbky> creator = zzbky.CREATOR;
      LegacyOptions.Builder builder = new LegacyOptions.Builder();
      // Without a parcel the builder's defaults are returned unchanged.
      if (parcel == null) {
         return builder.build();
      } else {
         // Version 2 sets start mode plus output flag, debug flag and request id. Version 3 also
         // adds the config wrapper when Oooooo0 is non-null, and version 4 first sets mode and ad
         // request id as well. Any other version sets only output flag, debug flag and request id.
         int version = parcel.Ooooo00;
         if (version != 2) {
            if (version != 3) {
               if (version != 4) {
                  builder.setOutputFlag(parcel.Ooooo0o);
                  builder.setDebugFlag(parcel.OooooO0);
                  builder.setRequestId(parcel.OooooOO);
                  return builder.build();
               }

               builder.setMode(parcel.Oooooo);
               builder.setAdRequestId(parcel.OoooooO);
            }

            zzfw wrappedConfig = parcel.Oooooo0;
            if (wrappedConfig != null) {
               builder.setConfigWrapper(new ConfigWrapper(wrappedConfig));
            }
         }

         builder.setStartMode(parcel.OooooOo);
         builder.setOutputFlag(parcel.Ooooo0o);
         builder.setDebugFlag(parcel.OooooO0);
         builder.setRequestId(parcel.OooooOO);
         return builder.build();
      }
   }

   @Override
   @Deprecated
   public final boolean isDesignedForFamilies() {
      return this.designedForFamilies;
   }

   @Override
   public final boolean isEnabled() {
      // Only non-custom tags are searched, so "custom:3:true" does not count here.
      return this.tags.contains("3");
   }

   @Override
   public final boolean isVisible() {
      return this.tags.contains("6");
   }
}
