/*
 * Declares a result type whose only member reports a Google Play services Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;

public interface Result4 {
    @NonNull
    Status getStatus();
}
