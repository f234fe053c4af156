/*
 * Connects Ballerina HTTP client actions to their Java implementations and builds parameter
 * annotation maps, with every method written so it can pause and resume on a scheduler Strand.
 * Most extern methods take their arguments, call one Java action, wrap a result that is not
 * already a runtime value in a HandleValue, and cast it to a union of the expected value type and
 * twenty client error types. If the strand yields during a call, the method saves its parameters,
 * locals and a state number in a frame pushed onto strand.frames and returns. When resumed, it
 * pops that frame, jumps back to the saved state and reads the finished Java result from
 * strand.returnValue instead of calling again. createClient builds an HttpClient object and runs
 * its $__init$ method, and the annotation functions build nested maps that mark path and httpVerb
 * parameters untainted.
 */
package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.net.http.actions.httpclient.Execute;
import org.ballerinalang.net.http.actions.httpclient.Forward;
import org.ballerinalang.net.http.actions.httpclient.GetNextPromise;
import org.ballerinalang.net.http.actions.httpclient.GetPromisedResponse;
import org.ballerinalang.net.http.actions.httpclient.GetResponse;
import org.ballerinalang.net.http.actions.httpclient.HasPromise;
import org.ballerinalang.net.http.actions.httpclient.HttpClientAction;
import org.ballerinalang.net.http.actions.httpclient.Submit;

/**
 * Holds only static methods. Each one takes the current Strand as its first parameter and checks
 * the strand's cancel flag before doing anything else.
 */
public class http_client {

    /**
     * Gets the response for an HttpFuture object from GetResponse.getResponse. Each parameter is
     * followed by a boolean flag, and the method stores these flags in its frame so a resumed call
     * gets back the whole parameter list.
     */
    public static Object externGetResponse(Strand strand, ObjectValue httpClient, boolean synthetic0, ObjectValue httpFuture, boolean synthetic1) {
        // Runs on every entry, fresh or resumed, so a cancelled strand stops here before any frame
        // is popped or any Java action runs.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        // The locals are declared ahead of the switch because they must outlive a yield: they are
        // written into the frame below and read back on resume. A state of 0 means a fresh call.
        ObjectValue client = null;
        ObjectValue future = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex means the scheduler is re-entering a yielded call chain. The
        // frames array works as a stack: callees push before their callers, so on re-entry the
        // outermost method pops first and each nested call then pops its own frame in turn.
        if ((strand).resumeIndex > 0) {
            // The restored values replace the arguments passed on re-entry, so the resumed call
            // works with exactly what it had before it yielded.
            externGetResponseFrame frame = (externGetResponseFrame)((strand).frames[--(strand).resumeIndex]);
            returnValue = (Object)(frame._0);
            httpClient = (ObjectValue)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            httpFuture = (ObjectValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            client = (ObjectValue)(frame.$_param_jobject_var0_$);
            future = (ObjectValue)(frame.$_param_jobject_var1_$);
            result = (Object)(frame.$_ret_jobject_var_$);
            // The restored state picks the switch case where execution continues. After a yield
            // inside the Java action it is 1.
            state = (int)(frame.state);
        }

        // Only the switch is inside the try. The frame save after it runs only when the switch is
        // left by break, never after a throw.
        try {
            switch (state) {
                // Case 0 has no break, so a fresh call copies its parameters into locals and falls
                // straight into case 1.
                case 0:
                    client = ((ObjectValue)httpClient);
                    future = ((ObjectValue)httpFuture);
                case 1:
                    // State is set before the Java call so a frame saved after a yield resumes at
                    // the call. This skips the parameter copy in case 0.
                    state = 1;
                    // on resume the extern result is delivered through the strand
                    if (strand.isBlockedOnExtern()) {
                        // Clearing the flag first means a later extern call on the same strand
                        // will not treat its fresh run as a resume. The result of the call that
                        // already finished is taken from strand.returnValue.
                        strand.blockedOnExtern = false;
                        result = (Object)(strand.returnValue);
                    } else {
                        // The normal path on a fresh call. The Java action runs on this thread and
                        // may yield the strand before returning.
                        result = GetResponse.getResponse(client, future);
                    }

                    // A yielded strand leaves the switch with state still 1. The frame save below
                    // then runs, and the cast is done only after the resume supplies the real
                    // result.
                    if (strand.isYielded()) {
                        break;
                    }

                    // A null result fails every instanceof test below, so it is wrapped as a
                    // HandleValue holding null. Error values, numbers, booleans and other runtime
                    // values are passed on unchanged.
                    Object converted = result;

                    // plain Java objects are wrapped before the type check
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean) &&
                        !(converted instanceof SimpleValue) && !(converted instanceof RefValue))
                        converted = new HandleValue(converted);

                    // Index 0 holds the success type, Response here, and indexes 1 to 20 hold the
                    // same client error types in every casting method of this class. For example,
                    // a Response object matches member 0. An error value of the IdleTimeoutError
                    // type matches member 6 and is returned as a value, not thrown.
                    BType[] memberTypes = new BType[21];
                    memberTypes[0] = ___init.$type$Response;
                    memberTypes[1] = ___init.$type$FailoverAllEndpointsFailedError;
                    memberTypes[2] = ___init.$type$FailoverActionFailedError;
                    memberTypes[3] = ___init.$type$UpstreamServiceUnavailableError;
                    memberTypes[4] = ___init.$type$AllLoadBalanceEndpointsFailedError;
                    memberTypes[5] = ___init.$type$AllRetryAttemptsFailed;
                    memberTypes[6] = ___init.$type$IdleTimeoutError;
                    memberTypes[7] = ___init.$type$AuthenticationError;
                    memberTypes[8] = ___init.$type$AuthorizationError;
                    memberTypes[9] = ___init.$type$InitializingOutboundRequestError;
                    memberTypes[10] = ___init.$type$WritingOutboundRequestHeadersError;
                    memberTypes[11] = ___init.$type$WritingOutboundRequestBodyError;
                    memberTypes[12] = ___init.$type$InitializingInboundResponseError;
                    memberTypes[13] = ___init.$type$ReadingInboundResponseHeadersError;
                    memberTypes[14] = ___init.$type$ReadingInboundResponseBodyError;
                    memberTypes[15] = ___init.$type$UnsupportedActionError;
                    memberTypes[16] = ___init.$type$Http2ClientError;
                    memberTypes[17] = ___init.$type$MaximumWaitTimeExceededError;
                    memberTypes[18] = ___init.$type$SslError;
                    memberTypes[19] = ___init.$type$GenericClientError;
                    memberTypes[20] = ___init.$type$CookieHandlingError;
                    // A value outside the union makes checkCast fail, and that failure leaves
                    // through the catch clauses below. A value inside it becomes the method's
                    // result.
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                // States 2 and 3 jump straight to the return with the restored returnValue. Fresh
                // and resumed runs reach this point by falling through after the cast.
                case 2:
                case 3:
                    return returnValue;
                // An unrecognised state breaks out of the switch, so it ends up saving a frame
                // instead of returning a result.
                default:
                    break;
            }
        } catch (ErrorValue error) {
            // Ballerina errors, including ones raised by the cast, are rethrown unchanged so their
            // error type is kept.
            throw error;
        } catch (Throwable throwable) {
            // Any other Java failure, such as a runtime exception from the action, is converted to
            // a Ballerina interop error before it leaves this method.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // The new frame records every parameter, local and the state, so the next entry with a
        // positive resumeIndex can rebuild this exact call.
        externGetResponseFrame frame = new externGetResponseFrame();
        frame._0 = (Object)(returnValue);
        frame._1 = (ObjectValue)(httpClient);
        frame._syn0 = (boolean)(synthetic0);
        frame._2 = (ObjectValue)(httpFuture);
        frame._syn1 = (boolean)(synthetic1);
        frame.$_param_jobject_var0_$ = (ObjectValue)(client);
        frame.$_param_jobject_var1_$ = (ObjectValue)(future);
        frame.$_ret_jobject_var_$ = (Object)(result);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // While the strand is yielded, the caller gets this returnValue, which is still null on a
        // first run. The typed result comes back from the resumed call.
        return returnValue;
    }

