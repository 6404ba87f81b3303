// Stand-in for Firebase Database's QueryParams: index, start/end bounds and limit of a query.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PathIndex;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class QueryParams {
    /** Limit (0: none) and where it counts from: viewFrom 0 unset, 1 the last (limitToLast), 2 the first. */
    public int limit, viewFrom;
    /** Start value and key, end value and key; a null key takes every key at that value. */
    public Node indexStartValue, indexEndValue;
    public String indexStartName, indexEndName;
    /** The index; null orders by priority then key (this stand-in stores no priorities). */
    public PathIndex index;

    public QueryParams copy() {
        QueryParams copy = new QueryParams();
        copy.limit = limit;
        copy.viewFrom = viewFrom;
        copy.indexStartValue = indexStartValue;
        copy.indexStartName = indexStartName;
        copy.indexEndValue = indexEndValue;
        copy.indexEndName = indexEndName;
        copy.index = index;
        return copy;
    }

    public boolean hasEnd() {
        return indexEndValue != null;
    }

    public boolean hasLimit() {
        return limit != 0;
    }

    public boolean hasStart() {
        return indexStartValue != null;
    }

    public boolean isValid() {
        return !(hasStart() && hasEnd() && hasLimit() && viewFrom == 0);
    }

    public boolean loadsAllData() {
        return !(hasStart() || hasEnd() || hasLimit());
    }

    public Comparator<Map.Entry<String, Object>> order() {
        return index != null ? index : Map.Entry.comparingByKey(Repo.KEYS);
    }

    /** The children of value that this query keeps. */
    @SuppressWarnings("unchecked")
    public Object filter(Object value) {
        if (loadsAllData() || !(value instanceof Map)) {
            return value;
        }
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
            // With no index every child's value counts as null, so any non-null start bound ranks
            // above it and drops every child, where Firebase compares each child's stored
            // priority.
            Object v = index == null ? null : index.valueOf(child.getValue());
            int start = hasStart() ? PathIndex.compareValues(indexStartValue.value, v) : -1;
            int end = hasEnd() ? PathIndex.compareValues(indexEndValue.value, v) : 1;
            if ((start < 0 || start == 0 && (indexStartName == null || Repo.KEYS.compare(indexStartName, child.getKey()) <= 0))
                    && (end > 0 || end == 0 && (indexEndName == null || Repo.KEYS.compare(indexEndName, child.getKey()) >= 0))) {
                kept.add(child);
            }
        }
        kept.sort(order());
        if (hasLimit()) {
            int n = Math.min(limit, kept.size());
            boolean fromFirst = viewFrom != 0 ? viewFrom == 2 : hasStart();
            kept = fromFirst ? kept.subList(0, n) : kept.subList(kept.size() - n, kept.size());
        }
        Map<String, Object> result = new TreeMap<>(Repo.KEYS);
        kept.forEach(child -> result.put(child.getKey(), child.getValue()));
        return result.isEmpty() ? null : result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QueryParams)) {
            return false;
        }
        QueryParams p = (QueryParams) o;
        return limit == p.limit && viewFrom == p.viewFrom && Objects.equals(indexStartValue, p.indexStartValue) && Objects.equals(indexStartName, p.indexStartName)
                && Objects.equals(indexEndValue, p.indexEndValue) && Objects.equals(indexEndName, p.indexEndName) && Objects.equals(index, p.index);
    }

    @Override
    public int hashCode() {
        return Objects.hash(limit, viewFrom, indexStartValue, indexStartName, indexEndValue, indexEndName, index);
    }

    @Override
    public String toString() {
        return "{index=" + (index == null ? "priority" : index.path) + ", start=" + indexStartValue + "," + indexStartName + ", end=" + indexEndValue + "," + indexEndName
                + ", limit=" + limit + (viewFrom == 1 ? " last" : viewFrom == 2 ? " first" : "") + "}";
    }
}
