/*
 * Turns a Uri into load data keyed by a UriKey. The work of fetching is left to a
 * MediaStoreFetcher, which gets both delegate loaders, the requested size, the options and the
 * data class. Only media store Uris are claimed, and only on API level 29 or higher.
 */
package loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.UriUtils;
import com.bumptech.glide.load.model.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.UriKey;

public final class MediaStoreUriLoader implements ModelLoader<Uri, Object> {
  public final Context context;
  public final ModelLoader fileLoader;
  public final ModelLoader streamLoader;
  public final Class dataClass;

  public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
    // Only the application context is kept, so the loader holds no reference to a shorter-lived
    // context.
    this.context = context.getApplicationContext();
    this.fileLoader = fileLoader;
    this.streamLoader = streamLoader;
    this.dataClass = dataClass;
  }

  @Override
  public LoadData buildLoadData(Uri uri, int width, int height, Options options) {
    return new LoadData(new UriKey(uri), new MediaStoreFetcher(this.context, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
  }

  @Override
  public boolean handles(Uri uri) {
    // On API level 28 or lower this returns false even for a media store Uri.
    return Build.VERSION.SDK_INT >= 29 && UriUtils.isMediaStoreUri(uri);
  }
}
