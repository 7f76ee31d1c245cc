/*
 * Runnable that builds a logger for its stored context under the fixed label "GLAS" and hands it
 * to the completer's setResult.
 */
package unnamed;

import android.content.Context;

public final class ContextCallbackTask implements Runnable {

    public final Context context;
    public final Completer callback;

    public ContextCallbackTask(Context context, Completer callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        this.callback.setResult(LoggerProvider.create(context, "GLAS", null));
    }

}
