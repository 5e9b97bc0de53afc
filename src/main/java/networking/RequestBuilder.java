package networking;

import java.util.LinkedHashMap;

import network.RequestPriority;

/**
 * A GET request to build: the URL, its query parameters, a tag and a priority.
 */
public final class RequestBuilder {
    public final String url;
    public final LinkedHashMap<String, String> queryParameters = new LinkedHashMap<>();
    public Object tag;
    public RequestPriority priority = RequestPriority.MEDIUM;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public final void addQueryParameter(String name, String value) {
        queryParameters.put(name, value);
    }
}
