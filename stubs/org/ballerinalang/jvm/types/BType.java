package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Stand-in for the runtime's type (org.ballerinalang.jvm.types), which no registry serves. A type
 * has a name, a module and the annotations that AnnotationUtils gives it.
 */
public class BType {
    protected final String typeName;
    protected final BPackage pkg;
    private MapValue<?, ?> annotations;

    public BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public String getName() {
        return typeName;
    }

    public BPackage getPackage() {
        return pkg;
    }

    public void setAnnotations(MapValue<?, ?> annotations) {
        this.annotations = annotations;
    }

    public Object getAnnotation(String key) {
        return annotations == null ? null : annotations.get(key);
    }
}
