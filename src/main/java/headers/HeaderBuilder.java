package headers;

import java.util.List;

import okhttp3.Headers;

/**
 * An editable list of HTTP header names and values (OkHttp's Headers.Builder).
 */
public final class HeaderBuilder {
    public final int kind;
    public final Headers.Builder builder;

    public HeaderBuilder(int kind) {
        this(kind, new Headers.Builder());
    }

    public HeaderBuilder(int kind, Headers.Builder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    /** Throws for a name or value OkHttp would not send. */
    public static void validate(String name, String value) {
        Headers.of(name, value);
    }

    public HeaderBuilder add(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public HeaderBuilder remove(String name) {
        builder.removeAll(name);
        return this;
    }

    public List<String> values(String name) {
        return builder.build().values(name);
    }

    public HeaderBuilder toBuilder() {
        return new HeaderBuilder(kind, builder.build().newBuilder());
    }

    public Headers build() {
        return builder.build();
    }
}
