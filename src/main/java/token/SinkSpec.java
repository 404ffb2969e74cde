package token;

public interface SinkSpec {
    /**
     * Three string credentials: refresh token, secret and token.
     */
    String getRefreshToken();

    String getSecret();

    String getToken();
}
