/*
 * Runtime code for an HTTP monitoring service. It handles an Expect: 100-continue request,
 * resolves a configuration URL against two maps from etcd_util, sends a response stored in an
 * interceptor's invocation context, and builds the annotation maps for the service and its GET,
 * POST and OPTIONS resources. Each method runs on a Ballerina Strand as a resumable state machine.
 * Before a call that can yield, it records a state number; if the strand yields, it copies its
 * locals into a frame, pushes the frame onto strand.frames and returns. On re-entry with
 * strand.resumeIndex above zero, it pops that frame, restores the locals and jumps to the saved
 * state.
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
 * Holds only static methods and keeps no fields, so all state that must survive a yield lives in
 * the per-method frame objects pushed onto the strand. The syn boolean parameters follow each real
 * argument, matching the extra true flags this code passes after each argument when it calls other
 * Ballerina functions. Here they are only saved and restored with the frame.
 */
public class DP_space_Monitor__v1 {

    /**
     * Returns null on every completed path. If the request expects 100-continue, it removes the
     * Expect header and asks the outbound endpoint to continue. If that call returns an error
     * value, the error is printed under this service's key and null is still returned. When the
     * strand yields partway, the returned value carries no meaning, and the caller must check
     * strand.isYielded() and call again later to finish.
     */
    public static Object handleExpectHeaderForDP_space_Monitor__v1(Strand strand, ObjectValue outboundEp, boolean syn0,
            ObjectValue req, boolean syn1) {
        // Checked on every entry, including resumes, so a cancelled strand throws before any saved
        // frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Declared with defaults for a fresh call; on a resume, the block below overwrites them
        // all from the saved frame.
        boolean hasExpectHeader = false;
        String expectHeaderName = null;
        Object removeRes = null;
        Object contRes = null;
        boolean isError = false;
        String outputString = null;
        Object outputValue = null;
        Object printRes = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Pre-decrement pairs with the post-increment used when the frame was pushed, so the
            // same slot is read back. The innermost yielding method pushes first, so each caller
            // pops its own frame before re-entering the call it was waiting on.
            handleExpectHeaderForDP_space_Monitor__v1Frame frame = (handleExpectHeaderForDP_space_Monitor__v1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            outboundEp = frame._1;
            syn0 = frame._syn0;
            req = frame._2;
            syn1 = frame._syn1;
            hasExpectHeader = frame._4;
            expectHeaderName = frame._6;
            removeRes = frame._7;
            contRes = frame._8;
            isError = frame._11;
            outputString = frame._14;
            outputValue = frame._15;
            printRes = frame._17;
            state = frame.state;
        }
        // A fresh call starts at state 0 and falls through the cases in order. The only states
        // saved before a yield are 1, 3, 4 and 6. Resuming at one of them re-issues the call that
        // yielded, which then finishes from its own frame.
        switch (state) {
            case 0:
            case 1:
                // The state is set before the call, so the frame saved after a yield points back
                // at this call.
                state = 1;
                hasExpectHeader = ((Boolean) ((ObjectValue) req).call(strand, "expects100Continue", new Object[0]))
                        .booleanValue();
                // Leaving the switch here reaches the frame-saving code; the call's return value
                // is not used after a yield.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                // Without an Expect header there is nothing to acknowledge, so the method ends
                // early and returns null.
                if (!hasExpectHeader) {
                    result = null;
                    return result;
                }
                expectHeaderName = "Expect";
            case 3:
                state = 3;
                // The header name goes in with a true flag that marks the argument as supplied.
                // The removal result is kept only so it can be saved in the frame.
                removeRes = ((ObjectValue) req).call(strand, "removeHeader", new Object[]{ expectHeaderName, true });
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                // Asks the outbound endpoint to send the interim continue reply. The returned
                // value is either nil or an error value, and the next step checks which.
                contRes = ((ObjectValue) outboundEp).call(strand, "continue", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
                // A runtime type test against the error type decides between the silent path and
                // the print path.
                isError = TypeChecker.checkIsType(contRes, BTypes.typeError);
            case 5:
                // Success ends here; only an error result goes on to be printed.
                if (!isError) {
                    result = null;
                    return result;
                }
                outputString = "Error while sending 100 continue response";
                outputValue = contRes;
            case 6:
                state = 6;
                // Prints the message and the error value tagged with the service key from ___init.
                // The print result is ignored except for saving it across a yield.
                printRes = utils.printError(strand, ___init.DP_space_Monitor__v1Key, true, outputString, true, outputValue, true);
                if (strand.isYielded()) {
                    break;
                }
            // Reached by falling through after a successful print, so the error path also returns
            // null.
            case 7:
            case 8:
                result = null;
                return result;
            // Returns result as it stands; no path shown here stores states 9 to 11.
            case 9:
            case 10:
            case 11:
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        handleExpectHeaderForDP_space_Monitor__v1Frame frame = new handleExpectHeaderForDP_space_Monitor__v1Frame();
        // Each local is copied into its own frame slot. The slot numbers must match the restore
        // block above, or a resumed call would see wrong values.
        frame._0 = result;
        frame._1 = outboundEp;
        frame._syn0 = syn0;
        frame._2 = req;
        frame._syn1 = syn1;
        frame._4 = hasExpectHeader;
        frame._6 = expectHeaderName;
        frame._7 = removeRes;
        frame._8 = contRes;
        frame._11 = isError;
        frame._14 = outputString;
        frame._15 = outputValue;
        frame._17 = printRes;
        frame.state = state;
        // Stores the frame at the current index and then advances it, so it stacks on top of any
        // frame a yielding callee pushed first.
        strand.frames[strand.resumeIndex++] = frame;
        // At a yield this is the default null and carries no meaning; callers rely on
        // strand.isYielded() instead.
        return result;
    }

    /**
     * Returns a URL for an etcd key. It first reads the configured value named by etcdRef and
     * etcdKey. It then records false under that value in the url-changed map and looks the value
     * up in the etcd-urls map. If the lookup gives a string other than the empty string, that
     * string is returned. If it equals the empty string, the method returns the configured value
     * read through defaultUrlRef and defaultUrl.
     */
    public static String getUrlOfEtcdKeyForReInitDP_space_Monitor__v1(Strand strand, String defaultUrlRef, boolean syn0,
            String etcdRef, boolean syn1, String defaultUrl, boolean syn2, String etcdKey, boolean syn3) {
        // Cancellation is checked before the frame restore, so a cancelled strand never resumes
        // its lookups.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String configUrl = null;
        String etcdConfigUrl = null;
        MapValue urlChangedMap = null;
        Object mapValue = null;
        boolean mapValMapped = false;
        String urlKey = null;
        MapValue etcdUrlsForChangedGateways = null;
        String changedUrlKey = null;
        Object changedUrlObject = null;
        String emptyUrl = null;
        boolean isUrlChangedInNewDeployment = false;
        String defaultConfigUrl = null;
        String result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Pops this method's frame. All arguments are restored too, because the caller
            // re-enters with whatever arguments it passes on resume.
            getUrlOfEtcdKeyForReInitDP_space_Monitor__v1Frame frame = (getUrlOfEtcdKeyForReInitDP_space_Monitor__v1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            defaultUrlRef = frame._1;
            syn0 = frame._syn0;
            etcdRef = frame._2;
            syn1 = frame._syn1;
            defaultUrl = frame._3;
            syn2 = frame._syn2;
            etcdKey = frame._4;
            syn3 = frame._syn3;
            configUrl = frame._5;
            etcdConfigUrl = frame._9;
            urlChangedMap = frame._10;
            mapValue = frame._12;
            mapValMapped = frame._13;
            urlKey = frame._15;
            etcdUrlsForChangedGateways = frame._17;
            changedUrlKey = frame._19;
            changedUrlObject = frame._23;
            emptyUrl = frame._25;
            isUrlChangedInNewDeployment = frame._26;
            defaultConfigUrl = frame._30;
            state = frame.state;
        }
        // States 1, 2, 3 and 5 are the only ones saved before a yield. Each names the lookup to
        // redo on resume; the work between lookups is plain and always finishes in one pass.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The result is kept as configUrl and becomes the key into both etcd_util maps.
                etcdConfigUrl = utils.retrieveConfig(strand, etcdRef, true, etcdKey, true);
                if (strand.isYielded()) {
                    break;
                }
                configUrl = etcdConfigUrl;
            case 2:
                state = 2;
                // The map comes from etcd_util rather than being built here, so the store below
                // lands in whatever map that call returns.
                urlChangedMap = etcd_util.getUrlChangedMap(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The boolean false is boxed into mapValue so it can go through the generic map
                // store.
                mapValMapped = false;
                mapValue = mapValMapped;
                urlKey = configUrl;
                // Stores false under the resolved URL and overwrites any earlier entry for that
                // key. Calling again with the same key just writes false again.
                MapUtils.handleMapStore(urlChangedMap, urlKey, mapValue);
            case 3:
                state = 3;
                // A second shared map from etcd_util, read but not written here.
                etcdUrlsForChangedGateways = etcd_util.getEtcdUrlsMap(strand);
                if (strand.isYielded()) {
                    break;
                }
                changedUrlObject = ((MapValue) etcdUrlsForChangedGateways).get(configUrl);
                // The entry for configUrl must pass a checked cast to string before it is
                // compared.
                changedUrlKey = (String) TypeChecker.checkCast(changedUrlObject, BTypes.typeString);
                emptyUrl = "";
                // The flag is true only when the entry equals the empty string. That case sends
                // control to the default URL; any other string is returned directly.
                isUrlChangedInNewDeployment = TypeChecker.isEqual(changedUrlKey, emptyUrl);
            case 4:
                // An entry other than the empty string gives isUrlChangedInNewDeployment false,
                // and that entry is returned as the URL.
                if (!isUrlChangedInNewDeployment) {
                    result = changedUrlKey;
                    return result;
                }
            case 5:
                state = 5;
                // Only reached when the entry equals the empty string; the default URL is read
                // through the second reference and returned as is.
                defaultConfigUrl = utils.retrieveConfig(strand, defaultUrlRef, true, defaultUrl, true);
                if (strand.isYielded()) {
                    break;
                }
                result = defaultConfigUrl;
                return result;
            // States 6 to 11 return result unchanged; no path shown here stores them.
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        getUrlOfEtcdKeyForReInitDP_space_Monitor__v1Frame frame = new getUrlOfEtcdKeyForReInitDP_space_Monitor__v1Frame();
        // Every local and argument has a fixed slot, mirrored in the restore block. Adding a local
        // means adding it in both places.
        frame._0 = result;
        frame._1 = defaultUrlRef;
        frame._syn0 = syn0;
        frame._2 = etcdRef;
        frame._syn1 = syn1;
        frame._3 = defaultUrl;
        frame._syn2 = syn2;
        frame._4 = etcdKey;
        frame._syn3 = syn3;
        frame._5 = configUrl;
        frame._9 = etcdConfigUrl;
        frame._10 = urlChangedMap;
        frame._12 = mapValue;
        frame._13 = mapValMapped;
        frame._15 = urlKey;
        frame._17 = etcdUrlsForChangedGateways;
        frame._19 = changedUrlKey;
        frame._23 = changedUrlObject;
        frame._25 = emptyUrl;
        frame._26 = isUrlChangedInNewDeployment;
        frame._30 = defaultConfigUrl;
        frame.state = state;
        // Pushes after any callee frame, keeping the pop order right for the next resume.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns true once it has tried to send a stored response, and false otherwise. It reads the
     * attributes map from invocationContext. It needs both a respond_done key and a
     * response_object key, and the respond_done flag must read as true. The stored object is then
     * cast to an http Response and sent through the outbound endpoint. A send error is printed,
     * but the method still returns true, because respondDone is set after both the success and
     * error paths.
     */
    public static boolean respondFromJavaInterceptorDP_space_Monitor__v1(Strand strand, MapValue invocationContext,
            boolean syn0, ObjectValue outboundEp, boolean syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean respondDone = false;
        boolean hasBothKeys = false;
        boolean hasRespondDoneKey = false;
        MapValue attrMap = null;
        String attrKey = null;
        String respondDoneKey = null;
        boolean respondDoneKeyExists = false;
        MapValue responseAttrMap = null;
        String responseAttrKey = null;
        String responseObjectKey = null;
        boolean responseObjectKeyExists = false;
        boolean isRespondDone = false;
        MapValue respondDoneAttrMap = null;
        String respondDoneAttrKey = null;
        String respondDoneFlagKey = null;
        Object respondDoneObject = null;
        ObjectValue responseObject = null;
        MapValue responseMsgMap = null;
        String responseMsgAttrKey = null;
        String responseMsgKey = null;
        Object responseMsgObject = null;
        Object respondRes = null;
        boolean isError = false;
        String outputString = null;
        Object outputValue = null;
        Object printRes = null;
        boolean result = false;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Restores the full local set even though only four states (1, 3, 8 and 10) are ever
            // saved. That keeps every possible resume point supplied.
            respondFromJavaInterceptorDP_space_Monitor__v1Frame frame = (respondFromJavaInterceptorDP_space_Monitor__v1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            invocationContext = frame._1;
            syn0 = frame._syn0;
            outboundEp = frame._2;
            syn1 = frame._syn1;
            respondDone = frame._3;
            hasBothKeys = frame._5;
            hasRespondDoneKey = frame._6;
            attrMap = frame._7;
            attrKey = frame._9;
            respondDoneKey = frame._10;
            respondDoneKeyExists = frame._11;
            responseAttrMap = frame._13;
            responseAttrKey = frame._15;
            responseObjectKey = frame._16;
            responseObjectKeyExists = frame._17;
            isRespondDone = frame._20;
            respondDoneAttrMap = frame._21;
            respondDoneAttrKey = frame._23;
            respondDoneFlagKey = frame._24;
            respondDoneObject = frame._25;
            responseObject = frame._26;
            responseMsgMap = frame._28;
            responseMsgAttrKey = frame._30;
            responseMsgKey = frame._31;
            responseMsgObject = frame._32;
            respondRes = frame._33;
            isError = frame._37;
            outputString = frame._40;
            outputValue = frame._41;
            printRes = frame._43;
            state = frame.state;
        }
        // Nested labelled blocks act as jump targets. A break to a label continues just after that
        // block's closing brace, so a resumed state can land mid-method. For example, state 8
        // breaks sendResponseBlock and lands on the respond call, and state 10 breaks
        // printErrorBlock and lands on the print call.
        yieldBlock: {
            returnBlock: {
                respondDoneSetBlock: {
                    respondSentBlock: {
                        errorPrintedBlock: {
                            printErrorBlock: {
                                checkRespondErrorBlock: {
                                    sendResponseBlock: {
                                        checkRespondDoneBlock: {
                                            checkBothKeysBlock: {
                                                responseKeyCheckedBlock: {
                                                    switch (state) {
                                                        case 0:
                                                            // A fresh call starts from false, so every early
                                                            // exit before the send reports that nothing was
                                                            // sent.
                                                            respondDone = false;
                                                            attrKey = "attributes";
                                                            // Attribute values live one level down, under the
                                                            // attributes entry of the invocation context.
                                                            attrMap = (MapValue) ((MapValue) invocationContext).get(attrKey);
                                                            respondDoneKey = "respond_done";
                                                        case 1:
                                                            state = 1;
                                                            // Only a key-existence check; the flag's value is
                                                            // read later, once both keys are known to be
                                                            // present.
                                                            respondDoneKeyExists = map.hasKey(strand, attrMap, true, respondDoneKey, true);
                                                            if (strand.isYielded()) {
                                                                break yieldBlock;
                                                            }
                                                            hasRespondDoneKey = respondDoneKeyExists;
                                                        case 2:
                                                            // When respond_done exists, the attributes map is
                                                            // read again for the second key check. The plain
                                                            // break leaves the switch and runs that check just
                                                            // below it.
                                                            if (hasRespondDoneKey) {
                                                                responseAttrKey = "attributes";
                                                                responseAttrMap = (MapValue) ((MapValue) invocationContext)
                                                                        .get(responseAttrKey);
                                                                responseObjectKey = "response_object";
                                                                break;
                                                            }
                                                            // Missing respond_done means both keys cannot be
                                                            // present. Falling into case 5 skips the second
                                                            // check and reaches the early false return.
                                                            hasBothKeys = false;
                                                        case 5:
                                                            break checkBothKeysBlock;
                                                        // Resuming at state 3 leaves the switch the same way
                                                        // the fresh path does, so the response_object check
                                                        // is issued again.
                                                        case 3:
                                                            break;
                                                        // States 4, 6, 7, 9, 11, 12 and 13 each jump to a
                                                        // matching label; none is stored by the paths shown
                                                        // here.
                                                        case 4:
                                                            break responseKeyCheckedBlock;
                                                        case 6:
                                                            break checkBothKeysBlock;
                                                        case 7:
                                                            break checkRespondDoneBlock;
                                                        case 8:
                                                            break sendResponseBlock;
                                                        case 9:
                                                            break checkRespondErrorBlock;
                                                        case 10:
                                                            break printErrorBlock;
                                                        case 11:
                                                            break errorPrintedBlock;
                                                        case 12:
                                                            break respondDoneSetBlock;
                                                        case 13:
                                                            break returnBlock;
                                                        // States 14 to 16 return the restored result
                                                        // directly.
                                                        case 14:
                                                        case 15:
                                                        case 16:
                                                            return result;
                                                        // Any other restored state skips to the frame save
                                                        // and pushes the frame back with that state.
                                                        default:
                                                            break yieldBlock;
                                                    }
                                                    // State 3 is recorded so a yield inside the second
                                                    // key check resumes at this call.
                                                    state = 3;
                                                    responseObjectKeyExists = map.hasKey(strand, responseAttrMap, true, responseObjectKey, true);
                                                    if (strand.isYielded()) {
                                                        break yieldBlock;
                                                    }
                                                    // hasBothKeys can only become true here, which means
                                                    // respond_done was already found.
                                                    hasBothKeys = responseObjectKeyExists;
                                                }
                                            }
                                            // Either key missing gives false without touching the
                                            // endpoint.
                                            if (!hasBothKeys) {
                                                return respondDone;
                                            }
                                            respondDoneAttrKey = "attributes";
                                            respondDoneAttrMap = (MapValue) ((MapValue) invocationContext).get(respondDoneAttrKey);
                                            respondDoneFlagKey = "respond_done";
                                            respondDoneObject = ((MapValue) respondDoneAttrMap).get(respondDoneFlagKey);
                                            // The respond_done entry is converted with the
                                            // runtime's boolean conversion before it decides
                                            // whether to send.
                                            isRespondDone = TypeChecker.anyToBoolean(respondDoneObject);
                                        }
                                        // A false flag skips the send and returns respondDone,
                                        // which is still false.
                                        if (!isRespondDone) {
                                            break returnBlock;
                                        }
                                        responseMsgAttrKey = "attributes";
                                        responseMsgMap = (MapValue) ((MapValue) invocationContext).get(responseMsgAttrKey);
                                        responseMsgKey = "response_object";
                                        responseMsgObject = ((MapValue) responseMsgMap).get(responseMsgKey);
                                        // The stored object goes through a checked cast to the
                                        // http Response type before it is handed to respond.
                                        responseObject = (ObjectValue) TypeChecker.checkCast(responseMsgObject,
                                                ballerina.http.___init.$type$Response);
                                    }
                                    // State 8 lets a yield during sending resume directly at this
                                    // call.
                                    state = 8;
                                    // The true after the response marks the argument as supplied.
                                    respondRes = ((ObjectValue) outboundEp).call(strand, "respond", new Object[]{ responseObject, true });
                                    if (strand.isYielded()) {
                                        break yieldBlock;
                                    }
                                    // Only an error value leads to printing; any other result
                                    // counts as sent.
                                    isError = TypeChecker.checkIsType(respondRes, BTypes.typeError);
                                }
                                // Success skips printing and lands on the assignment that sets
                                // respondDone to true.
                                if (!isError) {
                                    break respondSentBlock;
                                }
                                // The message and the error value are staged in locals so they
                                // survive a yield before printing.
                                outputString = "Error when sending response from the interceptor";
                                outputValue = respondRes;
                            }
                            // State 10 resumes at the print call, not at the send, so the response
                            // is not sent twice.
                            state = 10;
                            printRes = utils.printError(strand, ___init.DP_space_Monitor__v1Key, true, outputString, true, outputValue, true);
                            if (strand.isYielded()) {
                                break yieldBlock;
                            }
                        }
                    }
                    // Reached after a clean send or after the error has been printed. Both report
                    // that a response was attempted.
                    respondDone = true;
                }
            }
            // Both the respond_done-false path and the sent path end here.
            result = respondDone;
            return result;
        }
        // Save the locals so the function can resume after the strand yields
        respondFromJavaInterceptorDP_space_Monitor__v1Frame frame = new respondFromJavaInterceptorDP_space_Monitor__v1Frame();
        // Slot numbers have gaps but must stay paired with the restore block; each name maps to
        // exactly one slot.
        frame._0 = result;
        frame._1 = invocationContext;
        frame._syn0 = syn0;
        frame._2 = outboundEp;
        frame._syn1 = syn1;
        frame._3 = respondDone;
        frame._5 = hasBothKeys;
        frame._6 = hasRespondDoneKey;
        frame._7 = attrMap;
        frame._9 = attrKey;
        frame._10 = respondDoneKey;
        frame._11 = respondDoneKeyExists;
        frame._13 = responseAttrMap;
        frame._15 = responseAttrKey;
        frame._16 = responseObjectKey;
        frame._17 = responseObjectKeyExists;
        frame._20 = isRespondDone;
        frame._21 = respondDoneAttrMap;
        frame._23 = respondDoneAttrKey;
        frame._24 = respondDoneFlagKey;
        frame._25 = respondDoneObject;
        frame._26 = responseObject;
        frame._28 = responseMsgMap;
        frame._30 = responseMsgAttrKey;
        frame._31 = responseMsgKey;
        frame._32 = responseMsgObject;
        frame._33 = respondRes;
        frame._37 = isError;
        frame._40 = outputString;
        frame._41 = outputValue;
        frame._43 = printRes;
        frame.state = state;
        // Pushed after any frame from a yielding callee, so this method's frame is the first
        // popped on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Does no work and makes no calls, so it cannot yield on a normal run. States 0 to 3 return
     * null.
     */
    public static Object initInterceptorIndexesDP_space_Monitor__v1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Still pops a frame when resumeIndex is positive, keeping the frame stack balanced
            // with the pattern used by the other methods.
            initInterceptorIndexesDP_space_Monitor__v1Frame frame = (initInterceptorIndexesDP_space_Monitor__v1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            // Only a restored state above 3 gets here, and it pushes its frame back unchanged.
            default:
                {
                    initInterceptorIndexesDP_space_Monitor__v1Frame frame = new initInterceptorIndexesDP_space_Monitor__v1Frame();
                    frame._0 = result;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds the annotation map for the service. It holds an http service config with base path,
     * auth and CORS settings, plus a gateway API record with name, version, auth providers and a
     * security map. Only the auth-handler lookup can yield, so the state is either 0 (fresh) or 1
     * (resume at that lookup).
     */
    public static MapValue $annot_func$4461(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> annotation = null;
        MapValue<String, Object> serviceConfig = null;
        String serviceBasePath = null;
        MapValue<String, Object> security = null;
        ArrayValue authProviders = null;
        boolean isMutualSsl = false;
        boolean appSecurityOptional = false;
        ArrayValue authHandlers = null;
        MapValue result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $annot_func$4461Frame frame = ($annot_func$4461Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotation = frame._1;
            serviceConfig = frame._3;
            serviceBasePath = frame._5;
            security = frame._8;
            authProviders = frame._10;
            isMutualSsl = frame._16;
            appSecurityOptional = frame._17;
            authHandlers = frame._18;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Holds the annotation records, keyed by the qualified annotation names used
                    // in the stores near the end.
                    annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $value$HttpServiceConfig httpServiceConfig = new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
                    // $init fills the record's defaults first; the stores that follow overwrite
                    // only the fields this service sets.
                    $value$HttpServiceConfig.$init(strand, httpServiceConfig);
                    serviceConfig = httpServiceConfig;
                    serviceBasePath = "/pmg/DPMonitor";
                    // Requests under this base path are bound to the service.
                    MapUtils.handleMapStore(serviceConfig, "basePath", serviceBasePath);
                    $value$ServiceAuth serviceAuth = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
                    $value$ServiceAuth.$init(strand, serviceAuth);
                    security = serviceAuth;
                    // An open string array filled by index: oauth2 at 0 and jwt at 1.
                    authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    authProviders.add(0L, "oauth2");
                    authProviders.add(1L, "jwt");
                    // Both flags are passed to getAuthHandlers; saved in the frame so a resumed
                    // lookup uses the same inputs.
                    isMutualSsl = false;
                    appSecurityOptional = false;
                }
            case 1:
                {
                    state = 1;
                    // The handler list depends on the provider list and the two flags. A yield
                    // here saves state 1, and the resume re-issues this call with the restored
                    // inputs.
                    authHandlers = api_gateway_listener.getAuthHandlers(strand, authProviders, true, isMutualSsl, true,
                            appSecurityOptional, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    // The handlers must be stored in the auth record before that record is
                    // attached to serviceConfig.
                    MapUtils.handleMapStore(security, "authHandlers", authHandlers);
                    MapUtils.handleMapStore(serviceConfig, "auth", security);
                    $value$CorsConfig corsConfig = new $value$CorsConfig<>(ballerina.http.___init.$type$CorsConfig);
                    $value$CorsConfig.$init(strand, corsConfig);
                    MapValue corsConfigMap = corsConfig;
                    // A one-entry origin list for the CORS record.
                    ArrayValue allowOrigins = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    allowOrigins.add(0L, "");
                    MapUtils.handleMapStore(corsConfigMap, "allowOrigins", allowOrigins);
                    // Credentials are not allowed for cross-origin requests.
                    MapUtils.handleMapStore(corsConfigMap, "allowCredentials", Boolean.valueOf(false));
                    // Five request headers are accepted in cross-origin requests, stored at
                    // indexes 0 to 4.
                    ArrayValue allowedHeaders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    allowedHeaders.add(0L, "authorization");
                    allowedHeaders.add(1L, "Access-Control-Allow-Origin");
                    allowedHeaders.add(2L, "Content-Type");
                    allowedHeaders.add(3L, "SOAPAction");
                    allowedHeaders.add(4L, "apikey");
                    MapUtils.handleMapStore(corsConfigMap, "allowHeaders", allowedHeaders);
                    // Matches the three resource methods the other annotation builders in this
                    // class set up.
                    ArrayValue allowMethodsValues = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    allowMethodsValues.add(0L, "GET");
                    allowMethodsValues.add(1L, "POST");
                    allowMethodsValues.add(2L, "OPTIONS");
                    MapUtils.handleMapStore(corsConfigMap, "allowMethods", allowMethodsValues);
                    // An empty list, so no response headers are exposed to cross-origin callers.
                    MapUtils.handleMapStore(corsConfigMap, "exposeHeaders",
                            new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L));
                    MapUtils.handleMapStore(serviceConfig, "cors", corsConfigMap);
                    // Attached only after auth and CORS are filled in, so the stored config is
                    // complete.
                    MapUtils.handleMapStore(annotation, "ballerina/http:ServiceConfig", serviceConfig);
                    $value$APIConfiguration serviceApi = new $value$APIConfiguration<>(wso2.gateway.___init.$type$APIConfiguration);
                    $value$APIConfiguration.$init(strand, serviceApi);
                    // Publisher and tier are stored as empty strings; name and version identify
                    // the API record.
                    MapUtils.handleMapStore(serviceApi, "publisher", "");
                    MapUtils.handleMapStore(serviceApi, "name", "DP Monitor");
                    MapUtils.handleMapStore(serviceApi, "apiVersion", "v1");
                    MapUtils.handleMapStore(serviceApi, "apiTier", "");
                    // Holds the same two providers as the list passed to getAuthHandlers, but
                    // built as a separate array for the API record.
                    ArrayValue authProvidersList = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    authProvidersList.add(0L, "oauth2");
                    authProvidersList.add(1L, "jwt");
                    MapUtils.handleMapStore(serviceApi, "authProviders", authProvidersList);
                    // A JSON map with an empty apikey list, a mutualSSL value and
                    // applicationSecurityOptional set to false. It mirrors the flags used for the
                    // handler lookup.
                    MapValue APISecurityMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                    MapUtils.handleMapStore(APISecurityMap, "apikey",
                            new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1L));
                    MapUtils.handleMapStore(APISecurityMap, "mutualSSL", "");
                    MapUtils.handleMapStore(APISecurityMap, "applicationSecurityOptional", Boolean.valueOf(false));
                    MapUtils.handleMapStore(serviceApi, "security", APISecurityMap);
                    // With both records stored, the finished map becomes the result and falls
                    // through to the return.
                    MapUtils.handleMapStore(annotation, "wso2/gateway:3.2.0:API", serviceApi);
                    result = annotation;
                }
            // States 2 to 4 return the restored result; a fresh run also falls through here after
            // building the map.
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        $annot_func$4461Frame frame = new $annot_func$4461Frame();
        // Only annotation, the partly built records, the provider list and the flags need to
        // survive a yield; they are the inputs to resuming the handler lookup.
        frame._0 = result;
        frame._1 = annotation;
        frame._3 = serviceConfig;
        frame._5 = serviceBasePath;
        frame._8 = security;
        frame._10 = authProviders;
        frame._16 = isMutualSsl;
        frame._17 = appSecurityOptional;
        frame._18 = authHandlers;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds the annotation map for the GET resource. It holds an http resource config for every
     * path under the service, plus a rate-limit record and a gateway resource record. Resource
     * auth has enabled set to false, yet auth handlers are still looked up and stored in that auth
     * record. The yield pattern matches the service builder: state 0 builds, and state 1 resumes
     * at getAuthHandlers.
     */
    public static MapValue $annot_func$4478(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> annotation = null;
        MapValue<String, Object> resourceConfig = null;
        ArrayValue methodsValues = null;
        String getMethod = null;
        String resourcePath = null;
        MapValue<String, Object> security = null;
        ArrayValue authProviders = null;
        boolean isMutualSsl = false;
        boolean appSecurityOptional = false;
        ArrayValue authHandlers = null;
        MapValue result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $annot_func$4478Frame frame = ($annot_func$4478Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotation = frame._1;
            resourceConfig = frame._3;
            methodsValues = frame._5;
            getMethod = frame._7;
            resourcePath = frame._11;
            security = frame._14;
            authProviders = frame._19;
            isMutualSsl = frame._25;
            appSecurityOptional = frame._26;
            authHandlers = frame._27;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $value$HttpResourceConfig httpResourceConfig = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                    $value$HttpResourceConfig.$init(strand, httpResourceConfig);
                    resourceConfig = httpResourceConfig;
                    // A one-entry method list; this config binds only GET.
                    methodsValues = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    getMethod = "GET";
                    methodsValues.add(0L, getMethod);
                    MapUtils.handleMapStore(resourceConfig, "methods", methodsValues);
                    // A wildcard path, so the resource matches any sub-path under the service base
                    // path.
                    resourcePath = "/*";
                    MapUtils.handleMapStore(resourceConfig, "path", resourcePath);
                    $value$ResourceAuth resourceAuth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                    $value$ResourceAuth.$init(strand, resourceAuth);
                    security = resourceAuth;
                    // enabled is written before the handlers are attached, so the stored record
                    // carries both the false flag and the handler list.
                    MapUtils.handleMapStore(security, "enabled", Boolean.valueOf(false));
                    authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    authProviders.add(0L, "oauth2");
                    authProviders.add(1L, "jwt");
                    isMutualSsl = false;
                    appSecurityOptional = false;
                }
            case 1:
                {
                    state = 1;
                    // The only call here that can yield. State 1 is set first, so a resume
                    // re-issues it with the restored provider list and flags.
                    authHandlers = api_gateway_listener.getAuthHandlers(strand, authProviders, true, isMutualSsl, true,
                            appSecurityOptional, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    MapUtils.handleMapStore(security, "authHandlers", authHandlers);
                    MapUtils.handleMapStore(resourceConfig, "auth", security);
                    // The resource config is attached only after its auth record is complete.
                    MapUtils.handleMapStore(annotation, "ballerina/http:ResourceConfig", resourceConfig);
                    $value$TierConfiguration rateLimitConfig = new $value$TierConfiguration<>(wso2.gateway.___init.$type$TierConfiguration);
                    $value$TierConfiguration.$init(strand, rateLimitConfig);
                    // The rate-limit record is stored with an empty policy string.
                    MapUtils.handleMapStore(rateLimitConfig, "policy", "");
                    MapUtils.handleMapStore(annotation, "wso2/gateway:3.2.0:RateLimit", rateLimitConfig);
                    $value$ResourceConfiguration resourceApi = new $value$ResourceConfiguration<>(wso2.gateway.___init.$type$ResourceConfiguration);
                    $value$ResourceConfiguration.$init(strand, resourceApi);
                    // A separate provider array for the resource record, holding the same two
                    // entries as authProviders.
                    ArrayValue authProvidersList = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    authProvidersList.add(0L, "oauth2");
                    authProvidersList.add(1L, "jwt");
                    MapUtils.handleMapStore(resourceApi, "authProviders", authProvidersList);
                    // Unlike the service-level map, this security map has no mutualSSL entry.
                    MapValueImpl APISecurityMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                    MapUtils.handleMapStore(APISecurityMap, "apikey",
                            new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1L));
                    MapUtils.handleMapStore(APISecurityMap, "applicationSecurityOptional", Boolean.valueOf(false));
                    MapUtils.handleMapStore(resourceApi, "security", APISecurityMap);
                    // Storing the resource record completes the map that becomes the result.
                    MapUtils.handleMapStore(annotation, "wso2/gateway:3.2.0:Resource", resourceApi);
                    result = annotation;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        $annot_func$4478Frame frame = new $annot_func$4478Frame();
        // Slot layout matches the other two resource builders, with the method string in slot 7.
        frame._0 = result;
        frame._1 = annotation;
        frame._3 = resourceConfig;
        frame._5 = methodsValues;
        frame._7 = getMethod;
        frame._11 = resourcePath;
        frame._14 = security;
        frame._19 = authProviders;
        frame._25 = isMutualSsl;
        frame._26 = appSecurityOptional;
        frame._27 = authHandlers;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same construction as the GET builder, except the method list holds POST; all auth,
     * rate-limit and resource records are built identically. Yields can only happen at
     * getAuthHandlers, which resumes from state 1.
     */
    public static MapValue $annot_func$4480(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> annotation = null;
        MapValue<String, Object> resourceConfig = null;
        ArrayValue methodsValues = null;
        String postMethod = null;
        String resourcePath = null;
        MapValue<String, Object> security = null;
        ArrayValue authProviders = null;
        boolean isMutualSsl = false;
        boolean appSecurityOptional = false;
        ArrayValue authHandlers = null;
        MapValue result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $annot_func$4480Frame frame = ($annot_func$4480Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotation = frame._1;
            resourceConfig = frame._3;
            methodsValues = frame._5;
            postMethod = frame._7;
            resourcePath = frame._11;
            security = frame._14;
            authProviders = frame._19;
            isMutualSsl = frame._25;
            appSecurityOptional = frame._26;
            authHandlers = frame._27;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $value$HttpResourceConfig httpResourceConfig = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                    $value$HttpResourceConfig.$init(strand, httpResourceConfig);
                    resourceConfig = httpResourceConfig;
                    methodsValues = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    postMethod = "POST";
                    // The only value that differs from the GET and OPTIONS builders.
                    methodsValues.add(0L, postMethod);
                    MapUtils.handleMapStore(resourceConfig, "methods", methodsValues);
                    resourcePath = "/*";
                    MapUtils.handleMapStore(resourceConfig, "path", resourcePath);
                    $value$ResourceAuth resourceAuth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                    $value$ResourceAuth.$init(strand, resourceAuth);
                    security = resourceAuth;
                    // Resource auth is stored as disabled here as well, while the handler list is
                    // still computed and attached below.
                    MapUtils.handleMapStore(security, "enabled", Boolean.valueOf(false));
                    authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    authProviders.add(0L, "oauth2");
                    authProviders.add(1L, "jwt");
                    isMutualSsl = false;
                    appSecurityOptional = false;
                }
            case 1:
                {
                    state = 1;
                    authHandlers = api_gateway_listener.getAuthHandlers(strand, authProviders, true, isMutualSsl, true,
                            appSecurityOptional, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    MapUtils.handleMapStore(security, "authHandlers", authHandlers);
                    MapUtils.handleMapStore(resourceConfig, "auth", security);
                    MapUtils.handleMapStore(annotation, "ballerina/http:ResourceConfig", resourceConfig);
                    $value$TierConfiguration rateLimitConfig = new $value$TierConfiguration<>(wso2.gateway.___init.$type$TierConfiguration);
                    $value$TierConfiguration.$init(strand, rateLimitConfig);
                    MapUtils.handleMapStore(rateLimitConfig, "policy", "");
                    // The rate-limit record carries an empty policy, as in the other resource
                    // builders.
                    MapUtils.handleMapStore(annotation, "wso2/gateway:3.2.0:RateLimit", rateLimitConfig);
                    $value$ResourceConfiguration resourceApi = new $value$ResourceConfiguration<>(wso2.gateway.___init.$type$ResourceConfiguration);
                    $value$ResourceConfiguration.$init(strand, resourceApi);
                    ArrayValue authProvidersList = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    authProvidersList.add(0L, "oauth2");
                    authProvidersList.add(1L, "jwt");
                    MapUtils.handleMapStore(resourceApi, "authProviders", authProvidersList);
                    MapValueImpl APISecurityMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                    MapUtils.handleMapStore(APISecurityMap, "apikey",
                            new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1L));
                    MapUtils.handleMapStore(APISecurityMap, "applicationSecurityOptional", Boolean.valueOf(false));
                    MapUtils.handleMapStore(resourceApi, "security", APISecurityMap);
                    // Completes the map returned for the POST resource.
                    MapUtils.handleMapStore(annotation, "wso2/gateway:3.2.0:Resource", resourceApi);
                    result = annotation;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        $annot_func$4480Frame frame = new $annot_func$4480Frame();
        // Saves only what the resume at getAuthHandlers and the stores after it need.
        frame._0 = result;
        frame._1 = annotation;
        frame._3 = resourceConfig;
        frame._5 = methodsValues;
        frame._7 = postMethod;
        frame._11 = resourcePath;
        frame._14 = security;
        frame._19 = authProviders;
        frame._25 = isMutualSsl;
        frame._26 = appSecurityOptional;
        frame._27 = authHandlers;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same construction as the GET and POST builders, with OPTIONS as the only method, matching
     * the OPTIONS entry in the service's CORS method list. Only the getAuthHandlers call can
     * yield, and it resumes from state 1.
     */
    public static MapValue $annot_func$4482(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> annotation = null;
        MapValue<String, Object> resourceConfig = null;
        ArrayValue methodsValues = null;
        String optionsMethod = null;
        String resourcePath = null;
        MapValue<String, Object> security = null;
        ArrayValue authProviders = null;
        boolean isMutualSsl = false;
        boolean appSecurityOptional = false;
        ArrayValue authHandlers = null;
        MapValue result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $annot_func$4482Frame frame = ($annot_func$4482Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotation = frame._1;
            resourceConfig = frame._3;
            methodsValues = frame._5;
            optionsMethod = frame._7;
            resourcePath = frame._11;
            security = frame._14;
            authProviders = frame._19;
            isMutualSsl = frame._25;
            appSecurityOptional = frame._26;
            authHandlers = frame._27;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $value$HttpResourceConfig httpResourceConfig = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                    $value$HttpResourceConfig.$init(strand, httpResourceConfig);
                    resourceConfig = httpResourceConfig;
                    methodsValues = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    optionsMethod = "OPTIONS";
                    // The only value that differs from the GET and POST builders.
                    methodsValues.add(0L, optionsMethod);
                    MapUtils.handleMapStore(resourceConfig, "methods", methodsValues);
                    resourcePath = "/*";
                    MapUtils.handleMapStore(resourceConfig, "path", resourcePath);
                    $value$ResourceAuth resourceAuth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                    $value$ResourceAuth.$init(strand, resourceAuth);
                    security = resourceAuth;
                    // Disabled auth is stored for OPTIONS as for the other two resources.
                    MapUtils.handleMapStore(security, "enabled", Boolean.valueOf(false));
                    authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    authProviders.add(0L, "oauth2");
                    authProviders.add(1L, "jwt");
                    isMutualSsl = false;
                    appSecurityOptional = false;
                }
            case 1:
                {
                    state = 1;
                    authHandlers = api_gateway_listener.getAuthHandlers(strand, authProviders, true, isMutualSsl, true,
                            appSecurityOptional, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    MapUtils.handleMapStore(security, "authHandlers", authHandlers);
                    MapUtils.handleMapStore(resourceConfig, "auth", security);
                    MapUtils.handleMapStore(annotation, "ballerina/http:ResourceConfig", resourceConfig);
                    $value$TierConfiguration rateLimitConfig = new $value$TierConfiguration<>(wso2.gateway.___init.$type$TierConfiguration);
                    $value$TierConfiguration.$init(strand, rateLimitConfig);
                    MapUtils.handleMapStore(rateLimitConfig, "policy", "");
                    // Each resource annotation map gets its own rate-limit record instance.
                    MapUtils.handleMapStore(annotation, "wso2/gateway:3.2.0:RateLimit", rateLimitConfig);
                    $value$ResourceConfiguration resourceApi = new $value$ResourceConfiguration<>(wso2.gateway.___init.$type$ResourceConfiguration);
                    $value$ResourceConfiguration.$init(strand, resourceApi);
                    ArrayValue authProvidersList = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    authProvidersList.add(0L, "oauth2");
                    authProvidersList.add(1L, "jwt");
                    MapUtils.handleMapStore(resourceApi, "authProviders", authProvidersList);
                    MapValueImpl APISecurityMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                    MapUtils.handleMapStore(APISecurityMap, "apikey",
                            new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1L));
                    MapUtils.handleMapStore(APISecurityMap, "applicationSecurityOptional", Boolean.valueOf(false));
                    MapUtils.handleMapStore(resourceApi, "security", APISecurityMap);
                    // Completes the map returned for the OPTIONS resource.
                    MapUtils.handleMapStore(annotation, "wso2/gateway:3.2.0:Resource", resourceApi);
                    result = annotation;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the function can resume after the strand yields
        $annot_func$4482Frame frame = new $annot_func$4482Frame();
        frame._0 = result;
        frame._1 = annotation;
        frame._3 = resourceConfig;
        frame._5 = methodsValues;
        frame._7 = optionsMethod;
        frame._11 = resourcePath;
        frame._14 = security;
        frame._19 = authProviders;
        frame._25 = isMutualSsl;
        frame._26 = appSecurityOptional;
        frame._27 = authHandlers;
        frame.state = state;
        // Pushed on top of any frame left by a yielding getAuthHandlers, so this builder pops its
        // own frame first when the strand resumes.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
