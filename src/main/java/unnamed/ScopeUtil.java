/*
 * Converts a set of Google API scopes into an array of their URI strings, in the set's iteration
 * order.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

@ApiMarker7
public final class ScopeUtil {

    @ApiMarker7
    @NonNull
    public static String[] scopesToStrings(@NonNull Set<Scope> scopes) {
        Preconditions2.checkNotNull(scopes, "scopes can't be null.");
        // toArray fills the presized array in place; an empty set yields an empty result array.
        Scope[] scopeArray = scopes.toArray(new Scope[scopes.size()]);
        Preconditions2.checkNotNull(scopeArray, "scopes can't be null.");
        String[] scopeStrings = new String[scopeArray.length];
        for (int i = 0; i < scopeArray.length; i++) {
            scopeStrings[i] = scopeArray[i].getScopeUri();
        }
        return scopeStrings;
    }
}
