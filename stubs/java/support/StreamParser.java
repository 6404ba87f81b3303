// Stand-in for Media3's ParsingLoadable.Parser.
package support;

import android.net.Uri;

import java.io.IOException;

import requests.RequestStream;

public interface StreamParser {
    Object loadWithInterceptors(Uri uri, RequestStream stream) throws IOException;
}
