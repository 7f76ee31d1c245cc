/*
 * Holds a multi-window flag and, on API 26 and up, the new Configuration. getNewConfig throws
 * IllegalStateException while newConfig is null, which is the case after the one-argument
 * constructor, instead of returning null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;

public final class MultiWindowModeChangedInfo {
    public final boolean inMultiWindowMode;
    @Nullable
    @RequiresApi(26)
    public Configuration newConfig;

    public MultiWindowModeChangedInfo(boolean z) {
        this.inMultiWindowMode = z;
    }

    public final boolean isInMultiWindowMode() {
        return this.inMultiWindowMode;
    }

    @RequiresApi(26)
    public MultiWindowModeChangedInfo(boolean z, @NotNull Configuration configuration) {
        // Chaining sets the flag first. The configuration is then checked for null before it is
        // stored, so this constructor never leaves newConfig null.
        this(z);
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        this.newConfig = configuration;
    }

    @RequiresApi(26)
    @NotNull
    public final Configuration getNewConfig() {
        Configuration configuration = this.newConfig;
        if (configuration != null) {
            return configuration;
        }
        throw new IllegalStateException("MultiWindowModeChangedInfo must be constructed with the constructor that takes a Configuration to access the newConfig. Are you running on an API 26 or higher device that makes this information available?");
    }
}
