/*
 * Supplies a single int value on request through getInt.
 */
package remoteconfig;

public interface IntProvider {
    int getInt();
}
