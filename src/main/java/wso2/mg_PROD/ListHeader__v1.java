/*
 * Holds the static functions behind one gateway API service. They handle a 100-continue
 * expectation, pick a backend URL from etcd-backed configuration or a default, send a response
 * that an interceptor left in the context, make one interceptor setup call, and build the
 * annotation maps for the service and its single resource. Each function is a resumable state
 * machine over a Strand: it checks for cancellation, restores its locals from a saved frame when
 * resumeIndex is positive, and jumps by state number to the step that last yielded. On a new yield
 * it pushes a fresh frame and returns early. Before each call that may yield, _state is set to
 * that call's step, so a resume enters that call again rather than skipping it. The functions
 * declare no fields and share no state except the strand and the utility calls they make.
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
 * Holds static entry points only. With no instance state, each call's data lives in its locals
 * and, across a suspension, in a frame object on the strand.
 */
public class ListHeader__v1 {

    /**
     * Returns null on every finished path; its effect is on the request and the outbound endpoint.
     * If the request expects 100-continue, the header named Expect is removed first and then
     * continue is sent. An error result from continue goes to utils.printError with a fixed
     * message, and the function still returns null.
     */
    public static Object handleExpectHeaderForListHeader__v1(Strand _strand, ObjectValue _outboundEp,
            boolean _outboundEpsyn, ObjectValue _req, boolean _reqsyn) {
        // A cancelled strand stops the call by throwing the cancelled-future error, before any
        // frame is popped or any step runs.
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean _handleExpects100Continue = false;
        String _headerName = null;
        Object _removeResult = null;
        Object _continueResult = null;
        boolean _isContinueError = false;
        String _errorMessage = null;
        Object _continueError = null;
        Object _printResult = null;
        Object _retValue = null;
        // A value of 0 marks a fresh call. A restored frame overwrites it with the step at which
        // the strand yielded.
        int _state = 0;

        // Restore the locals saved when the strand last yielded inside this function.
        if (_strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex takes the frame that the save block below pushed last.
            // The cast assumes that the top frame belongs to this function.
            handleExpectHeaderForListHeader__v1Frame frame = (handleExpectHeaderForListHeader__v1Frame) _strand.frames[--_strand.resumeIndex];
            _retValue = frame._0;
            _outboundEp = frame._1;
            _outboundEpsyn = frame._syn0;
            _req = frame._2;
            _reqsyn = frame._syn1;
            _handleExpects100Continue = frame._4;
            _headerName = frame._6;
            _removeResult = frame._7;
            _continueResult = frame._8;
            _isContinueError = frame._11;
            _errorMessage = frame._14;
            _continueError = frame._15;
            _printResult = frame._17;
            _state = frame.state;
        }
        // Cases fall through on purpose. A fresh call enters at 0 and runs every step in order,
        // while a resumed call enters at its saved step and continues from there. Steps 2 and 5
        // contain no call that can yield and never set _state, so execution reaches them only by
        // falling through.
        switch (_state) {
            case 0:
            case 1:
                // Setting step 1 before the call means that, if expects100Continue yields, the
                // resume calls it again and reads its result then.
                _state = 1;
                // The call result is cast to Boolean and unboxed. A non-boolean result would raise
                // ClassCastException, and a null result a NullPointerException.
                _handleExpects100Continue = ((Boolean) _req.call(_strand, "expects100Continue", new Object[0]))
                        .booleanValue();
                // On a yield, break leaves the switch, skips every later step and drops to the
                // frame-saving code. The same pattern follows each call in this function.
                if (_strand.isYielded()) {
                    break;
                }
            case 2:
                // Without the expectation, nothing is touched: no header is removed and no
                // continue is sent.
                if (!_handleExpects100Continue) {
                    _retValue = null;
                    return _retValue;
                }
                _headerName = "Expect";
            case 3:
                _state = 3;
                // Header removal happens before the continue call. Each argument in the array is
                // followed by a true flag, matching the paired flag parameters used throughout
                // this class.
                _removeResult = _req.call(_strand, "removeHeader", new Object[] { _headerName, true });
                if (_strand.isYielded()) {
                    break;
                }
            case 4:
                _state = 4;
                // If continue yields, the resume enters step 4 again, calls continue once more and
                // only then classifies the result.
                _continueResult = _outboundEp.call(_strand, "continue", new Object[0]);
                if (_strand.isYielded()) {
                    break;
                }
                // Only a value of the error type counts as a failed continue. Any other result
                // ends the function at step 5 with null.
                _isContinueError = TypeChecker.checkIsType(_continueResult, BTypes.typeError);
            case 5:
                if (!_isContinueError) {
                    _retValue = null;
                    return _retValue;
                }
                // The error value itself is passed on to printError along with this fixed message.
                _errorMessage = "Error while sending 100 continue response";
                _continueError = _continueResult;
            case 6:
                _state = 6;
                // The first argument is ___init.ListHeader__v1Key. The value printError returns is
                // kept in _printResult and the frame, but it never affects the return value.
                _printResult = utils.printError(_strand, ___init.ListHeader__v1Key, true, _errorMessage, true,
                        _continueError, true);
                if (_strand.isYielded()) {
                    break;
                }
            // Cases 7 and 8 finish with null. Cases 9 to 11 return whatever _retValue was
            // restored, without running any step.
            case 7:
            case 8:
                _retValue = null;
                return _retValue;
            case 9:
            case 10:
            case 11:
                return _retValue;
            default:
                break;
        }

        // The strand yielded: save the locals so the call can resume at the same state.
        handleExpectHeaderForListHeader__v1Frame frame = new handleExpectHeaderForListHeader__v1Frame();
        // Every local is copied, including parameters the function never changes and their flags,
        // so the restore block at the top can rebuild the exact call state.
        frame._0 = _retValue;
        frame._1 = _outboundEp;
        frame._syn0 = _outboundEpsyn;
        frame._2 = _req;
        frame._syn1 = _reqsyn;
        frame._4 = _handleExpects100Continue;
        frame._6 = _headerName;
        frame._7 = _removeResult;
        frame._8 = _continueResult;
        frame._11 = _isContinueError;
        frame._14 = _errorMessage;
        frame._15 = _continueError;
        frame._17 = _printResult;
        // The saved state is the step whose call yielded, so the resume re-enters that same call.
        frame.state = _state;
        // Storing at resumeIndex and then incrementing pairs with the pre-decrement read at the
        // top, so the frame saved last is the first one taken back.
        _strand.frames[_strand.resumeIndex++] = frame;
        // On a yield, the returned value is only the current _retValue, null here unless a later
        // step set it. It is not a real result.
        return _retValue;
    }

