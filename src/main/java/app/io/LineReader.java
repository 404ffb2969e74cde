package app.io;

import java.io.IOException;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.util.LinkedList;
import java.util.Queue;

import com.google.common.base.Preconditions;

/**
 * Reads lines of text from any {@link Readable}. {@code \n}, {@code \r} and
 * {@code \r\n} are recognised as line terminators.
 */

public final class LineReader {

    private final Readable source;
    private final Reader reader;

    /** Buffered characters. */
    private final CharBuffer buffer = CharStreams.createBuffer();

    /** Backing array of {@link #buffer}. */
    private final char[] chars = buffer.array();

    /** Completed lines not yet returned. */
    private final Queue<String> lines = new LinkedList<String>();

    /** Splits the characters read into lines. */
    private final LineBuffer lineBuffer = new LineBuffer() {
        @Override
        protected void handleLine(String line, String end) {
            lines.add(line);
        }
    };

    /** Creates a new instance that will read lines from the given Readable object. */
    public LineReader(Readable readable) {
        this.source = Preconditions.checkNotNull(readable);
        // A Reader is read through its char array directly; any other Readable is read into the
        // CharBuffer that wraps that same array.
        this.reader = (readable instanceof Reader) ? (Reader) readable : null;
    }

    /**
     * Reads a line of text. A line is considered to be terminated by any one of a
     * line feed ({@code '\n'}), a carriage return ({@code '\r'}), or a carriage
     * return followed immediately by a line feed ({@code "\r\n"}).
     *
     * @return the contents of the line, not including any line-termination
     *         characters, or {@code null} if the end of the stream has been
     *         reached.
     * @throws IOException if an I/O error occurs
     */
    public String readLine() throws IOException {
        // The buffer is cleared before every read, so the data always sits in chars[0, read). A
        // single chunk can queue several lines, which later calls return without reading again.
        while (lines.peek() == null) {
            ((Buffer) buffer).clear();
            Reader reader = this.reader;

            // A read of 0 adds nothing and the loop simply reads again.
            int read = (reader != null) ? reader.read(chars, 0, chars.length) : source.read(buffer);
            if (read == -1) {
                // Flushes the final unterminated line into the queue. After the end of input,
                // repeated calls return null because finish adds nothing more.
                lineBuffer.finish();
                break;
            }
            lineBuffer.add(chars, 0, read);
        }
        // Returns null only when the queue is empty after the end of input.
        return lines.poll();
    }
}
