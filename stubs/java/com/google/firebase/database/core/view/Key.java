// Stand-in for Firebase Database's QuerySpec as a listen key: path, order-by child, limit (0 = none).
package com.google.firebase.database.core.view;

import java.util.Objects;

public final class Key {
    public final String path;
    public final String orderBy;
    public final int limit;

    public Key(String path, String orderBy, int limit) {
        this.path = path;
        this.orderBy = orderBy;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key k && k.path.equals(path) && Objects.equals(k.orderBy, orderBy) && k.limit == limit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, orderBy, limit);
    }
}
