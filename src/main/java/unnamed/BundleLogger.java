package unnamed;

import android.os.Bundle;
import androidx.annotation.VisibleForTesting;

/**
 * Records a result code for each key in a {@link Bundle}.
 */
public final class BundleLogger implements ResultLogger {
    public final Bundle bundle = new Bundle();

    @VisibleForTesting
    public BundleLogger() {
    }

    public synchronized Bundle getBundle() {
        // Callers get a copy taken under the lock, so later results do not change it.
        return new Bundle(bundle);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public void logInfo(String s) {
    }

    @Override
    public synchronized void logPass(String s) {
        // Codes are 1 for pass, 2 for skip and 3 for fail. A later result for the same key
        // overwrites the earlier one.
        bundle.putInt(s, 1);
    }

    @Override
    public synchronized void logFail(String s, String s1) {
        // The failure message is discarded.
        bundle.putInt(s, 3);
    }

    @Override
    public synchronized void logSkip(String s) {
        bundle.putInt(s, 2);
    }
}
