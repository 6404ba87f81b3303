// Stand-in for Media3's FilterableManifest.
package manifest;

import java.util.List;

public interface FilterableManifest {
    /** A copy holding only the streams named by streamKeys. */
    Object copy(List streamKeys);
}
