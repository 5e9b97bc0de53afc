package config;

/**
 * The app's build settings as the promo check reads them: its promo product id (11).
 */
public final class AppConfig {
    public static AppConfig instance;
    public final String productId = "11";

    public static synchronized AppConfig getInstance() {
        if (instance == null) instance = new AppConfig();
        return instance;
    }
}
