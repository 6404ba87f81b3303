// Stand-in for Glide's HttpUrlFetcher: streams a URL through HttpURLConnection.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.model.UrlModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import load.SourceKind;

public final class HttpUrlFetcher implements DataFetcher {
    public final UrlModel url;
    public final int timeout;

    public HttpUrlFetcher(UrlModel url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public void loadData(DataCallback callback) {
        try {
            // Redirects are left to HttpURLConnection here; Glide turns them off and follows up to
            // five itself, including across protocols.
            HttpURLConnection connection = (HttpURLConnection) new URL(url.url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                connection.disconnect();
                throw new IOException("Request failed with status code: " + code);
            }
            callback.onDataReady(connection.getInputStream());
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public SourceKind getDataSource() {
        return SourceKind.REMOTE;
    }
}
