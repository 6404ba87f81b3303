// Stand-in for Firebase Database's Repo: the one in-memory tree (plain maps) and its value listeners.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import spec.QuerySpec;

import tasks.TaskSource;

public final class Repo {
    /** Firebase's key order: integer keys by value first, then the others as strings. */
    public static final Comparator<String> KEYS = (x, y) -> {
        Integer i = asInt(x), j = asInt(y);
        return i != null && j != null ? Integer.compare(i, j) : i != null ? -1 : j != null ? 1 : x.compareTo(y);
    };

    private Object root;
    private final List<ValueEventRegistration> registrations = new ArrayList<>();

    /** An empty tree, or the one in the given JSON file. */
    public Repo(String jsonFile) {
        if (jsonFile != null) {
            try {
                root = tree(new JSONObject(new String(Files.readAllBytes(Paths.get(jsonFile)), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read database file " + jsonFile, e);
            }
        }
    }

    public synchronized void add(ValueEventRegistration registration) {
        registrations.add(registration);
        send(registration.spec, registration.listener);
    }

    public synchronized void once(QuerySpec spec, ValueEventListener listener) {
        send(spec, listener);
    }

    /** Writes value (null removes) at path, tells the listeners at, below and above it, then completes done. */
    public synchronized void set(Path path, Object value, TaskSource done) {
        root = put(root, path.keys, 0, tree(value));
        if (path.size() == 0 && root == null) {
            registrations.clear(); // clearing the whole database also starts over without listeners
        }
        for (ValueEventRegistration r : registrations) {
            if (r.spec.path.related(path)) {
                send(r.spec, r.listener);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> done.setResult(null));
    }

    private void send(QuerySpec spec, ValueEventListener listener) {
        Object value = root;
        for (String key : spec.path.keys) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(spec.path.last(), spec.params.filter(value), spec.params.order());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    /** A copy of node with value at keys[i..]; maps are never changed, so snapshots stay as they were. */
    private static Object put(Object node, List<String> keys, int i, Object value) {
        if (i == keys.size()) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>(KEYS);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        Object child = put(copy.get(keys.get(i)), keys, i + 1, value);
        if (child == null) {
            copy.remove(keys.get(i));
        } else {
            copy.put(keys.get(i), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** The stored form of a value: maps (JSON objects too) become sorted maps without empty children, ints longs. */
    private static Object tree(Object value) {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new TreeMap<>();
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, ((JSONObject) value).opt(key));
            }
            value = map;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>(KEYS);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = tree(e.getValue());
                if (child != null) {
                    map.put(String.valueOf(e.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value == JSONObject.NULL ? null : value;
    }

    private static Integer asInt(String key) {
        try {
            return key.matches("-?(0|[1-9][0-9]*)") ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
