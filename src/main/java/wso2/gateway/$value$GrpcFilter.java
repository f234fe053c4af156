package wso2.gateway;

import ballerina.lang_value.value;

import java.util.LinkedHashSet;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.filters.grpc_filter;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Object value for the gateway gRPC filter; each method is a resumable state machine that saves
 * its locals into a frame on the strand when a callee yields and restores them on re-entry.
 */
public class $value$GrpcFilter extends AbstractObjectValue implements ObjectValue {
    public boolean filterRequest(Strand ballerina_v_strand, ObjectValue ballerina_v_caller, boolean ballerina_v_callerFlag, ObjectValue ballerina_v_request, boolean ballerina_v_requestFlag, ObjectValue ballerina_v_context, boolean ballerina_v_contextFlag) {
        // A cancelled strand stops before any state is touched, so no half-saved frame is left
        // behind.
        if (ballerina_v_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean ballerina_v_result = false;
        String ballerina_v_contentType = null;
        String ballerina_v_grpcContentType = null;
        boolean ballerina_v_isGrpc = false;
        Object ballerina_v_addResult = null;
        String ballerina_v_logTag = null;
        String ballerina_v_requestMessage = null;
        String ballerina_v_concat = null;
        MapValue ballerina_v_attributes = null;
        String ballerina_v_indexKey = null;
        String ballerina_v_messageIdKey = null;
        Object ballerina_v_req = null;
        String ballerina_v_toString = null;
        String ballerina_v_concat0 = null;
        Object ballerina_v_debugResult = null;
        int ballerina_v_state = 0;
        GrpcFilter_filterRequestFrame ballerina_v_currentFrame;
        // Restore the locals when the strand resumes after a yield
        if (ballerina_v_strand.resumeIndex > 0) {
            ballerina_v_currentFrame = (GrpcFilter_filterRequestFrame) ballerina_v_strand.frames[--ballerina_v_strand.resumeIndex];
            ballerina_v_result = ballerina_v_currentFrame._1;
            ballerina_v_caller = ballerina_v_currentFrame._2;
            ballerina_v_callerFlag = ballerina_v_currentFrame._syn0;
            ballerina_v_request = ballerina_v_currentFrame._3;
            ballerina_v_requestFlag = ballerina_v_currentFrame._syn1;
            ballerina_v_context = ballerina_v_currentFrame._4;
            ballerina_v_contextFlag = ballerina_v_currentFrame._syn2;
            ballerina_v_contentType = ballerina_v_currentFrame._6;
            ballerina_v_grpcContentType = ballerina_v_currentFrame._7;
            ballerina_v_isGrpc = ballerina_v_currentFrame._8;
            ballerina_v_addResult = ballerina_v_currentFrame._10;
            ballerina_v_logTag = ballerina_v_currentFrame._11;
            ballerina_v_requestMessage = ballerina_v_currentFrame._12;
            ballerina_v_concat0 = ballerina_v_currentFrame._13;
            ballerina_v_attributes = ballerina_v_currentFrame._14;
            ballerina_v_indexKey = ballerina_v_currentFrame._16;
            ballerina_v_messageIdKey = ballerina_v_currentFrame._17;
            ballerina_v_req = ballerina_v_currentFrame._18;
            ballerina_v_toString = ballerina_v_currentFrame._19;
            ballerina_v_concat = ballerina_v_currentFrame._20;
            ballerina_v_debugResult = ballerina_v_currentFrame._21;
            ballerina_v_state = ballerina_v_currentFrame.state;
        }
        // Each case that calls something that may yield first records its own number in state, so
        // a resumed call re-runs that call rather than the steps before it.
        switch (ballerina_v_state) {
        case 0:
        case 1:
            ballerina_v_state = 1;
            // Resumption point 1; if the request call yields, state 1 is saved and the content
            // type is fetched again on resume.
            ballerina_v_contentType = (String) ((ObjectValue) ballerina_v_request).call(ballerina_v_strand, "getContentType", new Object[0]);
            if (ballerina_v_strand.isYielded()) {
                break;
            }
            ballerina_v_grpcContentType = "application/grpc";
            // Exact equality only: a content type with extra parameters after "application/grpc"
            // does not count as gRPC and the request passes through untouched.
            ballerina_v_isGrpc = TypeChecker.isEqual(ballerina_v_contentType, ballerina_v_grpcContentType);
        case 2:
            // Non-gRPC requests are let through with true without marking the filter context.
            if (!ballerina_v_isGrpc) {
                ballerina_v_result = true;
                return ballerina_v_result;
            }
        case 3:
            ballerina_v_state = 3;
            // Resumption point 3; marks the context as gRPC before logging, so a yield here
            // resumes at the marking step, not the content-type check.
            ballerina_v_addResult = grpc_filter.addGrpcToFilterContext(ballerina_v_strand, ballerina_v_context, true);
            if (ballerina_v_strand.isYielded()) {
                break;
            }
            ballerina_v_logTag = "GrpcFilter";
            ballerina_v_requestMessage = "Grpc filter is applied for request";
            ballerina_v_indexKey = "attributes";
            // The context's "attributes" map and its "MESSAGE_ID" entry are read with unchecked
            // casts; a context lacking the map fails here with a cast or null error.
            ballerina_v_attributes = (MapValue) ballerina_v_context.get(ballerina_v_indexKey);
            ballerina_v_messageIdKey = "MESSAGE_ID";
            ballerina_v_req = ((MapValue)ballerina_v_attributes).get(ballerina_v_messageIdKey);
        case 4:
            ballerina_v_state = 4;
            ballerina_v_toString = value.toString(ballerina_v_strand, ballerina_v_req, true);
            if (ballerina_v_strand.isYielded()) {
                break;
            }
            ballerina_v_concat0 = ballerina_v_toString;
            ballerina_v_concat = ballerina_v_requestMessage.concat(ballerina_v_concat0);
        case 5:
            ballerina_v_state = 5;
            ballerina_v_debugResult = utils.printDebug(ballerina_v_strand, ballerina_v_logTag, true, ballerina_v_concat, true);
            if (ballerina_v_strand.isYielded()) {
                break;
            }
        case 6:
            // Every gRPC request path that reaches here also returns true; this filter never
            // rejects a request.
            ballerina_v_result = true;
            return ballerina_v_result;
        // States 7 to 9 are never set in this method; they only return the current result.
        case 7:
        case 8:
        case 9:
            return ballerina_v_result;
        default:
            break;
        }
        // Save the locals so the strand can resume at the current state
        ballerina_v_currentFrame = new GrpcFilter_filterRequestFrame();
        ballerina_v_currentFrame._1 = ballerina_v_result;
        ballerina_v_currentFrame._2 = ballerina_v_caller;
        ballerina_v_currentFrame._syn0 = ballerina_v_callerFlag;
        ballerina_v_currentFrame._3 = ballerina_v_request;
        ballerina_v_currentFrame._syn1 = ballerina_v_requestFlag;
        ballerina_v_currentFrame._4 = ballerina_v_context;
        ballerina_v_currentFrame._syn2 = ballerina_v_contextFlag;
        ballerina_v_currentFrame._6 = ballerina_v_contentType;
        ballerina_v_currentFrame._7 = ballerina_v_grpcContentType;
        ballerina_v_currentFrame._8 = ballerina_v_isGrpc;
        ballerina_v_currentFrame._10 = ballerina_v_addResult;
        ballerina_v_currentFrame._11 = ballerina_v_logTag;
        ballerina_v_currentFrame._12 = ballerina_v_requestMessage;
        ballerina_v_currentFrame._13 = ballerina_v_concat0;
        ballerina_v_currentFrame._14 = ballerina_v_attributes;
        ballerina_v_currentFrame._16 = ballerina_v_indexKey;
        ballerina_v_currentFrame._17 = ballerina_v_messageIdKey;
        ballerina_v_currentFrame._18 = ballerina_v_req;
        ballerina_v_currentFrame._19 = ballerina_v_toString;
        ballerina_v_currentFrame._20 = ballerina_v_concat;
        ballerina_v_currentFrame._21 = ballerina_v_debugResult;
        ballerina_v_currentFrame.state = ballerina_v_state;
        // Pushing the frame and incrementing resumeIndex pairs with the pre-decrement on entry,
        // keeping nested frames in stack order.
        ballerina_v_strand.frames[ballerina_v_strand.resumeIndex++] = ballerina_v_currentFrame;
        return ballerina_v_result;
    }

    public boolean filterResponse(Strand ballerina_v_strand, ObjectValue ballerina_v_response, boolean ballerina_v_responseFlag, ObjectValue ballerina_v_context, boolean ballerina_v_contextFlag) {
        if (ballerina_v_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean ballerina_v_result = false;
        boolean ballerina_v_needsFiltering = false;
        boolean ballerina_v_skipFiltering = false;
        String ballerina_v_logTag = null;
        String ballerina_v_responseMessage = null;
        String ballerina_v_concat = null;
        MapValue ballerina_v_attributes = null;
        String ballerina_v_indexKey = null;
        String ballerina_v_messageIdKey = null;
        Object ballerina_v_req = null;
        String ballerina_v_toString = null;
        String ballerina_v_concat0 = null;
        Object ballerina_v_debugResult = null;
        Object ballerina_v_boxedStatusCode = null;
        long ballerina_v_statusCode = 0;
        String ballerina_v_indexKey0 = null;
        Object ballerina_v_statusCodeValue = null;
        String ballerina_v_toString0 = null;
        String ballerina_v_statusCodeString = null;
        String ballerina_v_okStatus = null;
        boolean ballerina_v_isOkStatusCode = false;
        String ballerina_v_grpcStatusCodeHeader = null;
        Object ballerina_v_trailingPosition = null;
        String ballerina_v_trailing0 = null;
        boolean ballerina_v_hasGrpcStatusCodeHeader = false;
        Object ballerina_v_attachResult = null;
        int ballerina_v_state = 0;
        GrpcFilter_filterResponseFrame ballerina_v_currentFrame;
        // Restore the locals when the strand resumes after a yield
        if (ballerina_v_strand.resumeIndex > 0) {
            ballerina_v_currentFrame = (GrpcFilter_filterResponseFrame) ballerina_v_strand.frames[--ballerina_v_strand.resumeIndex];
            ballerina_v_result = ballerina_v_currentFrame._1;
            ballerina_v_response = ballerina_v_currentFrame._2;
            ballerina_v_responseFlag = ballerina_v_currentFrame._syn0;
            ballerina_v_context = ballerina_v_currentFrame._3;
            ballerina_v_contextFlag = ballerina_v_currentFrame._syn1;
            ballerina_v_needsFiltering = ballerina_v_currentFrame._6;
            ballerina_v_skipFiltering = ballerina_v_currentFrame._7;
            ballerina_v_logTag = ballerina_v_currentFrame._9;
            ballerina_v_responseMessage = ballerina_v_currentFrame._10;
            ballerina_v_concat0 = ballerina_v_currentFrame._11;
            ballerina_v_attributes = ballerina_v_currentFrame._12;
            ballerina_v_indexKey = ballerina_v_currentFrame._14;
            ballerina_v_messageIdKey = ballerina_v_currentFrame._15;
            ballerina_v_req = ballerina_v_currentFrame._16;
            ballerina_v_toString = ballerina_v_currentFrame._17;
            ballerina_v_concat = ballerina_v_currentFrame._18;
            ballerina_v_debugResult = ballerina_v_currentFrame._19;
            ballerina_v_statusCodeString = ballerina_v_currentFrame._20;
            ballerina_v_statusCodeValue = ballerina_v_currentFrame._22;
            ballerina_v_statusCode = ballerina_v_currentFrame._23;
            ballerina_v_indexKey0 = ballerina_v_currentFrame._25;
            ballerina_v_toString0 = ballerina_v_currentFrame._26;
            ballerina_v_okStatus = ballerina_v_currentFrame._28;
            ballerina_v_isOkStatusCode = ballerina_v_currentFrame._29;
            ballerina_v_grpcStatusCodeHeader = ballerina_v_currentFrame._32;
            ballerina_v_trailingPosition = ballerina_v_currentFrame._33;
            ballerina_v_trailing0 = ballerina_v_currentFrame._34;
            ballerina_v_hasGrpcStatusCodeHeader = ballerina_v_currentFrame._35;
            ballerina_v_attachResult = ballerina_v_currentFrame._38;
            ballerina_v_state = ballerina_v_currentFrame.state;
        }
        switch (ballerina_v_state) {
        case 0:
        case 1:
            ballerina_v_state = 1;
            // Resumption point 1; when no filtering is needed the response passes through with
            // true.
            ballerina_v_needsFiltering = grpc_filter.needGrpcResponseFiltering(ballerina_v_strand, ballerina_v_response, true, ballerina_v_context, true);
            if (ballerina_v_strand.isYielded()) {
                break;
            }
            ballerina_v_skipFiltering = !ballerina_v_needsFiltering;
        case 2:
            if (ballerina_v_skipFiltering) {
                ballerina_v_result = true;
                return ballerina_v_result;
            }
        case 4:
            ballerina_v_logTag = "GrpcFilter";
            ballerina_v_responseMessage = "Grpc filter is applied for response";
            ballerina_v_indexKey = "attributes";
            ballerina_v_attributes = (MapValue) ballerina_v_context.get(ballerina_v_indexKey);
            ballerina_v_messageIdKey = "MESSAGE_ID";
            ballerina_v_req = ((MapValue)ballerina_v_attributes).get(ballerina_v_messageIdKey);
        case 5:
            ballerina_v_state = 5;
            // State 4 sets no resumption number, so a yield in this toString call resumes at state
            // 5 and repeats only the conversion.
            ballerina_v_toString = value.toString(ballerina_v_strand, ballerina_v_req, true);
            if (ballerina_v_strand.isYielded()) {
                break;
            }
            ballerina_v_concat0 = ballerina_v_toString;
            ballerina_v_concat = ballerina_v_responseMessage.concat(ballerina_v_concat0);
        case 6:
            ballerina_v_state = 6;
            ballerina_v_debugResult = utils.printDebug(ballerina_v_strand, ballerina_v_logTag, true, ballerina_v_concat, true);
            if (ballerina_v_strand.isYielded()) {
                break;
            }
            ballerina_v_indexKey0 = "statusCode";
            // The status code is read as an int, boxed, and converted to a string so it can be
            // compared with "200"; for example, 200 becomes "200" and matches, while 204 does not.
            ballerina_v_statusCode = TypeChecker.anyToInt(((ObjectValue)ballerina_v_response).get(ballerina_v_indexKey0));
            ballerina_v_boxedStatusCode = ballerina_v_statusCode;
            ballerina_v_statusCodeValue = TypeChecker.checkCast(ballerina_v_boxedStatusCode, new BUnionType(new BType[] { BTypes.typeAny, BTypes.typeError }, 1));
        case 7:
            ballerina_v_state = 7;
            ballerina_v_toString0 = value.toString(ballerina_v_strand, ballerina_v_statusCodeValue, true);
            if (ballerina_v_strand.isYielded()) {
                break;
            }
            ballerina_v_statusCodeString = ballerina_v_toString0;
            ballerina_v_okStatus = "200";
            ballerina_v_isOkStatusCode = TypeChecker.isEqual(ballerina_v_statusCodeString, ballerina_v_okStatus);
        case 8:
            // A 200 response is left unchanged; any other code goes on to the trailer check.
            if (ballerina_v_isOkStatusCode) {
                ballerina_v_result = true;
                return ballerina_v_result;
            }
        case 10:
            ballerina_v_grpcStatusCodeHeader = "grpc-status";
            ballerina_v_trailing0 = "trailing";
            // The cast to a finite type holding only "trailing" makes the header lookup below
            // search trailers rather than leading headers.
            ballerina_v_trailingPosition = TypeChecker.checkCast(ballerina_v_trailing0, new BFiniteType("$anonType$1", new LinkedHashSet<Object>() {{ add("trailing"); }}, 6));
        case 11:
            ballerina_v_state = 11;
            // Resumption point 11; a non-200 response that already carries a grpc-status trailer
            // is passed through unchanged.
            ballerina_v_hasGrpcStatusCodeHeader = (Boolean) ((ObjectValue)ballerina_v_response).call(ballerina_v_strand, "hasHeader", new Object[] { ballerina_v_grpcStatusCodeHeader, true, ballerina_v_trailingPosition, true });
            if (ballerina_v_strand.isYielded()) {
                break;
            }
        case 12:
            if (ballerina_v_hasGrpcStatusCodeHeader) {
                ballerina_v_result = true;
                return ballerina_v_result;
            }
        case 14:
        case 15:
            ballerina_v_state = 15;
            // Only non-200 responses without a grpc-status trailer get the generic gRPC error
            // message attached; result is set to true only once the call has finished without
            // yielding.
            ballerina_v_attachResult = grpc_filter.attachGenericGrpcErrorMsg(ballerina_v_strand, ballerina_v_response, true);
            if (ballerina_v_strand.isYielded()) {
                break;
            }
            ballerina_v_result = true;
        case 16:
            return ballerina_v_result;
        // These state numbers are never set here; they only return the current result.
        case 3:
        case 9:
        case 13:
        case 17:
        case 18:
            return ballerina_v_result;
        default:
            break;
        }
        // Save the locals so the strand can resume at the current state
        ballerina_v_currentFrame = new GrpcFilter_filterResponseFrame();
        ballerina_v_currentFrame._1 = ballerina_v_result;
        ballerina_v_currentFrame._2 = ballerina_v_response;
        ballerina_v_currentFrame._syn0 = ballerina_v_responseFlag;
        ballerina_v_currentFrame._3 = ballerina_v_context;
        ballerina_v_currentFrame._syn1 = ballerina_v_contextFlag;
        ballerina_v_currentFrame._6 = ballerina_v_needsFiltering;
        ballerina_v_currentFrame._7 = ballerina_v_skipFiltering;
        ballerina_v_currentFrame._9 = ballerina_v_logTag;
        ballerina_v_currentFrame._10 = ballerina_v_responseMessage;
        ballerina_v_currentFrame._11 = ballerina_v_concat0;
        ballerina_v_currentFrame._12 = ballerina_v_attributes;
        ballerina_v_currentFrame._14 = ballerina_v_indexKey;
        ballerina_v_currentFrame._15 = ballerina_v_messageIdKey;
        ballerina_v_currentFrame._16 = ballerina_v_req;
        ballerina_v_currentFrame._17 = ballerina_v_toString;
        ballerina_v_currentFrame._18 = ballerina_v_concat;
        ballerina_v_currentFrame._19 = ballerina_v_debugResult;
        ballerina_v_currentFrame._20 = ballerina_v_statusCodeString;
        ballerina_v_currentFrame._22 = ballerina_v_statusCodeValue;
        ballerina_v_currentFrame._23 = ballerina_v_statusCode;
        ballerina_v_currentFrame._25 = ballerina_v_indexKey0;
        ballerina_v_currentFrame._26 = ballerina_v_toString0;
        ballerina_v_currentFrame._28 = ballerina_v_okStatus;
        ballerina_v_currentFrame._29 = ballerina_v_isOkStatusCode;
        ballerina_v_currentFrame._32 = ballerina_v_grpcStatusCodeHeader;
        ballerina_v_currentFrame._33 = ballerina_v_trailingPosition;
        ballerina_v_currentFrame._34 = ballerina_v_trailing0;
        ballerina_v_currentFrame._35 = ballerina_v_hasGrpcStatusCodeHeader;
        ballerina_v_currentFrame._38 = ballerina_v_attachResult;
        ballerina_v_currentFrame.state = ballerina_v_state;
        ballerina_v_strand.frames[ballerina_v_strand.resumeIndex++] = ballerina_v_currentFrame;
        return ballerina_v_result;
    }

    /**
     * Has no fields to set up; state 0 falls through to a plain null return, and the frame-saving
     * default branch is only reached on an unknown state.
     */
    public Object $__init$(Strand ballerina_v_strand) {
        if (ballerina_v_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ballerina_v_result = null;
        int ballerina_v_state = 0;
        GrpcFilter_$__init$Frame ballerina_v_currentFrame;
        if (ballerina_v_strand.resumeIndex > 0) {
            ballerina_v_currentFrame = (GrpcFilter_$__init$Frame) ballerina_v_strand.frames[--ballerina_v_strand.resumeIndex];
            ballerina_v_result = ballerina_v_currentFrame._1;
            ballerina_v_state = ballerina_v_currentFrame.state;
        }
        switch (ballerina_v_state) {
        case 0:
            ballerina_v_result = null;

        case 1:
            break;

        case 2:
            break;

        case 3:
            break;

        default:
            ballerina_v_currentFrame = new GrpcFilter_$__init$Frame();
            ballerina_v_currentFrame._1 = ballerina_v_result;
            ballerina_v_currentFrame.state = ballerina_v_state;
            ballerina_v_strand.frames[ballerina_v_strand.resumeIndex++] = ballerina_v_currentFrame;
            return ballerina_v_result;
        }
        return ballerina_v_result;
    }


    public $value$GrpcFilter(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name; arguments come as value and flag pairs, so filterRequest reads
     * six slots and filterResponse four.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
        case "filterResponse":
            return this.filterResponse(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3]);
        case "$__init$":
            $__init$(strand);
            return null;
        case "filterRequest":
            return this.filterRequest(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3], (ObjectValue) args[4], (Boolean) args[5]);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The filter has no fields, so every field read or write ends in a no-such-field error.
     */
    @Override
    public Object get(String name) {
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // The update check runs before the lookup, so a frozen or type-mismatched update fails on
        // that check rather than with the no-such-field error.
        this.checkFieldUpdate(name, value);
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
