// Stand-in for Glide's MultiModelLoaderFactory: registered model class -> data class entries.
package model;

import app.util.LoaderPool;

import java.util.ArrayList;
import java.util.List;

import registry.ClassEntry;

public final class LoaderFactory {
    public final LoaderPool pool;
    private final List<ClassEntry> entries = new ArrayList<>();

    public LoaderFactory(LoaderPool pool) {
        this.pool = pool;
    }

    public synchronized void append(Class modelClass, Class dataClass) {
        entries.add(new ClassEntry(modelClass, dataClass));
    }

    /** The data classes of entries whose model class accepts modelClass, each once, in order. */
    public synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList result = new ArrayList();
        for (ClassEntry entry : entries) {
            if (!result.contains(entry.toClass) && entry.fromClass.isAssignableFrom(modelClass)) {
                result.add(entry.toClass);
            }
        }
        return result;
    }
}
