/*
 * Provides a new HandlerThread on each call, named by passing the stored int to the async
 * adapter's name helper.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Provider6 {

    public final int priority;


    public HandlerThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public final Object provide() {
        return new HandlerThread(MediaCodecAsyncAdapter.asyncAdapterThreadName(priority));
    }

}
