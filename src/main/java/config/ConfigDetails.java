package config;

/**
 * The auth token of a Firebase installation and how long it is valid (seconds).
 */
public final class ConfigDetails {
    public final String token;
    public final long tokenExpirationTimestamp;

    public ConfigDetails(String token, long tokenExpirationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    }
}
