package unnamed;

import android.content.Context;
import android.os.Bundle;

@RestrictTo(RestrictTo.Scope2.LIBRARY)
public interface PluginHandler {

    void initialize(@NonNull Context context);

    boolean handleAction(@NonNull String action, @Nullable4 Bundle bundle);

    boolean handleBundle(@Nullable4 Bundle bundle);
}
