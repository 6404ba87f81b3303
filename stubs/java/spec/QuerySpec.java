// Stand-in for Firebase Database's QuerySpec: a path and the query params on it.
package spec;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.view.QueryParams;

public final class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    /** Loads all data in the default (priority) order. */
    public boolean isDefault() {
        return params.loadsAllData() && params.index == null;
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
