// Stand-in for a Glide registry entry: from one class to another.
package registry;

public final class ClassEntry {
    public final Class fromClass;
    public final Class toClass;

    public ClassEntry(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
