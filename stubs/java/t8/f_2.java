// Stand-in for Firebase Database's QueryParams: index, start/end bounds and limit of a query.
package t8;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import o8.n_2;

import w8.Node;
import w8.t_2;

public final class f_2 {
    /** Limit (0: none) and where it counts from: b 0 unset, 1 the last (limitToLast), 2 the first. */
    public int a, b;
    /** Start value and key, end value and key; a null key takes every key at that value. */
    public Node c, e;
    public String d, f;
    /** The index; null orders by priority then key (this stand-in stores no priorities). */
    public t_2 g;

    public f_2 a() {
        f_2 copy = new f_2();
        copy.a = a;
        copy.b = b;
        copy.c = c;
        copy.d = d;
        copy.e = e;
        copy.f = f;
        copy.g = g;
        return copy;
    }

    public boolean c() {
        return e != null;
    }

    public boolean d() {
        return a != 0;
    }

    public boolean e() {
        return c != null;
    }

    public boolean f() {
        return !(e() && c() && d() && b == 0);
    }

    public boolean loadsAllData() {
        return !(e() || c() || d());
    }

    public Comparator<Map.Entry<String, Object>> order() {
        return g != null ? g : Map.Entry.comparingByKey(n_2.KEYS);
    }

    /** The children of value that this query keeps. */
    @SuppressWarnings("unchecked")
    public Object filter(Object value) {
        if (loadsAllData() || !(value instanceof Map)) {
            return value;
        }
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
            Object v = g == null ? null : g.valueOf(child.getValue());
            int start = e() ? t_2.compareValues(c.value, v) : -1;
            int end = c() ? t_2.compareValues(e.value, v) : 1;
            if ((start < 0 || start == 0 && (d == null || n_2.KEYS.compare(d, child.getKey()) <= 0))
                    && (end > 0 || end == 0 && (f == null || n_2.KEYS.compare(f, child.getKey()) >= 0))) {
                kept.add(child);
            }
        }
        kept.sort(order());
        if (d()) {
            int n = Math.min(a, kept.size());
            boolean fromFirst = b != 0 ? b == 2 : e();
            kept = fromFirst ? kept.subList(0, n) : kept.subList(kept.size() - n, kept.size());
        }
        Map<String, Object> result = new TreeMap<>(n_2.KEYS);
        kept.forEach(child -> result.put(child.getKey(), child.getValue()));
        return result.isEmpty() ? null : result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof f_2)) {
            return false;
        }
        f_2 p = (f_2) o;
        return a == p.a && b == p.b && Objects.equals(c, p.c) && Objects.equals(d, p.d)
                && Objects.equals(e, p.e) && Objects.equals(f, p.f) && Objects.equals(g, p.g);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g);
    }

    @Override
    public String toString() {
        return "{index=" + (g == null ? "priority" : g.path) + ", start=" + c + "," + d + ", end=" + e + "," + f
                + ", limit=" + a + (b == 1 ? " last" : b == 2 ? " first" : "") + "}";
    }
}
