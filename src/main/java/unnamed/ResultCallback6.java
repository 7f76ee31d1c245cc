/*
 * Callback that receives either an error message or a parsed signal bundle; both may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultCallback6 {
    void handleError(@Nullable String str);

    void handleResult(@Nullable SignalBundleParser signalBundleParser);
}
