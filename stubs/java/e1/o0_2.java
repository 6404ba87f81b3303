// Stand-in for Media3's MediaLibraryInfo: the registered library modules, as a set and as text.
package e1;

import java.util.HashSet;
import java.util.Set;

public final class o0_2 {
    public static final HashSet<String> a = new HashSet<>(Set.of("media3.common"));
    public static String b = "media3.common";
}
