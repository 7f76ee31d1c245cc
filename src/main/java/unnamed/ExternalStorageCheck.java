/*
 * Callable that reports whether external storage is mounted, as a Boolean.
 */
package unnamed;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageCheck implements Callable {
    public static final ExternalStorageCheck INSTANCE = new ExternalStorageCheck();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Putting the literal first keeps equals from failing if the state string is null.
        return Boolean.valueOf("mounted".equals(Environment.getExternalStorageState()));
    }
}
