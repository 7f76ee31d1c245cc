package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;

/**
 * Closes registered resources in reverse order of registration, no matter how many failures occur.
 */
public final   class ResourceCloser implements Closeable, AutoCloseable {

     public static final  SingletonHolder3 SUPPRESSOR = SingletonHolder3.INSTANCE;

     public static ResourceCloser create() {
        return new ResourceCloser(SUPPRESSOR);
    }

     public final Deque<Closeable> stack = new ArrayDeque<Closeable>(4);

    public ResourceCloser(SingletonHolder3 suppressor) {

    }

    /**
     * Registers the given {@code closeable} to be closed when this closer is {@linkplain
     * #close closed}.
     */
     public final Closeable register(Closeable closeable) {
        // addFirst paired with removeFirst in close gives LIFO order.
        stack.addFirst(closeable);
        return closeable ;
    }

    /**
     * Stores the given throwable and rethrows it. An {@code IOException} is rethrown as is;
     * otherwise it is passed to {@link ThrowableUtils#rethrowUnchecked} and, if that returns,
     * wrapped in a {@code RuntimeException}.
     *
     * @param e any throwable
     * @return this method does not return; it always throws
     * @throws IOException if the argument is an {@code IOException}
     */
     public final RuntimeException rethrowAndRecord( Throwable e)
            throws IOException {
        // Recording the throwable makes close() attach closing failures to it as suppressed
        // exceptions instead of throwing them.
        thrown = e ;
        ThrowableUtils.throwIfInstance(e, IOException.class);
        ThrowableUtils.rethrowUnchecked(e);
        throw new RuntimeException(e);
    }

    /**
     * Closes all {@code Closeable} instances that have been added to this closer. If a throwable
     * was recorded by {@code rethrowAndRecord}, any exceptions thrown when attempting to close a
     * closeable are added to it as suppressed. Otherwise, the <i>first</i> exception to be thrown
     * from an attempt to close a closeable will be thrown and any additional exceptions that are
     * thrown after that will be suppressed.
     */
     @Override
     public final void  close() throws IOException {
        // Starts from the recorded throwable, if any, so close errors are attached to it.
        Throwable throwable = thrown;

        // close closeables in LIFO order
        while (!stack.isEmpty()) {
            // Removing before closing means each closeable is closed at most once, even if close
            // runs again.
            Closeable closeable = stack.removeFirst();
            try {
                 closeable.close();
            } catch (Throwable e) {
                if (throwable == null) {
                   throwable = e;
                } else if (throwable != e) {
                    try {
                        throwable.addSuppressed(e);
                    } catch (Throwable ignore) {
                        Log3.LOGGER.logp(
                            Level.WARNING,
                            "com.google.common.io.Closer",
                            "<init>",
                            "Suppressing exception thrown when closing " + closeable,
                            e);
                    }
                }
            }
        }
        // Nothing is thrown here when rethrowAndRecord already recorded a throwable, because that
        // call always throws.
        if (thrown == null && throwable != null) {
            ThrowableUtils.throwIfInstance(throwable, IOException.class);
            ThrowableUtils.rethrowUnchecked(throwable);

            // Reached only if rethrowUnchecked returns.
            throw new AssertionError(throwable);
        }
    }

    /** The throwable to be rethrown. */
    public   Throwable thrown ;
}
