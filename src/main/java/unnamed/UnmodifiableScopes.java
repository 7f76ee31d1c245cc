/*
 * Holds a read-only view of a set of Google Play services scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class UnmodifiableScopes {
  public final Set<Scope> scopes;

  public UnmodifiableScopes(Set<Scope> scopes) {
    // Rejects null before wrapping, because the view wraps rather than copies, so later changes to
    // the caller's set still show through.
    Preconditions2.checkNotNull(scopes);
    this.scopes = Collections.unmodifiableSet(scopes);
  }
}
