package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.Charset;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * A supplier of {@link InputStream} instances. Every read opens a new stream
 * through {@link #openStream()}.
 */

public abstract class ByteSource {

    /** Constructor for use by subclasses. */
    protected ByteSource() {
    }

    /**
     * Returns a view of this source as a {@link CharSource} that decodes the bytes
     * with the given {@code charset}.
     */
    public CharSource asCharSource(Charset charset) {
        // Each call returns a new view; the charset is checked for null when the view is built.
        return new ByteSourceAsCharSource(charset);
    }

    /**
     * Opens a new {@link InputStream} for reading from this source.
     *
     * <p>
     * The caller is responsible for ensuring that the returned {@link InputStream}
     * is closed.
     *
     * @throws IOException if an I/O error occurs while opening the stream
     */
    public abstract InputStream openStream() throws IOException;

    /**
     * Copies the contents of this source to the given {@link OutputStream}.
     *
     * @return the number of bytes copied
     */
    public long copyTo(OutputStream output) throws IOException {
        // Only this source's stream is closed here; the caller keeps ownership of the output,
        // which stays open.
        Preconditions.checkNotNull(output);

        // The Closer closes the opened stream on both success and failure. If copying fails, an
        // error from closing is suppressed rather than hiding the copy error.
        Closer closer = Closer.create();
        try {
            InputStream in = (InputStream) closer.register(openStream());
            return ByteStreams.copy(in, output);
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * Reads the full contents of this source as a byte array.
     *
     * @return a byte array containing the data from this source
     */
    public byte[] read() throws IOException {
        Closer closer = Closer.create();
        try {
            InputStream in = (InputStream) closer.register(openStream());
            // A known size lets the array be read with that size as a hint; otherwise the stream
            // is read to its end.
            Optional<Long> size = sizeIfKnown();
            return size.isPresent() ? ByteStreams.toByteArray(in, size.get()) : ByteStreams.toByteArray(in);
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * Returns the size of this source in bytes if it is known without opening a
     * stream. The default implementation returns {@link Optional#absent}.
     */
    public Optional<Long> sizeIfKnown() {
        return Optional.absent();
    }

    /**
     * A char source that decodes the bytes of this source with a charset.
     */
    class ByteSourceAsCharSource extends CharSource {

        /**
         * Never null, because the constructor rejects null.
         */
        final Charset charset;

        ByteSourceAsCharSource(Charset charset) {
            this.charset = Preconditions.checkNotNull(charset);
        }

        @Override
        public Reader openStream() throws IOException {
            // Each reader wraps a fresh byte stream. Closing the reader closes that stream too.
            return new InputStreamReader(ByteSource.this.openStream(), charset);
        }

        @Override
        public String readToString() throws IOException {
            // Reads every byte first, then decodes them in one step rather than reading through a
            // reader.
            return new String(ByteSource.this.read(), charset);
        }

        @Override
        public String toString() {
            // For example, a source printing as "src" with UTF-8 gives "src.asCharSource(UTF-8)".
            return ByteSource.this.toString() + ".asCharSource(" + charset + ")";
        }
    }
}
