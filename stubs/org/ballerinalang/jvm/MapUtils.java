package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Stand-in for the runtime's map store helper (org.ballerinalang.jvm), which no registry serves.
 * A store goes through the map's put, which reaches the record's putValue.
 */
public class MapUtils {
    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue map, String key, Object value) {
        // There is no type or frozen check here, unlike the runtime's store.
        map.put(key, value);
    }
}
