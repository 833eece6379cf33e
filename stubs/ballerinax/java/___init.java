package ballerinax.java;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Stand-in for the ___init class of the module ballerinax/java, which no registry serves: it takes
 * the place of that module's init class so the transactions module compiles and runs, and its
 * init, start and stop do nothing.
 */
public class ___init {
    public static Object ballerinax_java_0_0_0__init_(Strand strand) { return null; }
    public static Object ballerinax_java_0_0_0__start_(Strand strand) { return null; }
    public static Object ballerinax_java_0_0_0__stop_(Strand strand) { return null; }
}
