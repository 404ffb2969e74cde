/*
 * Gathers seven collaborators a client needs, each exposed by one getter.
 */
package token;

import clientinfo.ClientStore;

public interface AppSettings {
    SinkSpec getUserInfoProvider();

    IdProvider getIdProvider();

    ProductInfoProvider getProductInfoProvider();

    AuthConfig getConfigSource();

    ClientStore getLogger();

    KeyProvider getSizeLimits();

    SinkFactory getAuthState();
}
