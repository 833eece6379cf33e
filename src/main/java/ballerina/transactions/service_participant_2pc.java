/*
 * Builds the HTTP annotation maps for one service and two of its resources, each returned by a
 * static function that takes the running strand. The service function returns a map holding a
 * service config with its basePath set. Each resource function returns a map holding a resource
 * config (POST, a path template, a body name and JSON consumes) and a param-order config. All
 * three share one resumable shape: they first check for cancellation, then pop their own frame
 * from strand.frames when resumeIndex is positive, and then switch on state. In that switch, case
 * 0 builds the map and falls through to the return in case 3, while the default branch pushes a
 * new frame before returning.
 */
package ballerina.transactions;

import ballerina.http.$value$HttpParamOrderConfig;
import ballerina.http.$value$HttpResourceConfig;
import ballerina.http.$value$HttpServiceConfig;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Each function builds a fresh map on every call with state 0, so callers never share the returned
 * map between calls.
 */
public class service_participant_2pc {

    /**
     * Returns a map with the single key "ballerina/http:ServiceConfig", whose value is a service
     * config whose basePath has been overwritten after its init.
     */
    public static MapValue $annot_func$1(Strand __strand) {
        // The cancel check comes before any frame is popped, so a cancelled strand throws while
        // its saved frame is still on the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals are only copied into and out of the frame; the switch below reads and
        // writes annotations alone.
        String savedKey = null;
        MapValue savedMap = null;
        String savedPath = null;
        String savedLabel = null;
        MapValue annotations = null;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            // resumeIndex counts the pushed frames, so the pre-decrement reads the top one; with
            // resumeIndex 1 it reads frames[0] and leaves 0 behind, and the cast requires that the
            // top frame was pushed by this same function.
            $annot_func$1Frame frame = ($annot_func$1Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            savedKey = frame._2;
            savedMap = frame._3;
            savedPath = frame._4;
            savedLabel = frame._5;
            state = frame.state;
        }
        // The cases have no breaks, so state 0 builds the map, runs through the empty cases 1 and
        // 2, and returns in case 3, while a restored state of 1 to 3 skips building and returns
        // the restored map.
        switch (state) {
        case 0: {
            // The value type is any so that record values of different config types can sit in the
            // one map.
            annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
            $value$HttpServiceConfig serviceConfig = new $value$HttpServiceConfig(ballerina.http.___init.$type$HttpServiceConfig);
            // Init runs before the store below, so basePath ends up with the explicit string
            // whatever init may have put there.
            $value$HttpServiceConfig.$init(__strand, serviceConfig);
            MapUtils.handleMapStore(serviceConfig, "basePath", "/balcoordinator/participant/2pc");
            // The key is the module-qualified annotation name, not the bare record name.
            MapUtils.handleMapStore(annotations, "ballerina/http:ServiceConfig", serviceConfig);
        }
        case 1: {
        }
        case 2: {
        }
        case 3: {
            return annotations;
        }
        // Only a state outside 0 to 3 reaches here; no break follows the block, so control goes on
        // to the return after it.
        default: {
            // Save locals so the strand can resume here.
            $annot_func$1Frame frame = new $annot_func$1Frame();
            frame._0 = annotations;
            frame._2 = savedKey;
            frame._3 = savedMap;
            frame._4 = savedPath;
            frame._5 = savedLabel;
            frame.state = state;
            // The post-increment push mirrors the pre-decrement pop above, so a later call with
            // resumeIndex above zero pops this exact frame.
            __strand.frames[__strand.resumeIndex++] = frame;
        }
            return annotations;
        }
    }

