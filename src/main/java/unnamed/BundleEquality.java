/*
 * Deep equality check for two Bundles: same size, same keys, and for each key equal values,
 * recursing into nested Bundles and comparing arrays element by element.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Array;
import com.google.errorprone.annotations.CheckReturnValue;
import com.google.android.gms.common.internal.Objects;
import androidx.annotation.Nullable;

@CheckReturnValue
public final class BundleEquality {
  public static boolean areEqual(@Nullable Bundle bundle, @Nullable Bundle bundle2) {
    Object obj = bundle2;
    Object obj2 = bundle;
    // Two nulls are equal; a null and a Bundle are not.
    if ((obj2 == null || obj == null)) {
      return obj2 == null && obj == null;
    } else if ((bundle.size() != bundle2.size() /*size mismatch*/)) {
      return false;
    } else {
      // Because the sizes already match, finding every key of the first Bundle in the second
      // proves the key sets are identical.
      for (String str : bundle.keySet()) {
        if (!bundle2.containsKey(str)) {
          return false;
        }
        Object obj3 = bundle.get(str);
        Object obj4 = bundle2.get(str);
        if ((
                obj3 == null || obj4 == null/*null mismatch*/)) {
          if (obj3 == null && obj4 == null) {
            continue;
          }
          return false;
        }
        if ((obj3 instanceof Bundle)) {
          if (!(obj4 instanceof Bundle) || !areEqual((Bundle) obj3, (Bundle) obj4)) {
            return false;
          }
        } else if (obj3.getClass().isArray()) {
          // Reflection lets primitive arrays be compared too: int[]{1,2} against int[]{1,2} is
          // equal because each boxed element passes Objects.equal, while arrays nested inside
          // compare only by equals.
          int length = Array.getLength(obj3);
          if ((!obj4.getClass().isArray() || length != Array.getLength(obj4) /*array length mismatch*/)) {
            return false;
          }
          for (int i = 0; i < length; i++) {
            if (!Objects.equal(Array.get(obj3, i), Array.get(obj4, i))) {
              return false;
            }
          }
        } else if (!obj3.equals(obj4)) {
          return false;
        }
      }
      return true;
    }
  }
}
