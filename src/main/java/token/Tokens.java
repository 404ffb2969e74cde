/*
 * getNullToken ignores its SinkSpec and always returns null.
 */
package token;

abstract public class Tokens {
    public static String getNullToken(SinkSpec sinkSpec) {
        return null;
    }
}
