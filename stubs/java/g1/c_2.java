// Stand-in for Media3's CueGroup: no subtitles are decoded, so v, the empty group, is the only one.
package g1;

public final class c_2 {
    public static final c_2 v = new c_2();
}
