/*
 * Wraps a Ballerina gRPC Client so the gateway can open a client-streaming call to
 * AnalyticsSendService/sendAnalytics. $__init$ clears the grpcClient field and then dispatches
 * __init. __init builds and initialises a grpc Client and registers a stub with a descriptor
 * string and a descriptor map. It stores the client in grpcClient only when initStub returns no
 * gRPC error. sendAnalytics reads that field back: if it does not hold a Client it returns an
 * error from grpc_errors.prepareError, otherwise it forwards to the client's streamingExecute. All
 * three methods are resumable state machines that push a frame of their locals when a nested call
 * yields the strand, then pop it on re-entry and jump back to the saved state.
 */
package wso2.gateway;

import ballerina.grpc.$value$Client;
import ballerina.grpc.grpc_errors;
import ballerina.lang_annotations.$value$_anonType_builtin_0;
import ballerina.lang_value.value;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.grpcAnalytics.gRPC_analytics_pb;

/**
 * Ballerina object value with the single field grpcClient; its methods are reached by name through
 * call, and the field through get and set.
 */
public class $value$AnalyticsSendServiceClient extends AbstractObjectValue implements ObjectValue {
    /**
     * Holds the grpc Client after a successful __init; $__init$ sets it to null first, and
     * sendAnalytics type-checks it before every stream call.
     */
    Object grpcClient;
    public final BLock $lockgrpcClient = new BLock();