    /**
     * Resolves a URL for an etcd key. The key's configured value, read through
     * utils.retrieveConfig with _etcdRef, is flagged false in the URL-changed map and then mapped
     * through the etcd URL map. A non-empty mapped value is returned; otherwise the config value
     * of _defaultUrl, read through _defaultUrlRef, is returned. Example: if the etcd config yields
     * "svcKey" and the URL map holds "svcKey" -> "backend-a", the result is "backend-a". If the
     * map holds "" for it, the default config value is returned instead.
     */
    public static String getUrlOfEtcdKeyForReInitListHeader__v1(Strand _strand, String _defaultUrlRef,
            boolean _defaultUrlRefsyn, String _etcdRef, boolean _etcdRefsyn, String _defaultUrl,
            boolean _defaultUrlsyn, String _etcdKey, boolean _etcdKeysyn) {
        // Cancellation is checked before any saved frame is consumed, so a cancelled strand leaves
        // its frames in place.
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String _url = null;
        String _etcdConfigUrl = null;
        MapValue _urlChangedMap = null;
        Object _urlChanged = null;
        boolean _changedFlag = false;
        String _urlKey = null;
        MapValue _etcdUrlsMap = null;
        String _mappedUrl = null;
        Object _mappedUrlValue = null;
        String _emptyUrl = null;
        boolean _isMappedUrlEmpty = false;
        String _defaultUrlValue = null;
        String _retValue = null;
        // 0 marks a fresh call. Steps 1, 2, 3 and 5 each record themselves before a call that can
        // yield.
        int _state = 0;

        // Restore the locals saved when the strand last yielded inside this function.
        if (_strand.resumeIndex > 0) {
            // This takes back the frame this function pushed when it last yielded. The cast
            // requires that frame to be of this function's frame type.
            getUrlOfEtcdKeyForReInitListHeader__v1Frame frame = (getUrlOfEtcdKeyForReInitListHeader__v1Frame) _strand.frames[--_strand.resumeIndex];
            _retValue = frame._0;
            _defaultUrlRef = frame._1;
            _defaultUrlRefsyn = frame._syn0;
            _etcdRef = frame._2;
            _etcdRefsyn = frame._syn1;
            _defaultUrl = frame._3;
            _defaultUrlsyn = frame._syn2;
            _etcdKey = frame._4;
            _etcdKeysyn = frame._syn3;
            _url = frame._5;
            _etcdConfigUrl = frame._9;
            _urlChangedMap = frame._10;
            _urlChanged = frame._12;
            _changedFlag = frame._13;
            _urlKey = frame._15;
            _etcdUrlsMap = frame._17;
            _mappedUrl = frame._19;
            _mappedUrlValue = frame._23;
            _emptyUrl = frame._25;
            _isMappedUrlEmpty = frame._26;
            _defaultUrlValue = frame._30;
            _state = frame.state;
        }
        // Cases fall through in order. A resumed call enters at the step whose call yielded, with
        // every earlier result already restored from the frame.
        switch (_state) {
            case 0:
            case 1:
                _state = 1;
                // Step 1 reads the configured value for _etcdKey. A yield here makes the resume
                // repeat this lookup before anything else runs.
                _etcdConfigUrl = utils.retrieveConfig(_strand, _etcdRef, true, _etcdKey, true);
                if (_strand.isYielded()) {
                    break;
                }
                // The config value is used both as the key into the URL-changed map and as the key
                // into the etcd URL map.
                _url = _etcdConfigUrl;
            case 2:
                _state = 2;
                _urlChangedMap = etcd_util.getUrlChangedMap(_strand);
                if (_strand.isYielded()) {
                    break;
                }
                // Boolean false is stored under the URL in the map returned by getUrlChangedMap.
                // This happens before the mapped URL is checked, so it takes place whichever
                // branch later returns.
                _changedFlag = false;
                _urlChanged = _changedFlag;
                _urlKey = _url;
                MapUtils.handleMapStore(_urlChangedMap, _urlKey, _urlChanged);
            case 3:
                _state = 3;
                // If fetching the URL map yields, the resume starts at step 3. The URL-changed
                // store above is not repeated, because step 2 is already past.
                _etcdUrlsMap = etcd_util.getEtcdUrlsMap(_strand);
                if (_strand.isYielded()) {
                    break;
                }
                // The value stored under the URL is cast with checkCast, which requires it to be a
                // string before the emptiness test.
                _mappedUrlValue = _etcdUrlsMap.get(_url);
                _mappedUrl = (String) TypeChecker.checkCast(_mappedUrlValue, BTypes.typeString);
                _emptyUrl = "";
                // Only an exact empty string counts as unmapped. TypeChecker.isEqual compares
                // values, so any other string, even whitespace, is returned as is.
                _isMappedUrlEmpty = TypeChecker.isEqual(_mappedUrl, _emptyUrl);
            case 4:
                // Step 4 has no call that can yield, so it never sets _state. It is reached only
                // by falling through from step 3.
                if (!_isMappedUrlEmpty) {
                    _retValue = _mappedUrl;
                    return _retValue;
                }
            case 5:
                // No URL is mapped for the etcd key, so fall back to the default URL.
                _state = 5;
                // If this default lookup yields, the resume re-enters step 5 and repeats only this
                // call, without touching either map again.
                _defaultUrlValue = utils.retrieveConfig(_strand, _defaultUrlRef, true, _defaultUrl, true);
                if (_strand.isYielded()) {
                    break;
                }
                _retValue = _defaultUrlValue;
                return _retValue;
            // States 6 to 11 return the restored _retValue directly.
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return _retValue;
            default:
                break;
        }

        // The strand yielded: save the locals so the call can resume at the same state.
        getUrlOfEtcdKeyForReInitListHeader__v1Frame frame = new getUrlOfEtcdKeyForReInitListHeader__v1Frame();
        // All parameters, their flags and every intermediate value are saved, so a resume at any
        // step has the inputs that step and the steps after it need.
        frame._0 = _retValue;
        frame._1 = _defaultUrlRef;
        frame._syn0 = _defaultUrlRefsyn;
        frame._2 = _etcdRef;
        frame._syn1 = _etcdRefsyn;
        frame._3 = _defaultUrl;
        frame._syn2 = _defaultUrlsyn;
        frame._4 = _etcdKey;
        frame._syn3 = _etcdKeysyn;
        frame._5 = _url;
        frame._9 = _etcdConfigUrl;
        frame._10 = _urlChangedMap;
        frame._12 = _urlChanged;
        frame._13 = _changedFlag;
        frame._15 = _urlKey;
        frame._17 = _etcdUrlsMap;
        frame._19 = _mappedUrl;
        frame._23 = _mappedUrlValue;
        frame._25 = _emptyUrl;
        frame._26 = _isMappedUrlEmpty;
        frame._30 = _defaultUrlValue;
        frame.state = _state;
        // The frame is pushed at the current index, and the index moves up so that the matching
        // pop at the top of the next entry finds it.
        _strand.frames[_strand.resumeIndex++] = frame;
        return _retValue;
    }

