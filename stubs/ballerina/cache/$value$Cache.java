/*
 * Calls go by name through call, which serves only init, hasKey, get and put; remove, size and the
 * library Cache's other methods throw here instead.
 */
package ballerina.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;

/**
 * Stand-in for the Cache object of the module ballerina/cache, which no registry serves: a
 * synchronized map from string keys to values, with no expiry or eviction.
 */
public class $value$Cache extends AbstractObjectValue {
    private final Map<String, Object> entries = Collections.synchronizedMap(new HashMap<>());

    public $value$Cache(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return null;
            case "hasKey":
                return entries.containsKey((String) args[0]);
            case "get":
                return entries.get((String) args[0]);
            case "put":
                entries.put((String) args[0], args[2]);
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
