// Stand-in for Google Play Tasks' OnFailureListener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
