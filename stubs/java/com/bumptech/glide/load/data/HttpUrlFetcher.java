// Stand-in for Glide's HttpUrlFetcher: streams a URL through HttpURLConnection.
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import load.SourceKind;
import u4.UrlModel;

public final class HttpUrlFetcher implements e_2 {
    public final UrlModel url;
    public final int timeout;

    public HttpUrlFetcher(UrlModel url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public void loadData(d_2 callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                connection.disconnect();
                throw new IOException("Request failed with status code: " + code);
            }
            callback.o(connection.getInputStream());
        } catch (IOException e) {
            callback.i(e);
        }
    }

    @Override
    public SourceKind c() {
        return SourceKind.REMOTE;
    }
}
