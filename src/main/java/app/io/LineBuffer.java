package app.io;

/**
 * Buffers characters until a line terminator ({@code \n}, {@code \r} or
 * {@code \r\n}) and passes each completed line to {@link #handleLine}.
 */

abstract class LineBuffer {

    /** Unprocessed (incomplete) line. */
    private StringBuilder line = new StringBuilder();

    /** Is this buffer currently ending in a carriage return? */
    private boolean sawCarriageReturn;

    /**
     * Processes the given characters. Each completed line is passed to
     * {@link #handleLine(String,String)} together with the line terminator that
     * was found.
     */
    protected void add(char[] cbuf, int off, int len) {
        int pos = off;
        // A \r ending the previous chunk is resolved here. If this chunk starts with \n, the pair
        // forms one terminator. For example, "a\r" then "\nb" gives ("a", "\r\n"). An empty chunk
        // leaves the \r pending.
        if (sawCarriageReturn && len > 0) {
            // Last time we saw a \r. See if the next char is \n.
            if (handleLineEnd(cbuf[off] == '\n')) {
                pos = off + 1;
            }
        }

        // The characters from start up to pos have not yet been copied into line.
        int start = pos;
        for (int end = off + len; pos < end; pos++) {
            switch (cbuf[pos]) {
                case '\r':
                    line.append(cbuf, start, pos - start);
                    sawCarriageReturn = true;
                    // A \r that ends the chunk is held with sawCarriageReturn set. It is resolved
                    // by the next add or by finish.
                    if (pos + 1 < end) {
                        if (handleLineEnd(cbuf[pos + 1] == '\n')) {
                            pos++;
                        }
                    }
                    // Skips the terminator, plus the \n when one was consumed.
                    start = pos + 1;
                    break;

                case '\n':
                    line.append(cbuf, start, pos - start);
                    // sawCarriageReturn is always false here, because every \r is resolved before
                    // the next character is examined, so the terminator is "\n".
                    handleLineEnd(true);
                    start = pos + 1;
                    break;
                default:
            }
        }
        // The text after the last terminator carries over as the pending line. For example,
        // "ab\ncd" emits "ab" and keeps "cd".
        line.append(cbuf, start, off + len - start);
    }

    /**
     * Finishes any pending line. Called once all characters have been added.
     */
    protected void finish() {
        // Input ending in a terminator emits nothing more, so no trailing empty line appears. A
        // leftover \r emits with "\r"; leftover text emits with "".
        if (sawCarriageReturn || line.length() > 0) {
            // If we have an unterminated line, attempt to terminate it.
            handleLineEnd(false);
        }
    }

    /**
     * Receives a completed line, without its terminator, and the terminator that
     * ended it (empty at the end of input).
     **/
    protected abstract void handleLine(String line, String end);

    /**
     * Emits the pending line with the terminator given by the pending carriage
     * return and {@code sawNewline}, then resets the state. Returns
     * {@code sawNewline}, so the caller knows whether a {@code \n} was consumed.
     */
    private boolean handleLineEnd(boolean sawNewline) {
        // The four possible cases are "\r\n", "\r", "\n", and "" (the last at end of input without
        // a terminator).
        String lineEnd = sawCarriageReturn ? (sawNewline ? "\r\n" : "\r") : (sawNewline ? "\n" : "");
        handleLine(line.toString(), lineEnd);
        line = new StringBuilder();
        sawCarriageReturn = false;
        return sawNewline;
    }
}
