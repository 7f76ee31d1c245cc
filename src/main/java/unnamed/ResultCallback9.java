package unnamed;

/**
 * Outcome callback taking either a failure cause or a success value.
 */
public interface ResultCallback9 {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
