package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime's service type (org.ballerinalang.jvm.types), which no registry serves.
 */
public class BServiceType extends BObjectType {
    public BServiceType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg, flags);
    }
}
