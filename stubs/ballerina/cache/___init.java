package ballerina.cache;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the ___init class of the module ballerina/cache, which no registry serves: it takes
 * the place of that module's init class so the transactions module compiles and runs. Its init,
 * start and stop do nothing; it holds the type of the Cache object.
 */
public class ___init {
    public static final BType $type$Cache =
            new BObjectType("Cache", new BPackage("ballerina", "cache", ""), 0);

    public static Object ballerina_cache__init_(Strand strand) { return null; }
    public static Object ballerina_cache__start_(Strand strand) { return null; }
    public static Object ballerina_cache__stop_(Strand strand) { return null; }
}
