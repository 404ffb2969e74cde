/*
 * Declares one method that encodes an object against a context.
 */
package app.descriptors;

import java.io.IOException;

/** An object encoder */
public interface ObjectEncoder {

    void encode(Object object, Object context) throws IOException;
}
