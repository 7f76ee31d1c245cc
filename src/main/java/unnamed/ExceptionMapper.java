/*
 * Maps a throwable-typed input to null. The constructor only checks that its context argument is
 * non-null and keeps nothing from it.
 */
package unnamed;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ExceptionMapper implements Mapper {
    public ExceptionMapper(AsyncRequestRunner context) {
        Objects.requireNonNull(context);
    }

    @Override
    public final @NullableDecl Object apply(@NullableDecl Object throwable) {
        // The cast throws ClassCastException when given a non-null value that is not an Exception;
        // a null input passes the cast and still yields null.
        Exception error = (Exception) throwable;
        return null;
    }
}
