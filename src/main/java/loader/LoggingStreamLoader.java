/*
 * Gives BaseLoader its data class and sends its four log levels straight to android.util.Log. Tags
 * pass through formatTag unchanged, so each message is logged under the tag the caller gave.
 */
package loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.model.BaseLoader;
import com.bumptech.glide.load.model.LoaderDelegate;

import java.io.InputStream;

public final class LoggingStreamLoader extends BaseLoader {
  public LoggingStreamLoader(Context context, int mode) {
    // Mode 1 selects InputStream, and any other value, such as 0 or 2, selects
    // ParcelFileDescriptor.
    super(context, mode == 1 ? InputStream.class : ParcelFileDescriptor.class);
  }

  public LoggingStreamLoader(LoaderDelegate delegate) {
    super(delegate);
  }

  @Override
  public String formatTag(String tag) {
    return tag;
  }

  @Override
  public void debug(String tag, String message) {
    Log.d(tag, message);
  }

  @Override
  public void error(String tag, String message) {
    Log.e(tag, message);
  }

  @Override
  public void info(String tag, String message) {
    Log.i(tag, message);
  }

  @Override
  public void warn(String tag, String message) {
    Log.w(tag, message);
  }
}
