package sync;

/**
 * Plain mutable defaults of the app configuration (AppHelper.getInstance()); each instance can\n * be changed on its own.
 */
public final class RequestConfig {
    public int connectTimeout = 10;
    public int readTimeout = 10;
    public int maxRetries = 3;
    public int retryDelay = 2;
    public boolean loggingEnabled = false;

    public int threadCount = 4;

    // Paging and list settings the screens read through AppHelper.getInstance(): rows per server
    // page (tips lists, follow/connection lists), an ad placeholder after every adInterval list
    // items, the most gallery photos selectable at once, and how many brief files count as one
    // loading batch on the home screen.
    public int recordsPerPage = 20;
    public int pageSize = 20;
    public int adInterval = 5;
    public int maxSelection = 5;
    public int maxEventsLoadingOnce = 20;
    // Set by the server config: whether the app-open ad is shown after login.
    public boolean initialized = false;
    // Live feed cards: how many cloud photos a card previews, and the most columns of that strip.
    public int previewLimit = 4;
    public int gridColumns = 3;


}
