/*
 * Value holder for a list of DisplayFeature objects. Equality, hashing and the string form all
 * depend only on that list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

public final class DisplayFeatureInfo {
   @NonNull
   public final List<DisplayFeature> components;

   @RestrictedTo(RestrictedTo.Scope2.TESTS)
   public DisplayFeatureInfo(@NonNull List<? extends DisplayFeature> displayFeatures) {
      super();
      Checks.paramNotNull(displayFeatures, "displayFeatures");
      // The caller's list is stored by reference through an unchecked cast, so later changes to
      // that list show through this object.
      this.components = (List<DisplayFeature>) displayFeatures;
   }

   @NonNull
   public final List<DisplayFeature> getFoldFeatures() {
      // Returns the whole stored list, unfiltered.
      return this.components;
   }

   @Override
   public boolean equals(@Nullable Object other) {
     if (this == other) {
       return true;
     } else {
       // Exact runtime-class comparison, so only another DisplayFeatureInfo can be equal; the two
       // lists then decide.
       if (other != null ? Checks.areEqual(DisplayFeatureInfo.class, other.getClass()) : false) {
         if (Checks.areEqual(this.components, ((DisplayFeatureInfo)other).components)) {
           return true;
         }
       }

       return false;
     }
   }

   @Override
   public int hashCode() {
      return this.components.hashCode();
   }

   @Override
   @NonNull
   public String toString() {
      // Passes the ", " separator plus the prefix and suffix to the joining helper, which wraps
      // the features' string forms.
      String str = CollectionFormatting.joinToString(this.components, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", 0, null, null, 56, null);
      return str;
   }
}
