// Stand-in for Google Play Tasks' OnSuccessListener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
