package l3;

import java.util.LinkedHashMap;

/**
 * A GET request as the networking queue takes it: the URL, its priority (a) and the headers added
 * with a(name, value).
 */
public final class e_2 {
    public final String url;
    public Object a;
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public e_2(String url) {
        this.url = url;
    }

    public final void a(String name, String value) {
        headers.put(name, value);
    }
}
