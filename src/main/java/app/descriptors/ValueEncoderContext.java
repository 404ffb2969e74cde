package app.descriptors;

import java.io.IOException;

/** Context used to encode a single value. */
public interface ValueEncoderContext {

    /**
     * Returns a context, so several values can be added in a chain.
     */
    ValueEncoderContext add(String value) throws IOException;
    ValueEncoderContext add(boolean value) throws IOException;
}
