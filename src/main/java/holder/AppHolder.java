/*
 * Abstract holder with one public, mutable static slot for an AppHolder instance.
 */
package holder;

public abstract class AppHolder {
    public static AppHolder instance;
}
