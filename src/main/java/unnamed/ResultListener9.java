package unnamed;

import androidx.annotation.Nullable;

/** Receives a result identified by a type code, together with an optional payload. */
public interface ResultListener9 {

    /**
     * Handles a result.
     *
     * @param what The result type.
     * @param obj The payload, may be null.
     * @throws PlaybackFailureException if handling the result fails
     */
    void onResult(int what, @Nullable Object obj) throws PlaybackFailureException;
}