    /**
     * Reports whether a push promise is available for the given future, using
     * HasPromise.hasPromise. It returns a Java boolean, so no union cast is needed.
     */
    public static boolean externHasPromise(Strand strand, ObjectValue httpClient, boolean synthetic0, ObjectValue httpFuture, boolean synthetic1) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ObjectValue client = null;
        ObjectValue future = null;
        boolean flag = false;
        boolean returnValue = false;
        int state = 0;
        // Follows the same stack order as the other methods: if the scheduler is re-entering, the
        // top frame must be an externHasPromiseFrame pushed by this method.
        if ((strand).resumeIndex > 0) {
            externHasPromiseFrame frame = (externHasPromiseFrame)((strand).frames[--(strand).resumeIndex]);
            returnValue = (boolean)(frame._0);
            httpClient = (ObjectValue)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            httpFuture = (ObjectValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            client = (ObjectValue)(frame.$_param_jobject_var0_$);
            future = (ObjectValue)(frame.$_param_jobject_var1_$);
            // The boolean from the action is kept in the frame as well, so a resume landing after
            // the call still has it.
            flag = (boolean)(frame.$_ret_jobject_var_$);
            state = (int)(frame.state);
        }

        try {
            switch (state) {
                case 0:
                    client = ((ObjectValue)httpClient);
                    future = ((ObjectValue)httpFuture);
                case 1:
                    // State 1 marks the call point, and a frame saved from here resumes at the
                    // call.
                    state = 1;
                    // on resume the extern result is delivered through the strand
                    if (strand.isBlockedOnExtern()) {
                        // The resume flag is cleared before the stored result is read, so it
                        // applies only to this one resumption.
                        strand.blockedOnExtern = false;
                        // strand.returnValue is typed Object, so anyToJBoolean converts the value
                        // the scheduler stored into a Java boolean.
                        flag = TypeChecker.anyToJBoolean(strand.returnValue);
                    } else {
                        // On a fresh run the Java action answers directly.
                        flag = HasPromise.hasPromise(client, future);
                    }

                    // A yield leaves the switch with flag still false, and the frame save below
                    // records that with state 1.
                    if (strand.isYielded()) {
                        break;
                    }

                    // A Java boolean needs no wrapping or union check, so it is returned as it is.
                    returnValue = flag;
                // States 2 and 3 return the restored boolean without calling the action again.
                case 2:
                case 3:
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            // Ballerina errors from the action are passed on with their own type.
            throw error;
        } catch (Throwable throwable) {
            // Other Java throwables are converted into a Ballerina interop error.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Frame saving only happens after a yield or an unrecognised state. It records flag
        // alongside the parameters so the resumed method rebuilds the same call.
        externHasPromiseFrame frame = new externHasPromiseFrame();
        frame._0 = (boolean)(returnValue);
        frame._1 = (ObjectValue)(httpClient);
        frame._syn0 = (boolean)(synthetic0);
        frame._2 = (ObjectValue)(httpFuture);
        frame._syn1 = (boolean)(synthetic1);
        frame.$_param_jobject_var0_$ = (ObjectValue)(client);
        frame.$_param_jobject_var1_$ = (ObjectValue)(future);
        frame.$_ret_jobject_var_$ = (boolean)(flag);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // While yielded, the caller sees false. The real answer comes from the resumed call.
        return returnValue;
    }

    /**
     * Gets the next push promise for a future from GetNextPromise.getNextPromise. The resume logic
     * and error union match externGetResponse, but the success type is different.
     */
    public static Object externGetNextPromise(Strand strand, ObjectValue httpClient, boolean synthetic0, ObjectValue httpFuture, boolean synthetic1) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ObjectValue client = null;
        ObjectValue future = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // On re-entry this pops its own externGetNextPromiseFrame from the top of the strand's
        // frame stack.
        if ((strand).resumeIndex > 0) {
            externGetNextPromiseFrame frame = (externGetNextPromiseFrame)((strand).frames[--(strand).resumeIndex]);
            returnValue = (Object)(frame._0);
            httpClient = (ObjectValue)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            httpFuture = (ObjectValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            client = (ObjectValue)(frame.$_param_jobject_var0_$);
            future = (ObjectValue)(frame.$_param_jobject_var1_$);
            result = (Object)(frame.$_ret_jobject_var_$);
            state = (int)(frame.state);
        }

        try {
            switch (state) {
                case 0:
                    client = ((ObjectValue)httpClient);
                    future = ((ObjectValue)httpFuture);
                case 1:
                    state = 1;
                    // on resume the extern result is delivered through the strand
                    if (strand.isBlockedOnExtern()) {
                        // The Java action already finished before the strand resumed, so its value
                        // is read back from the strand.
                        strand.blockedOnExtern = false;
                        result = (Object)(strand.returnValue);
                    } else {
                        // A fresh run calls the action with the client and future objects copied
                        // in case 0.
                        result = GetNextPromise.getNextPromise(client, future);
                    }

                    // A yield here stores state 1 so that re-entry continues at the call.
                    if (strand.isYielded()) {
                        break;
                    }

                    // A null result is wrapped in a HandleValue like any other plain Java object
                    // before the cast.
                    Object converted = result;

                    // plain Java objects are wrapped before the type check
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean) &&
                        !(converted instanceof SimpleValue) && !(converted instanceof RefValue))
                        converted = new HandleValue(converted);

                    // Same 21-member layout as the other casting methods: one success type, then
                    // twenty error types.
                    BType[] memberTypes = new BType[21];
                    // Member 0 is PushPromise, so a successful call returns a push promise object,
                    // not a response.
                    memberTypes[0] = ___init.$type$PushPromise;
                    memberTypes[1] = ___init.$type$FailoverAllEndpointsFailedError;
                    memberTypes[2] = ___init.$type$FailoverActionFailedError;
                    memberTypes[3] = ___init.$type$UpstreamServiceUnavailableError;
                    memberTypes[4] = ___init.$type$AllLoadBalanceEndpointsFailedError;
                    memberTypes[5] = ___init.$type$AllRetryAttemptsFailed;
                    memberTypes[6] = ___init.$type$IdleTimeoutError;
                    memberTypes[7] = ___init.$type$AuthenticationError;
                    memberTypes[8] = ___init.$type$AuthorizationError;
                    memberTypes[9] = ___init.$type$InitializingOutboundRequestError;
                    memberTypes[10] = ___init.$type$WritingOutboundRequestHeadersError;
                    memberTypes[11] = ___init.$type$WritingOutboundRequestBodyError;
                    memberTypes[12] = ___init.$type$InitializingInboundResponseError;
                    memberTypes[13] = ___init.$type$ReadingInboundResponseHeadersError;
                    memberTypes[14] = ___init.$type$ReadingInboundResponseBodyError;
                    memberTypes[15] = ___init.$type$UnsupportedActionError;
                    memberTypes[16] = ___init.$type$Http2ClientError;
                    memberTypes[17] = ___init.$type$MaximumWaitTimeExceededError;
                    memberTypes[18] = ___init.$type$SslError;
                    memberTypes[19] = ___init.$type$GenericClientError;
                    memberTypes[20] = ___init.$type$CookieHandlingError;
                    // Only a PushPromise or one of the listed error values passes the cast.
                    // Anything else makes checkCast fail.
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                // States 2 and 3 return the restored value without running the action.
                case 2:
                case 3:
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            // Non-Ballerina throwables are converted so callers only ever see Ballerina errors.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Built only when the switch is left by break, meaning after a yield or on an unrecognised
        // state.
        externGetNextPromiseFrame frame = new externGetNextPromiseFrame();
        frame._0 = (Object)(returnValue);
        frame._1 = (ObjectValue)(httpClient);
        frame._syn0 = (boolean)(synthetic0);
        frame._2 = (ObjectValue)(httpFuture);
        frame._syn1 = (boolean)(synthetic1);
        frame.$_param_jobject_var0_$ = (ObjectValue)(client);
        frame.$_param_jobject_var1_$ = (ObjectValue)(future);
        frame.$_ret_jobject_var_$ = (Object)(result);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // While yielded, the caller gets the current returnValue, which is null on a first run.
        return returnValue;
    }

    /**
     * Gets the response promised by a push promise from GetPromisedResponse.getPromisedResponse.
     * The second parameter is a promise object instead of a future.
     */
    public static Object externGetPromisedResponse(Strand strand, ObjectValue httpClient, boolean synthetic0, ObjectValue promise, boolean synthetic1) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ObjectValue client = null;
        ObjectValue pushPromise = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            // On re-entry this pops an externGetPromisedResponseFrame, which must be the top frame
            // for this method.
            externGetPromisedResponseFrame frame = (externGetPromisedResponseFrame)((strand).frames[--(strand).resumeIndex]);
            returnValue = (Object)(frame._0);
            httpClient = (ObjectValue)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            // The promise argument is restored from the frame, so the resumed call refers to the
            // same promise.
            promise = (ObjectValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            client = (ObjectValue)(frame.$_param_jobject_var0_$);
            pushPromise = (ObjectValue)(frame.$_param_jobject_var1_$);
            result = (Object)(frame.$_ret_jobject_var_$);
            state = (int)(frame.state);
        }

        try {
            switch (state) {
                case 0:
                    client = ((ObjectValue)httpClient);
                    // The promise is copied into pushPromise, and that local is what the action
                    // receives and what gets saved.
                    pushPromise = ((ObjectValue)promise);
                case 1:
                    state = 1;
                    // on resume the extern result is delivered through the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // On resume the result comes from the strand, and the action is not called
                        // a second time.
                        result = (Object)(strand.returnValue);
                    } else {
                        // A fresh run asks the Java action for the promised response.
                        result = GetPromisedResponse.getPromisedResponse(client, pushPromise);
                    }

                    // A yield leaves the cast until the resumed run.
                    if (strand.isYielded()) {
                        break;
                    }

                    Object converted = result;

                    // plain Java objects are wrapped before the type check
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean) &&
                        !(converted instanceof SimpleValue) && !(converted instanceof RefValue))
                        converted = new HandleValue(converted);

                    // The union is built again for this call, with Response as member 0 followed
                    // by the twenty shared error types.
                    BType[] memberTypes = new BType[21];
                    // A promised response is returned as a Response object, the same success type
                    // as externGetResponse.
                    memberTypes[0] = ___init.$type$Response;
                    memberTypes[1] = ___init.$type$FailoverAllEndpointsFailedError;
                    memberTypes[2] = ___init.$type$FailoverActionFailedError;
                    memberTypes[3] = ___init.$type$UpstreamServiceUnavailableError;
                    memberTypes[4] = ___init.$type$AllLoadBalanceEndpointsFailedError;
                    memberTypes[5] = ___init.$type$AllRetryAttemptsFailed;
                    memberTypes[6] = ___init.$type$IdleTimeoutError;
                    memberTypes[7] = ___init.$type$AuthenticationError;
                    memberTypes[8] = ___init.$type$AuthorizationError;
                    memberTypes[9] = ___init.$type$InitializingOutboundRequestError;
                    memberTypes[10] = ___init.$type$WritingOutboundRequestHeadersError;
                    memberTypes[11] = ___init.$type$WritingOutboundRequestBodyError;
                    memberTypes[12] = ___init.$type$InitializingInboundResponseError;
                    memberTypes[13] = ___init.$type$ReadingInboundResponseHeadersError;
                    memberTypes[14] = ___init.$type$ReadingInboundResponseBodyError;
                    memberTypes[15] = ___init.$type$UnsupportedActionError;
                    memberTypes[16] = ___init.$type$Http2ClientError;
                    memberTypes[17] = ___init.$type$MaximumWaitTimeExceededError;
                    memberTypes[18] = ___init.$type$SslError;
                    memberTypes[19] = ___init.$type$GenericClientError;
                    memberTypes[20] = ___init.$type$CookieHandlingError;
                    // A value of any type outside these 21 members makes the cast fail instead of
                    // being returned.
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    // States 2 and 3 return the restored value directly.
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            // Java exceptions from the action are wrapped as Ballerina interop errors.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Records the promise and the copied locals so the resumed call rebuilds the same request.
        externGetPromisedResponseFrame frame = new externGetPromisedResponseFrame();
        frame._0 = (Object)(returnValue);
        frame._1 = (ObjectValue)(httpClient);
        frame._syn0 = (boolean)(synthetic0);
        // The frame keeps the original promise parameter as well as the pushPromise local.
        frame._2 = (ObjectValue)(promise);
        frame._syn1 = (boolean)(synthetic1);
        frame.$_param_jobject_var0_$ = (ObjectValue)(client);
        frame.$_param_jobject_var1_$ = (ObjectValue)(pushPromise);
        frame.$_ret_jobject_var_$ = (Object)(result);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // The caller sees the current returnValue while the strand is yielded.
        return returnValue;
    }

