package host;

import app.client.di.ClientInfoHost;

/**
 * An application that hands out its own client info; the same as {@link ClientInfoHost}.
 */
public interface ClientInfoOwner extends ClientInfoHost {
}
