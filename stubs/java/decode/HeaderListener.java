// Stand-in for Glide's DefaultOnHeaderDecodedListener: scales the image to fit the requested size.
package decode;

import android.graphics.ImageDecoder;
import android.util.Size;

import com.bumptech.glide.load.Options;

public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;

    /**
     * The options are ignored, unlike Glide's listener, which reads downsample strategy, decode
     * format and color space from them.
     */
    public HeaderListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        if (width > 0 && height > 0) {
            float scale = Math.min((float) width / size.getWidth(), (float) height / size.getHeight());
            decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)),
                    Math.max(1, Math.round(size.getHeight() * scale)));
        }
    }
}
