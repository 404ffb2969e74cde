package app.io;

/**
 * A callback for line-by-line reading. {@link #processLine} is called for each
 * line that is read and returns {@code true} if reading should continue;
 * {@link #getResult} supplies the final result.
 */

public interface LineProcessor<T> {

    /**
     * This method will be called once for each line.
     *
     * @param line the line read from the input, without delimiter
     * @return true to continue processing, false to stop
     */
    boolean processLine(String line);

    /** Return the result of processing all the lines. */
    T getResult();
}
