/*
 * Builds constant values for the initiator service: a map from coordination type to protocol
 * names, and two annotation maps carrying HTTP service and resource configuration. All three
 * static functions follow one strand protocol. They fail at once if the strand is cancelled, and
 * pop and restore their own frame when Strand.resumeIndex is above zero. They then switch on the
 * state and push a new frame only when that state lies outside 0 to 3. State 0 does all the work
 * and falls into case 1's break, while states 1 to 3 return whatever result was restored.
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
 * Holds only static functions and no fields; every intermediate value lives in locals or in a
 * frame on the strand.
 */
public class service_initiator {
    /**
     * On a call with resumeIndex 0 it builds a new map each time, so separate callers never share
     * an instance.
     */
    public static MapValue getCoordinationTypeToProtocolsMap(Strand __strand) {
        // Checked before anything else, so a cancelled strand neither pops nor pushes a frame.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        // Frame variable shadows
        ArrayValue protocolList = null;
        long number = 0L;
        String text = null;
        long number2 = 0L;
        String text2 = null;
        long number3 = 0L;
        String text3 = null;
        long number4 = 0L;
        MapValue map = null;
        String text4 = null;

        // result and state are the only locals the switch uses; the shadow locals above are only
        // copied between the frame and the method.
        MapValue result = null;
        int state = 0;
        
        // Restore the saved frame when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex both points at the top frame and pops it; that frame
            // must be a getCoordinationTypeToProtocolsMapFrame, or the cast throws
            // ClassCastException.
            getCoordinationTypeToProtocolsMapFrame frame = (getCoordinationTypeToProtocolsMapFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            protocolList = frame._1;
            number = frame._3;
            text = frame._4;
            number2 = frame._5;
            text2 = frame._6;
            number3 = frame._7;
            text3 = frame._8;
            number4 = frame._9;
            map = frame._10;
            // Frame fields _2 and _11 to _13 are neither read here nor written when saving.
            text4 = frame._14;
            // The restored state picks the branch; for example, a frame saved with state 2 goes
            // straight to the break and returns its _0 unchanged.
            state = frame.state;
        }
        switch (state) {
            // No break ends this case, so after building the map control falls into case 1 and
            // leaves the switch, skipping the frame-saving default branch.
            case 0:
                {   
                    // Maps the "2pc" coordination type to its protocols
                    ArrayValue twoPhaseCommitProtocols = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    // Indexes 0, 1 and 2 fix the order completion, volatile, durable in the array.
                    twoPhaseCommitProtocols.add(0L, "completion");
                    twoPhaseCommitProtocols.add(1L, "volatile");
                    twoPhaseCommitProtocols.add(2L, "durable");
                    // The map is constrained to string-array values, matching the array stored
                    // under "2pc"; it ends with exactly that one key.
                    MapValue protocolsMap = new MapValueImpl(new BMapType(new BArrayType(BTypes.typeString, -1)));
                    MapUtils.handleMapStore(protocolsMap, "2pc", twoPhaseCommitProtocols);
                    // A resume with state 0 also reaches this line and replaces any restored
                    // result with the newly built map.
                    result = protocolsMap;
                }
            case 1:
                {   
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // Reachable only through a restored frame whose state lies outside 0 to 3, since the
            // local state starts at 0.
            default:
                {   
                    // Save the frame so the function can be resumed later.
                    getCoordinationTypeToProtocolsMapFrame frame = new getCoordinationTypeToProtocolsMapFrame();
                    frame._0 = result;
                    frame._1 = protocolList;
                    frame._3 = number;
                    frame._4 = text;
                    frame._5 = number2;
                    frame._6 = text2;
                    frame._7 = number3;
                    frame._8 = text3;
                    frame._9 = number4;
                    frame._10 = map;
                    frame._14 = text4;
                    frame.state = state;
                    // Post-incrementing resumeIndex pushes the frame at the slot the next
                    // pre-decrement will read; the frames array must have room at that index.
                    __strand.frames[__strand.resumeIndex++] = frame;

                    // Returns result as it stands, which is null unless a restored frame supplied
                    // one.
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds the service annotation map: a single entry keyed by the annotation's qualified name,
     * holding an HttpServiceConfig record.
     */
    public static MapValue $annot_func$0(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        // Frame variable shadows
        String text = null;
        MapValue map = null;
        String text2 = null;
        String text3 = null;

        MapValue result = null;
        int state = 0;
        
        // Restore the saved frame when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            // Same pop-and-restore step as above with this function's own frame type; only _0 and
            // _2 to _5 are copied, and the same slots are written back when saving.
            $annot_func$0Frame frame = ($annot_func$0Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            text = frame._2;
            map = frame._3;
            text2 = frame._4;
            text3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {   
                    // #http:ServiceConfig {
                    // basePath: "/balcoordinator/initiator"
                    // }
                    result = new MapValueImpl(new BMapType(BTypes.typeAny));

                    $value$HttpServiceConfig serviceConfig = new $value$HttpServiceConfig(ballerina.http.___init.$type$HttpServiceConfig);
                    // $init runs on the current strand before basePath is stored, so the explicit
                    // basePath is the last write to that field.
                    $value$HttpServiceConfig.$init(__strand, serviceConfig);
                    MapUtils.handleMapStore(serviceConfig, "basePath", "/balcoordinator/initiator");
                    MapUtils.handleMapStore(result, "ballerina/http:ServiceConfig", serviceConfig);
                }
            // Reached by fall-through from case 0, which leaves the switch here without saving a
            // frame.
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // Saves result, the four shadow locals and state, then returns result, which is null
            // if no frame supplied one.
            default:
                {   
                    // Save the frame so the function can be resumed later.
                    $annot_func$0Frame frame = new $annot_func$0Frame();
                    frame._0 = result;
                    frame._2 = text;
                    frame._3 = map;
                    frame._4 = text2;
                    frame._5 = text3;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;

                    return result;
                }
        }
        return result;
    }

    /**
     * Builds the annotation map for the register resource with two entries, a ResourceConfig and a
     * ParamOrderConfig record, each constructed and initialised like the service config above.
     */
    public static MapValue $annot_func$20(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        // Frame variable shadows
        String text = null;
        MapValue map = null;
        String text2 = null;
        ArrayValue array = null;
        long number = 0L;
        String text3 = null;
        long number2 = 0L;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        String text7 = null;
        String text8 = null;
        ArrayValue array2 = null;
        long number3 = 0L;
        String text9 = null;
        long number4 = 0L;
        String text10 = null;
        MapValue map2 = null;
        String text11 = null;
        MapValue map3 = null;
        String text12 = null;
        long number5 = 0L;

        MapValue result = null;
        int state = 0;
        
        // Restore the saved frame when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            // All 22 shadow locals are restored along with result, though case 0 reads none of
            // them; frame field _1 is never touched.
            $annot_func$20Frame frame = ($annot_func$20Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            text = frame._2;
            map = frame._3;
            text2 = frame._4;
            array = frame._5;
            number = frame._6;
            text3 = frame._7;
            number2 = frame._8;
            text4 = frame._9;
            text5 = frame._10;
            text6 = frame._11;
            text7 = frame._12;
            text8 = frame._13;
            array2 = frame._14;
            number3 = frame._15;
            text9 = frame._16;
            number4 = frame._17;
            text10 = frame._18;
            map2 = frame._19;
            text11 = frame._20;
            map3 = frame._21;
            text12 = frame._22;
            number5 = frame._23;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {   
                    // #http:ResourceConfig {
                    // methods:["POST"],
                    // path:"/{transactionBlockId}/register",
                    // body:"regReq",
                    // consumes:["application/json"]
                    // }
                    result = new MapValueImpl(new BMapType(BTypes.typeAny));

                    $value$HttpResourceConfig resourceConfig = new $value$HttpResourceConfig(ballerina.http.___init.$type$HttpResourceConfig);
                    $value$HttpResourceConfig.$init(__strand, resourceConfig);
                    // methods and consumes are separate one-element string arrays, each holding
                    // its only value at index 0.
                    ArrayValue methods = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    methods.add(0L, "POST");
                    MapUtils.handleMapStore(resourceConfig, "methods", methods);
                    // The {transactionBlockId} segment of this path is the same name later keyed
                    // in pathParamOrder.
                    MapUtils.handleMapStore(resourceConfig, "path", "/{transactionBlockId}/register");
                    MapUtils.handleMapStore(resourceConfig, "body", "regReq");
                    ArrayValue consumes = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    consumes.add(0L, "application/json");
                    MapUtils.handleMapStore(resourceConfig, "consumes", consumes);
                    MapUtils.handleMapStore(result, "ballerina/http:ResourceConfig", resourceConfig);
                    
                    // Both records go into the same result map, so after case 0 it holds exactly
                    // two keys: ballerina/http:ResourceConfig and ballerina/http:ParamOrderConfig.
                    $value$HttpParamOrderConfig paramOrderConfig = new $value$HttpParamOrderConfig(ballerina.http.___init.$type$HttpParamOrderConfig);
                    $value$HttpParamOrderConfig.$init(__strand, paramOrderConfig);
                    // Constrained to int values; its single entry maps transactionBlockId to 2L.
                    MapValueImpl pathParamOrder = new MapValueImpl(new BMapType(BTypes.typeInt));
                    MapUtils.handleMapStore(pathParamOrder, "transactionBlockId", 2L);
                    MapUtils.handleMapStore(paramOrderConfig, "pathParamOrder", pathParamOrder);
                    MapUtils.handleMapStore(result, "ballerina/http:ParamOrderConfig", paramOrderConfig);
                }
            // Entered by fall-through from case 0 and left immediately, so a normal call returns
            // the built map without pushing a frame.
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // Writes result, the same 22 shadow locals and state into a new frame, so a later
            // restore brings back exactly these values.
            default:
                {   
                    // Save the frame so the function can be resumed later.
                    $annot_func$20Frame frame = new $annot_func$20Frame();
                    frame._0 = result;
                    frame._2 = text;
                    frame._3 = map;
                    frame._4 = text2;
                    frame._5 = array;
                    frame._6 = number;
                    frame._7 = text3;
                    frame._8 = number2;
                    frame._9 = text4;
                    frame._10 = text5;
                    frame._11 = text6;
                    frame._12 = text7;
                    frame._13 = text8;
                    frame._14 = array2;
                    frame._15 = number3;
                    frame._16 = text9;
                    frame._17 = number4;
                    frame._18 = text10;
                    frame._19 = map2;
                    frame._20 = text11;
                    frame._21 = map3;
                    frame._22 = text12;
                    frame._23 = number5;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;

                    return result;
                }
        }
        // Returns either the map built in case 0 or the result restored from the frame for states
        // 1 to 3.
        return result;
    }
}
