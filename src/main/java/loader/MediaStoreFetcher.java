/*
 * Defers the choice of loader to load time and then hands off completely: one of two Glide model
 * loaders builds the load data, and that data's fetcher receives the caller's callback, so success
 * and failure reach the caller straight from the delegate. Failures before the hand-off, meaning
 * no file path or no load data, go through the same callback.
 */
package loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.LoadData;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.io.FileNotFoundException;

import load.SourceKind;

/**
 * Loads a MediaStore URI through its file path when the app has legacy storage access, otherwise
 * through the URI's content stream.
 */
public final class MediaStoreFetcher implements DataFetcher {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;

    public MediaStoreFetcher(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Uri uri, int width, int height, Options options, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void loadData(DataCallback callback) {
        LoadData data;
        try {
            data = Environment.isExternalStorageLegacy()
                    ? fileLoader.buildLoadData(file(), width, height, options)
                    : streamLoader.buildLoadData(uri, width, height, options);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
            return;
        }
        // Either loader may decline the model by returning null; that is turned into a failure, so
        // the callback hears back either way.
        if (data == null) {
            callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
            return;
        }
        data.fetcher.loadData(callback);
    }

    private File file() throws FileNotFoundException {
        // try-with-resources closes the cursor both on the return and on the throw.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            // A null cursor or an empty result is handled like an empty path.
            String path = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            if (TextUtils.isEmpty(path)) {
                throw new FileNotFoundException("No file path in the media store for: " + uri);
            }
            return new File(path);
        }
    }

    @Override
    public SourceKind getDataSource() {
        // Reported as local whichever loader was used.
        return SourceKind.LOCAL;
    }
}