    /**
     * Rejects a push promise through HttpClientAction.rejectPromise. The action produces no value,
     * so the method returns result, which stays null unless a restored frame holds something else.
     */
    public static Object externRejectPromise(Strand strand, ObjectValue httpClient, boolean synthetic0, ObjectValue promise, boolean synthetic1) {
        // A cancelled strand stops before the promise is touched.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        ObjectValue client = null;
        ObjectValue pushPromise = null;
        // result is never assigned from the Java call. It exists only so the frame and the return
        // statements have a value to carry.
        Object result = null;
        int state = 0;
        // On re-entry this pops an externRejectPromiseFrame from the top of the strand's frame
        // stack.
        if ((strand).resumeIndex > 0) {
            externRejectPromiseFrame frame = (externRejectPromiseFrame)((strand).frames[--(strand).resumeIndex]);
            // Restores result together with the parameters, keeping the returned value the same
            // across a resume.
            result = (Object)(frame._0);
            httpClient = (ObjectValue)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            promise = (ObjectValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            client = (ObjectValue)(frame.$_param_jobject_var0_$);
            pushPromise = (ObjectValue)(frame.$_param_jobject_var1_$);
            state = (int)(frame.state);
        }

        // There is no try block around this switch, so anything rejectPromise throws leaves the
        // method as thrown, without conversion to an interop error.
        switch (state) {
            case 0:
                client = ((ObjectValue)httpClient);
                pushPromise = ((ObjectValue)promise);
            // Case 0 falls through into case 1 after copying the parameters, the same as in the
            // other extern methods.
            case 1:
                state = 1;
                // on resume the extern call has already completed
                if (strand.isBlockedOnExtern()) {
                    // On resume the rejection has already happened, so clearing the flag is the
                    // only step left before returning.
                    strand.blockedOnExtern = false;
                } else {
                    // A fresh run performs the rejection. This call can yield the strand.
                    HttpClientAction.rejectPromise(client, pushPromise);
                }

                // After a yield the method saves a frame with state 1. On resume the flag check
                // skips a second rejection.
                if (strand.isYielded()) {
                    break;
                }
            // States 2 and 3 return result directly without touching the promise.
            case 2:
            case 3:
                // A finished rejection falls through to this return with result unchanged.
                return result;
            default:
                break;
        }

        // Reached only after a yield or with an unrecognised state.
        externRejectPromiseFrame frame = new externRejectPromiseFrame();
        // result is saved so the resumed call returns the same value.
        frame._0 = (Object)(result);
        frame._1 = (ObjectValue)(httpClient);
        frame._syn0 = (boolean)(synthetic0);
        frame._2 = (ObjectValue)(promise);
        frame._syn1 = (boolean)(synthetic1);
        frame.$_param_jobject_var0_$ = (ObjectValue)(client);
        frame.$_param_jobject_var1_$ = (ObjectValue)(pushPromise);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // While the strand is yielded, the caller gets result.
        return result;
    }

    /**
     * Sends a request with an explicit HTTP verb and path through Execute.execute. The verb and
     * path arrive as HandleValue wrappers around Java strings.
     */
    public static Object externExecute(Strand strand, ObjectValue caller, boolean synthetic0, HandleValue httpVerb, boolean synthetic1, HandleValue path, boolean synthetic2, ObjectValue req, boolean synthetic3) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ObjectValue callerObject = null;
        String verb = null;
        String pathValue = null;
        ObjectValue request = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // On re-entry this pops an externExecuteFrame. It holds four parameter-and-flag pairs and
        // four copied locals.
        if ((strand).resumeIndex > 0) {
            externExecuteFrame frame = (externExecuteFrame)((strand).frames[--(strand).resumeIndex]);
            returnValue = (Object)(frame._0);
            caller = (ObjectValue)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            // The verb and path handles are restored as handles. The unwrapped strings come back
            // separately from the frame's locals.
            httpVerb = (HandleValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            // Restoring the path handle as well keeps the frame's parameter list complete for the
            // next save.
            path = (HandleValue)(frame._3);
            synthetic2 = (boolean)(frame._syn2);
            req = (ObjectValue)(frame._4);
            synthetic3 = (boolean)(frame._syn3);
            callerObject = (ObjectValue)(frame.$_param_jobject_var0_$);
            verb = (String)(frame.$_param_jobject_var1_$);
            pathValue = (String)(frame.$_param_jobject_var2_$);
            request = (ObjectValue)(frame.$_param_jobject_var3_$);
            result = (Object)(frame.$_ret_jobject_var_$);
            state = (int)(frame.state);
        }

        try {
            switch (state) {
                case 0:
                    callerObject = ((ObjectValue)caller);
                    // The handle's value is cast to String inside the try, so a handle holding
                    // another Java type throws ClassCastException, which is turned into an interop
                    // error. A handle holding null gives a null verb.
                    verb = ((String)httpVerb.getValue());
                    // The path is unwrapped the same way. The strings are unwrapped once on a
                    // fresh call and then carried through the frame.
                    pathValue = ((String)path.getValue());
                    request = ((ObjectValue)req);
                case 1:
                    // The call point. A frame saved from here resumes at the execute call and
                    // skips unwrapping.
                    state = 1;
                    // on resume the extern result is delivered through the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // The response already produced while the strand was parked is taken from
                        // the strand.
                        result = (Object)(strand.returnValue);
                    } else {
                        // A fresh run passes the caller object, verb, path and request straight to
                        // the Java action.
                        result = Execute.execute(callerObject, verb, pathValue, request);
                    }

                    // After a yield the cast is left for the resumed run.
                    if (strand.isYielded()) {
                        break;
                    }

                    // Plain Java results, including null, are wrapped in a HandleValue before the
                    // cast.
                    Object converted = result;

                    // plain Java objects are wrapped before the type check
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean) &&
                        !(converted instanceof SimpleValue) && !(converted instanceof RefValue))
                        converted = new HandleValue(converted);

                    // Union member 0 is Response, followed by the twenty client error types shared
                    // with the other casting methods.
                    BType[] memberTypes = new BType[21];
                    memberTypes[0] = ___init.$type$Response;
                    memberTypes[1] = ___init.$type$FailoverAllEndpointsFailedError;
                    memberTypes[2] = ___init.$type$FailoverActionFailedError;
                    memberTypes[3] = ___init.$type$UpstreamServiceUnavailableError;
                    memberTypes[4] = ___init.$type$AllLoadBalanceEndpointsFailedError;
                    memberTypes[5] = ___init.$type$AllRetryAttemptsFailed;
                    memberTypes[6] = ___init.$type$IdleTimeoutError;
                    memberTypes[7] = ___init.$type$AuthenticationError;
                    memberTypes[8] = ___init.$type$AuthorizationError;
                    memberTypes[9] = ___init.$type$InitializingOutboundRequestError;
                    memberTypes[10] = ___init.$type$WritingOutboundRequestHeadersError;
                    memberTypes[11] = ___init.$type$WritingOutboundRequestBodyError;
                    memberTypes[12] = ___init.$type$InitializingInboundResponseError;
                    memberTypes[13] = ___init.$type$ReadingInboundResponseHeadersError;
                    memberTypes[14] = ___init.$type$ReadingInboundResponseBodyError;
                    memberTypes[15] = ___init.$type$UnsupportedActionError;
                    memberTypes[16] = ___init.$type$Http2ClientError;
                    memberTypes[17] = ___init.$type$MaximumWaitTimeExceededError;
                    memberTypes[18] = ___init.$type$SslError;
                    memberTypes[19] = ___init.$type$GenericClientError;
                    memberTypes[20] = ___init.$type$CookieHandlingError;
                    // For example, a Response object or an error value of the SslError type
                    // passes. A value of any other type makes checkCast fail.
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            // Ballerina errors keep their type when rethrown.
            throw error;
        } catch (Throwable throwable) {
            // A ClassCastException from unwrapping the handles ends up here too.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Saves both the original handles and the unwrapped strings, so a resumed call neither
        // unwraps again nor loses the originals.
        externExecuteFrame frame = new externExecuteFrame();
        frame._0 = (Object)(returnValue);
        frame._1 = (ObjectValue)(caller);
        frame._syn0 = (boolean)(synthetic0);
        frame._2 = (HandleValue)(httpVerb);
        frame._syn1 = (boolean)(synthetic1);
        frame._3 = (HandleValue)(path);
        frame._syn2 = (boolean)(synthetic2);
        frame._4 = (ObjectValue)(req);
        frame._syn3 = (boolean)(synthetic3);
        frame.$_param_jobject_var0_$ = (ObjectValue)(callerObject);
        // The unwrapped verb is saved as a String in the frame.
        frame.$_param_jobject_var1_$ = (String)(verb);
        frame.$_param_jobject_var2_$ = (String)(pathValue);
        frame.$_param_jobject_var3_$ = (ObjectValue)(request);
        frame.$_ret_jobject_var_$ = (Object)(result);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // While yielded, the caller gets the current returnValue. The typed value comes from the
        // resumed call.
        return returnValue;
    }

