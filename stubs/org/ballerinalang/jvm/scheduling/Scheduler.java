package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.CountDownLatch;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Stand-in for the runtime's scheduler (org.ballerinalang.jvm.scheduling), which no registry
 * serves. A scheduled call gets a new strand in params[0]; start() runs what is queued in the
 * calling thread and records each result or panic. An immortal scheduler then blocks until the
 * JVM shuts down.
 */
public class Scheduler {
    public boolean immortal;
    private final Deque<Runnable> runnableList = new ArrayDeque<>();

    /**
     * numThreads is ignored; unlike the runtime's pool, calls run one by one in start()'s thread.
     */
    public Scheduler(int numThreads, boolean immortal) {
        this.immortal = immortal;
    }

    public Scheduler(boolean immortal) {
        this.immortal = immortal;
    }

    @SuppressWarnings("unchecked")
    public FutureValue scheduleFunction(Object[] params, FPValue<?, ?> fp, Strand parent, BType returnType) {
        FutureValue future = new FutureValue();
        future.strand = new Strand(this, parent, null);
        params[0] = future.strand;
        runnableList.add(() -> {
            try {
                future.result = ((FPValue<Object[], Object>) fp).call(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    public void start() {
        while (!runnableList.isEmpty()) {
            runnableList.poll().run();
        }
        if (immortal) {
            try {
                new CountDownLatch(1).await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
