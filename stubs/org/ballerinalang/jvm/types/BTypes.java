package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime's built-in types (org.ballerinalang.jvm.types), which no registry
 * serves. TypeChecker tells them apart by identity.
 */
public class BTypes {
    public static final BType typeString = new BType("string", null);
    public static final BType typeInt = new BType("int", null);
    public static final BType typeFloat = new BType("float", null);
    public static final BType typeBoolean = new BType("boolean", null);
    public static final BType typeNull = new BType("()", null);
    public static final BType typeAny = new BType("any", null);
    public static final BType typeAnydata = new BType("anydata", null);
    public static final BType typeJSON = new BType("json", null);
    public static final BType typeError = new BType("error", null);
}