    /**
     * Returns true when it has tried to send a response prepared in the context's attributes map,
     * and false otherwise. It needs both a respond_done key and a response_object key in
     * attributes, and respond_done must convert to true. Then response_object, cast to an http
     * Response, is sent through the outbound endpoint, and a failed send is logged yet still
     * returns true. Example: {respond_done: true, response_object: r} sends r and returns true,
     * while {respond_done: false, response_object: r} returns false without sending.
     */
    public static boolean respondFromJavaInterceptorListHeader__v1(Strand _strand, MapValue _ctx, boolean _ctxsyn,
            ObjectValue _outboundEp, boolean _outboundEpsyn) {
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // _responded starts false and only the markResponded step sets it true, so every earlier
        // exit reports false.
        boolean _responded = false;
        boolean _hasResponseObject = false;
        boolean _hasRespondDone = false;
        MapValue _attributes = null;
        String _attributesKey = null;
        String _respondDoneKey = null;
        boolean _respondDoneKeyFound = false;
        MapValue _responseAttributes = null;
        String _responseAttributesKey = null;
        String _responseObjectKey = null;
        boolean _responseObjectKeyFound = false;
        boolean _isRespondDone = false;
        MapValue _respondDoneAttributes = null;
        String _respondDoneAttributesKey = null;
        String _respondDoneValueKey = null;
        Object _respondDoneValue = null;
        ObjectValue _response = null;
        MapValue _responseObjectAttributes = null;
        String _responseObjectAttributesKey = null;
        String _responseObjectValueKey = null;
        Object _responseValue = null;
        Object _respondResult = null;
        boolean _isRespondError = false;
        String _errorMessage = null;
        Object _respondError = null;
        Object _printResult = null;
        boolean _retValue = false;
        // 0 marks a fresh call. The yielding steps record themselves as 1, 3, 8 and 10.
        int _state = 0;

        // Restore the locals saved when the strand last yielded inside this function.
        if (_strand.resumeIndex > 0) {
            // This pops the frame pushed by this function's last yield and restores all of its
            // locals, so any labelled step can continue where it stopped.
            respondFromJavaInterceptorListHeader__v1Frame frame = (respondFromJavaInterceptorListHeader__v1Frame) _strand.frames[--_strand.resumeIndex];
            _retValue = frame._0;
            _ctx = frame._1;
            _ctxsyn = frame._syn0;
            _outboundEp = frame._2;
            _outboundEpsyn = frame._syn1;
            _responded = frame._3;
            _hasResponseObject = frame._5;
            _hasRespondDone = frame._6;
            _attributes = frame._7;
            _attributesKey = frame._9;
            _respondDoneKey = frame._10;
            _respondDoneKeyFound = frame._11;
            _responseAttributes = frame._13;
            _responseAttributesKey = frame._15;
            _responseObjectKey = frame._16;
            _responseObjectKeyFound = frame._17;
            _isRespondDone = frame._20;
            _respondDoneAttributes = frame._21;
            _respondDoneAttributesKey = frame._23;
            _respondDoneValueKey = frame._24;
            _respondDoneValue = frame._25;
            _response = frame._26;
            _responseObjectAttributes = frame._28;
            _responseObjectAttributesKey = frame._30;
            _responseObjectValueKey = frame._31;
            _responseValue = frame._32;
            _respondResult = frame._33;
            _isRespondError = frame._37;
            _errorMessage = frame._40;
            _respondError = frame._41;
            _printResult = frame._43;
            _state = frame.state;
        }
        // The nested labelled blocks act as jump targets. Breaking out of a label continues just
        // after that block's closing brace, so each brace marks the start of the next step.
        // Breaking suspend skips everything and lands in the frame-saving code.
        suspend: {
            finish: {
                markResponded: {
                    reportError: {
                        checkRespondError: {
                            sendResponse: {
                                checkRespondDone: {
                                    checkResponseObject: {
                                        // Jump to the step that matches the saved state.
                                        switch (_state) {
                                            // A fresh call reads the attributes map from _ctx
                                            // under "attributes". The cast assumes the value is a
                                            // map.
                                            case 0:
                                                _responded = false;
                                                _attributesKey = "attributes";
                                                _attributes = (MapValue) _ctx.get(_attributesKey);
                                                _respondDoneKey = "respond_done";
                                            case 1:
                                                _state = 1;
                                                // Step 1 only tests whether the respond_done key is
                                                // present. Its value is read later, after the
                                                // response_object key has also been found.
                                                _respondDoneKeyFound = map.hasKey(_strand, _attributes, true,
                                                        _respondDoneKey, true);
                                                if (_strand.isYielded()) {
                                                    break suspend;
                                                }
                                                _hasRespondDone = _respondDoneKeyFound;
                                            case 2:
                                                // With respond_done present, attributes is fetched
                                                // again, and the plain break leaves the switch to
                                                // run the response_object check at step 3. Without
                                                // it, hasResponseObject is set false and the
                                                // function ends with false.
                                                if (_hasRespondDone) {
                                                    _responseAttributesKey = "attributes";
                                                    _responseAttributes = (MapValue) _ctx.get(_responseAttributesKey);
                                                    _responseObjectKey = "response_object";
                                                    break;
                                                }
                                                _hasResponseObject = false;
                                                break checkResponseObject;
                                            // Cases 3 to 13 are resume points. Each one breaks to
                                            // the end of the block just before its step; for
                                            // example, 7 resumes at the respond_done value test, 8
                                            // at the respond call, 10 at error printing, and 11 at
                                            // marking the response as sent.
                                            case 3:
                                                break;
                                            case 4:
                                            case 5:
                                            case 6:
                                                break checkResponseObject;
                                            case 7:
                                                break checkRespondDone;
                                            case 8:
                                                break sendResponse;
                                            case 9:
                                                break checkRespondError;
                                            case 10:
                                                break reportError;
                                            case 11:
                                                break markResponded;
                                            case 12:
                                            case 13:
                                                break finish;
                                            case 14:
                                            case 15:
                                            case 16:
                                                // States 14 to 16 return the restored _retValue
                                                // without running any step.
                                                return _retValue;
                                            default:
                                                break suspend;
                                        }
                                        // Step 3 is recorded before hasKey, so a yield repeats
                                        // this key check with the attributes map restored from the
                                        // frame.
                                        _state = 3;
                                        _responseObjectKeyFound = map.hasKey(_strand, _responseAttributes, true,
                                                _responseObjectKey, true);
                                        if (_strand.isYielded()) {
                                            break suspend;
                                        }
                                        _hasResponseObject = _responseObjectKeyFound;
                                    }
                                    // A missing respond_done key or response_object key ends here
                                    // with false, before any value is read.
                                    if (!_hasResponseObject) {
                                        return _responded;
                                    }
                                    _respondDoneAttributesKey = "attributes";
                                    // attributes is fetched from _ctx again. respond_done's value
                                    // then goes through TypeChecker.anyToBoolean, and only a true
                                    // outcome leads to sending.
                                    _respondDoneAttributes = (MapValue) _ctx.get(_respondDoneAttributesKey);
                                    _respondDoneValueKey = "respond_done";
                                    _respondDoneValue = _respondDoneAttributes.get(_respondDoneValueKey);
                                    _isRespondDone = TypeChecker.anyToBoolean(_respondDoneValue);
                                }
                                if (!_isRespondDone) {
                                    // A false outcome jumps to finish and returns the still-false
                                    // _responded, leaving response_object untouched.
                                    break finish;
                                }
                                _responseObjectAttributesKey = "attributes";
                                _responseObjectAttributes = (MapValue) _ctx.get(_responseObjectAttributesKey);
                                _responseObjectValueKey = "response_object";
                                _responseValue = _responseObjectAttributes.get(_responseObjectValueKey);
                                // checkCast requires response_object to be of the http Response
                                // type before it is handed to the endpoint.
                                _response = (ObjectValue) TypeChecker.checkCast(_responseValue,
                                        ballerina.http.___init.$type$Response);
                            }
                            // Step 8 is recorded before respond, so a yield makes the resume enter
                            // the respond call again with the same restored response.
                            _state = 8;
                            _respondResult = _outboundEp.call(_strand, "respond", new Object[] { _response, true });
                            if (_strand.isYielded()) {
                                break suspend;
                            }
                            // Only an error-typed result counts as a failed send. Any other result
                            // jumps straight to markResponded.
                            _isRespondError = TypeChecker.checkIsType(_respondResult, BTypes.typeError);
                        }
                        if (!_isRespondError) {
                            break markResponded;
                        }
                        _errorMessage = "Error when sending response from the interceptor";
                        _respondError = _respondResult;
                    }
                    // Step 10 records the error logging, so a yield inside printError resumes at
                    // this call with the message and error restored.
                    _state = 10;
                    _printResult = utils.printError(_strand, ___init.ListHeader__v1Key, true, _errorMessage, true,
                            _respondError, true);
                    if (_strand.isYielded()) {
                        break suspend;
                    }
                }
                // Reached both after a successful respond and after a logged failure, so true
                // means a send was attempted, not that it succeeded.
                _responded = true;
            }
            _retValue = _responded;
            return _retValue;
        }

        // The strand yielded: save the locals so the call can resume at the same state.
        respondFromJavaInterceptorListHeader__v1Frame frame = new respondFromJavaInterceptorListHeader__v1Frame();
        // Every local is saved, including the repeated attribute lookups and their keys, because
        // resumes at 8 or 10 read them directly instead of fetching them again.
        frame._0 = _retValue;
        frame._1 = _ctx;
        frame._syn0 = _ctxsyn;
        frame._2 = _outboundEp;
        frame._syn1 = _outboundEpsyn;
        frame._3 = _responded;
        frame._5 = _hasResponseObject;
        frame._6 = _hasRespondDone;
        frame._7 = _attributes;
        frame._9 = _attributesKey;
        frame._10 = _respondDoneKey;
        frame._11 = _respondDoneKeyFound;
        frame._13 = _responseAttributes;
        frame._15 = _responseAttributesKey;
        frame._16 = _responseObjectKey;
        frame._17 = _responseObjectKeyFound;
        frame._20 = _isRespondDone;
        frame._21 = _respondDoneAttributes;
        frame._23 = _respondDoneAttributesKey;
        frame._24 = _respondDoneValueKey;
        frame._25 = _respondDoneValue;
        frame._26 = _response;
        frame._28 = _responseObjectAttributes;
        frame._30 = _responseObjectAttributesKey;
        frame._31 = _responseObjectValueKey;
        frame._32 = _responseValue;
        frame._33 = _respondResult;
        frame._37 = _isRespondError;
        frame._40 = _errorMessage;
        frame._41 = _respondError;
        frame._43 = _printResult;
        frame.state = _state;
        _strand.frames[_strand.resumeIndex++] = frame;
        return _retValue;
    }

