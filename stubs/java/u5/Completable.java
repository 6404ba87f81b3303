// Stand-in for an outside library's completion callback.
package u5;

public interface Completable {
    void complete();
}