    /**
     * Each optional argument travels as a value plus a boolean saying whether the caller supplied
     * it; msgListener is passed on as given, while headers falls back to null when headersFlag is
     * false. Returns the streamingExecute result or the prepared gRPC error; when the strand
     * yields, it saves a frame and returns whatever result holds at that moment.
     */
    public Object sendAnalytics(Strand __strand, ObjectValue msgListener, boolean msgListenerFlag, Object headers, boolean headersFlag) {
        ErrorValue thrownError;
        try {
            try {
                // A cancelled strand fails at entry; because this sits inside the try, the
                // cancellation error is reported to observability and then rethrown.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Every local is declared up front so the frame save at the end can copy each one,
                // whichever path led there.
                Object noHeaders = null;
                boolean clientIsValid = false;
                Object grpcClientField = null;
                String fieldName = null;
                int uninitFlag = 0;
                ErrorValue uninitError = null;
                String errorTypeName = null;
                MapValue errorDetailsMap = null;
                MapValue errorRecord = null;
                String messageText = null;
                Object messageObj = null;
                String messageString = null;
                String messageKey = null;
                Object clonedRecord = null;
                Object errorType = null;
                String errorTypeLabel = null;
                String errorMessage = null;
                ObjectValue client = null;
                Object clientObj = null;
                String clientKey = null;
                String methodName = null;
                Object result = null;
                int state = 0;
                // resume from the frame saved when the strand yielded
                if (__strand.resumeIndex > 0) {
                    // Frames are pushed innermost first when a strand yields, because a callee
                    // saves before its caller does. Popping this method's own frame here leaves
                    // the callee's frame on top for the nested call that is re-issued below.
                    AnalyticsSendServiceClient_sendAnalyticsFrame frame = (AnalyticsSendServiceClient_sendAnalyticsFrame) __strand.frames[--__strand.resumeIndex];
                    result = frame._1;
                    msgListener = frame._2;
                    msgListenerFlag = frame._syn0;
                    headers = frame._3;
                    headersFlag = frame._syn1;
                    noHeaders = frame._5;
                    clientIsValid = frame._6;
                    grpcClientField = frame._7;
                    fieldName = frame._9;
                    // The frame keeps the uninitialised-client test as a boolean; true restores 1,
                    // meaning the client was missing.
                    uninitFlag = frame._10 ? 1 : 0;
                    uninitError = frame._11;
                    errorTypeName = frame._13;
                    errorDetailsMap = frame._14;
                    errorRecord = frame._15;
                    messageText = frame._17;
                    messageObj = frame._18;
                    messageString = frame._19;
                    messageKey = frame._21;
                    clonedRecord = frame._23;
                    errorType = frame._24;
                    errorTypeLabel = frame._25;
                    errorMessage = frame._26;
                    client = frame._29;
                    clientObj = frame._31;
                    clientKey = frame._33;
                    methodName = frame._35;
                    // The restored state selects where the switch below re-enters; 0 means a fresh
                    // call.
                    state = frame.state;
                }
                // The nested labelled blocks let a switch case jump forward to a later step:
                // breaking out of block lN continues with the code that follows that block.
                l1: {
                    l2: {
                        l3: {
                            l4: {
                                l5: {
                                    l6: {
                                        switch (state) {
                                            case 0:
                                                {
                                                    int stepNo = 0;
                                                    // Observation starts only on a fresh call, never on
                                                    // resume, and is stopped at whichever return or
                                                    // throw ends the call.
                                                    ObserveUtils.startCallableObservation(__strand, "wso2/gateway/AnalyticsSendServiceClient", "sendAnalytics");
                                                    // Inverting the flag turns it into a use-default
                                                    // marker. A caller that passed headers (true) gets
                                                    // false here and keeps them; one that did not gets
                                                    // true, and case 1 replaces headers with null.
                                                    headersFlag = !headersFlag ? true : false;
                                                }
                                            case 1:
                                                {
                                                    int stepNo = 1;
                                                    // An unlabelled break leaves the switch and moves on
                                                    // to step 3, the field check.
                                                    if (!headersFlag) {
                                                        break;
                                                    }
                                                    noHeaders = null;
                                                    // From here on, headers is the value actually sent:
                                                    // either the caller's or null.
                                                    headers = noHeaders;
                                                }
                                            case 2:
                                                {
                                                    int stepNo = 2;
                                                    break;
                                                }
                                            // A restored state of 3 re-runs the field check from
                                            // the start.
                                            case 3:
                                                break;
                                            // State 4 resumes at the uninitialised-client test,
                                            // skipping the field read.
                                            case 4:
                                                break l6;
                                            // States 5, 6 and 9 land just before the line that
                                            // sets that state again, so the nested call that
                                            // yielded is repeated with the restored locals.
                                            case 5:
                                                break l3;
                                            case 6:
                                                break l2;
                                            // These states stop observation and hand back the
                                            // restored result without further work.
                                            case 7:
                                                {
                                                    int stepNo = 7;
                                                    int endStep = 12;
                                                    ObserveUtils.stopObservation(__strand);
                                                    return result;
                                                }
                                            case 8:
                                                {
                                                    int stepNo = 8;
                                                    break l5;
                                                }
                                            case 9:
                                                break l4;
                                            case 10:
                                                {
                                                    int stepNo = 10;
                                                    int endStep = 12;
                                                    ObserveUtils.stopObservation(__strand);
                                                    return result;
                                                }
                                            case 11:
                                                {
                                                    int stepNo = 11;
                                                    int endStep = 12;
                                                    ObserveUtils.stopObservation(__strand);
                                                    return result;
                                                }
                                            case 12:
                                                {
                                                    int stepNo = 12;
                                                    ObserveUtils.stopObservation(__strand);
                                                    return result;
                                                }
                                            // Any other state skips every step and falls through
                                            // to the frame save.
                                            default:
                                                break l1;
                                        }
                                        int stepNo = 3;
                                        fieldName = "grpcClient";
                                        // Reads the field through get, which throws for unknown
                                        // keys; the value can be null if __init did not complete.
                                        grpcClientField = get(fieldName);
                                        // A value that is not a Client makes this false, so
                                        // uninitFlag becomes 1 and the error path runs instead of
                                        // the stream call.
                                        clientIsValid = TypeChecker.checkIsType(grpcClientField, ballerina.grpc.___init.$type$Client);
                                        uninitFlag = !clientIsValid ? 1 : 0;
                                    }
                                    int stepNo = 4;
                                    if (uninitFlag > 0) {
                                        errorTypeName = "UninitializedFieldsErrorType";
                                        // Builds a detail record of the annotations module's
                                        // anonymous type and runs its init before the message is
                                        // stored in it.
                                        $value$_anonType_builtin_0 detailRecord = new $value$_anonType_builtin_0<>(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                                        $value$_anonType_builtin_0.$init(__strand, detailRecord);
                                        errorRecord = detailRecord;
                                        messageString = "Field(s) are not initialized";
                                        messageObj = messageString;
                                        messageText = (String) messageObj;
                                        messageKey = "message";
                                        // Stores the message text in the detail record under the
                                        // key message.
                                        MapUtils.handleMapStore(errorRecord, messageKey, messageText);
                                        // Skips the client lookup and the stream call and
                                        // continues at state 5, error construction.
                                        break l3;
                                    }
                                }
                                // Reached only after the Client test passed, so the cast below is
                                // expected to succeed; the field is read again rather than reusing
                                // grpcClientField.
                                clientKey = "grpcClient";
                                clientObj = get(clientKey);
                                client = (ObjectValue) TypeChecker.checkCast(clientObj, ballerina.grpc.___init.$type$Client);
                                // Fully qualified service/method name that streamingExecute is
                                // asked to call.
                                methodName = "AnalyticsSendService/sendAnalytics";
                            }
                            // The state is stored before the call so that a yield during it
                            // resumes right here.
                            state = 9;
                            ObjectValue streamingClient = (ObjectValue) client;
                            // Arguments alternate value and supplied flag, giving six slots for
                            // three parameters; each flag is true because all three are passed
                            // explicitly, headers possibly as null.
                            Object[] args = new Object[(int) 6L];
                            args[(int) 0L] = methodName;
                            args[(int) 1L] = true;
                            args[(int) 2L] = msgListener;
                            args[(int) 3L] = true;
                            args[(int) 4L] = headers;
                            args[(int) 5L] = true;
                            // Dispatched by name through the client's call method; if the strand
                            // yielded, the result is incomplete and the frame is saved instead of
                            // returning it.
                            result = streamingClient.call(__strand, "streamingExecute", args);
                            if (__strand.isYielded()) {
                                break l1;
                            }
                            int stepNo = 10;
                            int endStep = 12;
                            ObserveUtils.stopObservation(__strand);
                            return result;
                        }
                        state = 5;
                        // A read-only clone of the detail record becomes the error's detail map,
                        // so the record built above is not shared with the error.
                        clonedRecord = value.cloneReadOnly(__strand, errorRecord, true);
                        if (__strand.isYielded()) {
                            break l1;
                        }
                        errorDetailsMap = (MapValue) clonedRecord;
                        // This inner error carries reason UninitializedFieldsErrorType and is
                        // passed on as the cause of the returned gRPC error.
                        uninitError = new ErrorValue(BTypes.typeError, errorTypeName, errorDetailsMap);
                        // The outer error's type label is fixed to the grpc InternalError label.
                        errorTypeLabel = "{ballerina/grpc}InternalError";
                        // The singleton set makes a finite type containing only the InternalError
                        // label, so the checkCast below accepts exactly that string.
                        Set set = new LinkedHashSet<>();
                        set.add("{ballerina/grpc}InternalError");
                        errorType = TypeChecker.checkCast(errorTypeLabel, new BFiniteType("$anonType$33", set, 6));
                        errorMessage = "Field(s) are not initialized";
                    }
                    state = 6;
                    // The prepared error is returned as the method's value, not thrown, so callers
                    // must check the result for an error.
                    result = grpc_errors.prepareError(__strand, errorType, true, errorMessage, true, uninitError, true);
                    if (!__strand.isYielded()) {
                        int stepNo = 7;
                        int endStep = 12;
                        ObserveUtils.stopObservation(__strand);
                        return result;
                    }
                }
                // save the state so the strand can resume here
                AnalyticsSendServiceClient_sendAnalyticsFrame frame = new AnalyticsSendServiceClient_sendAnalyticsFrame();
                // Every local is copied so the resumed call sees the values it had before the
                // yield; uninitFlag is stored as a boolean.
                frame._1 = result;
                frame._2 = msgListener;
                frame._syn0 = msgListenerFlag;
                frame._3 = headers;
                frame._syn1 = headersFlag;
                frame._5 = noHeaders;
                frame._6 = clientIsValid;
                frame._7 = grpcClientField;
                frame._9 = fieldName;
                frame._10 = uninitFlag != 0;
                frame._11 = uninitError;
                frame._13 = errorTypeName;
                frame._14 = errorDetailsMap;
                frame._15 = errorRecord;
                frame._17 = messageText;
                frame._18 = messageObj;
                frame._19 = messageString;
                frame._21 = messageKey;
                frame._23 = clonedRecord;
                frame._24 = errorType;
                frame._25 = errorTypeLabel;
                frame._26 = errorMessage;
                frame._29 = client;
                frame._31 = clientObj;
                frame._33 = clientKey;
                frame._35 = methodName;
                frame.state = state;
                // Pushes the frame and advances resumeIndex; the matching pop happens at the start
                // of the next entry into this method.
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue error) {
                // The error is reported to observability here, then rethrown after the outer try,
                // so observation is stopped exactly once.
                thrownError = error;
                ObserveUtils.reportError(__strand, thrownError);
            }
        } catch (Throwable e) {
            // Any other throwable stops observation before propagating unchanged.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw thrownError;
    }

    /**
     * Resets the grpcClient field to null and then runs __init through call with the same url and
     * config. Because call discards __init's return value, this method returns null once __init
     * completes. An error thrown by __init propagates to the caller with grpcClient left null.
     */
    public Object $__init$(Strand __strand, String url, boolean urlFlag, Object config, boolean configFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object noConfig = null;
        Object stubValue = null;
        Object nullValue = null;
        String fieldName = null;
        Object initResult = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            AnalyticsSendServiceClient_$__init$Frame frame = (AnalyticsSendServiceClient_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            initResult = frame._1;
            url = frame._2;
            urlFlag = frame._syn0;
            config = frame._3;
            configFlag = frame._syn1;
            noConfig = frame._5;
            stubValue = frame._6;
            nullValue = frame._7;
            fieldName = frame._9;
            state = frame.state;
        }
        l1: {
            l2: {
                switch (state) {
                    case 0:
                        {
                            int stepNo = 0;
                            // Same default handling as in sendAnalytics: a config that was not
                            // supplied is replaced with null in case 1.
                            configFlag = !configFlag ? true : false;
                        }
                    case 1:
                        {
                            int stepNo = 1;
                            if (!configFlag) {
                                break;
                            }
                            noConfig = null;
                            config = noConfig;
                        }
                    case 2:
                        {
                            int stepNo = 2;
                            break;
                        }
                    case 3:
                        break;
                    // State 4 resumes just before the __init dispatch, repeating it so __init can
                    // restore its own frame.
                    case 4:
                        break l2;
                    // States 5 to 7 only return the saved result.
                    case 5:
                        {
                            int stepNo = 5;
                            int endStep = 7;
                            return initResult;
                        }
                    case 6:
                        {
                            int stepNo = 6;
                            int endStep = 7;
                            return initResult;
                        }
                    case 7:
                        {
                            int stepNo = 7;
                            return initResult;
                        }
                    default:
                        break l1;
                }
                int stepNo = 3;
                nullValue = null;
                stubValue = nullValue;
                // Clearing the field before __init means a failed __init leaves grpcClient null,
                // which sendAnalytics then reports as an uninitialised client.
                fieldName = "grpcClient";
                set(fieldName, stubValue);
            }
            state = 4;
            // Goes through this object's call method, which routes __init to the method below and
            // returns null, so initResult ends up null.
            ObjectValue self = (ObjectValue) this;
            // Four slots: url and config, each followed by a true supplied flag.
            Object[] args = new Object[(int) 4L];
            args[(int) 0L] = url;
            args[(int) 1L] = true;
            args[(int) 2L] = config;
            args[(int) 3L] = true;
            initResult = self.call(__strand, "__init", args);
            if (!__strand.isYielded()) {
                int stepNo = 5;
                int endStep = 7;
                return initResult;
            }
        }
        // save the state so the strand can resume here
        AnalyticsSendServiceClient_$__init$Frame frame = new AnalyticsSendServiceClient_$__init$Frame();
        // Saved the same way as in sendAnalytics, so a resumed call restarts at the dispatch for
        // state 4.
        frame._1 = initResult;
        frame._2 = url;
        frame._syn0 = urlFlag;
        frame._3 = config;
        frame._syn1 = configFlag;
        frame._5 = noConfig;
        frame._6 = stubValue;
        frame._7 = nullValue;
        frame._9 = fieldName;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return initResult;
    }

    /**
     * Creates a grpc Client, initialises it with url and config, and registers a non-blocking
     * stub. The client is stored in grpcClient only if initStub returned no gRPC error. Returns
     * null on success; a gRPC error from initStub is thrown, and the field is left as it was.
     */
    public Object __init(Strand __strand, String url, boolean urlFlag, Object config, boolean configFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object noConfig = null;
        ObjectValue clientObj = null;
        ObjectValue newClient = null;
        Object initCallResult = null;
        Object initStubResult = null;
        String stubMode = null;
        String descriptorHex = null;
        MapValue descriptorMap = null;
        int errorFlag = 0;
        ErrorValue initError = null;
        Object errorResult = null;
        Object resumeValue = null;
        String resumeText = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            AnalyticsSendServiceClient___initFrame frame = (AnalyticsSendServiceClient___initFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._1;
            url = frame._2;
            urlFlag = frame._syn0;
            config = frame._3;
            configFlag = frame._syn1;
            noConfig = frame._5;
            clientObj = frame._6;
            newClient = frame._7;
            initCallResult = frame._12;
            initStubResult = frame._14;
            stubMode = frame._17;
            descriptorHex = frame._18;
            descriptorMap = frame._19;
            errorFlag = frame._21 ? 1 : 0;
            initError = frame._23;
            errorResult = frame._25;
            resumeValue = frame._28;
            resumeText = frame._31;
            state = frame.state;
        }
        l1: {
            l2: {
                l3: {
                    l4: {
                        l5: {
                            l6: {
                                switch (state) {
                                    case 0:
                                        {
                                            int stepNo = 0;
                                            // Same default handling as in $__init$: config becomes
                                            // null when not supplied.
                                            configFlag = !configFlag ? true : false;
                                        }
                                    case 1:
                                        {
                                            int stepNo = 1;
                                            if (!configFlag) {
                                                break;
                                            }
                                            noConfig = null;
                                            config = noConfig;
                                        }
                                    case 2:
                                        {
                                            int stepNo = 2;
                                            break;
                                        }
                                    case 3:
                                        break;
                                    // States 4, 5 and 6 repeat the client init, the descriptor
                                    // lookup and initStub respectively; 7 repeats the error test;
                                    // 8 rethrows the saved error; 10 returns null.
                                    case 4:
                                        break l6;
                                    case 5:
                                        break l5;
                                    case 6:
                                        break l4;
                                    case 7:
                                        break l3;
                                    case 8:
                                        {
                                            int stepNo = 8;
                                            throw initError;
                                        }
                                    case 9:
                                        {
                                            int stepNo = 9;
                                            Object nullResult = null;
                                            int endStep = 11;
                                            int endStep2 = 13;
                                            return nullResult;
                                        }
                                    case 10:
                                        break l2;
                                    case 11:
                                        {
                                            int stepNo = 11;
                                            int endStep = 13;
                                            return returnValue;
                                        }
                                    case 12:
                                        {
                                            int stepNo = 12;
                                            int endStep = 13;
                                            return returnValue;
                                        }
                                    case 13:
                                        {
                                            int stepNo = 13;
                                            return returnValue;
                                        }
                                    default:
                                        break l1;
                                }
                                int stepNo = 3;
                                // A fresh Client is built on every __init, typed with the grpc
                                // module's Client object type.
                                newClient = new $value$Client((BObjectType) ballerina.grpc.___init.$type$Client);
                            }
                            state = 4;
                            ObjectValue initClient = (ObjectValue) newClient;
                            Object[] args = new Object[(int) 4L];
                            args[(int) 0L] = url;
                            args[(int) 1L] = true;
                            args[(int) 2L] = config;
                            args[(int) 3L] = true;
                            // The Client's own $__init$ is given url and config, each marked as
                            // supplied; a yield here is resumed through state 4.
                            initCallResult = initClient.call(__strand, "$__init$", args);
                            if (__strand.isYielded()) {
                                break l1;
                            }
                            // These assignments follow the yield check, so on resume from state 5
                            // or 6 they come from the frame rather than being redone.
                            clientObj = newClient;
                            // Stub mode string handed to initStub.
                            stubMode = "non-blocking";
                            // Serialised descriptor passed unchanged to initStub alongside the
                            // descriptor map fetched next.
                            descriptorHex = "0A0F416E616C79746963732E70726F746F1A1B676F6F676C652F70726F746F6275662F656D7074792E70726F746F22810D0A16416E616C797469637353747265616D4D657373616765122C0A116D65737361676553747265616D4E616D6518012001280952116D65737361676553747265616D4E616D6512270A0F6D6574615F636C69656E7454797065180220012809520E6D657461436C69656E745479706512360A166170706C69636174696F6E436F6E73756D65724B657918032001280952166170706C69636174696F6E436F6E73756D65724B657912280A0F6170706C69636174696F6E4E616D65180420012809520F6170706C69636174696F6E4E616D6512240A0D6170706C69636174696F6E4964180520012809520D6170706C69636174696F6E4964122A0A106170706C69636174696F6E4F776E657218062001280952106170706C69636174696F6E4F776E6572121E0A0A617069436F6E74657874180720012809520A617069436F6E7465787412180A076170694E616D6518082001280952076170694E616D65121E0A0A61706956657273696F6E180920012809520A61706956657273696F6E12280A0F6170695265736F7572636550617468180A20012809520F6170695265736F757263655061746812300A136170695265736F7572636554656D706C617465180B2001280952136170695265736F7572636554656D706C617465121C0A096170694D6574686F64180C2001280952096170694D6574686F64121E0A0A61706943726561746F72180D20012809520A61706943726561746F7212360A1661706943726561746F7254656E616E74446F6D61696E180E20012809521661706943726561746F7254656E616E74446F6D61696E12180A0761706954696572180F2001280952076170695469657212200A0B617069486F73746E616D65181020012809520B617069486F73746E616D65121A0A08757365726E616D651811200128095208757365726E616D65122A0A107573657254656E616E74446F6D61696E18122001280952107573657254656E616E74446F6D61696E12160A067573657249701813200128095206757365724970121C0A09757365724167656E741814200128095209757365724167656E74122A0A107265717565737454696D657374616D7018152001280352107265717565737454696D657374616D7012220A0C7468726F74746C65644F7574181620012808520C7468726F74746C65644F757412220A0C726573706F6E736554696D65181720012803520C726573706F6E736554696D6512200A0B7365727669636554696D65181820012803520B7365727669636554696D6512200A0B6261636B656E6454696D65181920012803520B6261636B656E6454696D65122A0A10726573706F6E73654361636865486974181A200128085210726573706F6E7365436163686548697412220A0C726573706F6E736553697A65181B20012803520C726573706F6E736553697A65121A0A0870726F746F636F6C181C20012809520870726F746F636F6C12220A0C726573706F6E7365436F6465181D20012805520C726573706F6E7365436F646512200A0B64657374696E6174696F6E181E20012809520B64657374696E6174696F6E12280A0F73656375726974794C6174656E6379181F20012803520F73656375726974794C6174656E6379122C0A117468726F74746C696E674C6174656E637918202001280352117468726F74746C696E674C6174656E637912240A0D726571756573744D65644C6174182120012803520D726571756573744D65644C617412260A0E726573706F6E73654D65644C6174182220012803520E726573706F6E73654D65644C617412260A0E6261636B656E644C6174656E6379182320012803520E6261636B656E644C6174656E637912220A0C6F746865724C6174656E6379182420012803520C6F746865724C6174656E637912200A0B6761746577617954797065182520012809520B676174657761795479706512140A056C6162656C18262001280952056C6162656C121E0A0A73756273637269626572182720012809520A73756273637269626572122E0A127468726F74746C65644F7574526561736F6E18282001280952127468726F74746C65644F7574526561736F6E12340A157468726F74746C65644F757454696D657374616D7018292001280352157468726F74746C65644F757454696D657374616D70121A0A08686F73746E616D65182A200128095208686F73746E616D65121C0A096572726F72436F6465182B2001280952096572726F72436F646512220A0C6572726F724D657373616765182C20012809520C6572726F724D657373616765325A0A14416E616C797469637353656E645365727669636512420A0D73656E64416E616C797469637312172E416E616C797469637353747265616D4D6573736167651A162E676F6F676C652E70726F746F6275662E456D707479280142270A236F72672E77736F322E616E616C79746963732E6D67772E677270632E736572766963655001620670726F746F33";
                        }
                        state = 5;
                        // The descriptor map comes from the gRPC_analytics_pb module; the call can
                        // yield, hence state 5 is set first.
                        descriptorMap = gRPC_analytics_pb.getDescriptorMap(__strand);
                        if (__strand.isYielded()) {
                            break l1;
                        }
                    }
                    state = 6;
                    ObjectValue stubClient = (ObjectValue) clientObj;
                    Object[] args = new Object[(int) 8L];
                    // initStub gets this wrapper object first, then the stub mode, the descriptor
                    // and the descriptor map, each with a true supplied flag.
                    args[(int) 0L] = this;
                    args[(int) 1L] = true;
                    args[(int) 2L] = stubMode;
                    args[(int) 3L] = true;
                    args[(int) 4L] = descriptorHex;
                    args[(int) 5L] = true;
                    args[(int) 6L] = descriptorMap;
                    args[(int) 7L] = true;
                    // If initStub yields, state 6 makes the resumed call repeat it before the
                    // error test.
                    initStubResult = stubClient.call(__strand, "initStub", args);
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    // The 17 gRPC error types form a union; an initStub result of any of them
                    // counts as failure, while any other value, including null, is treated as
                    // success.
                    BType[] errorTypes = new BType[(int) 17L];
                    errorTypes[(int) 0L] = ballerina.grpc.___init.$type$CancelledError;
                    errorTypes[(int) 1L] = ballerina.grpc.___init.$type$UnKnownError;
                    errorTypes[(int) 2L] = ballerina.grpc.___init.$type$InvalidArgumentError;
                    errorTypes[(int) 3L] = ballerina.grpc.___init.$type$DeadlineExceededError;
                    errorTypes[(int) 4L] = ballerina.grpc.___init.$type$NotFoundError;
                    errorTypes[(int) 5L] = ballerina.grpc.___init.$type$AleadyExistsError;
                    errorTypes[(int) 6L] = ballerina.grpc.___init.$type$PermissionDeniedError;
                    errorTypes[(int) 7L] = ballerina.grpc.___init.$type$UnauthenticatedError;
                    errorTypes[(int) 8L] = ballerina.grpc.___init.$type$ResourceExhaustedError;
                    errorTypes[(int) 9L] = ballerina.grpc.___init.$type$FailedPreconditionError;
                    errorTypes[(int) 10L] = ballerina.grpc.___init.$type$AbortedError;
                    errorTypes[(int) 11L] = ballerina.grpc.___init.$type$OutOfRangeError;
                    errorTypes[(int) 12L] = ballerina.grpc.___init.$type$UnimplementedError;
                    errorTypes[(int) 13L] = ballerina.grpc.___init.$type$InternalError;
                    errorTypes[(int) 14L] = ballerina.grpc.___init.$type$UnavailableError;
                    errorTypes[(int) 15L] = ballerina.grpc.___init.$type$DataLossError;
                    errorTypes[(int) 16L] = ballerina.grpc.___init.$type$AllRetryAttemptsFailed;
                    // errorFlag records the outcome as 1 or 0 so the test at step 7 can be resumed
                    // on its own through state 7.
                    errorFlag = TypeChecker.checkIsType(initStubResult, new BUnionType(errorTypes, 4)) ? 1 : 0;
                }
                int stepNo = 7;
                if (errorFlag > 0) {
                    // The failing result is cast to the generic error type and thrown, not
                    // returned, so the caller of __init sees an exception and grpcClient is never
                    // assigned.
                    initError = (ErrorValue) TypeChecker.checkCast(initStubResult, BTypes.typeError);
                    int endStep = 8;
                    throw initError;
                }
                set("grpcClient", clientObj);
            }
            // Success path: grpcClient now holds the initialised client and the method returns
            // null.
            int stepNo = 10;
            returnValue = null;
            int endStep = 11;
            int endStep2 = 13;
            return returnValue;
        }
        // save the state so the strand can resume here
        AnalyticsSendServiceClient___initFrame frame = new AnalyticsSendServiceClient___initFrame();
        // Every local is saved regardless of path; on resume, the state and the values set before
        // the yielding call decide what runs next.
        frame._1 = returnValue;
        frame._2 = url;
        frame._syn0 = urlFlag;
        frame._3 = config;
        frame._syn1 = configFlag;
        frame._5 = noConfig;
        frame._6 = clientObj;
        frame._7 = newClient;
        frame._12 = initCallResult;
        frame._14 = initStubResult;
        frame._17 = stubMode;
        frame._18 = descriptorHex;
        frame._19 = descriptorMap;
        frame._21 = errorFlag != 0;
        frame._23 = initError;
        frame._25 = errorResult;
        frame._28 = resumeValue;
        frame._31 = resumeText;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Creates a new client object.
     *
     * @param type Ballerina object type {@link BObjectType}
     */
    public $value$AnalyticsSendServiceClient(BObjectType type) {
        // Only the type is passed on; grpcClient starts as Java null until $__init$ or __init
        // writes it.
        super(type);
    }

    /**
     * Calls the named method of this object.
     *
     * @param strand   current strand
     * @param funcName name of the method to call
     * @param args     arguments of the method
     */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        // Dispatches by method name; each args array interleaves values and supplied flags, so
        // args[1] and args[3] are the flags for args[0] and args[2].
        switch (funcName) {
            case "sendAnalytics":
                // Unlike the init methods, the result of sendAnalytics, including a returned
                // error, is passed back to the caller.
                return sendAnalytics(strand, (ObjectValue) args[0], (boolean) args[1], args[2], (boolean) args[3]);
            case "__init":
                // The init results are dropped and null is returned, so failures reach the caller
                // only as thrown errors.
                __init(strand, (String) args[0], (boolean) args[1], args[2], (boolean) args[3]);
                return null;
            case "$__init$":
                $__init$(strand, (String) args[0], (boolean) args[1], args[2], (boolean) args[3]);
                return null;
        }
        // Unknown names fail at runtime rather than returning null.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String key) {
        // grpcClient is the only readable key; any other key throws.
        switch(key) {
            case "grpcClient":
                return grpcClient;
        }
        throw new BLangRuntimeException("No such field or method: " + key);
    }

    @Override
    public void set(String key, Object value) {
        // checkFieldUpdate runs before the field changes, for every key including unknown ones.
        checkFieldUpdate(key, value);
        switch(key) {
            case "grpcClient":
                // The only writable field; __init and $__init$ both write it through this method.
                this.grpcClient = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + key);
    }
}
