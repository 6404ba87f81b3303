// Stand-in for Dagger's Provider.
package c7;

public interface ContextProvider {
    Object get();
}
