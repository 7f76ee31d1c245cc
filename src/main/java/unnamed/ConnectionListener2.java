/*
 * Declares two connection callbacks: one receives the ConnectionResult of a failure, the other an
 * account accessor and a scope set, either possibly null.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;
import androidx.annotation.Nullable;

/**
 * Interface for handling connection callbacks.
 */
@Experimental
public interface ConnectionListener2 {
    void onConnectionFailed(ConnectionResult result);

    void onAccountAccess(@Nullable com.google.android.gms.common.internal.IAccountAccessor account, @Nullable Set<Scope> scopes);
}
