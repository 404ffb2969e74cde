package app.io;

import java.io.IOException;
import java.nio.CharBuffer;

import com.google.common.base.Preconditions;

/**
 * Static helpers for reading characters.
 */
public abstract class CharStreams {

    /** Creates a new char buffer of 2048 characters. */
    static CharBuffer createBuffer() {
        // This is the chunk size LineReader reads per call. A line longer than 2048 characters
        // spans several chunks and is joined by LineBuffer.
        return CharBuffer.allocate(2048);
    }

    /**
     * Reads lines of text from the given readable and passes each one to
     * {@link LineProcessor#processLine} until it returns false or the input ends.
     * Lines may be terminated by {@code \n}, {@code \r} or {@code \r\n}.
     *
     * @param readable  the character input whose lines will be read
     * @param processor the object to process the lines
     * @return the result returned from the processor
     * @throws IOException if an I/O error occurs
     */
    public static Object processLines(Readable readable, LineProcessor processor) throws IOException {
        Preconditions.checkNotNull(readable);
        Preconditions.checkNotNull(processor);

        // The line processor is only ever given the line text; the terminator LineBuffer reports
        // is dropped.
        LineReader lineReader = new LineReader(readable);
        String line;
        while ((line = lineReader.readLine()) != null) {
            if (!processor.processLine(line)) {
                break;
            }
        }
        // getResult is called once, whether reading ended at end of input or was stopped by the
        // processor.
        return processor.getResult();
    }
}
