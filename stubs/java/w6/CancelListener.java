// Stand-in for Google Play Tasks' OnCanceledListener.
package w6;

public interface CancelListener {
    void complete();
}
