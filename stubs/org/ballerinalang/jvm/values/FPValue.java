package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the runtime's function pointer (org.ballerinalang.jvm.values), which no registry
 * serves.
 */
public class FPValue<T, R> {
    final Function<T, R> function;

    public FPValue(Function<T, R> function, BType type) {
        this.function = function;
    }

    public R call(T t) {
        return function.apply(t);
    }
}
