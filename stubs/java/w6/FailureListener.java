// Stand-in for Google Play Tasks' OnFailureListener.
package w6;

public interface FailureListener {
    void onFailure(Exception e);
}
