/*
 * Calls arrive by name: $__init$ reads both intervals from the config map and __attach stores the
 * service, and both must come before __start, which captures them when it schedules. A zero or
 * negative interval makes scheduleAtFixedRate throw IllegalArgumentException. __gracefulStop shuts
 * the executor down and clears it.
 */
package ballerina.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Stand-in for the Listener object of the module ballerina/task, which no registry serves: a
 * timer that calls the attached service's onTrigger on a new strand at a fixed rate, on one
 * daemon thread. What a tick throws is printed to stderr and the ticks go on.
 */
public class $value$Listener extends AbstractObjectValue {
    private long intervalInMillis;
    private long initialDelayInMillis;
    private ObjectValue service;
    private ScheduledExecutorService executor;

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public synchronized Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                MapValue<?, ?> config = (MapValue<?, ?>) args[0];
                intervalInMillis = TypeChecker.anyToInt(config.get("intervalInMillis"));
                initialDelayInMillis = TypeChecker.anyToInt(config.get("initialDelayInMillis"));
                return null;
            case "__attach":
                service = (ObjectValue) args[0];
                return null;
            case "__start":
                return start();
            case "__gracefulStop":
                if (executor != null) {
                    executor.shutdownNow();
                    executor = null;
                }
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    private Object start() {
        ObjectValue target = service;
        executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "task-listener");
            thread.setDaemon(true);
            return thread;
        });
        executor.scheduleAtFixedRate(() -> {
            try {
                target.call(new Strand(new Scheduler(false)), "onTrigger");
            } catch (Throwable e) {
                System.err.println("error: " + e.getMessage());
            }
        }, initialDelayInMillis, intervalInMillis, TimeUnit.MILLISECONDS);
        return null;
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
