package app.io;

import java.io.IOException;
import java.io.Reader;

import com.google.common.base.Preconditions;

/**
 * A supplier of {@link Reader} instances. Every read opens a new reader
 * through {@link #openStream()}.
 */

public abstract class CharSource {

    /** Constructor for use by subclasses. */
    protected CharSource() {
    }

    /**
     * Opens a new {@link Reader} for reading from this source.
     *
     * <p>
     * The caller is responsible for ensuring that the returned reader is closed.
     *
     * @throws IOException if an I/O error occurs while opening the reader
     */
    public abstract Reader openStream() throws IOException;

    /**
     * Returns the contents of this source as a string.
     */
    public abstract String readToString() throws IOException;

    /**
     * Passes each line of this source to the given processor and returns the
     * processor's result.
     */
    public Object process(LineProcessor<?> processor) throws IOException {
        Preconditions.checkNotNull(processor);

        // The reader is closed even when the processor stops early or throws.
        Closer closer = Closer.create();
        try {
            Reader reader = (Reader) closer.register(openStream());
            // Returns whatever getResult gives, including when processLine stopped the reading
            // before the input ended.
            return CharStreams.processLines(reader, processor);
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

}
