package config;

/**
 * The answer to a Firebase installation registration: uri, installation id, refresh token,
 * result and auth token.
 */
public final class Config {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final ConfigKind responseCode;
    public final ConfigDetails authToken;

    public Config(String uri, String fid, String refreshToken, ConfigKind responseCode, ConfigDetails authToken) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.responseCode = responseCode;
        this.authToken = authToken;
    }
}
