/*
 * Keeps only a name, a module and fields; sealed and the flags are dropped, unlike the runtime's
 * record type.
 */
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the runtime's record type (org.ballerinalang.jvm.types), which no registry serves.
 */
public class BRecordType extends BType {
    public BType restFieldType;
    private Map<String, BField> fields = new LinkedHashMap<>();

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }
}