    /**
     * Builds the annotations of the prepare resource: POST on "{transactionBlockId}/prepare" with
     * body "prepareReq", JSON input, and a param-order entry for transactionBlockId.
     */
    public static MapValue $annot_func$21(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String savedMapKey = null;
        MapValue savedLocal_annot_0_Value = null;
        String savedLocal_annot_1_Field = null;
        ArrayValue savedLocal_annot_1_Value = null;
        long savedi = 0;
        String savedlocal_annot_str_key_0 = null;
        long savedx = 0;
        String savedj = null;
        String savedMapKey0 = null;
        String savedMapKey1 = null;
        String savedMapKey2 = null;
        String savedMapKey3 = null;
        ArrayValue savedLocal_annot_2_Value = null;
        long savedm = 0;
        String savedlocal_annot_str_key_1 = null;
        long savedy = 0;
        String savedn = null;
        MapValue savedLocal_annot_3_Value = null;
        String savedLocal_annot_3_Field = null;
        MapValue savedLocal_annot_4_Value = null;
        String savedpathParamOrder = null;
        long savedPathParamIndex = 0;
        MapValue annotations = null;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            // The pop works as in the service function, but the cast needs an $annot_func$21Frame;
            // a frame pushed by another function would fail here with ClassCastException.
            $annot_func$21Frame frame = ($annot_func$21Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            savedMapKey = frame._2;
            savedLocal_annot_0_Value = frame._3;
            savedLocal_annot_1_Field = frame._4;
            savedLocal_annot_1_Value = frame._5;
            savedi = frame._6;
            savedlocal_annot_str_key_0 = frame._7;
            savedx = frame._8;
            savedj = frame._9;
            savedMapKey0 = frame._10;
            savedMapKey1 = frame._11;
            savedMapKey2 = frame._12;
            savedMapKey3 = frame._13;
            savedLocal_annot_2_Value = frame._14;
            savedm = frame._15;
            savedlocal_annot_str_key_1 = frame._16;
            savedy = frame._17;
            savedn = frame._18;
            savedLocal_annot_3_Value = frame._19;
            savedLocal_annot_3_Field = frame._20;
            savedLocal_annot_4_Value = frame._21;
            savedpathParamOrder = frame._22;
            savedPathParamIndex = frame._23;
            state = frame.state;
        }
        // As above, case 0 is the only case that builds anything, and every path through 0 to 3
        // ends at the return in case 3.
        switch (state) {
        case 0: {
            annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
            MapValue resourceConfig = new $value$HttpResourceConfig(ballerina.http.___init.$type$HttpResourceConfig);
            $value$HttpResourceConfig.$init(__strand, resourceConfig);
            // The -1 passed both to the array type and to the array value is given as is; add at
            // index 0 then makes "POST" the first element.
            ArrayValue methods = new ArrayValueImpl(
                new BArrayType(BTypes.typeString, -1), -1);
            methods.add(0L, "POST");
            MapUtils.handleMapStore(resourceConfig, "methods", methods);
            // The placeholder name in braces must match the key stored in pathParamOrder below, or
            // that entry names no segment of the path.
            MapUtils.handleMapStore(resourceConfig, "path", "{transactionBlockId}/prepare");
            MapUtils.handleMapStore(resourceConfig, "body", "prepareReq");
            ArrayValue consumes = new ArrayValueImpl(
                new BArrayType(BTypes.typeString, -1), -1);
            consumes.add(0L, "application/json");
            MapUtils.handleMapStore(resourceConfig, "consumes", consumes);
            // The resource config is stored before the param-order config is built, but the two
            // stores use separate keys, so the order does not change the final map.
            MapUtils.handleMapStore(annotations, "ballerina/http:ResourceConfig", resourceConfig);
            MapValue paramOrderConfig = new $value$HttpParamOrderConfig(ballerina.http.___init.$type$HttpParamOrderConfig);
            $value$HttpParamOrderConfig.$init(__strand, paramOrderConfig);
            // The map is int-typed, which is why the value stored below is the long literal 2L.
            MapValueImpl pathParamOrder = new MapValueImpl(new BMapType(BTypes.typeInt));
            MapUtils.handleMapStore(pathParamOrder, "transactionBlockId", 2L);
            MapUtils.handleMapStore(paramOrderConfig, "pathParamOrder", pathParamOrder);
            // The result holds exactly two entries, ResourceConfig and ParamOrderConfig, on every
            // call that starts at state 0.
            MapUtils.handleMapStore(annotations, "ballerina/http:ParamOrderConfig", paramOrderConfig);
        }
        case 1: {
        }
        case 2: {
        }
        case 3: {
            return annotations;
        }
        // This is the same save path as before, filling slots _2 to _23 and leaving _1 unset, so a
        // later restore reads back only the slots written here.
        default: {
            // Save locals so the strand can resume here.
            $annot_func$21Frame frame = new $annot_func$21Frame();
            frame._0 = annotations;
            frame._2 = savedMapKey;
            frame._3 = savedLocal_annot_0_Value;
            frame._4 = savedLocal_annot_1_Field;
            frame._5 = savedLocal_annot_1_Value;
            frame._6 = savedi;
            frame._7 = savedlocal_annot_str_key_0;
            frame._8 = savedx;
            frame._9 = savedj;
            frame._10 = savedMapKey0;
            frame._11 = savedMapKey1;
            frame._12 = savedMapKey2;
            frame._13 = savedMapKey3;
            frame._14 = savedLocal_annot_2_Value;
            frame._15 = savedm;
            frame._16 = savedlocal_annot_str_key_1;
            frame._17 = savedy;
            frame._18 = savedn;
            frame._19 = savedLocal_annot_3_Value;
            frame._20 = savedLocal_annot_3_Field;
            frame._21 = savedLocal_annot_4_Value;
            frame._22 = savedpathParamOrder;
            frame._23 = savedPathParamIndex;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
        }
            return annotations;
        }
    }

