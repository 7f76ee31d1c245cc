/*
 * Source contract: initialize with a host, a Listener and a ViewGroup, fetch by indices, then stop
 * and release; the Listener gets start, end, result and loaded callbacks.
 */
package unnamed;

import android.view.ViewGroup;

import java.io.IOException;

public interface MediaChunkSource {

    interface Listener {
        void onStart();

        void onEnd();

        void onResult(Result result);

        void onLoaded(MediaChunk.Key key, DataSpec dataSpec);

    }

    void stop();

    void initialize(Host host, Listener listener, ViewGroup owner);


    void fetchIndices(int... indices);

    void release();

    void onError(int index, int code, IOException exception);

}
