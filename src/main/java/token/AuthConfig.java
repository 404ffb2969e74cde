/*
 * Exposes an untyped raw Map from getEndpoints and a name.
 */
package token;

import java.util.Map;

public interface AuthConfig {
    Map getEndpoints();
    String getName();
}
