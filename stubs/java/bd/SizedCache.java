// Stand-in for an image library's memory LruCache of bitmaps, sized in bytes.
package bd;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class SizedCache extends LruCache<String, Bitmap> {
    public SizedCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
