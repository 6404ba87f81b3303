// Stand-in for Firebase Database's DataSnapshot: a key and a value of the tree, its children in query order.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Comparator<Map.Entry<String, Object>> BY_KEY = Map.Entry.comparingByKey(Repo.KEYS);

    public final List<DataSnapshot> node = new ArrayList<>();
    private final String key;
    private final Object value;

    @SuppressWarnings("unchecked")
    public DataSnapshot(String key, Object value, Comparator<Map.Entry<String, Object>> order) {
        this.key = key;
        this.value = value;
        if (value instanceof Map) {
            List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) value).entrySet());
            children.sort(order);
            children.forEach(child -> node.add(new DataSnapshot(child.getKey(), child.getValue(), BY_KEY)));
        }
    }

    public DataSnapshot child(String path) {
        Object v = value;
        Path p = new Path(path);
        for (String k : p.keys) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
        }
        return new DataSnapshot(p.last(), v, BY_KEY);
    }

    public String getKey() {
        return key;
    }

    /** The value as c: String, Long, Boolean, Double, Map, or a bean whose fields are filled by name. */
    @SuppressWarnings("unchecked")
    public Object getValue(Class c) {
        if (value instanceof Map && c.isAssignableFrom(Map.class)) {
            return Collections.unmodifiableMap((Map<String, Object>) value);
        }
        if (value == null || c.isInstance(value)) {
            return value;
        }
        // Numbers are not converted between types, so a Long is not read into an int, Integer or
        // Double field, unlike Firebase, which converts them.
        if (!(value instanceof Map) || c.getName().startsWith("java.")) {
            throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to " + c.getName());
        }
        try {
            Object bean = c.getDeclaredConstructor().newInstance();
            for (DataSnapshot child : node) {
                // Sets any declared field named by the child's key, private or inherited, and
                // calls no setters, unlike Firebase, which uses setters and public fields.
                Field field = field(c, child.key);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, child.getValue(field.getType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot fill " + c.getName(), e);
        }
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    return f;
                }
            }
        }
        return null;
    }
}
