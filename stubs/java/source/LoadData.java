// Stand-in for Media3's MediaLoadData (what a load was for); passed through to listeners.
package source;

public class LoadData {
}
