/*
 * Holds the request-handling helpers and the annotation builders for one gateway service that
 * serves a single base path with GET, POST and OPTIONS resources. Every method is a resumable
 * state machine driven by a Ballerina Strand. Before each call that may yield, the method records
 * a state number. If the call yields, it breaks out of its switch, saves its locals into a frame,
 * pushes that frame on the strand and returns. A later call with a positive resumeIndex pops that
 * frame and re-enters the switch at the recorded case. The three resource annotation builders
 * differ only in the HTTP method string they put in the resource config.
 */
package wso2.mg_PROD;

import ballerina.http.$value$CorsConfig;
import ballerina.http.$value$HttpResourceConfig;
import ballerina.http.$value$HttpServiceConfig;
import ballerina.http.$value$ResourceAuth;
import ballerina.http.$value$ServiceAuth;
import ballerina.lang_map.map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.$value$APIConfiguration;
import wso2.gateway.$value$ResourceConfiguration;
import wso2.gateway.$value$TierConfiguration;
import wso2.gateway.src.gateway.listeners.api_gateway_listener;
import wso2.gateway.src.gateway.utils.etcd_util;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Static-only class that keeps no fields of its own. Every piece of state that has to survive a
 * yield travels in the per-method frame objects stored in the strand's frames array, never in the
 * class itself.
 */
