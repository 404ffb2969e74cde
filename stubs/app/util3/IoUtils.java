package app.util3;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stands for Play services' IOUtils (play-services-basement), which no registry here serves:
 * closeQuietly closes a stream if there is one and drops the IOException.
 */
final class IoUtils {
    private IoUtils() {
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
