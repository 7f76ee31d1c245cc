/*
 * Orders Google Sign-In scopes by their URI strings through one shared instance; for example,
 * "x/email" sorts before "x/profile" because String.compareTo compares character by character.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator<Scope> {
  public static final ScopeComparator INSTANCE = new ScopeComparator();

  @Override
  public final int compare(Scope scope, Scope anotherScope) {
    Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
    // Orders scopes by their getScopeUri() values; both scopes must be non-null.
    return scope.getScopeUri().compareTo(anotherScope.getScopeUri());
  }
}
