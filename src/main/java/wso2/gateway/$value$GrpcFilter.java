/*
 * Implements a Ballerina object with two filter methods that run on a strand and can pause and
 * continue partway through. filterRequest reads the request content type, and only when it equals
 * "application/grpc" it calls addGrpcToFilterContext and logs a debug line that includes the
 * MESSAGE_ID attribute from the context. filterResponse asks needGrpcResponseFiltering whether to
 * act, logs the same way, and returns early on status "200" or when a trailing "grpc-status"
 * header exists; otherwise it calls attachGenericGrpcErrorMsg. Each method keeps a state number,
 * and when a callee yields it pushes its locals and that state onto strand.frames so that the next
 * call, with resumeIndex above zero, continues at the same step. call dispatches to these methods
 * by name.
 */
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
 * Has no fields of its own: get and set reject every name, and the methods are reached through
 * call.
 */
public class $value$GrpcFilter extends AbstractObjectValue implements ObjectValue {
    /**
     * Returns true from every path that starts at state 0 and runs to the end; a call that
     * suspends returns the result as it stands then, which is false on those paths.
     */
    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request, boolean requestFlag, ObjectValue context, boolean contextFlag) {
        // The cancellation check runs before any state is restored, so a cancelled strand throws
        // even when it is resuming.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        String contentType = null;
        String grpcContentType = null;
        boolean isGrpc = false;
        Object addResult = null;
        String logTag = null;
        String requestMessage = null;
        String concat = null;
        MapValue attributes = null;
        String indexKey = null;
        String messageIdKey = null;
        Object req = null;
        String toString = null;
        String concat0 = null;
        Object debugResult = null;
        int state = 0;
        GrpcFilter_filterRequestFrame currentFrame;
        // Restore the locals when the strand resumes after a yield
        if (strand.resumeIndex > 0) {
            // Frames form a stack: a callee that yields pushes its frame first, and this method
            // pushes its own afterwards. On resume this method pops its frame first, then calls
            // the callee again, which pops the next frame.
            currentFrame = (GrpcFilter_filterRequestFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            caller = currentFrame._2;
            callerFlag = currentFrame._syn0;
            request = currentFrame._3;
            requestFlag = currentFrame._syn1;
            context = currentFrame._4;
            contextFlag = currentFrame._syn2;
            contentType = currentFrame._6;
            grpcContentType = currentFrame._7;
            isGrpc = currentFrame._8;
            addResult = currentFrame._10;
            logTag = currentFrame._11;
            requestMessage = currentFrame._12;
            concat0 = currentFrame._13;
            attributes = currentFrame._14;
            indexKey = currentFrame._16;
            messageIdKey = currentFrame._17;
            req = currentFrame._18;
            toString = currentFrame._19;
            concat = currentFrame._20;
            debugResult = currentFrame._21;
            state = currentFrame.state;
        }
        // The cases have no breaks between them, so a fresh call at state 0 runs every step in
        // turn; a resumed call jumps to the call that yielded and runs on from there. Only a break
        // leads to the frame save below.
        switch (state) {
        case 0:
        case 1:
            // The state is set before each call that may yield, so a saved frame makes the resumed
            // run issue that same call again rather than skip it.
            state = 1;
            contentType = (String) ((ObjectValue) request).call(strand, "getContentType", new Object[0]);
            // The return value of a call that yielded is not used; the call runs again on resume.
            if (strand.isYielded()) {
                break;
            }
            grpcContentType = "application/grpc";
            // The match is exact: "application/grpc+proto", for example, is not equal, so isGrpc
            // is false and the request passes with true and no further steps.
            isGrpc = TypeChecker.isEqual(contentType, grpcContentType);
        case 2:
            if (!isGrpc) {
                result = true;
                return result;
            }
        case 3:
            state = 3;
            // Each object argument is followed by true, in the same pattern this method receives
            // its own arguments.
            addResult = grpc_filter.addGrpcToFilterContext(strand, context, true);
            if (strand.isYielded()) {
                break;
            }
            logTag = "GrpcFilter";
            requestMessage = "Grpc filter is applied for request";
            indexKey = "attributes";
            // This relies on the context holding a map under "attributes"; the MESSAGE_ID value
            // taken from it is turned into a string on the strand, which may yield.
            attributes = (MapValue) context.get(indexKey);
            messageIdKey = "MESSAGE_ID";
            req = ((MapValue)attributes).get(messageIdKey);
        case 4:
            state = 4;
            toString = value.toString(strand, req, true);
            if (strand.isYielded()) {
                break;
            }
            concat0 = toString;
            // No separator is added, so an id of "abc" produces "Grpc filter is applied for
            // requestabc".
            concat = requestMessage.concat(concat0);
        case 5:
            state = 5;
            debugResult = utils.printDebug(strand, logTag, true, concat, true);
            if (strand.isYielded()) {
                break;
            }
        case 6:
            // Reached only by falling through after the debug log returns without yielding.
            result = true;
            return result;
        // The shown steps never store states 7 to 9, so these cases return whatever result a
        // restored frame holds.
        case 7:
        case 8:
        case 9:
            return result;
        default:
            break;
        }
        // Save the locals so the strand can resume at the current state
        currentFrame = new GrpcFilter_filterRequestFrame();
        currentFrame._1 = result;
        currentFrame._2 = caller;
        currentFrame._syn0 = callerFlag;
        currentFrame._3 = request;
        currentFrame._syn1 = requestFlag;
        currentFrame._4 = context;
        currentFrame._syn2 = contextFlag;
        currentFrame._6 = contentType;
        currentFrame._7 = grpcContentType;
        currentFrame._8 = isGrpc;
        currentFrame._10 = addResult;
        currentFrame._11 = logTag;
        currentFrame._12 = requestMessage;
        currentFrame._13 = concat0;
        currentFrame._14 = attributes;
        currentFrame._16 = indexKey;
        currentFrame._17 = messageIdKey;
        currentFrame._18 = req;
        currentFrame._19 = toString;
        currentFrame._20 = concat;
        currentFrame._21 = debugResult;
        currentFrame.state = state;
        // The frame goes into slot resumeIndex, and then the index is raised. The caller learns of
        // the suspension through strand.isYielded(), just as this method checks its own callees.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Returns true on every path that starts at state 0 and finishes. The early returns are: no
     * filtering needed, status 200, or a trailing grpc-status header already present.
     */
    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseFlag, ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        boolean needsFiltering = false;
        boolean skipFiltering = false;
        String logTag = null;
        String responseMessage = null;
        String concat = null;
        MapValue attributes = null;
        String indexKey = null;
        String messageIdKey = null;
        Object req = null;
        String toString = null;
        String concat0 = null;
        Object debugResult = null;
        Object boxedStatusCode = null;
        long statusCode = 0;
        String indexKey0 = null;
        Object statusCodeValue = null;
        String toString0 = null;
        String statusCodeString = null;
        String okStatus = null;
        boolean isOkStatusCode = false;
        String grpcStatusCodeHeader = null;
        Object trailingPosition = null;
        String trailing0 = null;
        boolean hasGrpcStatusCodeHeader = false;
        Object attachResult = null;
        int state = 0;
        GrpcFilter_filterResponseFrame currentFrame;
        // Restore the locals when the strand resumes after a yield
        if (strand.resumeIndex > 0) {
            currentFrame = (GrpcFilter_filterResponseFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            response = currentFrame._2;
            responseFlag = currentFrame._syn0;
            context = currentFrame._3;
            contextFlag = currentFrame._syn1;
            needsFiltering = currentFrame._6;
            skipFiltering = currentFrame._7;
            logTag = currentFrame._9;
            responseMessage = currentFrame._10;
            concat0 = currentFrame._11;
            attributes = currentFrame._12;
            indexKey = currentFrame._14;
            messageIdKey = currentFrame._15;
            req = currentFrame._16;
            toString = currentFrame._17;
            concat = currentFrame._18;
            debugResult = currentFrame._19;
            statusCodeString = currentFrame._20;
            statusCodeValue = currentFrame._22;
            statusCode = currentFrame._23;
            indexKey0 = currentFrame._25;
            toString0 = currentFrame._26;
            okStatus = currentFrame._28;
            isOkStatusCode = currentFrame._29;
            grpcStatusCodeHeader = currentFrame._32;
            trailingPosition = currentFrame._33;
            trailing0 = currentFrame._34;
            hasGrpcStatusCodeHeader = currentFrame._35;
            attachResult = currentFrame._38;
            state = currentFrame.state;
        }
        switch (state) {
        case 0:
        case 1:
            state = 1;
            // The choice of whether the response is touched at all is left entirely to this
            // helper.
            needsFiltering = grpc_filter.needGrpcResponseFiltering(strand, response, true, context, true);
            if (strand.isYielded()) {
                break;
            }
            skipFiltering = !needsFiltering;
        case 2:
            if (skipFiltering) {
                result = true;
                return result;
            }
        // No state is stored here because nothing in this step can yield; resuming at 5 repeats
        // the string conversion instead.
        case 4:
            logTag = "GrpcFilter";
            responseMessage = "Grpc filter is applied for response";
            indexKey = "attributes";
            attributes = (MapValue) context.get(indexKey);
            messageIdKey = "MESSAGE_ID";
            req = ((MapValue)attributes).get(messageIdKey);
        case 5:
            state = 5;
            toString = value.toString(strand, req, true);
            if (strand.isYielded()) {
                break;
            }
            concat0 = toString;
            concat = responseMessage.concat(concat0);
        case 6:
            state = 6;
            debugResult = utils.printDebug(strand, logTag, true, concat, true);
            if (strand.isYielded()) {
                break;
            }
            indexKey0 = "statusCode";
            // The status code is converted to an int, boxed, and cast to the union of any and
            // error so that value.toString can take it. A status of 200 becomes "200" and returns
            // true, while 503 becomes "503" and goes on to the header check.
            statusCode = TypeChecker.anyToInt(((ObjectValue)response).get(indexKey0));
            boxedStatusCode = statusCode;
            statusCodeValue = TypeChecker.checkCast(boxedStatusCode, new BUnionType(new BType[] { BTypes.typeAny, BTypes.typeError }, 1));
        case 7:
            state = 7;
            toString0 = value.toString(strand, statusCodeValue, true);
            if (strand.isYielded()) {
                break;
            }
            statusCodeString = toString0;
            okStatus = "200";
            isOkStatusCode = TypeChecker.isEqual(statusCodeString, okStatus);
        case 8:
            if (isOkStatusCode) {
                result = true;
                return result;
            }
        case 10:
            grpcStatusCodeHeader = "grpc-status";
            trailing0 = "trailing";
            // The cast gives the literal "trailing" the singleton finite type that hasHeader
            // expects as its position argument.
            trailingPosition = TypeChecker.checkCast(trailing0, new BFiniteType("$anonType$1", new LinkedHashSet<Object>() {{ add("trailing"); }}, 6));
        case 11:
            state = 11;
            // Arguments are passed as value and flag pairs: the header name, then the position,
            // each followed by true; the reply is unboxed to a boolean.
            hasGrpcStatusCodeHeader = (Boolean) ((ObjectValue)response).call(strand, "hasHeader", new Object[] { grpcStatusCodeHeader, true, trailingPosition, true });
            if (strand.isYielded()) {
                break;
            }
        case 12:
            // A response that already carries a trailing grpc-status is left as it is.
            if (hasGrpcStatusCodeHeader) {
                result = true;
                return result;
            }
        case 14:
        case 15:
            state = 15;
            // Only non-200 responses that lack the trailing header reach this call; result becomes
            // true only once it completes without yielding.
            attachResult = grpc_filter.attachGenericGrpcErrorMsg(strand, response, true);
            if (strand.isYielded()) {
                break;
            }
            result = true;
        case 16:
            return result;
        // The shown steps never store these states, so they return the result restored from the
        // frame.
        case 3:
        case 9:
        case 13:
        case 17:
        case 18:
            return result;
        default:
            break;
        }
        // Save the locals so the strand can resume at the current state
        currentFrame = new GrpcFilter_filterResponseFrame();
        currentFrame._1 = result;
        currentFrame._2 = response;
        currentFrame._syn0 = responseFlag;
        currentFrame._3 = context;
        currentFrame._syn1 = contextFlag;
        currentFrame._6 = needsFiltering;
        currentFrame._7 = skipFiltering;
        currentFrame._9 = logTag;
        currentFrame._10 = responseMessage;
        currentFrame._11 = concat0;
        currentFrame._12 = attributes;
        currentFrame._14 = indexKey;
        currentFrame._15 = messageIdKey;
        currentFrame._16 = req;
        currentFrame._17 = toString;
        currentFrame._18 = concat;
        currentFrame._19 = debugResult;
        currentFrame._20 = statusCodeString;
        currentFrame._22 = statusCodeValue;
        currentFrame._23 = statusCode;
        currentFrame._25 = indexKey0;
        currentFrame._26 = toString0;
        currentFrame._28 = okStatus;
        currentFrame._29 = isOkStatusCode;
        currentFrame._32 = grpcStatusCodeHeader;
        currentFrame._33 = trailingPosition;
        currentFrame._34 = trailing0;
        currentFrame._35 = hasGrpcStatusCodeHeader;
        currentFrame._38 = attachResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * No step here can yield: state 0 sets the result to null and falls into case 1, which breaks
     * to return null. Only a restored state outside 0 to 3 reaches default, which pushes the frame
     * back.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        GrpcFilter_$__init$Frame currentFrame;
        if (strand.resumeIndex > 0) {
            currentFrame = (GrpcFilter_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            state = currentFrame.state;
        }
        switch (state) {
        case 0:
            result = null;

        case 1:
            break;

        case 2:
            break;

        case 3:
            break;

        default:
            currentFrame = new GrpcFilter_$__init$Frame();
            currentFrame._1 = result;
            currentFrame.state = state;
            strand.frames[strand.resumeIndex++] = currentFrame;
            return result;
        }
        return result;
    }


    public $value$GrpcFilter(BObjectType type) {
        super(type);
    }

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

    @Override
    public Object get(String name) {
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs before the name lookup, so its checks apply before the exception
        // that follows for every name.
        this.checkFieldUpdate(name, value);
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
