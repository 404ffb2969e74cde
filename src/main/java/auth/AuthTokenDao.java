/*
 * Adds a synchronous access-token getter to the authentication API.
 */
package auth;

import com.quavidex.api.data.api.v2.AuthenticationApi;

public interface AuthTokenDao extends AuthenticationApi {
    String getAccessToken();
}
