package ballerina.lang_error;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Stand-in for the ___init class of the module ballerina/lang_error, which no registry serves: it
 * takes the place of that module's init class so the transactions module compiles and runs, and
 * its init, start and stop do nothing.
 */
public class ___init {
    public static Object ballerina_lang_error__init_(Strand strand) { return null; }
    public static Object ballerina_lang_error__start_(Strand strand) { return null; }
    public static Object ballerina_lang_error__stop_(Strand strand) { return null; }
}
