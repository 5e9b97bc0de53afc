package http;

import app.alarm.Bindings;

import headers.HeaderBuilder;

/**
 * An HTTP request as its builder (Bindings kind 20) made it: URL, method, headers, body and tags.
 */
public final class HttpRequest {
    public final GalleryFragment url;
    public final String method;
    public final HeaderBuilder headers;
    public final Object body;
    public final Object tags;

    public HttpRequest(Bindings builder) {
        this.url = (GalleryFragment) builder.first;
        this.method = (String) builder.second;
        this.headers = ((HeaderBuilder) builder.third).toBuilder();
        this.body = builder.fourth;
        this.tags = builder.fifth;
    }
}
