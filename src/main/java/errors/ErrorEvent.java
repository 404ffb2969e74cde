package errors;

/**
 * A non-fatal error worth reporting; the message given with it to ErrorReporter says what went
 * wrong.
 */
public class ErrorEvent extends Exception {
}
