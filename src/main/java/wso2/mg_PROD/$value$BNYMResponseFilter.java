/*
 * Logs each inbound request and outbound response that passes through this filter, and measures
 * the time between them. filterRequest gathers the method, paths and user agent from the request,
 * the service name from the context and the client host from the caller. It takes the user from
 * the USERID_HEADER_NAME header when that header is present and uses "anonymous" otherwise. It
 * stores the receive time, user and raw path in the context's attributes map and logs one line.
 * filterResponse reads those three attributes back from the same context, so it relies on
 * filterRequest having run on that context first, then logs the status, reason and elapsed
 * milliseconds. Both methods resume on a Ballerina Strand: before each call that can yield they
 * record a state number, and on a yield they push every local onto the strand in a frame that the
 * next invocation pops.
 */
package wso2.mg_PROD;

import ballerina.io.print;
import ballerina.lang_int.int_;
import ballerina.lang_value.value;
import ballerina.time.timelib;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Object value whose behaviour is the two filter methods and an empty initializer. It declares no
 * fields of its own, so everything it shares between calls lives in the context's attributes map
 * or in the frames kept on the strand.
 */
public class $value$BNYMResponseFilter extends AbstractObjectValue implements ObjectValue {
    /**
     * Returns true once the inbound log line has been written. If any awaited call yields, it
     * saves its locals in a frame and returns $result$0 as it stands instead. Each object argument
     * is paired with the boolean that follows it.
     */
    public boolean filterRequest(Strand __strand, ObjectValue caller,  boolean $syn$var$0, ObjectValue request,  boolean $syn$var$1, ObjectValue context,  boolean $syn$var$2) {
        // A cancelled strand is rejected before any frame is popped or any request data is read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front with a neutral default because a resumed call takes its
        // values from the saved frame rather than redoing the steps that set them.
        String method = null;
        String $$mapKey0 = null;
        String serviceName = null;
        String rawPath = null;
        String $$mapKey1 = null;
        String extraPathInfo = null;
        String $$mapKey2 = null;
        Object remoteHostName = null;
        String userAgent = null;
        String $$mapKey3 = null;
        String userName = null;
        boolean functionCallResult = false;
        boolean $$equalsResult = false;
        int $$ifConditionResult = 0;
        MapValue $$currentTime = null;
        Object $$mapCastResult = null;
        long startTime = 0L;
        String $$mapKey4 = null;
        MapValue $$mapAccessResult = null;
        String $$mapKey5 = null;
        Object $$typeCastResult8 = null;
        MapValue $$mapAccessResult0 = null;
        String $$mapKey6 = null;
        Object $$typeCastResult9 = null;
        MapValue $$mapAccessResult1 = null;
        String $$mapKey7 = null;
        String $$sprintfResult = null;
        String $$sprintfStringFormat = null;
        long $$sprintfArgumentArrayLength = 0L;
        ArrayValue $$sprintfArgumentArray = null;
        long $$arrayElementIndex = 0L;
        Object $$typeCastResult0 = null;
        Object $$arrayElement = null;
        long $$arrayElementIndex0 = 0L;
        Object $$typeCastResult1 = null;
        Object $$arrayElement0 = null;
        long $$arrayElementIndex1 = 0L;
        Object $$typeCastResult2 = null;
        Object $$arrayElement1 = null;
        long $$arrayElementIndex2 = 0L;
        Object $$typeCastResult3 = null;
        Object $$arrayElement2 = null;
        long $$arrayElementIndex3 = 0L;
        Object $$typeCastResult4 = null;
        Object $$arrayElement3 = null;
        long $$arrayElementIndex4 = 0L;
        Object $$typeCastResult5 = null;
        Object $$arrayElement4 = null;
        Object $$typeCastResult6 = null;
        Object $$arrayElement5 = null;
        String $$arr$val$valueJToStr$stringValue = null;
        String $$arr$val$valueJToStr = null;
        long $$arrayElementIndex5 = 0L;
        String $$printInfoTag = null;
        Object $$fpCallResult = null;
        boolean $result$0 = false;
        // state names the next step to run. It is 0 on a fresh call, and 1, 2, 3, 5, 7, 8, 9 and
        // 10 each mark a call that may yield and must be repeated on resume.
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pops the top frame. The pre-decrement here pairs with the post-increment where a
            // frame is pushed, so saved frames behave as a stack on the strand.
            BNYMResponseFilter_filterRequestFrame __frame = (BNYMResponseFilter_filterRequestFrame) __strand.frames[--__strand.resumeIndex];
            $result$0 = __frame._1;
            caller = __frame._2;
            $syn$var$0 = __frame._syn0;
            request = __frame._3;
            $syn$var$1 = __frame._syn1;
            context = __frame._4;
            $syn$var$2 = __frame._syn2;
            method = __frame._5;
            $$mapKey0 = __frame._8;
            serviceName = __frame._9;
            rawPath = __frame._12;
            $$mapKey1 = __frame._15;
            extraPathInfo = __frame._16;
            $$mapKey2 = __frame._19;
            remoteHostName = __frame._20;
            userAgent = __frame._23;
            $$mapKey3 = __frame._26;
            userName = __frame._27;
            functionCallResult = __frame._31;
            $$equalsResult = __frame._32;
            // The header-test result travels in the frame as a boolean and is turned back into 1
            // or 0 here.
            $$ifConditionResult = __frame._33 ? 1 : 0;
            $$currentTime = __frame._37;
            $$mapCastResult = __frame._39;
            startTime = __frame._40;
            $$mapKey4 = __frame._42;
            $$mapAccessResult = __frame._43;
            $$mapKey5 = __frame._45;
            $$typeCastResult8 = __frame._47;
            $$mapAccessResult0 = __frame._49;
            $$mapKey6 = __frame._51;
            $$typeCastResult9 = __frame._53;
            $$mapAccessResult1 = __frame._55;
            $$mapKey7 = __frame._57;
            $$sprintfResult = __frame._59;
            $$sprintfStringFormat = __frame._60;
            $$sprintfArgumentArray = __frame._61;
            $$sprintfArgumentArrayLength = __frame._62;
            $$arrayElement = __frame._63;
            $$typeCastResult0 = __frame._64;
            $$arrayElementIndex = __frame._66;
            $$arrayElement0 = __frame._67;
            $$typeCastResult1 = __frame._68;
            $$arrayElementIndex0 = __frame._70;
            $$arrayElement1 = __frame._71;
            $$typeCastResult2 = __frame._72;
            $$arrayElementIndex1 = __frame._74;
            $$arrayElement2 = __frame._75;
            $$typeCastResult3 = __frame._76;
            $$arrayElementIndex2 = __frame._78;
            $$arrayElement3 = __frame._79;
            $$typeCastResult4 = __frame._80;
            $$arrayElementIndex3 = __frame._82;
            $$arrayElement4 = __frame._83;
            $$typeCastResult5 = __frame._84;
            $$arrayElementIndex4 = __frame._86;
            $$arrayElement5 = __frame._87;
            $$typeCastResult6 = __frame._88;
            $$arr$val$valueJToStr$stringValue = __frame._89;
            $$arr$val$valueJToStr = __frame._91;
            $$arrayElementIndex5 = __frame._92;
            $$printInfoTag = __frame._94;
            $$fpCallResult = __frame._96;
            // With state restored, the switch below jumps straight to the step that yielded and
            // skips the steps already done.
            state = __frame.state;
        }
        // The labelled blocks let the switch skip finished work. Breaking out of resumeAtState8, 9
        // or 10 lands just before the step for that state, and breaking out of yield goes to the
        // frame-saving code at the end.
        yield:
        {
            resumeAtState10:
            {
                resumeAtState9:
                {
                    resumeAtState8:
                    {
                        // Cases fall through on purpose. A fresh call (state 0) runs every step in
                        // order, and a resumed call enters at its saved state and runs the rest.
                        switch (state) {
                            case 0:
                                $$mapKey0 = "method";
                                // Reads the method directly from the request's field map. The
                                // String cast fails if the field holds another type.
                                method = (String) request.get($$mapKey0);
                            case 1:
                                // state is set before the call so that, if getServiceName yields,
                                // resuming repeats this call instead of skipping it. The same
                                // pattern guards every yielding call below.
                                state = 1;
                                serviceName = (String) context.call(__strand, "getServiceName", new Object[]{});
                                // isYielded is checked after every call that takes the strand. On
                                // a yield, the method stops here and saves its frame instead of
                                // going on with the returned value.
                                if (__strand.isYielded()) {
                                    break yield;
                                }
                                $$mapKey1 = "rawPath";
                                rawPath = (String) request.get($$mapKey1);
                                $$mapKey2 = "extraPathInfo";
                                extraPathInfo = (String) request.get($$mapKey2);
                            case 2:
                                state = 2;
                                remoteHostName = caller.call(__strand, "getRemoteHostName", new Object[]{});
                                if (__strand.isYielded()) {
                                    break yield;
                                }
                                $$mapKey3 = "userAgent";
                                userAgent = (String) request.get($$mapKey3);
                                // Default user name. It reaches the log and the attributes only
                                // when the test at case 4 skips the header read.
                                userName = "anonymous";
                            case 3:
                                state = 3;
                                // Asks whether the header named by USERID_HEADER_NAME is present.
                                // The true that follows the name is its paired flag, as for every
                                // argument passed through call.
                                functionCallResult = (Boolean) request.call(__strand, "hasHeader", new Object[]{___init.USERID_HEADER_NAME, true});
                                if (__strand.isYielded()) {
                                    break yield;
                                }
                                $$equalsResult = true;
                                // The answer is compared with true and encoded as an int. When
                                // hasHeader returns true this gives 1, so case 4 falls into case
                                // 5. When it returns false this gives 0, so the switch breaks and
                                // the user stays "anonymous".
                                $$ifConditionResult = (functionCallResult == $$equalsResult) ? 1 : 0;
                            case 4:
                                // No step stores state 4, so this test is reached only by falling
                                // through from case 3. A value of 0 leaves the switch and
                                // continues at the state 7 time lookup.
                                if ($$ifConditionResult <= 0) {
                                    break;
                                }
                            case 5:
                                state = 5;
                                // Replaces the anonymous default with the header's value. The
                                // String cast fails if getHeader returns anything else.
                                userName = (String) request.call(__strand, "getHeader", new Object[]{___init.USERID_HEADER_NAME, true});
                                if (__strand.isYielded()) {
                                    break yield;
                                }
                            // States 6 and 7 leave the switch for the code after it, which is
                            // where the state 7 time lookup runs.
                            case 6:
                            case 7:
                                break;
                            // States 8, 9 and 10 break out of the matching labelled block, so a
                            // resumed call restarts at that yielding step with the argument array
                            // and earlier results already restored.
                            case 8:
                                break resumeAtState8;
                            case 9:
                                break resumeAtState9;
                            case 10:
                                break resumeAtState10;
                            // This method never stores states 11 to 13. If one is restored, the
                            // method returns the restored result without doing any work.
                            case 11:
                            case 12:
                            case 13:
                                return $result$0;
                            // Any other state goes straight to the frame-saving code, which pushes
                            // a frame carrying that same state back onto the strand.
                            default:
                                break yield;
                        }
                        state = 7;
                        // The current time is taken here, and its time field becomes the request's
                        // start stamp.
                        $$currentTime = timelib.currentTime(__strand);
                        if (__strand.isYielded()) {
                            break yield;
                        }
                        $$mapKey4 = "time";
                        // anyToInt turns the time field into a long. For example, a time of 1000
                        // is stored here, and filterResponse later reads it back to compute the
                        // elapsed milliseconds.
                        startTime = TypeChecker.anyToInt($$currentTime.get($$mapKey4));
                        $$mapCastResult = startTime;
                        $$mapKey5 = "attributes";
                        // Each of the three stores fetches the context's attributes map again and
                        // writes into it with handleMapStore. The keys REQUEST_RECEIVED_TIME,
                        // USER_NAME and REQUEST_RESOURCE_PATH are the ones filterResponse reads
                        // back from the same context, so renaming one here breaks the response
                        // log.
                        $$mapAccessResult = (MapValue) context.get($$mapKey5);
                        MapUtils.handleMapStore($$mapAccessResult, ___init.REQUEST_RECEIVED_TIME, $$mapCastResult);
                        $$typeCastResult8 = userName;
                        $$mapKey6 = "attributes";
                        $$mapAccessResult0 = (MapValue) context.get($$mapKey6);
                        MapUtils.handleMapStore($$mapAccessResult0, ___init.USER_NAME, $$typeCastResult8);
                        $$typeCastResult9 = rawPath;
                        $$mapKey7 = "attributes";
                        $$mapAccessResult1 = (MapValue) context.get($$mapKey7);
                        MapUtils.handleMapStore($$mapAccessResult1, ___init.REQUEST_RESOURCE_PATH, $$typeCastResult9);
                        // Seven %s placeholders, filled from array indices 0 to 6 in this order:
                        // user, method, user agent, service name, raw path, extra path info and
                        // remote host.
                        $$sprintfStringFormat = "Api call : Inbound API call from client to gateway, Request User : %s, Method = %s, User Agent = %s, API Name = %s, Resource Path = %s, Extra Path Info = %s, SourceIP = %s";
                        $$sprintfArgumentArrayLength = -1L;
                        // The argument list is an array of any|error elements created with size
                        // -1, and each value is placed at an explicit index. The indices must
                        // therefore follow the placeholder order in the format string.
                        $$sprintfArgumentArray = new ArrayValueImpl(new BArrayType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1), -1), $$sprintfArgumentArrayLength);
                        // Each value is checked twice against the array's any|error element type
                        // before it is added at its index.
                        $$typeCastResult0 = TypeChecker.checkCast(userName, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElement = TypeChecker.checkCast($$typeCastResult0, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElementIndex = 0L;
                        $$sprintfArgumentArray.add($$arrayElementIndex, $$arrayElement);
                        $$typeCastResult1 = TypeChecker.checkCast(method, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElement0 = TypeChecker.checkCast($$typeCastResult1, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElementIndex0 = 1L;
                        $$sprintfArgumentArray.add($$arrayElementIndex0, $$arrayElement0);
                        $$typeCastResult2 = TypeChecker.checkCast(userAgent, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElement1 = TypeChecker.checkCast($$typeCastResult2, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElementIndex1 = 2L;
                        $$sprintfArgumentArray.add($$arrayElementIndex1, $$arrayElement1);
                        $$typeCastResult3 = TypeChecker.checkCast(serviceName, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElement2 = TypeChecker.checkCast($$typeCastResult3, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElementIndex2 = 3L;
                        $$sprintfArgumentArray.add($$arrayElementIndex2, $$arrayElement2);
                        $$typeCastResult4 = TypeChecker.checkCast(rawPath, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElement3 = TypeChecker.checkCast($$typeCastResult4, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElementIndex3 = 4L;
                        $$sprintfArgumentArray.add($$arrayElementIndex3, $$arrayElement3);
                        $$typeCastResult5 = TypeChecker.checkCast(extraPathInfo, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElement4 = TypeChecker.checkCast($$typeCastResult5, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                        $$arrayElementIndex4 = 5L;
                        $$sprintfArgumentArray.add($$arrayElementIndex4, $$arrayElement4);
                    }
                    // State 8 resumes here. The remote host is held as an Object, so it is turned
                    // into a string before it is placed at index 6 as the last sprintf argument.
                    state = 8;
                    // value.toString takes the strand and may yield, which is why state 8 is
                    // recorded just above.
                    $$arr$val$valueJToStr = value.toString(__strand, remoteHostName, true);
                    if (__strand.isYielded()) {
                        break yield;
                    }
                    $$arr$val$valueJToStr$stringValue = $$arr$val$valueJToStr;
                    $$typeCastResult6 = TypeChecker.checkCast($$arr$val$valueJToStr$stringValue, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElement5 = TypeChecker.checkCast($$typeCastResult6, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElementIndex5 = 6L;
                    $$sprintfArgumentArray.add($$arrayElementIndex5, $$arrayElement5);
                }
                state = 9;
                // sprintf fills the seven placeholders. For an anonymous user and method GET, the
                // line begins "Api call : Inbound API call from client to gateway, Request User :
                // anonymous, Method = GET".
                $$sprintfResult = print.sprintf(__strand, $$sprintfStringFormat, true,  $$sprintfArgumentArray, true);
                if (__strand.isYielded()) {
                    break yield;
                }
                $$printInfoTag = "RequestFilter";
            }
            state = 10;
            // printInfo writes the formatted line under the RequestFilter tag. The method sets and
            // returns true only when this call completes without yielding.
            $$fpCallResult = utils.printInfo(__strand, $$printInfoTag, true, $$sprintfResult, true);
            if (!__strand.isYielded()) {
                $result$0 = true;
                return $result$0;
            }
        }
        // the strand yielded: keep the locals so the call can be resumed
        BNYMResponseFilter_filterRequestFrame __frame = new BNYMResponseFilter_filterRequestFrame();
        __frame._1 = $result$0;
        __frame._2 = caller;
        __frame._syn0 = $syn$var$0;
        __frame._3 = request;
        __frame._syn1 = $syn$var$1;
        __frame._4 = context;
        __frame._syn2 = $syn$var$2;
        __frame._5 = method;
        __frame._8 = $$mapKey0;
        __frame._9 = serviceName;
        __frame._12 = rawPath;
        __frame._15 = $$mapKey1;
        __frame._16 = extraPathInfo;
        __frame._19 = $$mapKey2;
        __frame._20 = remoteHostName;
        __frame._23 = userAgent;
        __frame._26 = $$mapKey3;
        __frame._27 = userName;
        __frame._31 = functionCallResult;
        __frame._32 = $$equalsResult;
        // The int header flag is stored as a boolean and decoded again on resume.
        __frame._33 = $$ifConditionResult != 0;
        __frame._37 = $$currentTime;
        __frame._39 = $$mapCastResult;
        __frame._40 = startTime;
        __frame._42 = $$mapKey4;
        __frame._43 = $$mapAccessResult;
        __frame._45 = $$mapKey5;
        __frame._47 = $$typeCastResult8;
        __frame._49 = $$mapAccessResult0;
        __frame._51 = $$mapKey6;
        __frame._53 = $$typeCastResult9;
        __frame._55 = $$mapAccessResult1;
        __frame._57 = $$mapKey7;
        __frame._59 = $$sprintfResult;
        __frame._60 = $$sprintfStringFormat;
        __frame._61 = $$sprintfArgumentArray;
        __frame._62 = $$sprintfArgumentArrayLength;
        __frame._63 = $$arrayElement;
        __frame._64 = $$typeCastResult0;
        __frame._66 = $$arrayElementIndex;
        __frame._67 = $$arrayElement0;
        __frame._68 = $$typeCastResult1;
        __frame._70 = $$arrayElementIndex0;
        __frame._71 = $$arrayElement1;
        __frame._72 = $$typeCastResult2;
        __frame._74 = $$arrayElementIndex1;
        __frame._75 = $$arrayElement2;
        __frame._76 = $$typeCastResult3;
        __frame._78 = $$arrayElementIndex2;
        __frame._79 = $$arrayElement3;
        __frame._80 = $$typeCastResult4;
        __frame._82 = $$arrayElementIndex3;
        __frame._83 = $$arrayElement4;
        __frame._84 = $$typeCastResult5;
        __frame._86 = $$arrayElementIndex4;
        __frame._87 = $$arrayElement5;
        __frame._88 = $$typeCastResult6;
        __frame._89 = $$arr$val$valueJToStr$stringValue;
        __frame._91 = $$arr$val$valueJToStr;
        __frame._92 = $$arrayElementIndex5;
        __frame._94 = $$printInfoTag;
        __frame._96 = $$fpCallResult;
        __frame.state = state;
        // Pushes the frame and advances resumeIndex, so the next invocation on this strand pops
        // this frame first.
        __strand.frames[__strand.resumeIndex++] = __frame;
        // Returns $result$0 as it stands. True is assigned only just before the completed return
        // above.
        return $result$0;
    }

    /**
     * Reads back the attributes that filterRequest stored in the same context and computes the
     * response time. It logs user, service, path, status, reason and duration under the
     * ResponseFilter tag and returns true after logging. If a call yields, it saves its frame and
     * returns $result$0 instead.
     */
    public boolean filterResponse(Strand __strand, ObjectValue response,  boolean $syn$var$0, ObjectValue context,  boolean $syn$var$1) {
        // As in filterRequest, a cancelled strand is rejected before any frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Locals start at defaults and are overwritten from the frame when a yielded call resumes.
        MapValue $$currentTime = null;
        long durationMillis = 0L;
        String serviceName = null;
        String resourcePath = null;
        MapValue $$mapAccessResult = null;
        String $$mapKey0 = null;
        Object $$mapResult = null;
        String userName = null;
        MapValue $$mapAccessResult0 = null;
        String $$mapKey1 = null;
        Object $$mapResult0 = null;
        Object $$toIntResult = null;
        String receivedTimeAsString = null;
        MapValue $$mapAccessResult1 = null;
        String $$mapKey2 = null;
        Object $$mapResult1 = null;
        String $$arr$val$valueJToStr = null;
        int $$isIntResult = 0;
        long endTime = 0L;
        String $$mapKey3 = null;
        long receivedTime = 0L;
        String $$errorLogTag = null;
        String $$errorMessagePrefix = null;
        String $$typedescString = null;
        TypedescValue $$errorTypedesc = null;
        String $$typedescToStr = null;
        String $$errorMessage = null;
        Object $$printErrorResult = null;
        String $$mapKey4 = null;
        long statusCode = 0L;
        String $$mapKey5 = null;
        String reason = null;
        String $$mapKey6 = null;
        String $$sprintfResult = null;
        String $$sprintfStringFormat = null;
        ArrayValue $$sprintfArgumentArray = null;
        long $$sprintfArgumentArrayLength = 0L;
        Object $$arrayElement = null;
        Object $$typeCastResult0 = null;
        long $$arrayElementIndex = 0L;
        Object $$arrayElement0 = null;
        Object $$typeCastResult1 = null;
        long $$arrayElementIndex0 = 0L;
        Object $$arrayElement1 = null;
        Object $$typeCastResult2 = null;
        long $$arrayElementIndex1 = 0L;
        Object $$arrayElement2 = null;
        Object $$typeCastResult3 = null;
        long $$arrayElementIndex2 = 0L;
        Object $$arrayElement3 = null;
        Object $$typeCastResult4 = null;
        long $$arrayElementIndex3 = 0L;
        Object $$arrayElement4 = null;
        Object $$typeCastResult5 = null;
        long $$arrayElementIndex4 = 0L;
        String $$printInfoTag = null;
        Object $$fpCallResult = null;
        boolean $result$0 = false;
        // The states this method stores are 1, 2, 3, 4, 7, 8, 10 and 11. States 5, 6 and 9 are
        // reached only by falling through.
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pops this method's frame, matching the push at the end of the method.
            BNYMResponseFilter_filterResponseFrame __frame = (BNYMResponseFilter_filterResponseFrame) __strand.frames[--__strand.resumeIndex];
            $result$0 = __frame._1;
            response = __frame._2;
            $syn$var$0 = __frame._syn0;
            context = __frame._3;
            $syn$var$1 = __frame._syn1;
            $$currentTime = __frame._4;
            durationMillis = __frame._6;
            serviceName = __frame._8;
            resourcePath = __frame._11;
            $$mapAccessResult = __frame._13;
            $$mapKey0 = __frame._15;
            $$mapResult = __frame._17;
            userName = __frame._18;
            $$mapAccessResult0 = __frame._20;
            $$mapKey1 = __frame._22;
            $$mapResult0 = __frame._24;
            $$toIntResult = __frame._25;
            receivedTimeAsString = __frame._26;
            $$mapAccessResult1 = __frame._27;
            $$mapKey2 = __frame._29;
            $$mapResult1 = __frame._31;
            $$arr$val$valueJToStr = __frame._32;
            // The int-parse flag comes back from the frame as a boolean and is decoded to 1 or 0.
            $$isIntResult = __frame._34 ? 1 : 0;
            endTime = __frame._36;
            $$mapKey3 = __frame._38;
            receivedTime = __frame._39;
            $$errorLogTag = __frame._42;
            $$errorMessagePrefix = __frame._43;
            $$typedescString = __frame._44;
            $$errorTypedesc = __frame._45;
            $$typedescToStr = __frame._46;
            $$errorMessage = __frame._47;
            $$printErrorResult = __frame._48;
            $$mapKey4 = __frame._51;
            statusCode = __frame._52;
            $$mapKey5 = __frame._55;
            reason = __frame._56;
            $$mapKey6 = __frame._59;
            $$sprintfResult = __frame._60;
            $$sprintfStringFormat = __frame._61;
            $$sprintfArgumentArray = __frame._62;
            $$sprintfArgumentArrayLength = __frame._63;
            $$arrayElement = __frame._64;
            $$typeCastResult0 = __frame._65;
            $$arrayElementIndex = __frame._67;
            $$arrayElement0 = __frame._68;
            $$typeCastResult1 = __frame._69;
            $$arrayElementIndex0 = __frame._71;
            $$arrayElement1 = __frame._72;
            $$typeCastResult2 = __frame._73;
            $$arrayElementIndex1 = __frame._75;
            $$arrayElement2 = __frame._76;
            $$typeCastResult3 = __frame._77;
            $$arrayElementIndex2 = __frame._79;
            $$arrayElement3 = __frame._80;
            $$typeCastResult4 = __frame._81;
            $$arrayElementIndex3 = __frame._83;
            $$arrayElement4 = __frame._84;
            $$typeCastResult5 = __frame._85;
            $$arrayElementIndex4 = __frame._87;
            $$printInfoTag = __frame._89;
            $$fpCallResult = __frame._91;
            state = __frame.state;
        }
        yield:
        {
            resumeAtState11:
            {
                resumeAtState10:
                {
                    // Cases 0 and 1 share the entry, so a fresh call starts by reading the current
                    // time, which serves as the end stamp for the duration.
                    switch (state) {
                        case 0:
                        case 1:
                            state = 1;
                            $$currentTime = timelib.currentTime(__strand);
                            if (__strand.isYielded()) {
                                break yield;
                            }
                            // durationMillis starts at 0 and is replaced on both branches of the
                            // int test below.
                            durationMillis = 0L;
                        case 2:
                            state = 2;
                            serviceName = (String) context.call(__strand, "getServiceName", new Object[]{});
                            if (__strand.isYielded()) {
                                break yield;
                            }
                            $$mapKey0 = "attributes";
                            $$mapAccessResult = (MapValue) context.get($$mapKey0);
                            // The resource path and user name stored by filterRequest are read
                            // from the attributes map and checked against string with checkCast
                            // before the String cast.
                            $$mapResult = $$mapAccessResult.get(___init.REQUEST_RESOURCE_PATH);
                            resourcePath = (String) TypeChecker.checkCast($$mapResult, BTypes.typeString);
                            $$mapKey1 = "attributes";
                            $$mapAccessResult0 = (MapValue) context.get($$mapKey1);
                            $$mapResult0 = $$mapAccessResult0.get(___init.USER_NAME);
                            userName = (String) TypeChecker.checkCast($$mapResult0, BTypes.typeString);
                            $$mapKey2 = "attributes";
                            $$mapAccessResult1 = (MapValue) context.get($$mapKey2);
                            // The received time is kept as an untyped value and goes through text
                            // and then int parsing, rather than being cast directly.
                            $$mapResult1 = $$mapAccessResult1.get(___init.REQUEST_RECEIVED_TIME);
                        case 3:
                            state = 3;
                            // State 3 makes a resumed call repeat this toString, which may yield.
                            $$arr$val$valueJToStr = value.toString(__strand, $$mapResult1, true);
                            if (__strand.isYielded()) {
                                break yield;
                            }
                            receivedTimeAsString = $$arr$val$valueJToStr;
                        case 4:
                            state = 4;
                            // int fromString returns either an int or an error value. For a stored
                            // time of 1000, the text is "1000" and the result is the int 1000.
                            $$toIntResult = int_.fromString(__strand, receivedTimeAsString, true);
                            if (__strand.isYielded()) {
                                break yield;
                            }
                            // checkIsType encodes the branch to take: 1 when parsing produced an
                            // int, and 0 when it produced an error.
                            $$isIntResult = TypeChecker.checkIsType($$toIntResult, BTypes.typeInt) ? 1 : 0;
                        case 5:
                            // No step stores state 5, so this test is reached only by falling
                            // through from case 4.
                            if ($$isIntResult > 0) {
                                $$mapKey3 = "time";
                                endTime = TypeChecker.anyToInt($$currentTime.get($$mapKey3));
                                receivedTime = TypeChecker.anyToInt($$toIntResult);
                                // For a received time of 1000 and an end time of 1250, the
                                // duration is 250, which is logged as "Response Time = 250 ms".
                                // The break then skips the error path.
                                durationMillis = endTime - receivedTime;
                                break;
                            }
                            // When the stored time did not parse, a message is built from a fixed
                            // prefix followed by the string form of a typedesc for the error type.
                            $$errorLogTag = "ResponseFilter";
                            $$errorMessagePrefix = "Error while convering requst received time to int. ";
                            $$errorTypedesc = new TypedescValue(BTypes.typeError);
                        case 7:
                            state = 7;
                            // Turning the typedesc into text may yield, so state 7 is recorded
                            // first.
                            $$typedescToStr = value.toString(__strand, $$errorTypedesc, true);
                            if (__strand.isYielded()) {
                                break yield;
                            }
                            $$typedescString = $$typedescToStr;
                            $$errorMessage = $$errorMessagePrefix.concat($$typedescString);
                        case 8:
                            state = 8;
                            // printError logs the message under the ResponseFilter tag, with null
                            // and false as its last value and flag.
                            $$printErrorResult = utils.printError(__strand, $$errorLogTag, true, $$errorMessage, true, null, false);
                            if (__strand.isYielded()) {
                                break yield;
                            }
                            $$mapKey4 = "time";
                            // On this path, durationMillis takes the current time field itself
                            // rather than a difference, and the response is still logged below.
                            durationMillis = TypeChecker.anyToInt($$currentTime.get($$mapKey4));
                        // States 9 and 6 only leave the switch. Case 8 falls into them to reach
                        // the logging code.
                        case 9:
                        case 6:
                            break;
                        // States 10 and 11 jump to the sprintf and printInfo steps, with the
                        // argument array and formatted text restored from the frame.
                        case 10:
                            break resumeAtState10;
                        case 11:
                            break resumeAtState11;
                        // This method never stores states 12 to 14; they return the restored
                        // result. Any other state goes to frame saving.
                        case 12:
                        case 13:
                        case 14:
                            return $result$0;
                        default:
                            break yield;
                    }
                    $$mapKey5 = "statusCode";
                    // statusCode is read as an int from the response's field map, and reasonPhrase
                    // as a String.
                    statusCode = TypeChecker.anyToInt(response.get($$mapKey5));
                    $$mapKey6 = "reasonPhrase";
                    reason = (String) response.get($$mapKey6);
                    // The format uses %s for user, service name, resource path and reason, and %d
                    // for status code and duration. Array indices 3 and 5 must therefore hold
                    // ints.
                    $$sprintfStringFormat = "Api call : Outbound API call from gateway to client, Request User : %s,  API Name = %s, Resource Path = %s, Response Code = %d, Message = %s, Response Time = %d ms";
                    $$sprintfArgumentArrayLength = -1L;
                    // As in filterRequest, the arguments go into an any|error array created with
                    // size -1 and are placed at indices 0 to 5 in placeholder order.
                    $$sprintfArgumentArray = new ArrayValueImpl(new BArrayType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1), -1), $$sprintfArgumentArrayLength);
                    $$typeCastResult0 = TypeChecker.checkCast(userName, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElement = TypeChecker.checkCast($$typeCastResult0, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElementIndex = 0L;
                    $$sprintfArgumentArray.add($$arrayElementIndex, $$arrayElement);
                    $$typeCastResult1 = TypeChecker.checkCast(serviceName, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElement0 = TypeChecker.checkCast($$typeCastResult1, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElementIndex0 = 1L;
                    $$sprintfArgumentArray.add($$arrayElementIndex0, $$arrayElement0);
                    $$typeCastResult2 = TypeChecker.checkCast(resourcePath, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElement1 = TypeChecker.checkCast($$typeCastResult2, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElementIndex1 = 2L;
                    $$sprintfArgumentArray.add($$arrayElementIndex1, $$arrayElement1);
                    $$typeCastResult3 = TypeChecker.checkCast(statusCode, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElement2 = TypeChecker.checkCast($$typeCastResult3, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElementIndex2 = 3L;
                    $$sprintfArgumentArray.add($$arrayElementIndex2, $$arrayElement2);
                    $$typeCastResult4 = TypeChecker.checkCast(reason, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElement3 = TypeChecker.checkCast($$typeCastResult4, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElementIndex3 = 4L;
                    $$sprintfArgumentArray.add($$arrayElementIndex3, $$arrayElement3);
                    $$typeCastResult5 = TypeChecker.checkCast(durationMillis, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElement4 = TypeChecker.checkCast($$typeCastResult5, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
                    $$arrayElementIndex4 = 5L;
                    $$sprintfArgumentArray.add($$arrayElementIndex4, $$arrayElement4);
                }
                state = 10;
                // sprintf fills the six placeholders. For status 200, reason OK and a 250 ms
                // duration, the line ends "Response Code = 200, Message = OK, Response Time = 250
                // ms".
                $$sprintfResult = print.sprintf(__strand, $$sprintfStringFormat, true,  $$sprintfArgumentArray, true);
                if (__strand.isYielded()) {
                    break yield;
                }
                $$printInfoTag = "ResponseFilter";
            }
            state = 11;
            // Logs under the ResponseFilter tag. true is returned only when this call completes
            // without yielding.
            $$fpCallResult = utils.printInfo(__strand, $$printInfoTag, true, $$sprintfResult, true);
            if (!__strand.isYielded()) {
                $result$0 = true;
                return $result$0;
            }
        }
        // the strand yielded: keep the locals so the call can be resumed
        BNYMResponseFilter_filterResponseFrame __frame = new BNYMResponseFilter_filterResponseFrame();
        __frame._1 = $result$0;
        __frame._2 = response;
        __frame._syn0 = $syn$var$0;
        __frame._3 = context;
        __frame._syn1 = $syn$var$1;
        __frame._4 = $$currentTime;
        __frame._6 = durationMillis;
        __frame._8 = serviceName;
        __frame._11 = resourcePath;
        __frame._13 = $$mapAccessResult;
        __frame._15 = $$mapKey0;
        __frame._17 = $$mapResult;
        __frame._18 = userName;
        __frame._20 = $$mapAccessResult0;
        __frame._22 = $$mapKey1;
        __frame._24 = $$mapResult0;
        __frame._25 = $$toIntResult;
        __frame._26 = receivedTimeAsString;
        __frame._27 = $$mapAccessResult1;
        __frame._29 = $$mapKey2;
        __frame._31 = $$mapResult1;
        __frame._32 = $$arr$val$valueJToStr;
        __frame._34 = $$isIntResult != 0;
        __frame._36 = endTime;
        __frame._38 = $$mapKey3;
        __frame._39 = receivedTime;
        __frame._42 = $$errorLogTag;
        __frame._43 = $$errorMessagePrefix;
        __frame._44 = $$typedescString;
        __frame._45 = $$errorTypedesc;
        __frame._46 = $$typedescToStr;
        __frame._47 = $$errorMessage;
        __frame._48 = $$printErrorResult;
        __frame._51 = $$mapKey4;
        __frame._52 = statusCode;
        __frame._55 = $$mapKey5;
        __frame._56 = reason;
        __frame._59 = $$mapKey6;
        __frame._60 = $$sprintfResult;
        __frame._61 = $$sprintfStringFormat;
        __frame._62 = $$sprintfArgumentArray;
        __frame._63 = $$sprintfArgumentArrayLength;
        __frame._64 = $$arrayElement;
        __frame._65 = $$typeCastResult0;
        __frame._67 = $$arrayElementIndex;
        __frame._68 = $$arrayElement0;
        __frame._69 = $$typeCastResult1;
        __frame._71 = $$arrayElementIndex0;
        __frame._72 = $$arrayElement1;
        __frame._73 = $$typeCastResult2;
        __frame._75 = $$arrayElementIndex1;
        __frame._76 = $$arrayElement2;
        __frame._77 = $$typeCastResult3;
        __frame._79 = $$arrayElementIndex2;
        __frame._80 = $$arrayElement3;
        __frame._81 = $$typeCastResult4;
        __frame._83 = $$arrayElementIndex3;
        __frame._84 = $$arrayElement4;
        __frame._85 = $$typeCastResult5;
        __frame._87 = $$arrayElementIndex4;
        __frame._89 = $$printInfoTag;
        __frame._91 = $$fpCallResult;
        __frame.state = state;
        // Pushes the frame for the next invocation on this strand to pop.
        __strand.frames[__strand.resumeIndex++] = __frame;
        return $result$0;
    }

    /**
     * Initializer with nothing to set up. A fresh call (state 0) sets result to null and returns
     * it, and restored states 1 to 3 return the restored result. Any other restored state is
     * pushed back as a new frame with that same state and returned.
     */
    public Object $__init$(Strand __strand) {
        Object result = null;
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // Pops a frame only when a resume is pending, taking back the saved result and state.
        if (__strand.resumeIndex > 0) {
            BNYMResponseFilter_$__init$Frame _$__init$Frame = (BNYMResponseFilter_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = _$__init$Frame._1;
            state = _$__init$Frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                BNYMResponseFilter_$__init$Frame _$__init$Frame = new BNYMResponseFilter_$__init$Frame();
                _$__init$Frame._1 = result;
                _$__init$Frame.state = state;
                __strand.frames[__strand.resumeIndex++] = _$__init$Frame;
                return result;
        }
        return result;
    }

    /**
     * Passes the object type to the superclass. This class has no fields of its own to initialise.
     */
    public $value$BNYMResponseFilter(BObjectType type){
        super(type);
    }

    @Override
    public Object call(Strand strand, String $funcName, Object[] args) {
        switch ($funcName) {
            case "filterRequest":
                return this.filterRequest(strand,(org.ballerinalang.jvm.values.ObjectValue) args[0], (boolean) args[1],(org.ballerinalang.jvm.values.ObjectValue) args[2], (boolean) args[3],(org.ballerinalang.jvm.values.ObjectValue) args[4], (boolean) args[5]);
            case "filterResponse":
                return this.filterResponse(strand,(org.ballerinalang.jvm.values.ObjectValue) args[0], (boolean) args[1],(org.ballerinalang.jvm.values.ObjectValue) args[2], (boolean) args[3]);
            case "$__init$":
                this.$__init$(strand);
                return null;
            default:
throw new BLangRuntimeException("No such field or method: " + $funcName);}
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName.hashCode()) {
            default:
throw new BLangRuntimeException("No such field or method: " + fieldName);}
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
            default:
throw new BLangRuntimeException("No such field or method: " + fieldName);}
    }
}
