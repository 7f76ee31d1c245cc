/*
 * Library-restricted handler contract: it takes a Context through initialize, then handles either
 * a named action with an optional Bundle or a bare optional Bundle, each returning a boolean.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface PluginHandler {

    void initialize(@NonNull Context context);

    boolean handleAction(@NonNull String action, @Nullable Bundle bundle);

    boolean handleBundle(@Nullable Bundle bundle);
}
