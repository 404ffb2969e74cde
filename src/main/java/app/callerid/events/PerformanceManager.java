/*
 * Contract for creating a named PerformanceTrace, implemented by the Firebase and no-op managers.
 */
package app.callerid.events;

public interface PerformanceManager {
   PerformanceTrace newTrace(String name);
}
