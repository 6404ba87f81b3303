// Stand-in for Media3's DataSourceInputStream: the stream a parser reads.
package requests;

import java.io.FilterInputStream;
import java.io.InputStream;

public class RequestStream extends FilterInputStream {
    public RequestStream(InputStream in) {
        super(in);
    }
}
