/*
 * Runs each task later on the Android main thread by posting it to a handler bound to the main
 * looper; execute returns without waiting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new MainHandler2(Looper.getMainLooper());

    @Override
    public final void execute(@NonNull Runnable command) {
        this.mainHandler.post(command);
    }
}
