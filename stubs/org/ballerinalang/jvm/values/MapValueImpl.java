package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the runtime's map value (org.ballerinalang.jvm.values), which no registry serves:
 * an insertion-ordered map whose put goes through putValue, which the records override. The
 * views it gives are copies, so the maps can be read while other threads change them.
 */
public class MapValueImpl<K, V> implements MapValue<K, V> {
    private final BType type;
    private final Map<Object, Object> entries = Collections.synchronizedMap(new LinkedHashMap<>());

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object put(K key, V value) {
        return putValue(key, value);
    }

    protected Object putValue(K key, V value) {
        return entries.put(key, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Map.Entry<K, V>> entrySet() {
        synchronized (entries) {
            return new LinkedHashSet(entries.entrySet());
        }
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        synchronized (entries) {
            return new ArrayList<>((Collection<V>) entries.values());
        }
    }

    public int size() {
        return entries.size();
    }

    public void clear() {
        entries.clear();
    }

    public Object remove(Object key) {
        return entries.remove(key);
    }

    @SuppressWarnings("unchecked")
    public Set<K> keySet() {
        synchronized (entries) {
            return new LinkedHashSet<>((Set<K>) entries.keySet());
        }
    }

    public Object[] getKeys() {
        return keySet().toArray();
    }

    public BType getType() {
        return type;
    }
}
