/*
 * Turns an error into a completed null result after first reporting the error to the stored
 * callback.
 */
package unnamed;

public final class ErrorToResultMapper implements DataSource {
    public final ResultCallback9 completer;

    public ErrorToResultMapper(ResultCallback9 completer) {
        this.completer = completer;
    }

    @Override
    public final FutureValue mapError(Object input) {
        ResultCallback9 completer9 = this.completer;
        // Input must be a Throwable, or the cast throws.
        completer9.onFailure((Throwable) input);
        return FutureValues.completed(null);
    }
}
