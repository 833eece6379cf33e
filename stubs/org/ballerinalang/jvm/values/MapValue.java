package org.ballerinalang.jvm.values;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the runtime's map value (org.ballerinalang.jvm.values), which no registry serves.
 */
public interface MapValue<K, V> {
    Object get(Object key);

    Object put(K key, V value);

    boolean containsKey(Object key);

    Object remove(Object key);

    int size();

    Object[] getKeys();

    Set<Map.Entry<K, V>> entrySet();

    Collection<V> values();

    BType getType();
}
