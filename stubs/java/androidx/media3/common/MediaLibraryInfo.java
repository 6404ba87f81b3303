// Stand-in for Media3's MediaLibraryInfo: the registered library modules, as a set and as text.
package androidx.media3.common;

import java.util.HashSet;
import java.util.Set;

public final class MediaLibraryInfo {
    public static final HashSet<String> registeredModules = new HashSet<>(Set.of("media3.common"));
    public static String registeredModulesString = "media3.common";
}
