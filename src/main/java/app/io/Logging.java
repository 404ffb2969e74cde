package app.io;

import java.util.logging.Logger;

/**
 * Holds the logger used by this package.
 */
public abstract class Logging {

    /**
     * One logger for the package, named after this class. It receives the close-time exceptions
     * that are only logged.
     */
    static final Logger LOGGER = Logger.getLogger(Logging.class.getName());
}
