/*
 * Reads one config value converted to int, double, String, long or boolean.
 */
package remoteconfig;

public interface ConfigValues {
    int getInt();

    double getDouble();

    String getString();

    long getLong();

    boolean getBoolean();
}
