/*
 * Runs each command by posting it through Handler.post to a MainHandler built on the given Looper,
 * so work runs on that Looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

@ApiMarker7
public class HandlerExecutor2 implements Executor {
    public final Handler handler;

    @ApiMarker7
    public HandlerExecutor2(@NonNull Looper looper) {
        this.handler = new MainHandler(looper);
    }

    @Override
    public final void execute(@NonNull Runnable command) {
        this.handler.post(command);
    }
}