    /**
     * Makes a single call at step 1 to the static function shown on the resource-function class,
     * then returns null once that call completes. The value the call returns is kept only in a
     * local and in the frame.
     */
    public static Object initInterceptorIndexesListHeader__v1(Strand _strand) {
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object _interceptorsCount = null;
        Object _retValue = null;
        int _state = 0;

        // Restore the locals saved when the strand last yielded inside this function.
        if (_strand.resumeIndex > 0) {
            initInterceptorIndexesListHeader__v1Frame frame = (initInterceptorIndexesListHeader__v1Frame) _strand.frames[--_strand.resumeIndex];
            _retValue = frame._0;
            // The saved call result comes back with the frame, though nothing after step 1 reads
            // it.
            _interceptorsCount = frame._1;
            _state = frame.state;
        }
        switch (_state) {
            case 0:
            case 1:
                _state = 1;
                // If this call yields, the resume re-enters step 1 and makes the call again.
                _interceptorsCount = ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunction.getf4cd3ffd384240519436d1309945a9e9_api_request_interceptor_ListHeader__v1(_strand);
                if (_strand.isYielded()) {
                    break;
                }
                // _retValue stays null on completion, so a finished call and a yielded one both
                // return null, and the caller cannot tell them apart by value.
                _retValue = null;
            case 2:
            case 3:
            case 4:
                // States 2 to 4 return the restored _retValue without making the call.
                return _retValue;
            default:
                break;
        }

        // The strand yielded: save the locals so the call can resume at the same state.
        initInterceptorIndexesListHeader__v1Frame frame = new initInterceptorIndexesListHeader__v1Frame();
        frame._0 = _retValue;
        frame._1 = _interceptorsCount;
        frame.state = _state;
        // The frame holds only the call result and the state, the two values this function carries
        // across a yield.
        _strand.frames[_strand.resumeIndex++] = frame;
        return _retValue;
    }

