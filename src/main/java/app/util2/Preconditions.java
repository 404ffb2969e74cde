/*
 * Throws NullPointerException with the given message on null, otherwise returns the argument as
 * Object.
 */
package app.util2;

abstract public class Preconditions {
    public static Object checkNotNull(Object obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }
}
