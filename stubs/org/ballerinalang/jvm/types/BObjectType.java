package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * Stand-in for the runtime's object type (org.ballerinalang.jvm.types), which no registry serves.
 * It keeps the attached functions, which the HTTP listener reads; nothing reads its fields or
 * initializers.
 */
public class BObjectType extends BType {
    private AttachedFunction[] attachedFunctions = new AttachedFunction[0];

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg);
    }

    /**
     * Ignored; the runtime's object type stores these fields.
     */
    public void setFields(Map<String, BField> fields) {
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
    }

    public void setInitializer(AttachedFunction initializer) {
    }
}
