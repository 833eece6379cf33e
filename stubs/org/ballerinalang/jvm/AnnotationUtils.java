package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Stand-in for the runtime's annotation processing (org.ballerinalang.jvm), which no registry
 * serves. A type gets the annotation map stored under its name, and each attached function of an
 * object or service type the one stored under TypeName.function.
 */
public class AnnotationUtils {
    public static void processAnnotations(MapValue globalAnnotMap, BType type) {
        String name = type.getName();
        if (globalAnnotMap.containsKey(name)) {
            type.setAnnotations((MapValue) globalAnnotMap.get(name));
        }
        if (type instanceof BObjectType) {
            for (AttachedFunction function : ((BObjectType) type).getAttachedFunctions()) {
                String key = name + "." + function.getName();
                if (globalAnnotMap.containsKey(key)) {
                    function.setAnnotations((MapValue) globalAnnotMap.get(key));
                }
            }
        }
    }
}
