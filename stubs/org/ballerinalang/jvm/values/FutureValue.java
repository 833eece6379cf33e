package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Stand-in for the runtime's future (org.ballerinalang.jvm.values), which no registry serves: the
 * strand of a scheduled call and its result or panic.
 */
public class FutureValue {
    public Strand strand;
    public Throwable panic;
    public Object result;
}
