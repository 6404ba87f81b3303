// Stand-in for Google Play Tasks' OnCanceledListener.
package tasks;

public interface CancelListener {
    void complete();
}
