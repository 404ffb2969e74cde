package telrarex;

/**
 * What receives the dialer's track events for the service: the transaction manager.
 */
public interface EventReceiver {
}
