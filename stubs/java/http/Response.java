// Stand-in for OkHttp's Response: status code and headers.
package http;

import java.util.Map;

public final class Response {
    public final int code;
    public final Map<String, String> headers;
    private CacheControl cacheControl;

    public Response(int code, Map<String, String> headers) {
        this.code = code;
        this.headers = headers;
    }

    /**
     * The first case-insensitive match wins, while OkHttp's header gives the last value with that
     * name.
     */
    public String header(String name) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(name)) {
                return header.getValue();
            }
        }
        return null;
    }

    public CacheControl cacheControl() {
        if (cacheControl == null) {
            cacheControl = CacheControl.parse(headers);
        }
        return cacheControl;
    }
}
