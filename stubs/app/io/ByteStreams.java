package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands for Guava's com.google.common.io.ByteStreams, which ByteSource calls under this package.
 */
final class ByteStreams {
    private ByteStreams() {
    }

    static long copy(InputStream from, OutputStream to) throws IOException {
        return com.google.common.io.ByteStreams.copy(from, to);
    }

    static byte[] toByteArray(InputStream in) throws IOException {
        return com.google.common.io.ByteStreams.toByteArray(in);
    }

    /**
     * Guava keeps this overload package-private; the expected size is only a sizing hint there, so
     * reading the whole stream gives the same bytes.
     */
    static byte[] toByteArray(InputStream in, long expectedSize) throws IOException {
        // A negative expectedSize passes here, while Guava throws IllegalArgumentException.
        return com.google.common.io.ByteStreams.toByteArray(in);
    }
}
