// Stand-in for OkHttp's Request: its headers and the Cache-Control parsed from them (null until parsed).
package http;

import java.util.Map;

public final class Request {
    public final Map<String, String> headers;
    public CacheControl cacheControl;

    public Request(Map<String, String> headers) {
        this.headers = headers;
    }
}
