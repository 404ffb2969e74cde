/*
 * Four integer bounds: maximum and minimum height and width.
 */
package token;

public interface KeyProvider {
    int getMaxHeight();

    int getMaxWidth();

    int getMinHeight();

    int getMinWidth();
}
