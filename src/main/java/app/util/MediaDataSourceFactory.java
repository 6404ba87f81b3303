package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the stream behind a channel's URI: a file, a content URI, or http(s). */
public class MediaDataSourceFactory {
    private final Context context;

    public MediaDataSourceFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Fails with an IOException when the URI cannot be read (for http, also on a 4xx/5xx reply). */
    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            return connection.getInputStream();
        }
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