public class npx_hyphen_testapp__v1 {
    /**
     * Handles an Expect request header. If the request reports a 100-continue expectation, it
     * removes the Expect header, sends a continue response on outboundEp and prints an error if
     * sending failed. It returns null on every path, including the return after a yield. Each
     * value parameter is followed by a boolean that is saved and restored with it.
     */
    public static Object handleExpectHeaderFornpx_hyphen_testapp__v1(Strand __strand, ObjectValue outboundEp, boolean syn0, ObjectValue req, boolean syn1){

        // Checked once on entry, including on a resumed entry, so a cancelled strand throws the
        // runtime's cancelled-future error before any state is restored or any call is made.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Every local is declared and given a default value before the resume block. The restore
        // step assigns them from the frame, and the save step at the bottom copies them back, so
        // all of them must be in scope for the whole method.
        boolean expectsContinue = false;
        String expectHeader = null;
        Object removeResult = null;
        Object continueResult = null;
        boolean sendFailed = false;
        String errorMessage = null;
        Object errorValue = null;
        Object printResult = null;
        Object result = null;  
           
        // State 0 means a fresh start. Any other value is the switch case to re-enter after a
        // resume, as recorded before the call that yielded.
        int state = 0;

        // A positive resumeIndex means this strand is being resumed. Frames are pushed in call
        // order, so the caller pushed last and pops first by pre-decrementing the index. The
        // callee then pops its own frame when it is re-invoked from the restored case.
        if (__strand.resumeIndex > 0) {
            handleExpectHeaderFornpx_hyphen_testapp__v1Frame frame
                = (handleExpectHeaderFornpx_hyphen_testapp__v1Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._0;

            outboundEp = frame._1;

            syn0 = frame._syn0;

            req = frame._2;

            syn1 = frame._syn1;

            expectsContinue = frame._4;

            expectHeader = frame._6;

            removeResult = frame._7;

            continueResult = frame._8;

            sendFailed = frame._11;

            errorMessage = frame._14;

            errorValue = frame._15;

            printResult = frame._17;

            state = frame.state;
        
        }

        // The cases have no breaks between them, so a fresh run falls from case 0 straight through
        // each step. The only breaks are the yield checks and the default. A break leaves the
        // switch and reaches the frame-saving code below.
        switch (state) {
            case 0:

            
            case 1:

            
                // The state is stored before the call so that, if the call yields, the saved frame
                // resumes here and repeats the call rather than skipping it.
                state =  1;
                // Asks the request object, through the runtime's dynamic call, whether it expects
                // a 100-continue. The result is unboxed from a Boolean, and the conditional only
                // passes that value through unchanged.
                expectsContinue = ((Boolean) ((ObjectValue) req).call( __strand, "expects100Continue", new Object[0])).booleanValue() ? true : false;
                // After each call the strand is checked. A yielded strand means the returned value
                // is not final, so control breaks out to save the frame instead of acting on it.
                if (__strand.isYielded()) { break; }
        
        
            case 2:
                // A request without the expectation takes this early return of null. In that case
                // no header is removed and nothing is sent, so, for example, a plain GET leaves
                // the request untouched.
                if (!expectsContinue) {

                    result = null;
                    return result;

                }

            
                expectHeader = "Expect";
        
        
            case 3:

            
                state =  3;
                // Removes the Expect header before the continue response goes out. Each argument
                // is followed by true, matching the value-and-boolean pairing used for every call
                // in this file.
                removeResult = ((ObjectValue) req).call( __strand, "removeHeader", new Object[]{ expectHeader,
                                                                                true });
                if (__strand.isYielded()) { break; }
        
        
            case 4:

            
                state =  4;
                // Sends the continue response through the outbound endpoint. The result is kept
                // because an error value here is the only failure the method reacts to.
                continueResult = ((ObjectValue) outboundEp).call( __strand, "continue", new Object[0]);
                if (__strand.isYielded()) { break; }
                // An error result is detected by type, not by an exception. A non-error result
                // leaves sendFailed false and ends the method at case 5 with null.
                sendFailed = TypeChecker.checkIsType(continueResult, BTypes.typeError);

        
            case 5:
                if (!sendFailed) {

                    result = null;
                    return result;

                }

            
                // The fixed message and the error value returned by the continue call are passed
                // together, so the printed output carries both the context and the cause.
                errorMessage = "Error while sending 100 continue response";
        
                errorValue = continueResult;

        
            case 6:

            
                state =  6;
                // Reports the failure through the shared printError helper under this service's
                // key from the init class. The error is only printed and not rethrown, so the
                // method still returns null afterwards.
                printResult = utils.printError( __strand, ___init.npx_hyphen_testapp__v1Key, true, errorMessage,
                                                       true, errorValue,
                                                       true);
                if (__strand.isYielded()) { break; }

            
            case 7:
        
        
            case 8:

            
                // Reached after printing, whether or not printError had to be resumed. The
                // method's result stays null.
                result = null;
                return result;
        
        
            case 9:
        
        
            case 10:
        
        
            case 11:
                // Cases 9 to 11 are only return points. A resume with one of these states hands
                // back the restored result without running any step.
                return result;

            default:
                break;
      
        }

        // Control arrives here only after a break out of the switch, which the shown steps do when
        // a call has yielded. All locals and parameters are copied into a fresh frame so the next
        // entry can rebuild the method exactly.
        handleExpectHeaderFornpx_hyphen_testapp__v1Frame  frame = new  handleExpectHeaderFornpx_hyphen_testapp__v1Frame();

        frame._0 = result;

        frame._1 = outboundEp;

        frame._syn0 = syn0;

        frame._2 = req;

        frame._syn1 = syn1;

        frame._4 = expectsContinue;

        frame._6 = expectHeader;

        frame._7 = removeResult;

        frame._8 = continueResult;

        frame._11 = sendFailed;

        frame._14 = errorMessage;

        frame._15 = errorValue;

        frame._17 = printResult;

        // Saving the state is what lets the resume block jump back to the case whose call yielded.
        frame.state =  state;

        // The frame goes into the next free slot and the index is advanced, mirroring the
        // pre-decrement used when popping on resume.
        __strand.frames[__strand.resumeIndex++] = frame; 
    
        // The value returned on a yield is whatever result held at that point. Callers check
        // isYielded before using it, as this file does after every call.
        return result;

    }

    /**
     * Resolves the URL for an etcd key. It reads the key's configured name through etcdRef and
     * etcdKey, marks that name as unchanged in the shared url-changed map, and returns the stored
     * URL if it is not the empty string. Otherwise it returns the configured default read through
     * defaultUrlRef and defaultUrl.
     */
    public static String getUrlOfEtcdKeyForReInitnpx_hyphen_testapp__v1(Strand __strand, String defaultUrlRef, boolean syn0, String etcdRef, boolean syn1, String defaultUrl, boolean syn2, String etcdKey, boolean syn3){

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Both the intermediate values and the final result are kept as locals, because the method
        // can yield at three calls and each of them must be restorable.
        String etcdUrl = null;
        String retrievedUrl = null;
        MapValue urlChangedMap = null;
        Object storeValue = null;
        boolean changedFlag = false;
        String mapKey = null;
        MapValue etcdUrlsMap = null;
        String mappedUrl = null;
        Object mappedValue = null;
        String emptyString = null;
        boolean isMappedEmpty = false;
        String defaultRetrieved = null;
        String resultUrl = null;  
           
        int state = 0;

        // Restores parameters as well as locals. A resumed entry still receives arguments, but the
        // values used come from the saved frame.
        if (__strand.resumeIndex > 0) {
            getUrlOfEtcdKeyForReInitnpx_hyphen_testapp__v1Frame frame
                = (getUrlOfEtcdKeyForReInitnpx_hyphen_testapp__v1Frame) __strand.frames[--__strand.resumeIndex];

            resultUrl = frame._0;

            defaultUrlRef = frame._1;

            syn0 = frame._syn0;

            etcdRef = frame._2;

            syn1 = frame._syn1;

            defaultUrl = frame._3;

            syn2 = frame._syn2;

            etcdKey = frame._4;

            syn3 = frame._syn3;

            etcdUrl = frame._5;

            retrievedUrl = frame._9;

            urlChangedMap = frame._10;

            storeValue = frame._12;

            changedFlag = frame._13;

            mapKey = frame._15;

            etcdUrlsMap = frame._17;

            mappedUrl = frame._19;

            mappedValue = frame._23;

            emptyString = frame._25;

            isMappedEmpty = frame._26;

            defaultRetrieved = frame._30;

            state = frame.state;
        
        }

        switch (state) {
            case 0:

            
            case 1:

            
                state =  1;
                // The first of three yield points. retrieveConfig is given the reference and key,
                // each paired with true, and its result becomes the map key used for both maps
                // below.
                retrievedUrl = utils.retrieveConfig( __strand, etcdRef, true, etcdKey,
                                                       true);
                if (__strand.isYielded()) { break; }

                // etcdUrl is set only after the yield check, so a resumed run repeats the
                // retrieveConfig call in case 1 before assigning it.
                etcdUrl = retrievedUrl;
        
        
            case 2:

            
                state =  2;
                // Fetches the shared url-changed map from etcd_util. The store below changes that
                // shared map, so other users of the map see the flag reset.
                urlChangedMap = etcd_util.getUrlChangedMap( __strand);
                if (__strand.isYielded()) { break; }

                // The flag for this key is set to false before the lookup. It is reset even when
                // the method later falls back to the default URL.
                changedFlag = false;

                // urlChangedMap[etcdUrl] = changedFlag
                {
                    // The value and key are copied into their own locals before the store, so both
                    // are also kept in the frame if the method later yields.
                    storeValue = changedFlag;
                    mapKey = etcdUrl;
                    MapUtils.handleMapStore(urlChangedMap,mapKey,storeValue);
                }
        
        
            case 3:

            
                state =  3;
                // Fetches the shared etcd URL map, which is indexed by the same key that was just
                // written into the changed map.
                etcdUrlsMap = etcd_util.getEtcdUrlsMap( __strand);
                if (__strand.isYielded()) { break; }

                // The raw map value is read first and then cast to string by the runtime's
                // checkCast, so a value that is not a string fails at the cast rather than in the
                // comparison.
                mappedValue = ((MapValue) etcdUrlsMap).get(etcdUrl);
                mappedUrl = (String) TypeChecker.checkCast(mappedValue, BTypes.typeString);

                emptyString = "";

                // The comparison uses the runtime's value equality against the empty string. For
                // example, a stored value U that is non-empty makes isMappedEmpty false, and U is
                // returned at case 4.
                isMappedEmpty = TypeChecker.isEqual(mappedUrl,emptyString);

        
            case 4:
                // A non-empty mapped URL ends the method here, so the default configuration is
                // never read in that case.
                if (!isMappedEmpty) {
                    resultUrl = mappedUrl;
                    return resultUrl;
                }
        
        
            case 5:

                // No URL stored for the etcd key, so the configured default is used.
                state =  5;
                // Reads the default through the same retrieveConfig helper, with defaultUrlRef and
                // defaultUrl in place of the etcd reference and key.
                defaultRetrieved = utils.retrieveConfig( __strand, defaultUrlRef, true, defaultUrl,
                                                       true);
                if (__strand.isYielded()) { break; }

                resultUrl = defaultRetrieved;
                return resultUrl;
        
        
            case 6:
        
        
            case 7:
        
        
            case 8:
        
        
            case 9:
        
        
            case 10:
        
        
            case 11:
                // Cases 6 to 11 are resume-only return points and run no step.
                return resultUrl;

            default:
                break;
      
        }

        // Reached after a break out of the switch, which the shown steps do when one of the three
        // calls yielded. All sixteen locals and parameters are saved so that any of the states 1,
        // 2, 3 or 5 can be resumed.
        getUrlOfEtcdKeyForReInitnpx_hyphen_testapp__v1Frame  frame = new  getUrlOfEtcdKeyForReInitnpx_hyphen_testapp__v1Frame();

        frame._0 = resultUrl;

        frame._1 = defaultUrlRef;

        frame._syn0 = syn0;

        frame._2 = etcdRef;

        frame._syn1 = syn1;

        frame._3 = defaultUrl;

        frame._syn2 = syn2;

        frame._4 = etcdKey;

        frame._syn3 = syn3;

        frame._5 = etcdUrl;

        frame._9 = retrievedUrl;

        frame._10 = urlChangedMap;

        frame._12 = storeValue;

        frame._13 = changedFlag;

        frame._15 = mapKey;

        frame._17 = etcdUrlsMap;

        frame._19 = mappedUrl;

        frame._23 = mappedValue;

        frame._25 = emptyString;

        frame._26 = isMappedEmpty;

        frame._30 = defaultRetrieved;

        frame.state =  state;

        // Pushed after the callee's frame, so on resume this frame is popped first and the
        // callee's frame after it, when the call is repeated.
        __strand.frames[__strand.resumeIndex++] = frame; 
    
        return resultUrl;

    }

    /**
     * Decides whether an interceptor has already produced the response. It looks in the invocation
     * context's attributes for respond_done and response_object. Only when both keys are present
     * and respond_done converts to true does it send that response object on outboundEp. It
     * returns true exactly in that case, even if sending failed.
     */
    public static boolean respondFromJavaInterceptornpx_hyphen_testapp__v1(Strand __strand, MapValue invocationContext, boolean syn0, ObjectValue outboundEp, boolean syn1){

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // handled starts false and is only set to true in case 11. Every path that skips the send
        // returns false.
        boolean handled = false;
        boolean hasRespondDone = false;
        boolean hasKeyResult = false;
        MapValue attributes = null;
        String attributesKey = null;
        String respondDoneKey = null;
        boolean hasRespondDoneCheck = false;
        MapValue attributesForCheck = null;
        String checkAttributesKey = null;
        String responseObjectKey = null;
        boolean hasResponseObject = false;
        MapValue doneAttributes = null;
        ObjectValue response = null;
        String doneAttributesKey = null;
        String doneKey = null;
        Object doneValue = null;
        boolean respondDoneValue = false;
        MapValue responseAttributes = null;
        Object responseValue = null;
        String responseAttributesKey = null;
        String responseKey = null;
        Object respondResult = null;
        Object errorCause = null;
        boolean sendFailed = false;
        String errorMessage = null;
        Object printResult = null;
        boolean result = false;  
           
        int state = 0;

        // The frame holds both the map lookups and the boolean flags, because the later cases
        // re-test hasKeyResult, respondDoneValue and sendFailed after any resume.
        if (__strand.resumeIndex > 0) {
            respondFromJavaInterceptornpx_hyphen_testapp__v1Frame frame
                = (respondFromJavaInterceptornpx_hyphen_testapp__v1Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._0;

            invocationContext = frame._1;

            syn0 = frame._syn0;

            outboundEp = frame._2;

            syn1 = frame._syn1;

            handled = frame._3;

            hasRespondDone = frame._5;

            hasKeyResult = frame._6;

            attributes = frame._7;

            attributesKey = frame._9;

            respondDoneKey = frame._10;

            hasRespondDoneCheck = frame._11;

            attributesForCheck = frame._13;

            checkAttributesKey = frame._15;

            responseObjectKey = frame._16;

            hasResponseObject = frame._17;

            respondDoneValue = frame._20;

            doneAttributes = frame._21;

            doneAttributesKey = frame._23;

            doneKey = frame._24;

            doneValue = frame._25;

            response = frame._26;

            responseAttributes = frame._28;

            responseAttributesKey = frame._30;

            responseKey = frame._31;

            responseValue = frame._32;

            respondResult = frame._33;

            sendFailed = frame._37;

            errorMessage = frame._40;

            errorCause = frame._41;

            printResult = frame._43;

            state = frame.state;
        
        }

        switch (state) {
            case 0:

            
                // Case 0 has no yield point, so these lookups run only on a fresh entry. A resume
                // at case 1 or later relies on the restored attributes and key strings.
                handled = false;

                attributesKey = "attributes";

                // The attributes entry is cast to MapValue without a type check, so the context is
                // expected to hold a map under that key.
                attributes = (MapValue) ((MapValue) invocationContext).get(attributesKey);

                respondDoneKey = "respond_done";
        
        
            case 1:

            
                state =  1;
                // Uses the lang map module's hasKey to test for respond_done. The call can yield,
                // which is why it sits in its own case.
                hasRespondDoneCheck = map.hasKey( __strand, attributes, true, respondDoneKey,
                                                       true);
                if (__strand.isYielded()) { break; }

                hasKeyResult = hasRespondDoneCheck;
        
        
            case 2:

            
                // When respond_done is present, the attributes map and the response_object key are
                // prepared for the second check. When it is absent, hasRespondDone is set false
                // and case 3 is skipped by the same flag.
                if (hasKeyResult) {

                    checkAttributesKey = "attributes";

                    attributesForCheck = (MapValue) ((MapValue) invocationContext).get(checkAttributesKey);

                    responseObjectKey = "response_object";

                } else {

                    hasRespondDone = false;

                }

        
            case 3:

                // The response object is only looked up when respond_done is present.
                if (hasKeyResult) {

                    state =  3;
                    // The break inside this if still leaves the whole switch, because a Java break
                    // inside an if targets the enclosing switch.
                    hasResponseObject = map.hasKey( __strand, attributesForCheck, true, responseObjectKey,
                                                       true);
                    if (__strand.isYielded()) { break; }

                    // hasRespondDone becomes true only if both keys exist. For example, attributes
                    // holding respond_done but no response_object leave it false, and the method
                    // returns false at case 6.
                    hasRespondDone = hasResponseObject;

                }
        
        
            case 4:

            
            case 5:

            
            case 6:

            
                // This is the single early exit for contexts without both keys. It returns
                // handled, which is still false here.
                if (!hasRespondDone) {
                    return handled;
                }

                doneAttributesKey = "attributes";

                doneAttributes = (MapValue) ((MapValue) invocationContext).get(doneAttributesKey);

                doneKey = "respond_done";

                doneValue = ((MapValue) doneAttributes).get(doneKey);

                // The stored respond_done value goes through the runtime's anyToBoolean
                // conversion. A context whose respond_done is false, with a response object
                // present, reaches here and then returns false without sending anything.
                respondDoneValue = TypeChecker.anyToBoolean(doneValue);

        
            case 7:

            
                // The response object is read and cast to the HTTP module's Response type only
                // when respond_done is true. The checkCast fails on a value of any other type.
                if (respondDoneValue) {

                    responseAttributesKey = "attributes";

                    responseAttributes = (MapValue) ((MapValue) invocationContext).get(responseAttributesKey);

                    responseKey = "response_object";

                    responseValue = ((MapValue) responseAttributes).get(responseKey);

                    response = (ObjectValue) TypeChecker.checkCast(responseValue, ballerina.http.___init.$type$Response);

                }

        
            case 8:

            
                if (respondDoneValue) {

                    state =  8;
                    // Sends the interceptor's response on the outbound endpoint. State 8 is
                    // recorded first so a yield repeats this send on resume rather than skipping
                    // it.
                    respondResult = ((ObjectValue) outboundEp).call( __strand, "respond", new Object[]{ response,
                                                                                true });
                    if (__strand.isYielded()) { break; }

                    // As with the continue call, a failure is recognised by an error-typed return
                    // value, not by an exception.
                    sendFailed = TypeChecker.checkIsType(respondResult, BTypes.typeError);

                }

           
            case 9:

            
                // The message and cause are set in a separate case from the print, so a resume at
                // case 10 finds both already restored from the frame.
                if (sendFailed) {

                    errorMessage = "Error when sending response from the interceptor";

                    errorCause = respondResult;

                }
        
        
            case 10:

            
                if (sendFailed) {

                    state =  10;
                    // Failure is only logged under the service key. The method still reports the
                    // request as handled.
                    printResult = utils.printError( __strand, ___init.npx_hyphen_testapp__v1Key, true, errorMessage,
                                                       true, errorCause,
                                                       true);
                    if (__strand.isYielded()) { break; }

                }
        
        
            case 11:

            
                // handled follows respondDoneValue and not sendFailed. So, for example,
                // respond_done true with a failed send still returns true, and the caller does not
                // try to respond again.
                if (respondDoneValue) {

                    handled = true;

                }
        
        
            case 12:

            
            case 13:

            
                // Cases 12 and 13 copy handled into result, so the normal end and any resume at
                // those states return the same value.
                result = handled;
                return result;
        
        
            case 14:
        
        
            case 15:
        
        
            case 16:
                // Cases 14 to 16 only return the restored result.
                return result;

            default:
                break;
      
        }

        // Reached after a break out of the switch, which the shown steps do when hasKey, respond
        // or printError yielded. The frame keeps every intermediate key and map so the remaining
        // cases can run after a resume.
        respondFromJavaInterceptornpx_hyphen_testapp__v1Frame  frame = new  respondFromJavaInterceptornpx_hyphen_testapp__v1Frame();

        frame._0 = result;

        frame._1 = invocationContext;

        frame._syn0 = syn0;

        frame._2 = outboundEp;

        frame._syn1 = syn1;

        frame._3 = handled;

        frame._5 = hasRespondDone;

        frame._6 = hasKeyResult;

        frame._7 = attributes;

        frame._9 = attributesKey;

        frame._10 = respondDoneKey;

        frame._11 = hasRespondDoneCheck;

        frame._13 = attributesForCheck;

        frame._15 = checkAttributesKey;

        frame._16 = responseObjectKey;

        frame._17 = hasResponseObject;

        frame._20 = respondDoneValue;

        frame._21 = doneAttributes;

        frame._23 = doneAttributesKey;

        frame._24 = doneKey;

        frame._25 = doneValue;

        frame._26 = response;

        frame._28 = responseAttributes;

        frame._30 = responseAttributesKey;

        frame._31 = responseKey;

        frame._32 = responseValue;

        frame._33 = respondResult;

        frame._37 = sendFailed;

        frame._40 = errorMessage;

        frame._41 = errorCause;

        frame._43 = printResult;

        frame.state =  state;

        __strand.frames[__strand.resumeIndex++] = frame; 
    
        return result;

    }

    /**
     * Calls the request and response interceptor functions of the GET, POST and OPTIONS
     * resource-function classes, one after another, and keeps each result in a local. It returns
     * null once all six calls have completed.
     */
    public static Object initInterceptorIndexesnpx_hyphen_testapp__v1(Strand __strand){

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object getRequestInterceptor = null;
        Object getResponseInterceptor = null;
        Object postRequestInterceptor = null;
        Object postResponseInterceptor = null;
        Object optionsRequestInterceptor = null;
        Object optionsResponseInterceptor = null;
        Object result = null;  
           
        // The state number matches how many interceptor calls have been started. A yield in the
        // third call, for example, saves state 3, and the resume repeats that call and then
        // continues with the fourth.
        int state = 0;

        if (__strand.resumeIndex > 0) {
            initInterceptorIndexesnpx_hyphen_testapp__v1Frame frame
                = (initInterceptorIndexesnpx_hyphen_testapp__v1Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._0;

            getRequestInterceptor = frame._1;

            getResponseInterceptor = frame._2;

            postRequestInterceptor = frame._3;

            postResponseInterceptor = frame._4;

            optionsRequestInterceptor = frame._5;

            optionsResponseInterceptor = frame._6;

            state = frame.state;
        
        }

        switch (state) {
            case 0:

            
            case 1:

            
                // Each call has its own case and state so that a yield in one interceptor lookup
                // does not repeat the lookups that already completed.
                state =  1;
                // The interceptor results are assigned and saved in the frame but not read again
                // within this method.
                getRequestInterceptor = npx_hyphen_testapp__v1_get68556ac2fa51455aa86c6bf0dd0f320c_resourceFunction.get68556ac2fa51455aa86c6bf0dd0f320c_api_request_interceptor_npx_hyphen_testapp__v1( __strand);
                if (__strand.isYielded()) { break; }
        
        
            case 2:

            
                state =  2;
                getResponseInterceptor = npx_hyphen_testapp__v1_get68556ac2fa51455aa86c6bf0dd0f320c_resourceFunction.get68556ac2fa51455aa86c6bf0dd0f320c_api_response_interceptor_npx_hyphen_testapp__v1( __strand);
                if (__strand.isYielded()) { break; }
        
        
            case 3:

            
                state =  3;
                postRequestInterceptor = npx_hyphen_testapp__v1_post7624bdb7991e4474a22eb9137e58dcfa_resourceFunction.post7624bdb7991e4474a22eb9137e58dcfa_api_request_interceptor_npx_hyphen_testapp__v1( __strand);
                if (__strand.isYielded()) { break; }
        
        
            case 4:

            
                state =  4;
                postResponseInterceptor = npx_hyphen_testapp__v1_post7624bdb7991e4474a22eb9137e58dcfa_resourceFunction.post7624bdb7991e4474a22eb9137e58dcfa_api_response_interceptor_npx_hyphen_testapp__v1( __strand);
                if (__strand.isYielded()) { break; }
        
        
            case 5:

            
                state =  5;
                optionsRequestInterceptor = npx_hyphen_testapp__v1_options477d7de5a5d64d3f8873d53a8451fda5_resourceFunction.options477d7de5a5d64d3f8873d53a8451fda5_api_request_interceptor_npx_hyphen_testapp__v1( __strand);
                if (__strand.isYielded()) { break; }
        
        
            case 6:

            
                state =  6;
                optionsResponseInterceptor = npx_hyphen_testapp__v1_options477d7de5a5d64d3f8873d53a8451fda5_resourceFunction.options477d7de5a5d64d3f8873d53a8451fda5_api_response_interceptor_npx_hyphen_testapp__v1( __strand);
                if (__strand.isYielded()) { break; }

                // result is set to null only after the sixth call, so a yield at any step returns
                // the initial null and records a state below 7.
                result = null;
        
        
            case 7:
        
        
            case 8:
        
        
            case 9:
                // Cases 7 to 9 only return. The normal path falls into them after setting result
                // to null.
                return result;

            default:
                break;
      
        }

        // Reached after a break out of the switch, which the shown steps do when one of the six
        // calls yielded. The results already obtained are saved so that they survive the resume.
        initInterceptorIndexesnpx_hyphen_testapp__v1Frame  frame = new  initInterceptorIndexesnpx_hyphen_testapp__v1Frame();

        frame._0 = result;

        frame._1 = getRequestInterceptor;

        frame._2 = getResponseInterceptor;

        frame._3 = postRequestInterceptor;

        frame._4 = postResponseInterceptor;

        frame._5 = optionsRequestInterceptor;

        frame._6 = optionsResponseInterceptor;

        frame.state =  state;

        __strand.frames[__strand.resumeIndex++] = frame; 
    
        return result;

    }

    /**
     * Builds the service-level annotation map. It puts in an HTTP service config under the HTTP
     * ServiceConfig key and a gateway API configuration under the gateway's API key. The service
     * config carries base path /npx-testapp, auth handlers for the oauth2 and jwt providers, and a
     * CORS config with empty lists. The only call that can yield is getAuthHandlers.
     */
    public static MapValue $annot_func$4468(Strand __strand){

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Many of the declared text, list and number locals are not assigned in this method. They
        // are still declared and saved with the frame like the rest.
        MapValue annotation = null;
        MapValue serviceConfig = null;
        String basePath = null;
        String basePathKey = null;
        MapValue serviceAuth = null;
        ArrayValue authProviders = null;
        long arraySize = 0L;
        String oauth2Provider = null;
        long index0 = 0L;
        String jwtProvider = null;
        long index1 = 0L;
        boolean filters = false;
        boolean cachingEnabled = false;
        ArrayValue authHandlers = null;
        String text7 = null;
        String text8 = null;
        MapValue map10 = null;
        ArrayValue list9 = null;
        long num5 = 0L;
        String text9 = null;
        boolean flag2 = false;
        String text10 = null;
        ArrayValue list11 = null;
        long num6 = 0L;
        String text11 = null;
        ArrayValue list12 = null;
        long num7 = 0L;
        String text12 = null;
        ArrayValue list13 = null;
        long num8 = 0L;
        String text13 = null;
        String text14 = null;
        String text15 = null;
        MapValue map12 = null;
        String text16 = null;
        String text17 = null;
        String text18 = null;
        String text19 = null;
        String text20 = null;
        String text21 = null;
        String text22 = null;
        String text23 = null;
        ArrayValue list14 = null;
        long num9 = 0L;
        String text24 = null;
        long num10 = 0L;
        String text25 = null;
        long num11 = 0L;
        String text26 = null;
        MapValue map13 = null;
        ArrayValue list15 = null;
        long num12 = 0L;
        String text27 = null;
        String text28 = null;
        Object obj = null;
        String text29 = null;
        String text30 = null;
        boolean flag3 = false;
        Object obj1 = null;
        boolean flag4 = false;
        String text31 = null;
        String text32 = null;
        String text33 = null;
        MapValue result = null;  
           
        int state = 0;

        // On resume the partly built annotation, service config, service auth and provider array
        // come back from the frame, so the objects created in case 0 are reused rather than
        // rebuilt.
        if (__strand.resumeIndex > 0) {
            $annot_func$4468Frame frame = ($annot_func$4468Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._0;

            annotation = frame._1;

            serviceConfig = frame._3;

            basePath = frame._5;

            basePathKey = frame._7;

            serviceAuth = frame._8;

            authProviders = frame._10;

            arraySize = frame._11;

            oauth2Provider = frame._12;

            index0 = frame._13;

            jwtProvider = frame._14;

            index1 = frame._15;

            filters = frame._16;

            cachingEnabled = frame._17;

            authHandlers = frame._18;

            text7 = frame._20;

            text8 = frame._23;

            map10 = frame._24;

            list9 = frame._26;

            num5 = frame._27;

            text9 = frame._29;

            flag2 = frame._30;

            text10 = frame._32;

            list11 = frame._33;

            num6 = frame._34;

            text11 = frame._36;

            list12 = frame._37;

            num7 = frame._38;

            text12 = frame._40;

            list13 = frame._41;

            num8 = frame._42;

            text13 = frame._44;

            text14 = frame._47;

            text15 = frame._50;

            map12 = frame._51;

            text16 = frame._53;

            text17 = frame._55;

            text18 = frame._56;

            text19 = frame._58;

            text20 = frame._59;

            text21 = frame._61;

            text22 = frame._62;

            text23 = frame._64;

            list14 = frame._65;

            num9 = frame._66;

            text24 = frame._67;

            num10 = frame._68;

            text25 = frame._69;

            num11 = frame._70;

            text26 = frame._72;

            map13 = frame._73;

            list15 = frame._75;

            num12 = frame._76;

            text27 = frame._78;

            text28 = frame._79;

            obj = frame._80;

            text29 = frame._81;

            text30 = frame._83;

            flag3 = frame._84;

            obj1 = frame._85;

            flag4 = frame._86;

            text31 = frame._88;

            text32 = frame._91;

            text33 = frame._94;

            state = frame.state;
        
        }

        switch (state) {
            case 0:

            
                // The outer result is a map typed for any value, so the HTTP config record and the
                // gateway configuration record can sit side by side under their own string keys.
                annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        
        
                // The record is created with the HTTP module's type and then has its $init run on
                // the strand, so the record's defaults exist before the explicit fields are
                // stored.
                $value$HttpServiceConfig httpServiceConfig = new $value$HttpServiceConfig(ballerina.http.___init.$type$HttpServiceConfig);
                $value$HttpServiceConfig.$init(__strand, httpServiceConfig);
                serviceConfig = httpServiceConfig;
        
        
                basePath = "/npx-testapp";

        
                basePathKey = "basePath";

                // serviceConfig["basePath"] = basePath;
                {
                    // Stores go through MapUtils.handleMapStore rather than a direct put, which
                    // routes each write through the runtime's map-store handling for the typed
                    // record.
                    MapUtils.handleMapStore(serviceConfig,basePathKey,basePath);
                }
        
        
                // The ServiceAuth record is initialised here but only attached to the service
                // config after the auth handlers are returned in case 1.
                $value$ServiceAuth serviceAuthObj = new $value$ServiceAuth(ballerina.http.___init.$type$ServiceAuth);
                $value$ServiceAuth.$init(__strand, serviceAuthObj);
                serviceAuth = serviceAuthObj;
        
        
                arraySize = -1;

                // The provider array is an open string array created with a size argument of -1.
                // The two adds at index 0 and 1 leave it holding oauth2 and then jwt.
                authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), arraySize);
        
        
                oauth2Provider = "oauth2";

                index0 = (long) 0;

                authProviders.add(index0, oauth2Provider);
        
        
                jwtProvider = "jwt";

                index1 = (long) 1;

                authProviders.add(index1, jwtProvider);
        
        
                // Both booleans are passed to getAuthHandlers with the provider list. They are
                // fixed to false here, with no input deciding them.
                filters = false;

        
                cachingEnabled = false;

        
            case 1:

            
                // State 1 is set before the only call that can yield, so a resume skips all of
                // case 0 and lands on this call with the restored providers and flags.
                state =  1;
                authHandlers = api_gateway_listener.getAuthHandlers( __strand, authProviders, true, filters, true,
                                                       cachingEnabled, true);
                if (__strand.isYielded()) { break; }

                {
                    // The handler array returned by getAuthHandlers is stored under authHandlers,
                    // and only then is the auth record placed under the service config's auth key.
                    MapUtils.handleMapStore(serviceAuth,"authHandlers",authHandlers);
                }
        
        
                {
                    MapUtils.handleMapStore(serviceConfig,"auth",serviceAuth);
                }
        
        
                // The CORS record is built fresh after the yield point. No CORS data is kept in
                // the frame, because the method cannot yield after this step.
                $value$CorsConfig corsConfig = new $value$CorsConfig(ballerina.http.___init.$type$CorsConfig);
                $value$CorsConfig.$init(__strand, corsConfig);
                MapValue corsConfigMap = corsConfig;

        
                {
                    // Each of the four CORS lists is given a new empty open string array, and
                    // allowCredentials is stored as false.
                    MapUtils.handleMapStore(corsConfigMap,"allowOrigins",new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), -1));
                }
        
        
                {
                    MapUtils.handleMapStore(corsConfigMap,"allowCredentials",false);
                }
        
        
                {
                    MapUtils.handleMapStore(corsConfigMap,"allowHeaders",new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), -1));
                }
        
        
                {
                    MapUtils.handleMapStore(corsConfigMap,"allowMethods",new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), -1));
                }
        
        
                {
                    MapUtils.handleMapStore(corsConfigMap,"exposeHeaders",new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), -1));
                }
        
        
                {
                    // The CORS config is attached after all its fields are filled, and the service
                    // config is attached to the annotation only after both auth and CORS are in
                    // place.
                    MapUtils.handleMapStore(serviceConfig,"cors",corsConfigMap);
                }
        
        
                {
                    MapUtils.handleMapStore(annotation,"ballerina/http:ServiceConfig",serviceConfig);
                }
        
        
                // The gateway's APIConfiguration record is initialised through its own $init
                // before the API name, version and tier are stored in it.
                $value$APIConfiguration configuration = new $value$APIConfiguration(wso2.gateway.___init.$type$APIConfiguration);
                $value$APIConfiguration.$init(__strand, configuration);
                $value$APIConfiguration apiMapping = configuration;

        
                {
                    // Publisher and apiTier are stored as empty strings, while name and apiVersion
                    // carry this API's values, npx-testapp and v1.
                    MapUtils.handleMapStore(apiMapping,"publisher","");
                }
        
        
                {
                    MapUtils.handleMapStore(apiMapping,"name","npx-testapp");
                }
        
        
                {
                    MapUtils.handleMapStore(apiMapping,"apiVersion","v1");
                }
        
        
                {
                    MapUtils.handleMapStore(apiMapping,"apiTier","");
                }
        
        
                // A second provider list with the same two entries is built for the API
                // configuration, separate from the list handed to getAuthHandlers.
                ArrayValue providers = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), -1);

                providers.add((long) 0,"oauth2");
        
        
                providers.add((long) 1,"jwt");
        
        
                {
                    MapUtils.handleMapStore(apiMapping,"authProviders",providers);
                }
        
        
                // The security map is typed for JSON values. It holds an empty apikey array, an
                // empty mutualSSL string and applicationSecurityOptional set to false.
                MapValue securityMapping = new MapValueImpl<>(new BMapType(BTypes.typeJSON));

        
                {
                    MapUtils.handleMapStore(securityMapping,"apikey",new ArrayValueImpl(new BArrayType(BTypes.typeJSON,(int)-1), -1));
                }
        
        
                {
                    MapUtils.handleMapStore(securityMapping,"mutualSSL","");
                }
        
        
                {
                    MapUtils.handleMapStore(securityMapping,"applicationSecurityOptional",false);
                }
        
        
                {
                    MapUtils.handleMapStore(apiMapping,"security",securityMapping);
                }
        
        
                {
                    // The API configuration goes under the gateway API key, so the returned map
                    // holds exactly these two annotation entries.
                    MapUtils.handleMapStore(annotation,"wso2/gateway:3.2.0:API",apiMapping);
                }
        
        
                // result is set only after both entries are stored, so a return through cases 2 to
                // 4 always hands back the completed map.
                result = annotation;
        
        
            case 2:
        
        
            case 3:
        
        
            case 4:
                return result;

            default:
                break;
      
        }

        // Reached after a break out of the switch, which the shown steps do when getAuthHandlers
        // yielded. Only the case 0 objects hold real values at that point; the rest are saved at
        // their defaults.
        $annot_func$4468Frame  frame = new  $annot_func$4468Frame();

        frame._0 = result;

        frame._1 = annotation;

        frame._3 = serviceConfig;

        frame._5 = basePath;

        frame._7 = basePathKey;

        frame._8 = serviceAuth;

        frame._10 = authProviders;

        frame._11 = arraySize;

        frame._12 = oauth2Provider;

        frame._13 = index0;

        frame._14 = jwtProvider;

        frame._15 = index1;

        frame._16 = filters;

        frame._17 = cachingEnabled;

        frame._18 = authHandlers;

        frame._20 = text7;

        frame._23 = text8;

        frame._24 = map10;

        frame._26 = list9;

        frame._27 = num5;

        frame._29 = text9;

        frame._30 = flag2;

        frame._32 = text10;

        frame._33 = list11;

        frame._34 = num6;

        frame._36 = text11;

        frame._37 = list12;

        frame._38 = num7;

        frame._40 = text12;

        frame._41 = list13;

        frame._42 = num8;

        frame._44 = text13;

        frame._47 = text14;

        frame._50 = text15;

        frame._51 = map12;

        frame._53 = text16;

        frame._55 = text17;

        frame._56 = text18;

        frame._58 = text19;

        frame._59 = text20;

        frame._61 = text21;

        frame._62 = text22;

        frame._64 = text23;

        frame._65 = list14;

        frame._66 = num9;

        frame._67 = text24;

        frame._68 = num10;

        frame._69 = text25;

        frame._70 = num11;

        frame._72 = text26;

        frame._73 = map13;

        frame._75 = list15;

        frame._76 = num12;

        frame._78 = text27;

        frame._79 = text28;

        frame._80 = obj;

        frame._81 = text29;

        frame._83 = text30;

        frame._84 = flag3;

        frame._85 = obj1;

        frame._86 = flag4;

        frame._88 = text31;

        frame._91 = text32;

        frame._94 = text33;

        frame.state =  state;

        __strand.frames[__strand.resumeIndex++] = frame; 
    
        return result;

    }

    public static MapValue $annot_func$4493(Strand __strand){

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Locals from text7 onward are not assigned here but are declared and saved with the
        // frame, like the others.
        MapValue annotation = null;
        MapValue resourceConfig = null;
        ArrayValue methods = null;
        long methodsSize = 0L;
        String method = null;
        long index0 = 0L;
        String methodsKey = null;
        String path = null;
        String pathKey = null;
        MapValue resourceAuth = null;
        boolean enabled = false;
        String enabledKey = null;
        ArrayValue authProviders = null;
        long authSize = 0L;
        String oauth2Provider = null;
        long index0b = 0L;
        String jwtProvider = null;
        long index1 = 0L;
        boolean filters = false;
        boolean cachingEnabled = false;
        ArrayValue authHandlers = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        MapValue map10 = null;
        String text10 = null;
        String text11 = null;
        String text12 = null;
        MapValue map11 = null;
        ArrayValue list9 = null;
        long num5 = 0L;
        String text13 = null;
        long num6 = 0L;
        String text14 = null;
        long num7 = 0L;
        String text15 = null;
        MapValue map12 = null;
        ArrayValue list11 = null;
        long num8 = 0L;
        String text16 = null;
        boolean flag3 = false;
        Object obj = null;
        boolean flag4 = false;
        String text17 = null;
        String text18 = null;
        String text19 = null;
        MapValue result = null;  
           
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$4493Frame frame = ($annot_func$4493Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._0;

            annotation = frame._1;

            resourceConfig = frame._3;

            methods = frame._5;

            methodsSize = frame._6;

            method = frame._7;

            index0 = frame._8;

            methodsKey = frame._10;

            path = frame._11;

            pathKey = frame._13;

            resourceAuth = frame._14;

            enabled = frame._16;

            enabledKey = frame._18;

            authProviders = frame._19;

            authSize = frame._20;

            oauth2Provider = frame._21;

            index0b = frame._22;

            jwtProvider = frame._23;

            index1 = frame._24;

            filters = frame._25;

            cachingEnabled = frame._26;

            authHandlers = frame._27;

            text7 = frame._29;

            text8 = frame._32;

            text9 = frame._35;

            map10 = frame._36;

            text10 = frame._38;

            text11 = frame._40;

            text12 = frame._43;

            map11 = frame._44;

            list9 = frame._46;

            num5 = frame._47;

            text13 = frame._48;

            num6 = frame._49;

            text14 = frame._50;

            num7 = frame._51;

            text15 = frame._53;

            map12 = frame._54;

            list11 = frame._56;

            num8 = frame._57;

            text16 = frame._59;

            flag3 = frame._60;

            obj = frame._61;

            flag4 = frame._62;

            text17 = frame._64;

            text18 = frame._67;

            text19 = frame._70;

            state = frame.state;
        
        }

        switch (state) {
            case 0:

            
                // The annotation map is typed for any value, so it can hold three differently
                // typed records under the HTTP ResourceConfig key and the gateway's RateLimit and
                // Resource keys.
                annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        
        
                // The HTTP resource config is initialised through its $init before methods, path
                // and auth are stored into it.
                $value$HttpResourceConfig httpResourceConfig = new $value$HttpResourceConfig(ballerina.http.___init.$type$HttpResourceConfig);
                $value$HttpResourceConfig.$init(__strand, httpResourceConfig);
                resourceConfig = httpResourceConfig;
        
        
                methodsSize = -1;

                // The methods list holds a single entry. This GET string is the only value that
                // differs between this builder and the POST and OPTIONS builders below.
                methods = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), methodsSize);
        
        
                method = "GET";

                index0 = (long) 0;

                methods.add(index0, method);
        
        
                methodsKey = "methods";

                // resourceConfig["methods"]=methods;
                {
                    MapUtils.handleMapStore(resourceConfig,methodsKey,methods);
                }
        
        
                path = "/*";

        
                pathKey = "path";

                // resourceConfig["path"]=path;
                {
                    MapUtils.handleMapStore(resourceConfig,pathKey,path);
                }
        
        
                // The ResourceAuth record gets enabled set to false in case 0. The auth handlers
                // are added after the yield point, so the stored record holds both.
                $value$ResourceAuth resourceAuthObj = new $value$ResourceAuth(ballerina.http.___init.$type$ResourceAuth);
                $value$ResourceAuth.$init(__strand, resourceAuthObj);
                resourceAuth = resourceAuthObj;
        
        
                enabled = false;

        
                enabledKey = "enabled";

                // resourceAuth["enabled"]=enabled;
                {
                    MapUtils.handleMapStore(resourceAuth,enabledKey,enabled);
                }
        
        
                authSize = -1;

                // Same two-provider open array as in the service builder, built separately for
                // this resource's getAuthHandlers call.
                authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), authSize);
        
        
                oauth2Provider = "oauth2";

                index0b = (long) 0;

                authProviders.add(index0b, oauth2Provider);
        
        
                jwtProvider = "jwt";

                index1 = (long) 1;

                authProviders.add(index1, jwtProvider);
        
        
                filters = false;

        
                cachingEnabled = false;

        
            case 1:

            
                // The single yield point. Recording state 1 first means a resume re-enters at this
                // call with the restored resource config and auth record.
                state =  1;
                authHandlers = api_gateway_listener.getAuthHandlers( __strand, authProviders, true, filters, true,
                                                       cachingEnabled, true);
                if (__strand.isYielded()) { break; }

                {
                    // The auth record reaches the resource config only after its handlers are set,
                    // and the resource config reaches the annotation after that.
                    MapUtils.handleMapStore(resourceAuth,"authHandlers",authHandlers);
                }
        
        
                {
                    MapUtils.handleMapStore(resourceConfig,"auth",resourceAuth);
                }
        
        
                {
                    MapUtils.handleMapStore(annotation,"ballerina/http:ResourceConfig",resourceConfig);
                }
        
        
                // The tier record is initialised through its $init and its policy is stored as the
                // empty string before it goes under the RateLimit key.
                $value$TierConfiguration tierConfig = new $value$TierConfiguration(wso2.gateway.___init.$type$TierConfiguration);
                $value$TierConfiguration.$init(__strand, tierConfig);
                $value$TierConfiguration tierConfigCopy = tierConfig;

        
                {
                    MapUtils.handleMapStore(tierConfigCopy,"policy","");
                }
        
        
                {
                    MapUtils.handleMapStore(annotation,"wso2/gateway:3.2.0:RateLimit",tierConfigCopy);
                }
        
        
                // The gateway resource configuration repeats the provider list with its own
                // freshly built array.
                $value$ResourceConfiguration resourceConfigObj = new $value$ResourceConfiguration(wso2.gateway.___init.$type$ResourceConfiguration);
                $value$ResourceConfiguration.$init(__strand, resourceConfigObj);
                MapValue resourceMapping = resourceConfigObj;

        
                ArrayValue providers = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), -1);

                providers.add((long) 0,"oauth2");
        
        
                providers.add((long) 1,"jwt");
        
        
                {
                    MapUtils.handleMapStore(resourceMapping,"authProviders",providers);
                }
        
        
                // Unlike the service-level security map, this one holds only apikey and
                // applicationSecurityOptional and has no mutualSSL entry.
                MapValueImpl security = new MapValueImpl<>(new BMapType(BTypes.typeJSON));

        
                {
                    MapUtils.handleMapStore(security,"apikey",new ArrayValueImpl(new BArrayType(BTypes.typeJSON,(int)-1), -1));
                }
        
        
                {
                    MapUtils.handleMapStore(security,"applicationSecurityOptional",false);
                }
        
        
                {
                    MapUtils.handleMapStore(resourceMapping,"security",security);
                }
        
        
                {
                    // The gateway resource configuration is the last entry stored before result is
                    // set to the finished map.
                    MapUtils.handleMapStore(annotation,"wso2/gateway:3.2.0:Resource",resourceMapping);
                }
        
        
                result = annotation;
        
        
            case 2:
        
        
            case 3:
        
        
            case 4:
                return result;

            default:
                break;
      
        }

        // Reached after a break out of the switch, which the shown steps do when getAuthHandlers
        // yielded. The frame carries the case 0 objects needed to finish building after a resume.
        $annot_func$4493Frame  frame = new  $annot_func$4493Frame();

        frame._0 = result;

        frame._1 = annotation;

        frame._3 = resourceConfig;

        frame._5 = methods;

        frame._6 = methodsSize;

        frame._7 = method;

        frame._8 = index0;

        frame._10 = methodsKey;

        frame._11 = path;

        frame._13 = pathKey;

        frame._14 = resourceAuth;

        frame._16 = enabled;

        frame._18 = enabledKey;

        frame._19 = authProviders;

        frame._20 = authSize;

        frame._21 = oauth2Provider;

        frame._22 = index0b;

        frame._23 = jwtProvider;

        frame._24 = index1;

        frame._25 = filters;

        frame._26 = cachingEnabled;

        frame._27 = authHandlers;

        frame._29 = text7;

        frame._32 = text8;

        frame._35 = text9;

        frame._36 = map10;

        frame._38 = text10;

        frame._40 = text11;

        frame._43 = text12;

        frame._44 = map11;

        frame._46 = list9;

        frame._47 = num5;

        frame._48 = text13;

        frame._49 = num6;

        frame._50 = text14;

        frame._51 = num7;

        frame._53 = text15;

        frame._54 = map12;

        frame._56 = list11;

        frame._57 = num8;

        frame._59 = text16;

        frame._60 = flag3;

        frame._61 = obj;

        frame._62 = flag4;

        frame._64 = text17;

        frame._67 = text18;

        frame._70 = text19;

        frame.state =  state;

        __strand.frames[__strand.resumeIndex++] = frame; 
    
        return result;

    }

    /**
     * Builds the POST resource's annotation map. It has the same structure and values as the GET
     * builder above, with POST as the single entry in the methods list.
     */
    public static MapValue $annot_func$4495(Strand __strand){

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue annotation = null;
        MapValue resourceConfig = null;
        ArrayValue methods = null;
        long methodsSize = 0L;
        String method = null;
        long index0 = 0L;
        String methodsKey = null;
        String path = null;
        String pathKey = null;
        MapValue resourceAuth = null;
        boolean enabled = false;
        String enabledKey = null;
        ArrayValue authProviders = null;
        long authSize = 0L;
        String oauth2Provider = null;
        long index0b = 0L;
        String jwtProvider = null;
        long index1 = 0L;
        boolean filters = false;
        boolean cachingEnabled = false;
        ArrayValue authHandlers = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        MapValue map10 = null;
        String text10 = null;
        String text11 = null;
        String text12 = null;
        MapValue map11 = null;
        ArrayValue list9 = null;
        long num5 = 0L;
        String text13 = null;
        long num6 = 0L;
        String text14 = null;
        long num7 = 0L;
        String text15 = null;
        MapValue map12 = null;
        ArrayValue list11 = null;
        long num8 = 0L;
        String text16 = null;
        boolean flag3 = false;
        Object obj = null;
        boolean flag4 = false;
        String text17 = null;
        String text18 = null;
        String text19 = null;
        MapValue result = null;  
           
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$4495Frame frame = ($annot_func$4495Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._0;

            annotation = frame._1;

            resourceConfig = frame._3;

            methods = frame._5;

            methodsSize = frame._6;

            method = frame._7;

            index0 = frame._8;

            methodsKey = frame._10;

            path = frame._11;

            pathKey = frame._13;

            resourceAuth = frame._14;

            enabled = frame._16;

            enabledKey = frame._18;

            authProviders = frame._19;

            authSize = frame._20;

            oauth2Provider = frame._21;

            index0b = frame._22;

            jwtProvider = frame._23;

            index1 = frame._24;

            filters = frame._25;

            cachingEnabled = frame._26;

            authHandlers = frame._27;

            text7 = frame._29;

            text8 = frame._32;

            text9 = frame._35;

            map10 = frame._36;

            text10 = frame._38;

            text11 = frame._40;

            text12 = frame._43;

            map11 = frame._44;

            list9 = frame._46;

            num5 = frame._47;

            text13 = frame._48;

            num6 = frame._49;

            text14 = frame._50;

            num7 = frame._51;

            text15 = frame._53;

            map12 = frame._54;

            list11 = frame._56;

            num8 = frame._57;

            text16 = frame._59;

            flag3 = frame._60;

            obj = frame._61;

            flag4 = frame._62;

            text17 = frame._64;

            text18 = frame._67;

            text19 = frame._70;

            state = frame.state;
        
        }

        switch (state) {
            case 0:

            
                annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        
        
                $value$HttpResourceConfig httpResourceConfig = new $value$HttpResourceConfig(ballerina.http.___init.$type$HttpResourceConfig);
                $value$HttpResourceConfig.$init(__strand, httpResourceConfig);
                resourceConfig = httpResourceConfig;
        
        
                methodsSize = -1;

                methods = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), methodsSize);
        
        
                // The only value that sets this builder apart. Changing the shared structure means
                // editing all three resource builders in the same way.
                method = "POST";

                index0 = (long) 0;

                methods.add(index0, method);
        
        
                methodsKey = "methods";

                // resourceConfig["methods"]=methods;
                {
                    MapUtils.handleMapStore(resourceConfig,methodsKey,methods);
                }
        
        
                path = "/*";

        
                pathKey = "path";

                // resourceConfig["path"]=path;
                {
                    MapUtils.handleMapStore(resourceConfig,pathKey,path);
                }
        
        
                $value$ResourceAuth resourceAuthObj = new $value$ResourceAuth(ballerina.http.___init.$type$ResourceAuth);
                $value$ResourceAuth.$init(__strand, resourceAuthObj);
                resourceAuth = resourceAuthObj;
        
        
                enabled = false;

        
                enabledKey = "enabled";

                // resourceAuth["enabled"]=enabled;
                {
                    MapUtils.handleMapStore(resourceAuth,enabledKey,enabled);
                }
        
        
                authSize = -1;

                authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), authSize);
        
        
                oauth2Provider = "oauth2";

                index0b = (long) 0;

                authProviders.add(index0b, oauth2Provider);
        
        
                jwtProvider = "jwt";

                index1 = (long) 1;

                authProviders.add(index1, jwtProvider);
        
        
                filters = false;

        
                cachingEnabled = false;

        
            case 1:

            
                // getAuthHandlers is called with the same providers and false flags as the other
                // builders, and state 1 is recorded first for resuming.
                state =  1;
                authHandlers = api_gateway_listener.getAuthHandlers( __strand, authProviders, true, filters, true,
                                                       cachingEnabled, true);
                if (__strand.isYielded()) { break; }

                {
                    MapUtils.handleMapStore(resourceAuth,"authHandlers",authHandlers);
                }
        
        
                {
                    MapUtils.handleMapStore(resourceConfig,"auth",resourceAuth);
                }
        
        
                {
                    MapUtils.handleMapStore(annotation,"ballerina/http:ResourceConfig",resourceConfig);
                }
        
        
                $value$TierConfiguration tierConfig = new $value$TierConfiguration(wso2.gateway.___init.$type$TierConfiguration);
                $value$TierConfiguration.$init(__strand, tierConfig);
                $value$TierConfiguration tierConfigCopy = tierConfig;

        
                {
                    MapUtils.handleMapStore(tierConfigCopy,"policy","");
                }
        
        
                {
                    MapUtils.handleMapStore(annotation,"wso2/gateway:3.2.0:RateLimit",tierConfigCopy);
                }
        
        
                $value$ResourceConfiguration resourceConfigObj = new $value$ResourceConfiguration(wso2.gateway.___init.$type$ResourceConfiguration);
                $value$ResourceConfiguration.$init(__strand, resourceConfigObj);
                MapValue resourceMapping = resourceConfigObj;

        
                ArrayValue providers = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), -1);

                providers.add((long) 0,"oauth2");
        
        
                providers.add((long) 1,"jwt");
        
        
                {
                    MapUtils.handleMapStore(resourceMapping,"authProviders",providers);
                }
        
        
                MapValueImpl security = new MapValueImpl<>(new BMapType(BTypes.typeJSON));

        
                {
                    MapUtils.handleMapStore(security,"apikey",new ArrayValueImpl(new BArrayType(BTypes.typeJSON,(int)-1), -1));
                }
        
        
                {
                    MapUtils.handleMapStore(security,"applicationSecurityOptional",false);
                }
        
        
                {
                    MapUtils.handleMapStore(resourceMapping,"security",security);
                }
        
        
                {
                    MapUtils.handleMapStore(annotation,"wso2/gateway:3.2.0:Resource",resourceMapping);
                }
        
        
                // The result is assigned only after all three annotation entries are stored.
                result = annotation;
        
        
            case 2:
        
        
            case 3:
        
        
            case 4:
                return result;

            default:
                break;
      
        }

        // Reached after a break out of the switch, which the shown steps do when getAuthHandlers
        // yielded. It saves the same set of locals as the GET builder, with POST in the method
        // field.
        $annot_func$4495Frame  frame = new  $annot_func$4495Frame();

        frame._0 = result;

        frame._1 = annotation;

        frame._3 = resourceConfig;

        frame._5 = methods;

        frame._6 = methodsSize;

        frame._7 = method;

        frame._8 = index0;

        frame._10 = methodsKey;

        frame._11 = path;

        frame._13 = pathKey;

        frame._14 = resourceAuth;

        frame._16 = enabled;

        frame._18 = enabledKey;

        frame._19 = authProviders;

        frame._20 = authSize;

        frame._21 = oauth2Provider;

        frame._22 = index0b;

        frame._23 = jwtProvider;

        frame._24 = index1;

        frame._25 = filters;

        frame._26 = cachingEnabled;

        frame._27 = authHandlers;

        frame._29 = text7;

        frame._32 = text8;

        frame._35 = text9;

        frame._36 = map10;

        frame._38 = text10;

        frame._40 = text11;

        frame._43 = text12;

        frame._44 = map11;

        frame._46 = list9;

        frame._47 = num5;

        frame._48 = text13;

        frame._49 = num6;

        frame._50 = text14;

        frame._51 = num7;

        frame._53 = text15;

        frame._54 = map12;

        frame._56 = list11;

        frame._57 = num8;

        frame._59 = text16;

        frame._60 = flag3;

        frame._61 = obj;

        frame._62 = flag4;

        frame._64 = text17;

        frame._67 = text18;

        frame._70 = text19;

        frame.state =  state;

        __strand.frames[__strand.resumeIndex++] = frame; 
    
        return result;

    }

    /**
     * Builds the OPTIONS resource's annotation map. It has the same resource config, auth,
     * rate-limit and gateway resource entries as the GET and POST builders, with OPTIONS as the
     * method.
     */
    public static MapValue $annot_func$4497(Strand __strand){

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue annotation = null;
        MapValue resourceConfig = null;
        ArrayValue methods = null;
        long methodsSize = 0L;
        String method = null;
        long index0 = 0L;
        String methodsKey = null;
        String path = null;
        String pathKey = null;
        MapValue resourceAuth = null;
        boolean enabled = false;
        String enabledKey = null;
        ArrayValue authProviders = null;
        long authSize = 0L;
        String oauth2Provider = null;
        long index0b = 0L;
        String jwtProvider = null;
        long index1 = 0L;
        boolean filters = false;
        boolean cachingEnabled = false;
        ArrayValue authHandlers = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        MapValue map10 = null;
        String text10 = null;
        String text11 = null;
        String text12 = null;
        MapValue map11 = null;
        ArrayValue list9 = null;
        long num5 = 0L;
        String text13 = null;
        long num6 = 0L;
        String text14 = null;
        long num7 = 0L;
        String text15 = null;
        MapValue map12 = null;
        ArrayValue list11 = null;
        long num8 = 0L;
        String text16 = null;
        boolean flag3 = false;
        Object obj = null;
        boolean flag4 = false;
        String text17 = null;
        String text18 = null;
        String text19 = null;
        MapValue result = null;  
           
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$4497Frame frame = ($annot_func$4497Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._0;

            annotation = frame._1;

            resourceConfig = frame._3;

            methods = frame._5;

            methodsSize = frame._6;

            method = frame._7;

            index0 = frame._8;

            methodsKey = frame._10;

            path = frame._11;

            pathKey = frame._13;

            resourceAuth = frame._14;

            enabled = frame._16;

            enabledKey = frame._18;

            authProviders = frame._19;

            authSize = frame._20;

            oauth2Provider = frame._21;

            index0b = frame._22;

            jwtProvider = frame._23;

            index1 = frame._24;

            filters = frame._25;

            cachingEnabled = frame._26;

            authHandlers = frame._27;

            text7 = frame._29;

            text8 = frame._32;

            text9 = frame._35;

            map10 = frame._36;

            text10 = frame._38;

            text11 = frame._40;

            text12 = frame._43;

            map11 = frame._44;

            list9 = frame._46;

            num5 = frame._47;

            text13 = frame._48;

            num6 = frame._49;

            text14 = frame._50;

            num7 = frame._51;

            text15 = frame._53;

            map12 = frame._54;

            list11 = frame._56;

            num8 = frame._57;

            text16 = frame._59;

            flag3 = frame._60;

            obj = frame._61;

            flag4 = frame._62;

            text17 = frame._64;

            text18 = frame._67;

            text19 = frame._70;

            state = frame.state;
        
        }

        switch (state) {
            case 0:

            
                annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        
        
                $value$HttpResourceConfig httpResourceConfig = new $value$HttpResourceConfig(ballerina.http.___init.$type$HttpResourceConfig);
                $value$HttpResourceConfig.$init(__strand, httpResourceConfig);
                resourceConfig = httpResourceConfig;
        
        
                methodsSize = -1;

                methods = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), methodsSize);
        
        
                // OPTIONS is the single method stored. Path, auth, tier and security values match
                // the other two resource builders.
                method = "OPTIONS";

                index0 = (long) 0;

                methods.add(index0, method);
        
        
                methodsKey = "methods";

                // resourceConfig["methods"]=methods;
                {
                    MapUtils.handleMapStore(resourceConfig,methodsKey,methods);
                }
        
        
                path = "/*";

        
                pathKey = "path";

                // resourceConfig["path"]=path;
                {
                    MapUtils.handleMapStore(resourceConfig,pathKey,path);
                }
        
        
                $value$ResourceAuth resourceAuthObj = new $value$ResourceAuth(ballerina.http.___init.$type$ResourceAuth);
                $value$ResourceAuth.$init(__strand, resourceAuthObj);
                resourceAuth = resourceAuthObj;
        
        
                enabled = false;

        
                enabledKey = "enabled";

                // resourceAuth["enabled"]=enabled;
                {
                    MapUtils.handleMapStore(resourceAuth,enabledKey,enabled);
                }
        
        
                authSize = -1;

                authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), authSize);
        
        
                oauth2Provider = "oauth2";

                index0b = (long) 0;

                authProviders.add(index0b, oauth2Provider);
        
        
                jwtProvider = "jwt";

                index1 = (long) 1;

                authProviders.add(index1, jwtProvider);
        
        
                filters = false;

        
                cachingEnabled = false;

        
            case 1:

            
                state =  1;
                // The one call in this method that can yield. A resume restores the state-1 frame
                // and repeats it, and case 0's objects are reused.
                authHandlers = api_gateway_listener.getAuthHandlers( __strand, authProviders, true, filters, true,
                                                       cachingEnabled, true);
                if (__strand.isYielded()) { break; }

                {
                    MapUtils.handleMapStore(resourceAuth,"authHandlers",authHandlers);
                }
        
        
                {
                    MapUtils.handleMapStore(resourceConfig,"auth",resourceAuth);
                }
        
        
                {
                    MapUtils.handleMapStore(annotation,"ballerina/http:ResourceConfig",resourceConfig);
                }
        
        
                $value$TierConfiguration tierConfig = new $value$TierConfiguration(wso2.gateway.___init.$type$TierConfiguration);
                $value$TierConfiguration.$init(__strand, tierConfig);
                $value$TierConfiguration tierConfigCopy = tierConfig;

        
                {
                    MapUtils.handleMapStore(tierConfigCopy,"policy","");
                }
        
        
                {
                    MapUtils.handleMapStore(annotation,"wso2/gateway:3.2.0:RateLimit",tierConfigCopy);
                }
        
        
                $value$ResourceConfiguration resourceConfigObj = new $value$ResourceConfiguration(wso2.gateway.___init.$type$ResourceConfiguration);
                $value$ResourceConfiguration.$init(__strand, resourceConfigObj);
                MapValue resourceMapping = resourceConfigObj;

        
                ArrayValue providers = new ArrayValueImpl(new BArrayType(BTypes.typeString,(int)-1), -1);

                providers.add((long) 0,"oauth2");
        
        
                providers.add((long) 1,"jwt");
        
        
                {
                    MapUtils.handleMapStore(resourceMapping,"authProviders",providers);
                }
        
        
                MapValueImpl security = new MapValueImpl<>(new BMapType(BTypes.typeJSON));

        
                {
                    MapUtils.handleMapStore(security,"apikey",new ArrayValueImpl(new BArrayType(BTypes.typeJSON,(int)-1), -1));
                }
        
        
                {
                    MapUtils.handleMapStore(security,"applicationSecurityOptional",false);
                }
        
        
                {
                    MapUtils.handleMapStore(resourceMapping,"security",security);
                }
        
        
                {
                    MapUtils.handleMapStore(annotation,"wso2/gateway:3.2.0:Resource",resourceMapping);
                }
        
        
                // The completed map becomes the result. It is returned from case 4 on a fresh run,
                // or from a resume at states 2 to 4.
                result = annotation;
        
        
            case 2:
        
        
            case 3:
        
        
            case 4:
                return result;

            default:
                break;
      
        }

        // Reached after a break out of the switch, which the shown steps do when getAuthHandlers
        // yielded. All locals are copied so case 1 can finish the build after a resume.
        $annot_func$4497Frame  frame = new  $annot_func$4497Frame();

        frame._0 = result;

        frame._1 = annotation;

        frame._3 = resourceConfig;

        frame._5 = methods;

        frame._6 = methodsSize;

        frame._7 = method;

        frame._8 = index0;

        frame._10 = methodsKey;

        frame._11 = path;

        frame._13 = pathKey;

        frame._14 = resourceAuth;

        frame._16 = enabled;

        frame._18 = enabledKey;

        frame._19 = authProviders;

        frame._20 = authSize;

        frame._21 = oauth2Provider;

        frame._22 = index0b;

        frame._23 = jwtProvider;

        frame._24 = index1;

        frame._25 = filters;

        frame._26 = cachingEnabled;

        frame._27 = authHandlers;

        frame._29 = text7;

        frame._32 = text8;

        frame._35 = text9;

        frame._36 = map10;

        frame._38 = text10;

        frame._40 = text11;

        frame._43 = text12;

        frame._44 = map11;

        frame._46 = list9;

        frame._47 = num5;

        frame._48 = text13;

        frame._49 = num6;

        frame._50 = text14;

        frame._51 = num7;

        frame._53 = text15;

        frame._54 = map12;

        frame._56 = list11;

        frame._57 = num8;

        frame._59 = text16;

        frame._60 = flag3;

        frame._61 = obj;

        frame._62 = flag4;

        frame._64 = text17;

        frame._67 = text18;

        frame._70 = text19;

        frame.state =  state;

        // The frame is pushed at the current resumeIndex, which is then advanced, matching the pop
        // at the top of this method.
        __strand.frames[__strand.resumeIndex++] = frame; 
    
        // On a yield the result is still null here, because it is only assigned after the
        // annotation is fully built.
        return result;

    }

}
