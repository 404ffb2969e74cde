/*
 * Lets the application object supply its own AppSettings, which the component factory prefers when
 * non-null.
 */
package app.client.di;

import token.AppSettings;

public interface ClientInfoHost {
    AppSettings getClientInfoProvider();
}
