/*
 * A single-method callback that receives one untyped argument per invocation.
 */
package app.callback;

public interface Callback {
    void invoke(Object argument);
}
