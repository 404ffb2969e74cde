/*
 * A SQL string together with the logic that binds its arguments to a statement.
 */
package db;

public interface Bindable {
    void bind(SupportStatement supportStatement);

    String getSql();
}