    /**
     * Submits a request through Submit.submit and returns an object of the HttpFuture type instead
     * of a response. The parameters are the same as in externExecute.
     */
    public static Object externSubmit(Strand strand, ObjectValue caller, boolean synthetic0, HandleValue httpVerb, boolean synthetic1, HandleValue path, boolean synthetic2, ObjectValue req, boolean synthetic3) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ObjectValue callerObject = null;
        String verb = null;
        String pathValue = null;
        ObjectValue request = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            // On re-entry this pops an externSubmitFrame, which must be the top of the strand's
            // frame stack.
            externSubmitFrame frame = (externSubmitFrame)((strand).frames[--(strand).resumeIndex]);
            returnValue = (Object)(frame._0);
            caller = (ObjectValue)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            httpVerb = (HandleValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            path = (HandleValue)(frame._3);
            synthetic2 = (boolean)(frame._syn2);
            req = (ObjectValue)(frame._4);
            synthetic3 = (boolean)(frame._syn3);
            callerObject = (ObjectValue)(frame.$_param_jobject_var0_$);
            verb = (String)(frame.$_param_jobject_var1_$);
            pathValue = (String)(frame.$_param_jobject_var2_$);
            request = (ObjectValue)(frame.$_param_jobject_var3_$);
            result = (Object)(frame.$_ret_jobject_var_$);
            state = (int)(frame.state);
        }