    /**
     * Builds the annotation map for the service. One entry is an http service config holding the
     * base path, auth handlers and CORS settings; the other is a gateway API configuration naming
     * the API and its auth providers. Only getAuthHandlers may yield, so state 0 prepares its
     * inputs and state 1 makes the call and builds everything else in one run. On completion,
     * _retValue holds the map with these two entries.
     */
    public static MapValue $annot_func$4463(Strand _strand) {
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue _annotMap = null;
        MapValue _serviceConfig = null;
        String _basePath = null;
        String _basePathKey = null;
        MapValue _serviceAuth = null;
        ArrayValue _authProviders = null;
        long _authProvidersSize = 0L;
        String _oauth2Provider = null;
        long _oauth2Index = 0L;
        String _jwtProvider = null;
        long _jwtIndex = 0L;
        boolean _authHandlerFlag = false;
        boolean _authHandlerFlag2 = false;
        ArrayValue _authHandlers = null;
        // Frame slots this function never fills; they are only carried through a suspension.
        String _unusedString20 = null;
        String _unusedString23 = null;
        MapValue _unusedMap24 = null;
        ArrayValue _unusedArray26 = null;
        long _unusedLong27 = 0L;
        String _unusedString28 = null;
        long _unusedLong29 = 0L;
        String _unusedString31 = null;
        boolean _unusedFlag32 = false;
        String _unusedString34 = null;
        ArrayValue _unusedArray35 = null;
        long _unusedLong36 = 0L;
        String _unusedString37 = null;
        long _unusedLong38 = 0L;
        String _unusedString39 = null;
        long _unusedLong40 = 0L;
        String _unusedString41 = null;
        long _unusedLong42 = 0L;
        String _unusedString43 = null;
        long _unusedLong44 = 0L;
        String _unusedString45 = null;
        long _unusedLong46 = 0L;
        String _unusedString48 = null;
        ArrayValue _unusedArray49 = null;
        long _unusedLong50 = 0L;
        String _unusedString51 = null;
        long _unusedLong52 = 0L;
        String _unusedString53 = null;
        long _unusedLong54 = 0L;
        String _unusedString55 = null;
        long _unusedLong56 = 0L;
        String _unusedString57 = null;
        long _unusedLong58 = 0L;
        String _unusedString59 = null;
        long _unusedLong60 = 0L;
        String _unusedString61 = null;
        long _unusedLong62 = 0L;
        String _unusedString64 = null;
        ArrayValue _unusedArray65 = null;
        long _unusedLong66 = 0L;
        String _unusedString68 = null;
        String _unusedString71 = null;
        String _unusedString74 = null;
        MapValue _unusedMap75 = null;
        String _unusedString77 = null;
        String _unusedString79 = null;
        String _unusedString80 = null;
        String _unusedString82 = null;
        String _unusedString83 = null;
        String _unusedString85 = null;
        String _unusedString86 = null;
        String _unusedString88 = null;
        ArrayValue _unusedArray89 = null;
        long _unusedLong90 = 0L;
        String _unusedString91 = null;
        long _unusedLong92 = 0L;
        String _unusedString93 = null;
        long _unusedLong94 = 0L;
        String _unusedString96 = null;
        MapValue _unusedMap97 = null;
        ArrayValue _unusedArray99 = null;
        long _unusedLong100 = 0L;
        String _unusedString102 = null;
        String _unusedString103 = null;
        Object _unusedObject104 = null;
        String _unusedString105 = null;
        String _unusedString107 = null;
        boolean _unusedFlag108 = false;
        Object _unusedObject109 = null;
        boolean _unusedFlag110 = false;
        String _unusedString112 = null;
        String _unusedString115 = null;
        String _unusedString118 = null;
        MapValue _retValue = null;
        int _state = 0;

        // Restore the locals saved when the strand last yielded inside this function.
        if (_strand.resumeIndex > 0) {
            $annot_func$4463Frame frame = ($annot_func$4463Frame) _strand.frames[--_strand.resumeIndex];
            _retValue = frame._0;
            _annotMap = frame._1;
            _serviceConfig = frame._3;
            _basePath = frame._5;
            _basePathKey = frame._7;
            _serviceAuth = frame._8;
            _authProviders = frame._10;
            _authProvidersSize = frame._11;
            _oauth2Provider = frame._12;
            _oauth2Index = frame._13;
            _jwtProvider = frame._14;
            _jwtIndex = frame._15;
            _authHandlerFlag = frame._16;
            _authHandlerFlag2 = frame._17;
            _authHandlers = frame._18;
            _unusedString20 = frame._20;
            _unusedString23 = frame._23;
            _unusedMap24 = frame._24;
            _unusedArray26 = frame._26;
            _unusedLong27 = frame._27;
            _unusedString28 = frame._28;
            _unusedLong29 = frame._29;
            _unusedString31 = frame._31;
            _unusedFlag32 = frame._32;
            _unusedString34 = frame._34;
            _unusedArray35 = frame._35;
            _unusedLong36 = frame._36;
            _unusedString37 = frame._37;
            _unusedLong38 = frame._38;
            _unusedString39 = frame._39;
            _unusedLong40 = frame._40;
            _unusedString41 = frame._41;
            _unusedLong42 = frame._42;
            _unusedString43 = frame._43;
            _unusedLong44 = frame._44;
            _unusedString45 = frame._45;
            _unusedLong46 = frame._46;
            _unusedString48 = frame._48;
            _unusedArray49 = frame._49;
            _unusedLong50 = frame._50;
            _unusedString51 = frame._51;
            _unusedLong52 = frame._52;
            _unusedString53 = frame._53;
            _unusedLong54 = frame._54;
            _unusedString55 = frame._55;
            _unusedLong56 = frame._56;
            _unusedString57 = frame._57;
            _unusedLong58 = frame._58;
            _unusedString59 = frame._59;
            _unusedLong60 = frame._60;
            _unusedString61 = frame._61;
            _unusedLong62 = frame._62;
            _unusedString64 = frame._64;
            _unusedArray65 = frame._65;
            _unusedLong66 = frame._66;
            _unusedString68 = frame._68;
            _unusedString71 = frame._71;
            _unusedString74 = frame._74;
            _unusedMap75 = frame._75;
            _unusedString77 = frame._77;
            _unusedString79 = frame._79;
            _unusedString80 = frame._80;
            _unusedString82 = frame._82;
            _unusedString83 = frame._83;
            _unusedString85 = frame._85;
            _unusedString86 = frame._86;
            _unusedString88 = frame._88;
            _unusedArray89 = frame._89;
            _unusedLong90 = frame._90;
            _unusedString91 = frame._91;
            _unusedLong92 = frame._92;
            _unusedString93 = frame._93;
            _unusedLong94 = frame._94;
            _unusedString96 = frame._96;
            _unusedMap97 = frame._97;
            _unusedArray99 = frame._99;
            _unusedLong100 = frame._100;
            _unusedString102 = frame._102;
            _unusedString103 = frame._103;
            _unusedObject104 = frame._104;
            _unusedString105 = frame._105;
            _unusedString107 = frame._107;
            _unusedFlag108 = frame._108;
            _unusedObject109 = frame._109;
            _unusedFlag110 = frame._110;
            _unusedString112 = frame._112;
            _unusedString115 = frame._115;
            _unusedString118 = frame._118;
            _state = frame.state;
        }
        switch (_state) {
            case 0:
                {
                    // The outer map accepts values of any type. Its entries are keyed by
                    // annotation names such as ballerina/http:ServiceConfig.
                    _annotMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $value$HttpServiceConfig _serviceConfigValue = new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
                    // Each new record value has $init run on it before any field is stored into
                    // it, as is done for every record built in this function.
                    $value$HttpServiceConfig.$init(_strand, _serviceConfigValue);
                    _serviceConfig = _serviceConfigValue;
                    // The base path string is stored as given under the basePath key of the
                    // service config.
                    _basePath = "/admin/sniff.jsp";
                    _basePathKey = "basePath";
                    MapUtils.handleMapStore(_serviceConfig, _basePathKey, _basePath);
                    $value$ServiceAuth _serviceAuthValue = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
                    $value$ServiceAuth.$init(_strand, _serviceAuthValue);
                    _serviceAuth = _serviceAuthValue;
                    _authProvidersSize = -1L;
                    // The arrays here are built with a length argument of -1 and filled with add
                    // at explicit indexes. For the providers, that gives ["oauth2", "jwt"] in that
                    // order.
                    _authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), _authProvidersSize);
                    _oauth2Provider = "oauth2";
                    _oauth2Index = 0L;
                    _authProviders.add(_oauth2Index, _oauth2Provider);
                    _jwtProvider = "jwt";
                    _jwtIndex = 1L;
                    _authProviders.add(_jwtIndex, _jwtProvider);
                    // Both flags are false and are passed, with the providers, as the arguments to
                    // getAuthHandlers.
                    _authHandlerFlag = false;
                    _authHandlerFlag2 = false;
                }
            case 1:
                {
                    _state = 1;
                    // If getAuthHandlers yields, the resume enters case 1 with the providers,
                    // flags and partly built records restored from the frame, so case 0 does not
                    // rebuild them.
                    _authHandlers = api_gateway_listener.getAuthHandlers(_strand, _authProviders, true,
                            _authHandlerFlag, true, _authHandlerFlag2, true);
                    if (_strand.isYielded()) {
                        break;
                    }
                    // The handlers go into the service auth record, which then becomes the auth
                    // field of the service config.
                    MapUtils.handleMapStore(_serviceAuth, "authHandlers", _authHandlers);
                    MapUtils.handleMapStore(_serviceConfig, "auth", _serviceAuth);
                    // The CORS record allows any origin ("*"), sets allowCredentials to false,
                    // lists five request headers and six methods, and stores an empty
                    // exposeHeaders array.
                    $value$CorsConfig _corsConfigValue = new $value$CorsConfig<>(ballerina.http.___init.$type$CorsConfig);
                    $value$CorsConfig.$init(_strand, _corsConfigValue);
                    MapValue _corsConfig = _corsConfigValue;
                    ArrayValue _allowOrigins = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    _allowOrigins.add(0L, "*");
                    MapUtils.handleMapStore(_corsConfig, "allowOrigins", _allowOrigins);
                    MapUtils.handleMapStore(_corsConfig, "allowCredentials", Boolean.valueOf(false));
                    ArrayValue _allowHeaders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    _allowHeaders.add(0L, "authorization");
                    _allowHeaders.add(1L, "Access-Control-Allow-Origin");
                    _allowHeaders.add(2L, "Content-Type");
                    _allowHeaders.add(3L, "SOAPAction");
                    _allowHeaders.add(4L, "apikey");
                    MapUtils.handleMapStore(_corsConfig, "allowHeaders", _allowHeaders);
                    ArrayValue _allowMethods = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    _allowMethods.add(0L, "GET");
                    _allowMethods.add(1L, "PUT");
                    _allowMethods.add(2L, "POST");
                    _allowMethods.add(3L, "DELETE");
                    _allowMethods.add(4L, "PATCH");
                    _allowMethods.add(5L, "OPTIONS");
                    MapUtils.handleMapStore(_corsConfig, "allowMethods", _allowMethods);
                    MapUtils.handleMapStore(_corsConfig, "exposeHeaders",
                            new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L));
                    MapUtils.handleMapStore(_serviceConfig, "cors", _corsConfig);
                    // The service config is placed in the annotation map only after auth and cors
                    // have been attached to it.
                    MapUtils.handleMapStore(_annotMap, "ballerina/http:ServiceConfig", _serviceConfig);
                    // The gateway API record names the API "ListHeader" with version "v1", leaves
                    // publisher and apiTier as empty strings, and repeats the oauth2 and jwt
                    // providers in a separate array.
                    $value$APIConfiguration _apiConfig = new $value$APIConfiguration<>(wso2.gateway.___init.$type$APIConfiguration);
                    $value$APIConfiguration.$init(_strand, _apiConfig);
                    MapUtils.handleMapStore(_apiConfig, "publisher", "");
                    MapUtils.handleMapStore(_apiConfig, "name", "ListHeader");
                    MapUtils.handleMapStore(_apiConfig, "apiVersion", "v1");
                    MapUtils.handleMapStore(_apiConfig, "apiTier", "");
                    ArrayValue _apiAuthProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    _apiAuthProviders.add(0L, "oauth2");
                    _apiAuthProviders.add(1L, "jwt");
                    MapUtils.handleMapStore(_apiConfig, "authProviders", _apiAuthProviders);
                    // security is a JSON-typed map holding an empty apikey array, an empty
                    // mutualSSL string and applicationSecurityOptional set to false.
                    MapValue _security = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                    MapUtils.handleMapStore(_security, "apikey",
                            new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1L));
                    MapUtils.handleMapStore(_security, "mutualSSL", "");
                    MapUtils.handleMapStore(_security, "applicationSecurityOptional", Boolean.valueOf(false));
                    MapUtils.handleMapStore(_apiConfig, "security", _security);
                    MapUtils.handleMapStore(_annotMap, "wso2/gateway:3.2.0:API", _apiConfig);
                    // _retValue is set only here, so a yield at step 1 saves a null result slot in
                    // the frame.
                    _retValue = _annotMap;
                }
            case 2:
            case 3:
            case 4:
                // States 2 to 4, and the fall-through after completion, return _retValue.
                return _retValue;
            default:
                break;
        }

        // The strand yielded: save the locals so the call can resume at the same state.
        $annot_func$4463Frame frame = new $annot_func$4463Frame();
        // The frame receives every local, so the state-1 resume can attach handlers to the same
        // service config and auth records it created before yielding.
        frame._0 = _retValue;
        frame._1 = _annotMap;
        frame._3 = _serviceConfig;
        frame._5 = _basePath;
        frame._7 = _basePathKey;
        frame._8 = _serviceAuth;
        frame._10 = _authProviders;
        frame._11 = _authProvidersSize;
        frame._12 = _oauth2Provider;
        frame._13 = _oauth2Index;
        frame._14 = _jwtProvider;
        frame._15 = _jwtIndex;
        frame._16 = _authHandlerFlag;
        frame._17 = _authHandlerFlag2;
        frame._18 = _authHandlers;
        frame._20 = _unusedString20;
        frame._23 = _unusedString23;
        frame._24 = _unusedMap24;
        frame._26 = _unusedArray26;
        frame._27 = _unusedLong27;
        frame._28 = _unusedString28;
        frame._29 = _unusedLong29;
        frame._31 = _unusedString31;
        frame._32 = _unusedFlag32;
        frame._34 = _unusedString34;
        frame._35 = _unusedArray35;
        frame._36 = _unusedLong36;
        frame._37 = _unusedString37;
        frame._38 = _unusedLong38;
        frame._39 = _unusedString39;
        frame._40 = _unusedLong40;
        frame._41 = _unusedString41;
        frame._42 = _unusedLong42;
        frame._43 = _unusedString43;
        frame._44 = _unusedLong44;
        frame._45 = _unusedString45;
        frame._46 = _unusedLong46;
        frame._48 = _unusedString48;
        frame._49 = _unusedArray49;
        frame._50 = _unusedLong50;
        frame._51 = _unusedString51;
        frame._52 = _unusedLong52;
        frame._53 = _unusedString53;
        frame._54 = _unusedLong54;
        frame._55 = _unusedString55;
        frame._56 = _unusedLong56;
        frame._57 = _unusedString57;
        frame._58 = _unusedLong58;
        frame._59 = _unusedString59;
        frame._60 = _unusedLong60;
        frame._61 = _unusedString61;
        frame._62 = _unusedLong62;
        frame._64 = _unusedString64;
        frame._65 = _unusedArray65;
        frame._66 = _unusedLong66;
        frame._68 = _unusedString68;
        frame._71 = _unusedString71;
        frame._74 = _unusedString74;
        frame._75 = _unusedMap75;
        frame._77 = _unusedString77;
        frame._79 = _unusedString79;
        frame._80 = _unusedString80;
        frame._82 = _unusedString82;
        frame._83 = _unusedString83;
        frame._85 = _unusedString85;
        frame._86 = _unusedString86;
        frame._88 = _unusedString88;
        frame._89 = _unusedArray89;
        frame._90 = _unusedLong90;
        frame._91 = _unusedString91;
        frame._92 = _unusedLong92;
        frame._93 = _unusedString93;
        frame._94 = _unusedLong94;
        frame._96 = _unusedString96;
        frame._97 = _unusedMap97;
        frame._99 = _unusedArray99;
        frame._100 = _unusedLong100;
        frame._102 = _unusedString102;
        frame._103 = _unusedString103;
        frame._104 = _unusedObject104;
        frame._105 = _unusedString105;
        frame._107 = _unusedString107;
        frame._108 = _unusedFlag108;
        frame._109 = _unusedObject109;
        frame._110 = _unusedFlag110;
        frame._112 = _unusedString112;
        frame._115 = _unusedString115;
        frame._118 = _unusedString118;
        frame.state = _state;
        _strand.frames[_strand.resumeIndex++] = frame;
        return _retValue;
    }

    public static MapValue $annot_func$4484(Strand _strand) {
        if (_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapValue _annotMap = null;
        MapValue _resourceConfig = null;
        ArrayValue _methods = null;
        long _methodsSize = 0L;
        String _getMethod = null;
        long _getMethodIndex = 0L;
        String _methodsKey = null;
        String _path = null;
        String _pathKey = null;
        MapValue _resourceAuth = null;
        boolean _authEnabled = false;
        String _enabledKey = null;
        ArrayValue _authProviders = null;
        long _authProvidersSize = 0L;
        String _oauth2Provider = null;
        long _oauth2Index = 0L;
        String _jwtProvider = null;
        long _jwtIndex = 0L;
        boolean _authHandlerFlag = false;
        boolean _authHandlerFlag2 = false;
        ArrayValue _authHandlers = null;
        // Frame slots this function never fills; they are only carried through a suspension.
        String _unusedString29 = null;
        String _unusedString32 = null;
        String _unusedString35 = null;
        MapValue _unusedMap36 = null;
        String _unusedString38 = null;
        String _unusedString40 = null;
        String _unusedString43 = null;
        MapValue _unusedMap44 = null;
        ArrayValue _unusedArray46 = null;
        long _unusedLong47 = 0L;
        String _unusedString48 = null;
        long _unusedLong49 = 0L;
        String _unusedString50 = null;
        long _unusedLong51 = 0L;
        String _unusedString53 = null;
        MapValue _unusedMap54 = null;
        ArrayValue _unusedArray56 = null;
        long _unusedLong57 = 0L;
        String _unusedString59 = null;
        boolean _unusedFlag60 = false;
        Object _unusedObject61 = null;
        boolean _unusedFlag62 = false;
        String _unusedString64 = null;
        String _unusedString67 = null;
        String _unusedString70 = null;
        MapValue _retValue = null;
        int _state = 0;

        // Restore the locals saved when the strand last yielded inside this function.
        if (_strand.resumeIndex > 0) {
            $annot_func$4484Frame frame = ($annot_func$4484Frame) _strand.frames[--_strand.resumeIndex];
            _retValue = frame._0;
            _annotMap = frame._1;
            _resourceConfig = frame._3;
            _methods = frame._5;
            _methodsSize = frame._6;
            _getMethod = frame._7;
            _getMethodIndex = frame._8;
            _methodsKey = frame._10;
            _path = frame._11;
            _pathKey = frame._13;
            _resourceAuth = frame._14;
            _authEnabled = frame._16;
            _enabledKey = frame._18;
            _authProviders = frame._19;
            _authProvidersSize = frame._20;
            _oauth2Provider = frame._21;
            _oauth2Index = frame._22;
            _jwtProvider = frame._23;
            _jwtIndex = frame._24;
            _authHandlerFlag = frame._25;
            _authHandlerFlag2 = frame._26;
            _authHandlers = frame._27;
            _unusedString29 = frame._29;
            _unusedString32 = frame._32;
            _unusedString35 = frame._35;
            _unusedMap36 = frame._36;
            _unusedString38 = frame._38;
            _unusedString40 = frame._40;
            _unusedString43 = frame._43;
            _unusedMap44 = frame._44;
            _unusedArray46 = frame._46;
            _unusedLong47 = frame._47;
            _unusedString48 = frame._48;
            _unusedLong49 = frame._49;
            _unusedString50 = frame._50;
            _unusedLong51 = frame._51;
            _unusedString53 = frame._53;
            _unusedMap54 = frame._54;
            _unusedArray56 = frame._56;
            _unusedLong57 = frame._57;
            _unusedString59 = frame._59;
            _unusedFlag60 = frame._60;
            _unusedObject61 = frame._61;
            _unusedFlag62 = frame._62;
            _unusedString64 = frame._64;
            _unusedString67 = frame._67;
            _unusedString70 = frame._70;
            _state = frame.state;
        }
        switch (_state) {
            case 0:
                {
                    // The outer map accepts any value type and ends up with three entries:
                    // ResourceConfig, RateLimit and Resource.
                    _annotMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $value$HttpResourceConfig _resourceConfigValue = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                    $value$HttpResourceConfig.$init(_strand, _resourceConfigValue);
                    _resourceConfig = _resourceConfigValue;
                    _methodsSize = -1L;
                    // The methods array is filled by add at index 0, so it holds only "GET".
                    _methods = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), _methodsSize);
                    _getMethod = "GET";
                    _getMethodIndex = 0L;
                    _methods.add(_getMethodIndex, _getMethod);
                    _methodsKey = "methods";
                    MapUtils.handleMapStore(_resourceConfig, _methodsKey, _methods);
                    _path = "/*";
                    _pathKey = "path";
                    MapUtils.handleMapStore(_resourceConfig, _pathKey, _path);
                    $value$ResourceAuth _resourceAuthValue = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                    $value$ResourceAuth.$init(_strand, _resourceAuthValue);
                    _resourceAuth = _resourceAuthValue;
                    _authEnabled = false;
                    _enabledKey = "enabled";
                    // The resource auth record gets enabled set to false before its handlers are
                    // attached. Both values are stored as given.
                    MapUtils.handleMapStore(_resourceAuth, _enabledKey, Boolean.valueOf(_authEnabled));
                    _authProvidersSize = -1L;
                    // The providers array is built the same way as in the service annotations:
                    // "oauth2" at index 0 and "jwt" at index 1.
                    _authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), _authProvidersSize);
                    _oauth2Provider = "oauth2";
                    _oauth2Index = 0L;
                    _authProviders.add(_oauth2Index, _oauth2Provider);
                    _jwtProvider = "jwt";
                    _jwtIndex = 1L;
                    _authProviders.add(_jwtIndex, _jwtProvider);
                    _authHandlerFlag = false;
                    _authHandlerFlag2 = false;
                }
            case 1:
                {
                    _state = 1;
                    // A yield here resumes at state 1 with the providers, flags, resource config
                    // and auth record restored, so case 0 is not run again.
                    _authHandlers = api_gateway_listener.getAuthHandlers(_strand, _authProviders, true,
                            _authHandlerFlag, true, _authHandlerFlag2, true);
                    if (_strand.isYielded()) {
                        break;
                    }
                    // The handlers go into the resource auth record, which becomes the auth field
                    // of the resource config before that config is registered.
                    MapUtils.handleMapStore(_resourceAuth, "authHandlers", _authHandlers);
                    MapUtils.handleMapStore(_resourceConfig, "auth", _resourceAuth);
                    MapUtils.handleMapStore(_annotMap, "ballerina/http:ResourceConfig", _resourceConfig);
                    $value$TierConfiguration _tierConfig = new $value$TierConfiguration<>(wso2.gateway.___init.$type$TierConfiguration);
                    $value$TierConfiguration.$init(_strand, _tierConfig);
                    // The tier record carries an empty policy string and is stored under the
                    // gateway RateLimit key.
                    MapUtils.handleMapStore(_tierConfig, "policy", "");
                    MapUtils.handleMapStore(_annotMap, "wso2/gateway:3.2.0:RateLimit", _tierConfig);
                    $value$ResourceConfiguration _resourceConfigurationValue = new $value$ResourceConfiguration<>(wso2.gateway.___init.$type$ResourceConfiguration);
                    $value$ResourceConfiguration.$init(_strand, _resourceConfigurationValue);
                    MapValue _resourceConfiguration = _resourceConfigurationValue;
                    // The resource configuration repeats the oauth2 and jwt providers in a
                    // separate array.
                    ArrayValue _resourceAuthProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                    _resourceAuthProviders.add(0L, "oauth2");
                    _resourceAuthProviders.add(1L, "jwt");
                    MapUtils.handleMapStore(_resourceConfiguration, "authProviders", _resourceAuthProviders);
                    // Unlike the service security map, this one has no mutualSSL entry, only an
                    // empty apikey array and applicationSecurityOptional set to false.
                    MapValueImpl _security = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                    MapUtils.handleMapStore(_security, "apikey",
                            new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1L));
                    MapUtils.handleMapStore(_security, "applicationSecurityOptional", Boolean.valueOf(false));
                    MapUtils.handleMapStore(_resourceConfiguration, "security", _security);
                    MapUtils.handleMapStore(_annotMap, "wso2/gateway:3.2.0:Resource", _resourceConfiguration);
                    // _retValue is set only after all three entries are stored, so a finished call
                    // always returns the full map.
                    _retValue = _annotMap;
                }
            case 2:
            case 3:
            case 4:
                // States 2 to 4 return the restored _retValue directly.
                return _retValue;
            default:
                break;
        }

        // The strand yielded: save the locals so the call can resume at the same state.
        $annot_func$4484Frame frame = new $annot_func$4484Frame();
        // Every local is stored in the frame, so a resume at state 1 finishes building the records
        // created before the yield.
        frame._0 = _retValue;
        frame._1 = _annotMap;
        frame._3 = _resourceConfig;
        frame._5 = _methods;
        frame._6 = _methodsSize;
        frame._7 = _getMethod;
        frame._8 = _getMethodIndex;
        frame._10 = _methodsKey;
        frame._11 = _path;
        frame._13 = _pathKey;
        frame._14 = _resourceAuth;
        frame._16 = _authEnabled;
        frame._18 = _enabledKey;
        frame._19 = _authProviders;
        frame._20 = _authProvidersSize;
        frame._21 = _oauth2Provider;
        frame._22 = _oauth2Index;
        frame._23 = _jwtProvider;
        frame._24 = _jwtIndex;
        frame._25 = _authHandlerFlag;
        frame._26 = _authHandlerFlag2;
        frame._27 = _authHandlers;
        frame._29 = _unusedString29;
        frame._32 = _unusedString32;
        frame._35 = _unusedString35;
        frame._36 = _unusedMap36;
        frame._38 = _unusedString38;
        frame._40 = _unusedString40;
        frame._43 = _unusedString43;
        frame._44 = _unusedMap44;
        frame._46 = _unusedArray46;
        frame._47 = _unusedLong47;
        frame._48 = _unusedString48;
        frame._49 = _unusedLong49;
        frame._50 = _unusedString50;
        frame._51 = _unusedLong51;
        frame._53 = _unusedString53;
        frame._54 = _unusedMap54;
        frame._56 = _unusedArray56;
        frame._57 = _unusedLong57;
        frame._59 = _unusedString59;
        frame._60 = _unusedFlag60;
        frame._61 = _unusedObject61;
        frame._62 = _unusedFlag62;
        frame._64 = _unusedString64;
        frame._67 = _unusedString67;
        frame._70 = _unusedString70;
        frame.state = _state;
        _strand.frames[_strand.resumeIndex++] = frame;
        return _retValue;
    }
}
