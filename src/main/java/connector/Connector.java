package connector;

/**
 * What the service keeps of the dialer connection's diagnostics: the debug logger.
 */
public interface Connector {
}
