package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Outcome callback taking either a failure cause or a success value: Guava's FutureCallback.
 */
public interface ResultCallback9 extends FutureCallback<Object> {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
