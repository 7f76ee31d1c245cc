/*
 * Fans a parameter request out to a set of ParamProvider objects and forwards finished lists to a
 * listener. Each collect method builds a fresh HashMap and lets every provider write into it in
 * set iteration order, so a key from a later provider replaces an earlier one; an empty set yields
 * an empty map.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParamCollector {
   public final ParamListener listener;
   public final Set paramProviders;

   public ParamCollector(ParamListener listener, Set providers) {
      this.paramProviders = providers;
      this.listener = listener;
   }

   public final void dispatch(List params) {
      this.listener.onParams(params);
   }

   public final Map collectParams() {
      HashMap params = new HashMap<>();
      // The raw set is cast unchecked; a non-ParamProvider element throws ClassCastException when
      // reached.
      for (ParamProvider provider : (Set<ParamProvider>) this.paramProviders) {
         provider.putParams(params);
      }

      return params;
   }

   public final Map collectViewParams(Context context, View view) {
      HashMap params = new HashMap<>();
      for (ParamProvider provider : (Set<ParamProvider>) this.paramProviders) {
         provider.putViewParams(params, context, view);
      }

      return params;
   }

   public final Map collectEventParams() {
      HashMap params = new HashMap<>();
      for (ParamProvider provider : (Set<ParamProvider>) this.paramProviders) {
         provider.putEventParams(params);
      }

      return params;
   }
}
