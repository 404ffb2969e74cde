package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

/**
 * A {@link Closeable} that collects {@code Closeable} resources and closes them
 * all, the most recently registered first, when it is {@link #close}d.
 *
 * <p>
 * Intended use:
 *
 * <pre>{@code
 * Closer closer = Closer.create();
 * try {
 *     InputStream in = (InputStream) closer.register(openInputStream());
 *     // do stuff
 * } catch (Throwable e) {
 *     throw closer.rethrow(e);
 * } finally {
 *     closer.close();
 * }
 * }</pre>
 */
public final class Closer implements Closeable {

    /**
     * Uses {@code Throwable.addSuppressed} when available, logging otherwise.
     */
    private static final SuppressionStrategy SUPPRESSOR = AddSuppressedStrategy.isAvailable()
            ? AddSuppressedStrategy.INSTANCE
            : LoggingSuppressor.INSTANCE;

    /**
     * Creates a new {@link Closer Closer} using the default suppression strategy.
     */
    public static Closer create() {
        // All closers share one strategy, chosen once when the class loads.
        return new Closer(SUPPRESSOR);
    }

    final SuppressionStrategy suppressor;
    /**
     * addFirst together with removeFirst gives last-registered, first-closed order.
     */
    private final Deque<Closeable> stack = new ArrayDeque<Closeable>(4);
    /**
     * Set by rethrow. When it is set, close() suppresses every close exception instead of throwing
     * one.
     */
    private Throwable thrown;

    Closer(SuppressionStrategy suppressor) {
        this.suppressor = Preconditions.checkNotNull(suppressor);
    }

    /**
     * Registers the given {@code closeable} to be closed when this {@code Closer}
     * is {@link #close closed}.
     *
     * @return the given {@code closeable}
     */
    public Closeable register(Closeable closeable) {
        // A null is ignored and passed back, so register(openStream()) is safe even if no stream
        // comes back.
        if (closeable != null) {
            stack.addFirst(closeable);
        }

        return closeable;
    }

    /**
     * Closes all registered {@code Closeable} instances. If an exception was passed
     * to {@link #rethrow(Throwable)}, any exceptions thrown while closing are
     * suppressed. Otherwise the <i>first</i> exception thrown while closing is
     * thrown and any later ones are suppressed.
     */
    @Override
    public void close() throws IOException {
        // Start from the primary exception if there is one, so every close error gets attached to
        // it.
        Throwable throwable = thrown;

        while (!stack.isEmpty()) {
            // Each closeable is removed before it is closed, so a second close() call does not
            // close it again.
            Closeable closeable = stack.removeFirst();
            try {
                closeable.close();
            } catch (Throwable e) {
                if (throwable == null) {
                    // The first close error becomes the one to throw; later close errors are
                    // suppressed onto it.
                    throwable = e;
                } else {
                    suppressor.suppress(closeable, throwable, e);
                }
            }
        }

        // Throws only when the body did not fail. Otherwise the body's exception stays the one
        // that propagates.
        if (thrown == null && throwable != null) {
            Throwables.propagateIfPossible(throwable, IOException.class);
            throw new AssertionError(throwable); // not possible
        }
    }

    /**
     * Stores the given throwable and rethrows it: through
     * {@code Throwables.propagateIfPossible} where that throws it, otherwise
     * wrapped in a {@code RuntimeException}.
     *
     * <p>
     * This method always throws, and as such should be called as
     * {@code throw closer.rethrow(e);} to ensure the compiler knows that it will
     * throw.
     *
     * @return this method does not return; it always throws
     */
    public RuntimeException rethrow(Throwable e) throws IOException {
        Preconditions.checkNotNull(e);
        // Recorded before throwing so that the later close() in finally knows a primary exception
        // exists.
        thrown = e;
        Throwables.propagateIfPossible(e, IOException.class);

        throw new RuntimeException(e);
    }

    /**
     * Suppression strategy interface.
     */
    interface SuppressionStrategy {

        /**
         * Suppresses the given exception ({@code suppressed}) which was thrown when
         * attempting to close the given closeable. {@code thrown} is the exception that
         * is actually being thrown from the method.
         */
        void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
    }

    /**
     * Suppression strategy that uses reflection to call
     * {@code Throwable.addSuppressed(Throwable)} on the thrown throwable.
     */
    static final class AddSuppressedStrategy implements SuppressionStrategy {

        /**
         * Returns whether or not this strategy can be used in the current environment.
         */
        static boolean isAvailable() {
            // False when the lookup at class initialisation failed, so the logging strategy is
            // used instead.
            return ADD_SUPPRESSED_METHOD != null;
        }

        /**
         * Creating the instance does not use ADD_SUPPRESSED_METHOD, so it does not matter that it
         * is declared first.
         */
        static final AddSuppressedStrategy INSTANCE = new AddSuppressedStrategy();

        /** The {@code Throwable.addSuppressed(Throwable)} method, if available. */
        static final Method ADD_SUPPRESSED_METHOD = getAddSuppressedMethodOrNull();

        /**
         * Returns the Throwable.addSuppressed method if available, {@code null}
         * otherwise.
         */
        private static Method getAddSuppressedMethodOrNull() {
            try {
                // Any failure becomes null instead of breaking class initialisation.
                return Throwable.class.getMethod("addSuppressed", Throwable.class);
            } catch (Throwable t) {
                return null;
            }
        }

        @Override
        public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
            // a throwable cannot suppress itself
            if (thrown == suppressed)
                return;
            try {
                // Attaches the close error to the primary exception, so it shows up in that
                // exception's stack trace.
                ADD_SUPPRESSED_METHOD.invoke(thrown, suppressed);
            } catch (Throwable t) {
                // if the reflective call fails, fall back to logging
                LoggingSuppressor.INSTANCE.suppress(closeable, thrown, suppressed);
            }
        }
    }

    /**
     * Suppression strategy that just logs the exception.
     */
    static final class LoggingSuppressor implements SuppressionStrategy {

        /**
         * Stateless, so a single shared instance serves every Closer.
         */
        static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

        @Override
        public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
            // The primary exception is not logged here; only the suppressed one is, at WARNING
            // level.
            Logging.LOGGER.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
        }
    }
}
