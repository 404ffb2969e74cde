package clientinfo;

/**
 * A kind of client info, as {@link ClientInfoKind} names them.
 */
public interface ClientInfo {
}
