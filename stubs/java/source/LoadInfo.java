// Stand-in for Media3's LoadEventInfo (facts of one load); passed through to listeners.
package source;

public class LoadInfo {
}
