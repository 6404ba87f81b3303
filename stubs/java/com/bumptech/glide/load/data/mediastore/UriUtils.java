// Stand-in for Glide's MediaStoreUtil.
package com.bumptech.glide.load.data.mediastore;

import android.net.Uri;
import android.provider.MediaStore;

public final class UriUtils {
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }
}
