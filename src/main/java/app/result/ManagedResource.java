package app.result;

import java.io.Closeable;

/**
 * Resources that need to be closed when finished.
 */
public abstract class ManagedResource implements Closeable {
}
