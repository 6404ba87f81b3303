// Stand-in for Firebase Database's QuerySpec: a path and the query params on it.
package spec;

import o8.f_2;

public final class QuerySpec {
    public final f_2 path;
    public final t8.f_2 params;

    public QuerySpec(f_2 path, t8.f_2 params) {
        this.path = path;
        this.params = params;
    }

    /** Loads all data in the default (priority) order. */
    public boolean isDefault() {
        return params.loadsAllData() && params.g == null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySpec && path.equals(((QuerySpec) o).path) && params.equals(((QuerySpec) o).params);
    }

    @Override
    public int hashCode() {
        return 31 * path.hashCode() + params.hashCode();
    }

    @Override
    public String toString() {
        return path + ":" + params;
    }
}
