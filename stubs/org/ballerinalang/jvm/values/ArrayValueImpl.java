package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the runtime's array value (org.ballerinalang.jvm.values), which no registry serves:
 * a list that grows to the index it is given. A size of -1 starts it empty.
 */
public class ArrayValueImpl implements ArrayValue {
    private final BType type;
    private final List<Object> elements = new ArrayList<>();

    public ArrayValueImpl(BType type, long size) {
        this.type = type;
        for (long i = 0; i < size; i++) {
            elements.add(null);
        }
    }

    public void add(long index, Object value) {
        while (elements.size() <= index) {
            elements.add(null);
        }
        elements.set((int) index, value);
    }

    /**
     * Beyond size, ArrayList throws rather than a Ballerina error.
     */
    public Object get(long index) {
        return elements.get((int) index);
    }

    public int size() {
        return elements.size();
    }

    public BType getType() {
        return type;
    }
}
