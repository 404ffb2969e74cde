package connector;

/**
 * Stands for Firebase's AnalyticsConnector (firebase-analytics-connector), which no registry here
 * serves. No member of it is called.
 */
public interface ListenerHolder {
}
