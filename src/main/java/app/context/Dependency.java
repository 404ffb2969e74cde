/*
 * Empty type with no state or behavior, built by DependencyFactory.
 */
package app.context;

public class Dependency {
}