        try {
            switch (state) {
                case 0:
                    callerObject = ((ObjectValue)caller);
                    // The verb handle is unwrapped as a String inside the try, so a wrong content
                    // type ends as an interop error.
                    verb = ((String)httpVerb.getValue());
                    pathValue = ((String)path.getValue());
                    request = ((ObjectValue)req);
                case 1:
                    state = 1;
                    // on resume the extern result is delivered through the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = (Object)(strand.returnValue);
                    } else {
                        // A fresh run hands the unwrapped strings and request to the Java submit
                        // action.
                        result = Submit.submit(callerObject,
                                 verb,
                                 pathValue,
                                 request);
                    }

                    // A yield keeps state 1, so the resumed run reads the result from the strand
                    // instead of submitting again.
                    if (strand.isYielded()) {
                        break;
                    }

                    // A null or plain Java result is wrapped in a HandleValue first.
                    Object converted = result;

                    // plain Java objects are wrapped before the type check
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean) &&
                        !(converted instanceof SimpleValue) && !(converted instanceof RefValue))
                        converted = new HandleValue(converted);

                    // This union differs from the others only in member 0.
                    BType[] memberTypes = new BType[21];
                    // HttpFuture takes the success slot, so a successful submit returns a future
                    // and never a Response.
                    memberTypes[0] = ___init.$type$HttpFuture;
                    memberTypes[1] = ___init.$type$FailoverAllEndpointsFailedError;
                    memberTypes[2] = ___init.$type$FailoverActionFailedError;
                    memberTypes[3] = ___init.$type$UpstreamServiceUnavailableError;
                    memberTypes[4] = ___init.$type$AllLoadBalanceEndpointsFailedError;
                    memberTypes[5] = ___init.$type$AllRetryAttemptsFailed;
                    memberTypes[6] = ___init.$type$IdleTimeoutError;
                    memberTypes[7] = ___init.$type$AuthenticationError;
                    memberTypes[8] = ___init.$type$AuthorizationError;
                    memberTypes[9] = ___init.$type$InitializingOutboundRequestError;
                    memberTypes[10] = ___init.$type$WritingOutboundRequestHeadersError;
                    memberTypes[11] = ___init.$type$WritingOutboundRequestBodyError;
                    memberTypes[12] = ___init.$type$InitializingInboundResponseError;
                    memberTypes[13] = ___init.$type$ReadingInboundResponseHeadersError;
                    memberTypes[14] = ___init.$type$ReadingInboundResponseBodyError;
                    memberTypes[15] = ___init.$type$UnsupportedActionError;
                    memberTypes[16] = ___init.$type$Http2ClientError;
                    memberTypes[17] = ___init.$type$MaximumWaitTimeExceededError;
                    memberTypes[18] = ___init.$type$SslError;
                    memberTypes[19] = ___init.$type$GenericClientError;
                    memberTypes[20] = ___init.$type$CookieHandlingError;
                    // A Response object would fail this cast, since Response is not a member of
                    // this union.
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    // States 2 and 3 return the restored value directly.
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            // Non-Ballerina exceptions are converted into interop errors.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Saves handles, unwrapped strings, the request and state 1 for the resumed run.
        externSubmitFrame frame = new externSubmitFrame();
        frame._0 = (Object)(returnValue);
        frame._1 = (ObjectValue)(caller);
        frame._syn0 = (boolean)(synthetic0);
        frame._2 = (HandleValue)(httpVerb);
        frame._syn1 = (boolean)(synthetic1);
        frame._3 = (HandleValue)(path);
        frame._syn2 = (boolean)(synthetic2);
        frame._4 = (ObjectValue)(req);
        frame._syn3 = (boolean)(synthetic3);
        frame.$_param_jobject_var0_$ = (ObjectValue)(callerObject);
        frame.$_param_jobject_var1_$ = (String)(verb);
        frame.$_param_jobject_var2_$ = (String)(pathValue);
        frame.$_param_jobject_var3_$ = (ObjectValue)(request);
        frame.$_ret_jobject_var_$ = (Object)(result);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // While yielded, the caller sees returnValue, which is null on a first run.
        return returnValue;
    }

    /**
     * Forwards a request to a path through Forward.forward. Unlike externExecute there is no verb
     * parameter, and only the path arrives as a handle.
     */
    public static Object externForward(Strand strand, ObjectValue caller, boolean synthetic0, HandleValue path, boolean synthetic1, ObjectValue req, boolean synthetic2) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ObjectValue callerObject = null;
        String pathValue = null;
        ObjectValue request = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            // On re-entry this pops an externForwardFrame, which holds three parameter-and-flag
            // pairs and three copied locals.
            externForwardFrame frame = (externForwardFrame)((strand).frames[--(strand).resumeIndex]);
            returnValue = (Object)(frame._0);
            caller = (ObjectValue)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            path = (HandleValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            req = (ObjectValue)(frame._3);
            synthetic2 = (boolean)(frame._syn2);
            callerObject = (ObjectValue)(frame.$_param_jobject_var0_$);
            pathValue = (String)(frame.$_param_jobject_var1_$);
            request = (ObjectValue)(frame.$_param_jobject_var2_$);
            result = (Object)(frame.$_ret_jobject_var_$);
            state = (int)(frame.state);
        }

        try {
            switch (state) {
                case 0:
                    callerObject = ((ObjectValue)caller);
                    // The path handle is unwrapped inside the try, so a value that is not a String
                    // becomes an interop error.
                    pathValue = ((String)path.getValue());
                    request = ((ObjectValue)req);
                case 1:
                    state = 1;
                    // on resume the extern result is delivered through the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = (Object)(strand.returnValue);
                    } else {
                        // A fresh run forwards the request to the unwrapped path.
                        result = Forward.forward(callerObject, pathValue, request);
                    }

                    // After a yield the resumed run reads the result from the strand instead of
                    // forwarding again.
                    if (strand.isYielded()) {
                        break;
                    }

                    // A null or plain Java result is wrapped before the union check.
                    Object converted = result;

                    // plain Java objects are wrapped before the type check
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean) &&
                        !(converted instanceof SimpleValue) && !(converted instanceof RefValue))
                        converted = new HandleValue(converted);

                    // Member 0 is Response, followed by the twenty shared client error types.
                    BType[] memberTypes = new BType[21];
                    memberTypes[0] = ___init.$type$Response;
                    memberTypes[1] = ___init.$type$FailoverAllEndpointsFailedError;
                    memberTypes[2] = ___init.$type$FailoverActionFailedError;
                    memberTypes[3] = ___init.$type$UpstreamServiceUnavailableError;
                    memberTypes[4] = ___init.$type$AllLoadBalanceEndpointsFailedError;
                    memberTypes[5] = ___init.$type$AllRetryAttemptsFailed;
                    memberTypes[6] = ___init.$type$IdleTimeoutError;
                    memberTypes[7] = ___init.$type$AuthenticationError;
                    memberTypes[8] = ___init.$type$AuthorizationError;
                    memberTypes[9] = ___init.$type$InitializingOutboundRequestError;
                    memberTypes[10] = ___init.$type$WritingOutboundRequestHeadersError;
                    memberTypes[11] = ___init.$type$WritingOutboundRequestBodyError;
                    memberTypes[12] = ___init.$type$InitializingInboundResponseError;
                    memberTypes[13] = ___init.$type$ReadingInboundResponseHeadersError;
                    memberTypes[14] = ___init.$type$ReadingInboundResponseBodyError;
                    memberTypes[15] = ___init.$type$UnsupportedActionError;
                    memberTypes[16] = ___init.$type$Http2ClientError;
                    memberTypes[17] = ___init.$type$MaximumWaitTimeExceededError;
                    memberTypes[18] = ___init.$type$SslError;
                    memberTypes[19] = ___init.$type$GenericClientError;
                    memberTypes[20] = ___init.$type$CookieHandlingError;
                    // A value outside these members makes the cast fail and is not returned.
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            // Non-Ballerina exceptions become interop errors.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Records the path handle, the unwrapped path, the request and state 1.
        externForwardFrame frame = new externForwardFrame();
        frame._0 = (Object)(returnValue);
        frame._1 = (ObjectValue)(caller);
        frame._syn0 = (boolean)(synthetic0);
        frame._2 = (HandleValue)(path);
        frame._syn1 = (boolean)(synthetic1);
        frame._3 = (ObjectValue)(req);
        frame._syn2 = (boolean)(synthetic2);
        frame.$_param_jobject_var0_$ = (ObjectValue)(callerObject);
        frame.$_param_jobject_var1_$ = (String)(pathValue);
        frame.$_param_jobject_var2_$ = (ObjectValue)(request);
        frame.$_ret_jobject_var_$ = (Object)(result);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // While yielded, the caller sees the current returnValue.
        return returnValue;
    }

    /**
     * Runs a client action through HttpClientAction.executeClientAction. The method name comes
     * last in the parameter list, after path and request, and is passed last to the Java action
     * too.
     */
    public static Object externExecuteClientAction(Strand strand, ObjectValue caller, boolean synthetic0, HandleValue path, boolean synthetic1, ObjectValue req, boolean synthetic2, HandleValue httpMethod, boolean synthetic3) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ObjectValue callerObject = null;
        String pathValue = null;
        ObjectValue request = null;
        String method = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            // On re-entry this pops an externExecuteClientActionFrame, which holds four
            // parameter-and-flag pairs.
            externExecuteClientActionFrame frame = (externExecuteClientActionFrame)((strand).frames[--(strand).resumeIndex]);
            returnValue = (Object)(frame._0);
            caller = (ObjectValue)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            path = (HandleValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            req = (ObjectValue)(frame._3);
            synthetic2 = (boolean)(frame._syn2);
            // The method handle is restored, and its unwrapped string comes back from the saved
            // locals.
            httpMethod = (HandleValue)(frame._4);
            synthetic3 = (boolean)(frame._syn3);
            callerObject = (ObjectValue)(frame.$_param_jobject_var0_$);
            pathValue = (String)(frame.$_param_jobject_var1_$);
            request = (ObjectValue)(frame.$_param_jobject_var2_$);
            method = (String)(frame.$_param_jobject_var3_$);
            result = (Object)(frame.$_ret_jobject_var_$);
            state = (int)(frame.state);
        }

        try {
            switch (state) {
                case 0:
                    callerObject = ((ObjectValue)caller);
                    pathValue = ((String)path.getValue());
                    request = ((ObjectValue)req);
                    // The method name is unwrapped last, after path and request, matching its
                    // position in the parameter list.
                    method = ((String)httpMethod.getValue());
                case 1:
                    state = 1;
                    // on resume the extern result is delivered through the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = (Object)(strand.returnValue);
                    } else {
                        // The argument order here is path, request, method, which is different
                        // from externExecute's verb, path, request.
                        result = HttpClientAction.executeClientAction(callerObject, pathValue, request, method);
                    }

                    // A yield keeps state 1, so the resumed run reads the result from the strand
                    // and does not repeat the action.
                    if (strand.isYielded()) {
                        break;
                    }

                    // Null and plain Java results are wrapped in a HandleValue before the check.
                    Object converted = result;

                    // plain Java objects are wrapped before the type check
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean) &&
                        !(converted instanceof SimpleValue) && !(converted instanceof RefValue))
                        converted = new HandleValue(converted);

                    // The union layout matches externExecute's, with Response as member 0.
                    BType[] memberTypes = new BType[21];
                    memberTypes[0] = ___init.$type$Response;
                    memberTypes[1] = ___init.$type$FailoverAllEndpointsFailedError;
                    memberTypes[2] = ___init.$type$FailoverActionFailedError;
                    memberTypes[3] = ___init.$type$UpstreamServiceUnavailableError;
                    memberTypes[4] = ___init.$type$AllLoadBalanceEndpointsFailedError;
                    memberTypes[5] = ___init.$type$AllRetryAttemptsFailed;
                    memberTypes[6] = ___init.$type$IdleTimeoutError;
                    memberTypes[7] = ___init.$type$AuthenticationError;
                    memberTypes[8] = ___init.$type$AuthorizationError;
                    memberTypes[9] = ___init.$type$InitializingOutboundRequestError;
                    memberTypes[10] = ___init.$type$WritingOutboundRequestHeadersError;
                    memberTypes[11] = ___init.$type$WritingOutboundRequestBodyError;
                    memberTypes[12] = ___init.$type$InitializingInboundResponseError;
                    memberTypes[13] = ___init.$type$ReadingInboundResponseHeadersError;
                    memberTypes[14] = ___init.$type$ReadingInboundResponseBodyError;
                    memberTypes[15] = ___init.$type$UnsupportedActionError;
                    memberTypes[16] = ___init.$type$Http2ClientError;
                    memberTypes[17] = ___init.$type$MaximumWaitTimeExceededError;
                    memberTypes[18] = ___init.$type$SslError;
                    memberTypes[19] = ___init.$type$GenericClientError;
                    memberTypes[20] = ___init.$type$CookieHandlingError;
                    // For example, an error value of the GenericClientError type passes as member
                    // 19. Any type outside the union makes the cast fail.
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    // States 2 and 3 return the restored value directly.
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            // Other Java throwables, including ClassCastException from unwrapping, become interop
            // errors.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Saves the original handles and the unwrapped strings so the resumed run can skip
        // unwrapping.
        externExecuteClientActionFrame frame = new externExecuteClientActionFrame();
        frame._0 = (Object)(returnValue);
        frame._1 = (ObjectValue)(caller);
        frame._syn0 = (boolean)(synthetic0);
        frame._2 = (HandleValue)(path);
        frame._syn1 = (boolean)(synthetic1);
        frame._3 = (ObjectValue)(req);
        frame._syn2 = (boolean)(synthetic2);
        frame._4 = (HandleValue)(httpMethod);
        frame._syn3 = (boolean)(synthetic3);
        frame.$_param_jobject_var0_$ = (ObjectValue)(callerObject);
        frame.$_param_jobject_var1_$ = (String)(pathValue);
        frame.$_param_jobject_var2_$ = (ObjectValue)(request);
        // The unwrapped method name is saved as the fourth copied local.
        frame.$_param_jobject_var3_$ = (String)(method);
        frame.$_ret_jobject_var_$ = (Object)(result);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // The caller sees returnValue while the strand is yielded.
        return returnValue;
    }

    /**
     * Creates an HttpClient object for a URL and a config map, runs its $__init$ method on the
     * same strand, and returns the object itself, not the init result.
     */
    public static Object createClient(Strand strand, String url, boolean synthetic0, MapValue config, boolean synthetic1) {
        // A cancelled strand stops before any client object is created.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        // pending is only saved and restored through the frame. The switch never sets it.
        ObjectValue pending = null;
        ObjectValue client = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // On re-entry this pops a createClientFrame from the top of the stack. This frame must sit
        // above the frame of the $__init$ call that yielded.
        if ((strand).resumeIndex > 0) {
            createClientFrame frame = (createClientFrame)((strand).frames[--(strand).resumeIndex]);
            returnValue = (Object)(frame._0);
            url = (String)(frame._1);
            synthetic0 = (boolean)(frame._syn0);
            config = (MapValue)(frame._2);
            synthetic1 = (boolean)(frame._syn1);
            // The restored locals include the half-initialised client object.
            pending = (ObjectValue)(frame._3);
            // Restoring client means a resumed call continues initialising the same object instead
            // of building a new one.
            client = (ObjectValue)(frame._4);
            // result holds whatever $__init$ returned, kept across a yield.
            result = (Object)(frame._9);
            state = (int)(frame.state);
        }

        // There is no try block here, so failures from construction or $__init$ leave the method
        // unconverted.
        switch (state) {
            case 0:
                // The object is built with the HttpClient type from ___init. This happens only in
                // state 0, so a resume does not replace it.
                client = new $value$HttpClient((BObjectType) ___init.$type$HttpClient);
            case 1:
                // Setting state 1 before calling init means a yield inside $__init$ resumes at the
                // init call.
                state = 1;
                // each argument is followed by its boolean flag
                Object[] initArgs = new Object[4];
                initArgs[0] = url;
                initArgs[1] = true;
                initArgs[2] = config;
                initArgs[3] = true;
                // The init method is called by name on the same strand. If the strand is resuming,
                // the init method finds its own frame next on the stack after this method popped
                // its frame.
                result = ((ObjectValue)client).call(strand, "$__init$", initArgs);

                // A yield inside $__init$ leaves the switch, and the frame with state 1 is saved
                // below.
                if (strand.isYielded()) {
                    break;
                }

                // Once initialisation finishes, the client object is returned. The init result
                // stays in result and is not returned.
                returnValue = client;
            // States 2 to 4 return the restored client directly without calling init again.
            case 2:
            case 3:
            case 4:
                // A completed initialisation falls through to this return.
                return returnValue;
            default:
                break;
        }

        // Saves url, config, the client object and the init result, so a resume calls $__init$
        // again on the same object.
        createClientFrame frame = new createClientFrame();
        frame._0 = (Object)(returnValue);
        frame._1 = (String)(url);
        frame._syn0 = (boolean)(synthetic0);
        frame._2 = (MapValue)(config);
        frame._syn1 = (boolean)(synthetic1);
        frame._3 = (ObjectValue)(pending);
        frame._4 = (ObjectValue)(client);
        // The init result is saved in the frame alongside the other locals.
        frame._9 = (Object)(result);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        // While yielded, the caller gets returnValue, which is null until initialisation finishes.
        return returnValue;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$78(Strand strand) {
        // This function returns a new map of type map<any> with one key,
        // ballerina/lang.annotations:untainted, set to true. Its only calls are map construction
        // and a store, so a first run with state 0 always returns at once.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        // These four locals only pass through the frame. The switch does not assign them.
        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        // A resume with a positive resumeIndex pops a $annot_func$78Frame, and the restored state
        // then picks the switch case.
        if ((strand).resumeIndex > 0) {
            $annot_func$78Frame frame = ($annot_func$78Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // A new map is made on every fresh call, so callers never share one annotation
                // map.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The stored value is a boxed true, held in a map whose values are typed any.
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                // State 0 falls through to the return with the new map.
                resultMap = untaintedMap;
            // States 1 to 3 return the map restored from the frame.
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        // Reached only through the default branch, since states 0 to 3 all return.
        $annot_func$78Frame frame = new $annot_func$78Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: path
    public static MapValue $annot_func$79(Strand strand) {
        // Builds the parameter annotation map for one annotated parameter: key $param$.path holds
        // the untainted map from $annot_func$78. Because the nested call shares the strand, if the
        // callee yields, this function pushes its frame after the callee's. On resume it pops its
        // own frame first, then calls the callee again, which pops the next one.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue pathValue = null;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        // On re-entry this pops a $annot_func$79Frame, which restores the outer map and any inner
        // value already computed.
        if ((strand).resumeIndex > 0) {
            $annot_func$79Frame frame = ($annot_func$79Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            pathValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // The outer map is created only in state 0, so a resume at state 1 reuses the
                // restored map.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // State 1 marks the nested call as the resume point.
                state = 1;
                // Gets the inner untainted map. It is a separate map from the one built by any
                // other call.
                pathValue = $annot_func$78(strand);
                // If the nested call yielded, nothing is stored yet. The frame below records state
                // 1 so the store happens after the resume.
                if (strand.isYielded()) {
                    break;
                }
                // The key includes the parameter name. For example, the result is a map where
                // $param$.path maps to a map where untainted is true.
                MapUtils.handleMapStore(map, "$param$.path", pathValue);
                resultMap = map;
            // States 2 to 4 return the restored map directly.
            case 2:
            case 3:
            case 4:
                return resultMap;
            default:
                break;
        }

        // Saves the outer map and the inner value with state 1, so the resumed run repeats the
        // nested call and then does the store.
        $annot_func$79Frame frame = new $annot_func$79Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(pathValue);
        frame._5 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$80(Strand strand) {
        // Builds the same one-key untainted map as $annot_func$78, as a new instance each time,
        // and is used by $annot_func$81.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$80Frame frame = ($annot_func$80Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // A new map of type map<any> is made per call, with the untainted key set to true.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$80Frame frame = new $annot_func$80Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: path
    public static MapValue $annot_func$81(Strand strand) {
        // Builds a one-key map where $param$.path holds the untainted map from $annot_func$80. It
        // follows the same frame order as $annot_func$79 when the nested call yields.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue pathValue = null;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$81Frame frame = ($annot_func$81Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            pathValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // The inner map comes from $annot_func$80. A yield here saves state 1 and repeats
                // this call on resume.
                pathValue = $annot_func$80(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Stores the inner map under the path parameter key only after the nested call has
                // finished without yielding.
                MapUtils.handleMapStore(map, "$param$.path", pathValue);
                resultMap = map;
            case 2:
            case 3:
            case 4:
                return resultMap;
            default:
                break;
        }

        $annot_func$81Frame frame = new $annot_func$81Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(pathValue);
        frame._5 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$82(Strand strand) {
        // Returns a new map of type map<any> with the untainted key set to true. It is used by
        // $annot_func$83.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$82Frame frame = ($annot_func$82Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // The map is built and returned in state 0 without yielding.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$82Frame frame = new $annot_func$82Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: path
    public static MapValue $annot_func$83(Strand strand) {
        // Builds a one-key map where $param$.path holds the untainted map from $annot_func$82. A
        // yield in the nested call saves state 1 with the outer map.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue pathValue = null;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$83Frame frame = ($annot_func$83Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            pathValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // On resume this call is made again, and the callee pops its own frame, which is
                // the next one on the strand's stack.
                pathValue = $annot_func$82(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The store runs exactly once, after the inner map is ready.
                MapUtils.handleMapStore(map, "$param$.path", pathValue);
                resultMap = map;
            case 2:
            case 3:
            case 4:
                return resultMap;
            default:
                break;
        }

        $annot_func$83Frame frame = new $annot_func$83Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(pathValue);
        frame._5 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$84(Strand strand) {
        // Builds the untainted map used for the httpVerb entry in $annot_func$85.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$84Frame frame = ($annot_func$84Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // A new map for each call. $annot_func$85 places it under the httpVerb parameter
                // key.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$84Frame frame = new $annot_func$84Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$86(Strand strand) {
        // Builds the untainted map used for the path entry in $annot_func$85. It is a separate
        // instance from the verb entry's map.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$86Frame frame = ($annot_func$86Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // A new map is built and returned in state 0.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$86Frame frame = new $annot_func$86Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: httpVerb and path
    public static MapValue $annot_func$85(Strand strand) {
        // Builds a two-key parameter annotation map: $param$.httpVerb holds the map from
        // $annot_func$84, and $param$.path holds the map from $annot_func$86. Each nested call has
        // its own resume state, 1 and 2, so a resume continues after whichever entries are already
        // stored.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue verbValue = null;
        String key = null;
        MapValue pathValue = null;
        String name = null;
        MapValue resultMap = null;
        int state = 0;
        // On re-entry this restores the outer map, the verb value, the key and the path value,
        // which may already hold finished entries.
        if ((strand).resumeIndex > 0) {
            $annot_func$85Frame frame = ($annot_func$85Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            verbValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            pathValue = (MapValue)(frame._6);
            name = (String)(frame._8);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // The outer map is created only in state 0. On resume, the map restored from the
                // frame keeps any httpVerb entry already stored.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // State 1 is the resume point for the verb lookup.
                state = 1;
                // A yield here saves state 1 before anything is stored, so the resumed run repeats
                // this call and then stores both entries.
                verbValue = $annot_func$84(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The key is kept in a local, so it is saved in the frame along with the verb
                // value.
                key = "$param$.httpVerb";
                MapUtils.handleMapStore(map, key, verbValue);
            case 2:
                // Moving to state 2 before the second call means a yield there resumes at the path
                // lookup. For example, a yield inside $annot_func$86 saves state 2, and the
                // resumed run skips the httpVerb store that is already in the map.
                state = 2;
                // The path entry gets its own untainted map from $annot_func$86.
                pathValue = $annot_func$86(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Once both entries are stored, the result is the map with the keys
                // $param$.httpVerb and $param$.path.
                MapUtils.handleMapStore(map, "$param$.path", pathValue);
                resultMap = map;
            // States 3 to 5 return the restored map directly.
            case 3:
            case 4:
            case 5:
                return resultMap;
            default:
                break;
        }

        // Saves the map, both inner values, the key and the current state of 1 or 2, which marks
        // the nested call that yielded.
        $annot_func$85Frame frame = new $annot_func$85Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(verbValue);
        frame._5 = (String)(key);
        // The path value is saved too, so a resume at state 2 has every local the frame holds.
        frame._6 = (MapValue)(pathValue);
        frame._8 = (String)(name);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$87(Strand strand) {
        // Returns a new untainted map for $annot_func$88's path entry.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$87Frame frame = ($annot_func$87Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // Builds the map with the untainted key set to true and returns it in state 0.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$87Frame frame = new $annot_func$87Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: path
    public static MapValue $annot_func$88(Strand strand) {
        // Builds a one-key map where $param$.path holds the untainted map from $annot_func$87. A
        // yield in the nested call saves state 1 so the store happens after resuming.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue pathValue = null;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$88Frame frame = ($annot_func$88Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            pathValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // The nested call is made again on resume, and the callee then pops its own frame
                // from the strand.
                pathValue = $annot_func$87(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$param$.path", pathValue);
                resultMap = map;
            case 2:
            case 3:
            case 4:
                return resultMap;
            default:
                break;
        }

        $annot_func$88Frame frame = new $annot_func$88Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(pathValue);
        frame._5 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$89(Strand strand) {
        // Builds a new untainted map used by $annot_func$90.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$89Frame frame = ($annot_func$89Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // The single entry is the untainted key set to true, in a map<any> built per call.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$89Frame frame = new $annot_func$89Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: path
    public static MapValue $annot_func$90(Strand strand) {
        // Builds a one-key map where $param$.path holds the untainted map from $annot_func$89,
        // following the same yield and resume order as the other path builders.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue pathValue = null;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$90Frame frame = ($annot_func$90Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            pathValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // If this call yields, state 1 is saved and nothing is stored until the resumed
                // run completes it.
                pathValue = $annot_func$89(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$param$.path", pathValue);
                resultMap = map;
            case 2:
            case 3:
            case 4:
                return resultMap;
            default:
                break;
        }

        $annot_func$90Frame frame = new $annot_func$90Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(pathValue);
        frame._5 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$91(Strand strand) {
        // Builds a new untainted map used by $annot_func$92.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$91Frame frame = ($annot_func$91Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // Built and returned in state 0 with the untainted key set to true.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$91Frame frame = new $annot_func$91Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: path
    public static MapValue $annot_func$92(Strand strand) {
        // Builds a one-key map where $param$.path holds the untainted map from $annot_func$91.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue pathValue = null;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$92Frame frame = ($annot_func$92Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            pathValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // A yield here is recorded as state 1. The resumed run calls this again before
                // storing.
                pathValue = $annot_func$91(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$param$.path", pathValue);
                resultMap = map;
            case 2:
            case 3:
            case 4:
                return resultMap;
            default:
                break;
        }

        $annot_func$92Frame frame = new $annot_func$92Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(pathValue);
        frame._5 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$93(Strand strand) {
        // Builds a new untainted map used by $annot_func$94.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$93Frame frame = ($annot_func$93Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // A new map<any> is made per call, with the untainted key set to true.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$93Frame frame = new $annot_func$93Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: path
    public static MapValue $annot_func$94(Strand strand) {
        // Builds a one-key map where $param$.path holds the untainted map from $annot_func$93.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue pathValue = null;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$94Frame frame = ($annot_func$94Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            pathValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // On resume the callee pops its own frame after this function has popped its
                // frame.
                pathValue = $annot_func$93(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$param$.path", pathValue);
                resultMap = map;
            case 2:
            case 3:
            case 4:
                return resultMap;
            default:
                break;
        }

        $annot_func$94Frame frame = new $annot_func$94Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(pathValue);
        frame._5 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$95(Strand strand) {
        // Builds a new untainted map used by $annot_func$96.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$95Frame frame = ($annot_func$95Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // Built and returned in state 0 without yielding.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$95Frame frame = new $annot_func$95Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: path
    public static MapValue $annot_func$96(Strand strand) {
        // Builds a one-key map where $param$.path holds the untainted map from $annot_func$95.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue pathValue = null;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$96Frame frame = ($annot_func$96Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            pathValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // A yield saves state 1, and the store below waits for the resumed run.
                pathValue = $annot_func$95(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(map, "$param$.path", pathValue);
                resultMap = map;
            case 2:
            case 3:
            case 4:
                return resultMap;
            default:
                break;
        }

        $annot_func$96Frame frame = new $annot_func$96Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(pathValue);
        frame._5 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // builds the untainted annotation value
    public static MapValue $annot_func$97(Strand strand) {
        // Builds a new untainted map used by $annot_func$98 for the httpVerb entry.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue pendingMap = null;
        Object pendingResult = null;
        boolean flag = false;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$97Frame frame = ($annot_func$97Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            pendingMap = (MapValue)(frame._1);
            pendingResult = (Object)(frame._3);
            flag = (boolean)(frame._4);
            key = (String)(frame._6);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                // The map holds the untainted key set to true, and each call makes a new map.
                MapValue untaintedMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(untaintedMap, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                resultMap = untaintedMap;
            case 1:
            case 2:
            case 3:
                return resultMap;
            default:
                break;
        }

        $annot_func$97Frame frame = new $annot_func$97Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(pendingMap);
        frame._3 = (Object)(pendingResult);
        frame._4 = (boolean)(flag);
        frame._6 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }

    // parameter annotations: httpVerb
    public static MapValue $annot_func$98(Strand strand) {
        // Builds a one-key map where $param$.httpVerb holds the untainted map from $annot_func$97.
        // It is the only builder here with a verb entry but no path entry.
        if ((strand).cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue map = null;
        MapValue verbValue = null;
        String key = null;
        MapValue resultMap = null;
        int state = 0;
        if ((strand).resumeIndex > 0) {
            $annot_func$98Frame frame = ($annot_func$98Frame)((strand).frames[--(strand).resumeIndex]);
            resultMap = (MapValue)(frame._0);
            map = (MapValue)(frame._1);
            verbValue = (MapValue)(frame._3);
            key = (String)(frame._5);
            state = (int)(frame.state);
        }

        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // A yield in this call saves state 1, and the resumed run repeats it before
                // storing.
                verbValue = $annot_func$97(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The key names the httpVerb parameter instead of path. For example, the result is
                // a map where $param$.httpVerb maps to a map where untainted is true.
                MapUtils.handleMapStore(map, "$param$.httpVerb", verbValue);
                resultMap = map;
            case 2:
            case 3:
            case 4:
                return resultMap;
            default:
                break;
        }

        // Saves the outer map, the inner value and state 1, so the resumed run finishes the
        // httpVerb store.
        $annot_func$98Frame frame = new $annot_func$98Frame();
        frame._0 = (MapValue)(resultMap);
        frame._1 = (MapValue)(map);
        frame._3 = (MapValue)(verbValue);
        frame._5 = (String)(key);
        frame.state = (int)(state);
        (strand).frames[((strand).resumeIndex)++] = frame;
        return resultMap;
    }
}