    /**
     * Builds the same annotations as the prepare function with two changes, the path
     * "{transactionBlockId}/notify" and the body "notifyReq"; it pops and pushes its own frame
     * type, $annot_func$22Frame.
     */
    public static MapValue $annot_func$22(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String savedMapKey = null;
        MapValue savedLocal_annot_0_Value = null;
        String savedLocal_annot_1_Field = null;
        ArrayValue savedLocal_annot_1_Value = null;
        long savedi = 0;
        String savedlocal_annot_str_key_0 = null;
        long savedx = 0;
        String savedj = null;
        String savedMapKey0 = null;
        String savedMapKey1 = null;
        String savedMapKey2 = null;
        String savedMapKey3 = null;
        ArrayValue savedLocal_annot_2_Value = null;
        long savedm = 0;
        String savedlocal_annot_str_key_1 = null;
        long savedy = 0;
        String savedn = null;
        MapValue savedLocal_annot_3_Value = null;
        String savedLocal_annot_3_Field = null;
        MapValue savedLocal_annot_4_Value = null;
        String savedpathParamOrder = null;
        long savedPathParamIndex = 0;
        MapValue annotations = null;
        int state = 0;
        // Restore locals when resuming a yielded strand.
        if (__strand.resumeIndex > 0) {
            $annot_func$22Frame frame = ($annot_func$22Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            savedMapKey = frame._2;
            savedLocal_annot_0_Value = frame._3;
            savedLocal_annot_1_Field = frame._4;
            savedLocal_annot_1_Value = frame._5;
            savedi = frame._6;
            savedlocal_annot_str_key_0 = frame._7;
            savedx = frame._8;
            savedj = frame._9;
            savedMapKey0 = frame._10;
            savedMapKey1 = frame._11;
            savedMapKey2 = frame._12;
            savedMapKey3 = frame._13;
            savedLocal_annot_2_Value = frame._14;
            savedm = frame._15;
            savedlocal_annot_str_key_1 = frame._16;
            savedy = frame._17;
            savedn = frame._18;
            savedLocal_annot_3_Value = frame._19;
            savedLocal_annot_3_Field = frame._20;
            savedLocal_annot_4_Value = frame._21;
            savedpathParamOrder = frame._22;
            savedPathParamIndex = frame._23;
            state = frame.state;
        }
        switch (state) {
        case 0: {
            annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
            MapValue resourceConfig = new $value$HttpResourceConfig(ballerina.http.___init.$type$HttpResourceConfig);
            $value$HttpResourceConfig.$init(__strand, resourceConfig);
            ArrayValue methods = new ArrayValueImpl(
                new BArrayType(BTypes.typeString, -1), -1);
            methods.add(0L, "POST");
            MapUtils.handleMapStore(resourceConfig, "methods", methods);
            // Only this path and the body name below differ from the prepare resource; the
            // methods, consumes and param order are the same.
            MapUtils.handleMapStore(resourceConfig, "path", "{transactionBlockId}/notify");
            MapUtils.handleMapStore(resourceConfig, "body", "notifyReq");
            ArrayValue consumes = new ArrayValueImpl(
                new BArrayType(BTypes.typeString, -1), -1);
            consumes.add(0L, "application/json");
            MapUtils.handleMapStore(resourceConfig, "consumes", consumes);
            MapUtils.handleMapStore(annotations, "ballerina/http:ResourceConfig", resourceConfig);
            MapValue paramOrderConfig = new $value$HttpParamOrderConfig(ballerina.http.___init.$type$HttpParamOrderConfig);
            $value$HttpParamOrderConfig.$init(__strand, paramOrderConfig);
            MapValueImpl pathParamOrder = new MapValueImpl(new BMapType(BTypes.typeInt));
            // The key again matches the placeholder in the notify path template.
            MapUtils.handleMapStore(pathParamOrder, "transactionBlockId", 2L);
            MapUtils.handleMapStore(paramOrderConfig, "pathParamOrder", pathParamOrder);
            MapUtils.handleMapStore(annotations, "ballerina/http:ParamOrderConfig", paramOrderConfig);
        }
        case 1: {
        }
        case 2: {
        }
        case 3: {
            return annotations;
        }
        default: {
            // Save locals so the strand can resume here.
            $annot_func$22Frame frame = new $annot_func$22Frame();
            frame._0 = annotations;
            frame._2 = savedMapKey;
            frame._3 = savedLocal_annot_0_Value;
            frame._4 = savedLocal_annot_1_Field;
            frame._5 = savedLocal_annot_1_Value;
            frame._6 = savedi;
            frame._7 = savedlocal_annot_str_key_0;
            frame._8 = savedx;
            frame._9 = savedj;
            frame._10 = savedMapKey0;
            frame._11 = savedMapKey1;
            frame._12 = savedMapKey2;
            frame._13 = savedMapKey3;
            frame._14 = savedLocal_annot_2_Value;
            frame._15 = savedm;
            frame._16 = savedlocal_annot_str_key_1;
            frame._17 = savedy;
            frame._18 = savedn;
            frame._19 = savedLocal_annot_3_Value;
            frame._20 = savedLocal_annot_3_Field;
            frame._21 = savedLocal_annot_4_Value;
            frame._22 = savedpathParamOrder;
            frame._23 = savedPathParamIndex;
            frame.state = state;
            // After this push, the next call on this strand with resumeIndex above zero must be to
            // this function, because the cast in the restore step expects this frame type.
            __strand.frames[__strand.resumeIndex++] = frame;
        }
            return annotations;
        }
    }

}
