/*
 * Connects Ballerina HTTP request operations to Java extern calls and builds annotation maps, and
 * each method can be suspended and resumed on its strand. The extern wrappers cast their
 * arguments, call one ExternRequest method, and check the result against the expected Ballerina
 * type before returning it. On a yield, a method saves its locals and its current case number in a
 * frame and pushes it onto strand.frames. The next call pops that frame and jumps back into its
 * switch. The annot functions build map<any> values: leaf builders hold one flag set to true, and
 * composers store leaf maps under "$param$.key" and "$returns$". Java failures that are not
 * ErrorValue are wrapped as interop errors.
 */
package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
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
import org.ballerinalang.net.http.nativeimpl.ExternRequest;

// Each function is a resumable state machine: when the strand yields, its locals are saved in a frame
// and restored on the next call.
public class http_request {

    /**
     * Creates a new entity for the request through ExternRequest.createNewEntity and returns it
     * once it passes the mime Entity check. A fresh call runs case 0 and then case 1. A resumed
     * call jumps straight to the saved case, so the request cast is not repeated. If the strand
     * yields during the extern call, this returns null and leaves a frame so the step can be
     * retried.
     */
    public static ObjectValue externCreateNewReqEntity(Strand $strand, ObjectValue request, boolean requestIsSet) {
        // This runs before any frame is popped, so a cancelled strand throws here on fresh and
        // resumed calls alike and leaves strand.frames untouched.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue requestObj = null;
        ObjectValue $_ret_jobject_var_$ = null;
        ObjectValue $_async_result_$ = null;

        // Case number to enter. It is 0 on a fresh call; otherwise it is the state read from the
        // popped frame.
        int $_cp_$ = 0;

        // A positive resumeIndex means frames were pushed when the strand last yielded, and the
        // pre-decrement pops the top one. For example, with resumeIndex at 1 the frame at index 0
        // is read and resumeIndex drops to 0, so the next method that checks finds no frame and
        // starts fresh.
        if ($strand.resumeIndex > 0) {
            // If the top frame was pushed by a different method, this cast throws
            // ClassCastException. Resumption must therefore re-enter the same chain of calls that
            // yielded, in the same order.
            externCreateNewReqEntityFrame $_frame_ = (externCreateNewReqEntityFrame) $strand.frames[--$strand.resumeIndex];
            // Every saved local is restored, including requestObj, so resuming at case 1 has the
            // cast request without running case 0 again.
            $_async_result_$ = $_frame_._0;
            request = $_frame_._1;
            requestIsSet = $_frame_._syn0;
            requestObj = $_frame_.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_.$_ret_jobject_var_$;
            $_cp_$ = $_frame_.state;
        }

        // No case ends in a break, so each case falls into the next. Entering at case 1 runs only
        // the extern call, the yield check, the type check and the return.
        switch ($_cp_$) {
            case 0:
                try {
                    // A request that is not an ObjectValue throws ClassCastException, and the
                    // second catch turns it into an interop error.
                    requestObj = ((ObjectValue) request);
                } catch (ErrorValue e) {
                    // Ballerina errors are rethrown as they are. Every other Throwable, including
                    // a failed cast, is wrapped by createInteropError.
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    // The state is set before the call. If the call yields, the saved frame
                    // records 1, and the resumed run repeats this step instead of case 0.
                    $_cp_$ = 1;
                    // When the strand was parked on this extern call, its result has already been
                    // placed in returnValue. The flag is cleared and that value is used, so
                    // createNewEntity is not called a second time.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = (ObjectValue) $strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = ExternRequest.createNewEntity(requestObj);
                    }

                    // After a yield the result is still unchecked. Breaking out skips the type
                    // check and reaches the frame-saving code with $_async_result_$ still null.
                    if ($strand.isYielded()) {
                        break;
                    }

                    // A value outside the mime Entity type makes checkCast throw, and the catches
                    // below pass that failure on to the caller.
                    $_async_result_$ = (ObjectValue) TypeChecker.checkCast($_ret_jobject_var_$,
                            ballerina.mime.___init.$type$Entity);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            // States 2 and 3 do no work. They only advance the state and reach the single return,
            // so a frame saved with either state just returns the restored result.
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        // This is reached only through the break after a yield. The frame keeps the original
        // arguments, the cast request and the raw extern result for the retry.
        externCreateNewReqEntityFrame $_frame_ = new externCreateNewReqEntityFrame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = request;
        $_frame_._syn0 = requestIsSet;
        $_frame_.$_param_jobject_var0_$ = requestObj;
        $_frame_.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $_frame_.state = $_cp_$;
        // The post-increment pushes onto the next free slot. A caller that breaks after this
        // method returns pushes its own frame above this one, as the annotation composers below
        // show.
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        // This returns null on the yield path because the result is only set after the yield
        // check. Callers detect the yield through isYielded, not through this value.
        return $_async_result_$;
    }

    /**
     * Attaches the entity to the request through ExternRequest.setEntity. $_async_result_$ is
     * never assigned, so every path returns null. Unlike the other wrappers here, this one has no
     * try block: a failed cast or an exception from setEntity reaches the caller as thrown,
     * without interop wrapping.
     */
    public static Object externSetReqEntity(Strand $strand, ObjectValue request, boolean requestIsSet,
                                            ObjectValue entity, boolean entityIsSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue requestObj = null;
        ObjectValue entityObj = null;
        Object $_async_result_$ = null;

        int $_cp_$ = 0;

        // Pops this method's frame. Both original arguments and both cast objects come back, so
        // resuming at case 1 skips the casts.
        if ($strand.resumeIndex > 0) {
            externSetReqEntityFrame $_frame_ = (externSetReqEntityFrame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            request = $_frame_._1;
            requestIsSet = $_frame_._syn0;
            entity = $_frame_._2;
            entityIsSet = $_frame_._syn1;
            requestObj = $_frame_.$_param_jobject_var0_$;
            entityObj = $_frame_.$_param_jobject_var1_$;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                // Both casts finish before any state is saved, so if the strand later yields, the
                // frame already holds the cast request and entity.
                requestObj = ((ObjectValue) request);
                entityObj = ((ObjectValue) entity);
            case 1:
                $_cp_$ = 1;
                // On a resume after blocking on setEntity, the flag is cleared and the call is
                // skipped. Nothing is read from returnValue because this extern produces no value.
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                } else {
                    ExternRequest.setEntity(requestObj, entityObj);
                }

                // A yield breaks out with state 1, so the next call enters at the
                // blocked-on-extern check.
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
            // A saved state outside 0 to 3 matches no step. It breaks straight to the frame-saving
            // code and pushes a frame with that same state.
            default:
                break;
        }

        // The frame saves all four arguments and both cast objects, matching the restore order
        // above.
        externSetReqEntityFrame $_frame_ = new externSetReqEntityFrame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = request;
        $_frame_._syn0 = requestIsSet;
        $_frame_._2 = entity;
        $_frame_._syn1 = entityIsSet;
        $_frame_.$_param_jobject_var0_$ = requestObj;
        $_frame_.$_param_jobject_var1_$ = entityObj;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Fetches the request's query parameters through ExternRequest.getQueryParams and returns them
     * as a map that must hold string arrays. It follows the same cast, call, yield check and type
     * check as the entity creator. On a yield it returns null and leaves a frame that re-enters at
     * the call.
     */
    public static MapValue externGetQueryParams(Strand $strand, ObjectValue request, boolean requestIsSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue requestObj = null;
        MapValue $_ret_jobject_var_$ = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        // The popped frame brings back the cast request and any raw map already obtained, so case
        // 1 can run without case 0.
        if ($strand.resumeIndex > 0) {
            externGetQueryParamsFrame $_frame_ = (externGetQueryParamsFrame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            request = $_frame_._1;
            requestIsSet = $_frame_._syn0;
            requestObj = $_frame_.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_.$_ret_jobject_var_$;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                try {
                    requestObj = ((ObjectValue) request);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    $_cp_$ = 1;
                    // On a resume after blocking, returnValue is cast to MapValue. A value that is
                    // not a map throws ClassCastException, which becomes an interop error.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = (MapValue) $strand.returnValue;
                    } else {
                        // The call runs only when the strand was not blocked on it, so each
                        // yield-and-resume cycle calls getQueryParams at most once per resume.
                        $_ret_jobject_var_$ = ExternRequest.getQueryParams(requestObj);
                    }

                    if ($strand.isYielded()) {
                        break;
                    }

                    // A new map-of-string-array type is built on each completion. Any entry whose
                    // value is not an array of strings makes the check fail.
                    $_async_result_$ = (MapValue) TypeChecker
                                .checkCast($_ret_jobject_var_$, new BMapType(new BArrayType(BTypes.typeString,
                                                                                            -1)));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        // The frame keeps the raw map, so the saved state alone decides whether the call is redone
        // on resumption.
        externGetQueryParamsFrame $_frame_ = new externGetQueryParamsFrame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = request;
        $_frame_._syn0 = requestIsSet;
        $_frame_.$_param_jobject_var0_$ = requestObj;
        $_frame_.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Reads matrix parameters for one path of the request through ExternRequest.getMatrixParams.
     * The path arrives as a handle whose wrapped value must be a String. The result only has to be
     * a map whose values are of the any type.
     */
    public static MapValue externGetMatrixParams(Strand $strand, ObjectValue request, boolean requestIsSet,
                                                 HandleValue path, boolean pathIsSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue requestObj = null;
        String pathString = null;
        MapValue $_ret_jobject_var_$ = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        // Both the handle and its unwrapped string are restored, so a resume at case 1 does not
        // unwrap the path again.
        if ($strand.resumeIndex > 0) {
            externGetMatrixParamsFrame $_frame_ = (externGetMatrixParamsFrame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            request = $_frame_._1;
            requestIsSet = $_frame_._syn0;
            path = $_frame_._2;
            pathIsSet = $_frame_._syn1;
            requestObj = $_frame_.$_param_jobject_var0_$;
            pathString = $_frame_.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $_frame_.$_ret_jobject_var_$;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                try {
                    requestObj = ((ObjectValue) request);
                    // getValue unwraps the handle. If the wrapped value is not a String, or the
                    // path handle is null, a Java exception is raised and wrapped as an interop
                    // error.
                    pathString = ((String) path.getValue());
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    $_cp_$ = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = (MapValue) $strand.returnValue;
                    } else {
                        // On a resume that was not blocked on the extern, the path string restored
                        // from the frame is passed again.
                        $_ret_jobject_var_$ = ExternRequest.getMatrixParams(requestObj, pathString);
                    }

                    if ($strand.isYielded()) {
                        break;
                    }

                    // The check is looser than the one for query parameters: the values only need
                    // to be of the any type, not string arrays.
                    $_async_result_$ = (MapValue) TypeChecker
                            .checkCast($_ret_jobject_var_$, new BMapType(BTypes.typeAny));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
            // An unknown saved state skips every step and goes to the frame code, as in the setter
            // above.
            default:
                break;
        }

        externGetMatrixParamsFrame $_frame_ = new externGetMatrixParamsFrame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = request;
        $_frame_._syn0 = requestIsSet;
        // Both forms of the path are saved, the handle for the arguments and the string for the
        // call.
        $_frame_._2 = path;
        $_frame_._syn1 = pathIsSet;
        $_frame_.$_param_jobject_var0_$ = requestObj;
        $_frame_.$_param_jobject_var1_$ = pathString;
        $_frame_.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Returns what ExternRequest.getEntity produces. The raw result is an Object and may be an
     * error value. An error returned this way is passed back as a normal result if it passes the
     * union check; it is not thrown.
     */
    public static Object externGetReqEntity(Strand $strand, ObjectValue request, boolean requestIsSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue requestObj = null;
        Object $_ret_jobject_var_$ = null;
        Object $_async_result_$ = null;

        int $_cp_$ = 0;

        // Restores the raw Object result along with the request, so the wrapping and union check
        // below can run on resumption.
        if ($strand.resumeIndex > 0) {
            externGetReqEntityFrame $_frame_ = (externGetReqEntityFrame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            request = $_frame_._1;
            requestIsSet = $_frame_._syn0;
            requestObj = $_frame_.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_.$_ret_jobject_var_$;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                try {
                    requestObj = ((ObjectValue) request);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    $_cp_$ = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // No cast is applied here, because the raw result is kept as an Object and
                        // examined below.
                        $_ret_jobject_var_$ = $strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = ExternRequest.getEntity(requestObj);
                    }

                    if ($strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped in a handle before the type check
                    Object result = $_ret_jobject_var_$;
                    // Errors, numbers, booleans, simple values and reference values pass through
                    // as they are. A java.lang.String result is none of these and would become a
                    // HandleValue. A null result fails every instanceof test, so it is wrapped
                    // too.
                    if (!(result instanceof ErrorValue || result instanceof Number || result instanceof Boolean
                            || result instanceof SimpleValue
                            || result instanceof RefValue)) {
                        Object rawResult = result;
                        result = (new HandleValue(rawResult));
                    }
                    // The accepted type is a union of the mime Entity and twenty HTTP error types.
                    // An entity or any of those errors passes; anything else makes checkCast
                    // throw.
                    $_async_result_$ = TypeChecker.checkCast(result, new BUnionType(new BType[]{
                            ballerina.mime.___init.$type$Entity
                            ,___init.$type$FailoverAllEndpointsFailedError
                            ,___init.$type$FailoverActionFailedError
                            ,___init.$type$UpstreamServiceUnavailableError
                            ,___init.$type$AllLoadBalanceEndpointsFailedError
                            ,___init.$type$AllRetryAttemptsFailed
                            ,___init.$type$IdleTimeoutError
                            ,___init.$type$AuthenticationError
                            ,___init.$type$AuthorizationError
                            ,___init.$type$InitializingOutboundRequestError
                            ,___init.$type$WritingOutboundRequestHeadersError
                            ,___init.$type$WritingOutboundRequestBodyError
                            ,___init.$type$InitializingInboundResponseError
                            ,___init.$type$ReadingInboundResponseHeadersError
                            ,___init.$type$ReadingInboundResponseBodyError
                            ,___init.$type$UnsupportedActionError
                            ,___init.$type$Http2ClientError
                            ,___init.$type$MaximumWaitTimeExceededError
                            ,___init.$type$SslError
                            ,___init.$type$GenericClientError
                            ,___init.$type$CookieHandlingError}, 0));
                } catch (ErrorValue e) {
                    // An ErrorValue thrown by getEntity or checkCast is rethrown here, while an
                    // error value that getEntity returns has already gone through the union check
                    // as a result.
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        // The frame stores the raw result before wrapping, so a resume through case 1 wraps and
        // checks it again.
        externGetReqEntityFrame $_frame_ = new externGetReqEntityFrame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = request;
        $_frame_._syn0 = requestIsSet;
        $_frame_.$_param_jobject_var0_$ = requestObj;
        $_frame_.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Fetches the request's entity through ExternRequest.getEntityWithoutBody and checks that it
     * is a mime Entity. The flow matches the entity creator: cast in case 0, then call, yield
     * check and cast in case 1, and null with a saved frame on a yield.
     */
    public static ObjectValue externGetReqEntityWithoutBody(Strand $strand, ObjectValue request,
                                                            boolean requestIsSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue requestObj = null;
        ObjectValue $_ret_jobject_var_$ = null;
        ObjectValue $_async_result_$ = null;

        int $_cp_$ = 0;

        // The frame type is specific to this method, so the pop only works when this method is the
        // one that yielded last on the strand.
        if ($strand.resumeIndex > 0) {
            externGetReqEntityWithoutBodyFrame $_frame_ =
                    (externGetReqEntityWithoutBodyFrame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            request = $_frame_._1;
            requestIsSet = $_frame_._syn0;
            requestObj = $_frame_.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_.$_ret_jobject_var_$;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                try {
                    requestObj = ((ObjectValue) request);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    $_cp_$ = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // A resumed value is cast to ObjectValue before the Entity check; a
                        // non-object throws ClassCastException, which becomes an interop error.
                        $_ret_jobject_var_$ = (ObjectValue) $strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = ExternRequest.getEntityWithoutBody(requestObj);
                    }

                    if ($strand.isYielded()) {
                        break;
                    }

                    // The Entity check is the same one the creator uses, so both methods hand
                    // callers a value of the same Ballerina type.
                    $_async_result_$ = (ObjectValue) TypeChecker.checkCast($_ret_jobject_var_$,
                            ballerina.mime.___init.$type$Entity);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        // This is reached only after a yield in case 1, so the saved state is 1 and the retry
        // starts at the blocked-on-extern check.
        externGetReqEntityWithoutBodyFrame $_frame_ = new externGetReqEntityWithoutBodyFrame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = request;
        $_frame_._syn0 = requestIsSet;
        $_frame_.$_param_jobject_var0_$ = requestObj;
        $_frame_.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Returns as a Java boolean what ExternRequest.checkEntityBodyAvailability reports. The
     * primitive locals start as false, so the value returned on a yield is false and carries no
     * answer.
     */
    public static boolean externCheckReqEntityBodyAvailability(Strand $strand, ObjectValue request,
                                                               boolean requestIsSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue requestObj = null;
        boolean $_ret_jobject_var_$ = false;
        boolean $_async_result_$ = false;

        int $_cp_$ = 0;

        // The frame restores primitive booleans as well as the request, so a resumed call keeps
        // any result obtained before the yield.
        if ($strand.resumeIndex > 0) {
            externCheckReqEntityBodyAvailabilityFrame $_frame_ =
                    (externCheckReqEntityBodyAvailabilityFrame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            request = $_frame_._1;
            requestIsSet = $_frame_._syn0;
            requestObj = $_frame_.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_.$_ret_jobject_var_$;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                try {
                    requestObj = ((ObjectValue) request);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    $_cp_$ = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // returnValue is an Object, so anyToJBoolean converts it to the primitive
                        // boolean that the direct call would have returned.
                        $_ret_jobject_var_$ = TypeChecker.anyToJBoolean($strand.returnValue);
                    } else {
                        $_ret_jobject_var_$ = ExternRequest.checkEntityBodyAvailability(requestObj);
                    }

                    if ($strand.isYielded()) {
                        break;
                    }

                    // No type check is needed because the value is already a Java boolean and is
                    // copied as it is.
                    $_async_result_$ = $_ret_jobject_var_$;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        // The saved result fields are primitives, so a frame saved before the result is set holds
        // false for both.
        externCheckReqEntityBodyAvailabilityFrame $_frame_ = new externCheckReqEntityBodyAvailabilityFrame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = request;
        $_frame_._syn0 = requestIsSet;
        $_frame_.$_param_jobject_var0_$ = requestObj;
        $_frame_.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new map<any> with one entry: the untainted annotation key mapped to true. Nothing
     * here yields, so a call that passes the cancellation check always falls through cases 0 to 3
     * and returns the map. $annot_func$100 uses it as its parameter-side map.
     */
    public static MapValue $annot_func$99(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        // The frame restores the result and four slots, using the same layout as the other
        // single-entry builders.
        if ($strand.resumeIndex > 0) {
            $annot_func$99Frame $_frame_ = ($annot_func$99Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                // A new map is made on every call, so the map stored in one composed annotation
                // map is never shared with another call's result.
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // handleMapStore puts Boolean true under the full annotation name. A boolean
                // satisfies the map's declared any value type.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            // Reached by fall-through with the map already set. These empty cases keep the state
            // numbers that a restored frame could name.
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        // No case breaks, so this is reached only when a restored state is outside 0 to 3. The
        // frame then carries that same state back onto the strand.
        $annot_func$99Frame $_frame_ = new $annot_func$99Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry map holding the tainted annotation key set to true.
     * $annot_func$100 stores it as its return-side map.
     */
    public static MapValue $annot_func$101(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$101Frame $_frame_ = ($annot_func$101Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // This uses the same store as the untainted builder; only the key differs, and the
                // value is still Boolean true.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        // As in the other leaf builders, this frame code is reached only for a restored state
        // outside 0 to 3.
        $annot_func$101Frame $_frame_ = new $annot_func$101Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds the annotation map for one function. It gets the parameter map from $annot_func$99
     * and the return map from $annot_func$101, and stores them under "$param$.key" and
     * "$returns$". Each helper call sits in its own case, so a yield in the second call resumes at
     * case 2 without running the first again.
     */
    public static MapValue $annot_func$100(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotation = null;
        String paramKey = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        // Frames come off in reverse push order. For example, if a helper had pushed its frame at
        // index 0, this method would push at index 1 and resumeIndex would be 2. On resumption
        // this method pops index 1 first and jumps to the saved case, and the helper then pops
        // index 0.
        if ($strand.resumeIndex > 0) {
            $annot_func$100Frame $_frame_ = ($annot_func$100Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            paramAnnotation = $_frame_._3;
            paramKey = $_frame_._5;
            returnAnnotation = $_frame_._6;
            stringSlot = $_frame_._8;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                // The map is typed map<any>, so it accepts the helper maps as values.
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                // State 1 is recorded before the helper call. A yield then saves it, and a
                // resumption calls the helper again, which picks up its own frame.
                $_cp_$ = 1;
                paramAnnotation = $annot_func$99($strand);
                // Checking isYielded right after the helper keeps an unfinished helper result out
                // of the annotations map.
                if ($strand.isYielded()) {
                    break;
                }

                // The key and value are also held in locals that the frame saves, so a resumed run
                // keeps them.
                paramKey = "$param$.key";
                MapUtils.handleMapStore(annotations, paramKey, paramAnnotation);
            case 2:
                // When a resumption enters at case 2, the annotations map restored from the frame
                // already holds the parameter entry.
                $_cp_$ = 2;
                returnAnnotation = $annot_func$101($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // The return-side map goes under "$returns$". On a fresh run the map ends with
                // exactly two entries, because the two keys differ.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            // States 3 to 5 do no work and only lead to the return.
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
            case 5:
                $_cp_$ = 5;
                return $_async_result_$;
        }

        // This is reached only by a break after a helper yields. The frame keeps the partly filled
        // map, both helper results and the key.
        $annot_func$100Frame $_frame_ = new $annot_func$100Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = paramAnnotation;
        $_frame_._5 = paramKey;
        $_frame_._6 = returnAnnotation;
        $_frame_._8 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry map with the untainted key set to true. $annot_func$103 uses it as
     * its parameter-side input.
     */
    public static MapValue $annot_func$102(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$102Frame $_frame_ = ($annot_func$102Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The entry is stored before the fall-through to the return, so the map is
                // complete whenever it is returned.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        // This frame code is reached only for a restored state outside 0 to 3, because every
        // numbered case falls through to the return.
        $annot_func$102Frame $_frame_ = new $annot_func$102Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry map with the tainted key set to true, which $annot_func$103 stores
     * under "$returns$".
     */
    public static MapValue $annot_func$104(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$104Frame $_frame_ = ($annot_func$104Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // As in the other leaf builders, the map holds exactly one entry when it is
                // returned.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$104Frame $_frame_ = new $annot_func$104Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Does the same composition as $annot_func$100, using $annot_func$102 and $annot_func$104. The
     * result's "$param$.key" entry holds the untainted flag map and its "$returns$" entry holds
     * the tainted flag map.
     */
    public static MapValue $annot_func$103(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotation = null;
        String paramKey = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        // Restores the partly built map and both helper results, so the case chosen by the saved
        // state continues with the entries already stored.
        if ($strand.resumeIndex > 0) {
            $annot_func$103Frame $_frame_ = ($annot_func$103Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            paramAnnotation = $_frame_._3;
            paramKey = $_frame_._5;
            returnAnnotation = $_frame_._6;
            stringSlot = $_frame_._8;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                // A yield in this helper breaks with state 1 before anything is stored, so the map
                // stays empty until the retry.
                paramAnnotation = $annot_func$102($strand);
                if ($strand.isYielded()) {
                    break;
                }

                paramKey = "$param$.key";
                // The parameter entry is written before case 2 begins, so a yield in the
                // return-side helper leaves this entry already in the saved map.
                MapUtils.handleMapStore(annotations, paramKey, paramAnnotation);
            case 2:
                $_cp_$ = 2;
                returnAnnotation = $annot_func$104($strand);
                // The second yield check works like the first, but any frame saved from here
                // records state 2.
                if ($strand.isYielded()) {
                    break;
                }

                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                // The result is set only after both stores, so a caller never receives a map
                // missing either entry.
                $_async_result_$ = annotations;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
            case 5:
                $_cp_$ = 5;
                return $_async_result_$;
        }

        // The frame saves the key string alongside the maps, because case 2 can be entered without
        // running the line that assigns it.
        $annot_func$103Frame $_frame_ = new $annot_func$103Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = paramAnnotation;
        $_frame_._5 = paramKey;
        $_frame_._6 = returnAnnotation;
        $_frame_._8 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry map with the tainted key set to true, used by $annot_func$105 as
     * its only entry.
     */
    public static MapValue $annot_func$106(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$106Frame $_frame_ = ($annot_func$106Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The flag value is a boxed Boolean, so it fits the map's any value type.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$106Frame $_frame_ = new $annot_func$106Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds an annotation map with only a return-side entry: the tainted map from
     * $annot_func$106, stored under "$returns$". With a single helper call, states 2 to 4 are
     * pass-through steps that lead to the return.
     */
    public static MapValue $annot_func$105(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        // The frame layout has fewer slots than the two-entry composers: the map, the return
        // helper's result and one string slot.
        if ($strand.resumeIndex > 0) {
            $annot_func$105Frame $_frame_ = ($annot_func$105Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                // The empty map is created in case 0, so a resumption at case 1 reuses the
                // restored map instead of making a new one.
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                returnAnnotation = $annot_func$106($strand);
                // On a helper yield, the break saves state 1, and the retry calls $annot_func$106
                // again before storing.
                if ($strand.isYielded()) {
                    break;
                }

                // "$returns$" is the only key written, so on a fresh run the map has exactly one
                // entry.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // This frame code is reached only through the break after the helper call.
        $annot_func$105Frame $_frame_ = new $annot_func$105Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry tainted flag map for $annot_func$107.
     */
    public static MapValue $annot_func$108(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$108Frame $_frame_ = ($annot_func$108Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The key is the full annotation name, the same one the other tainted builders
                // use.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$108Frame $_frame_ = new $annot_func$108Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Wraps the tainted map from $annot_func$108 under "$returns$" in a new map<any>. Like
     * $annot_func$105, it has no parameter entry.
     */
    public static MapValue $annot_func$107(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$107Frame $_frame_ = ($annot_func$107Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                // The map is made once per fresh call and is carried through any yield by frame
                // slot _1.
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                returnAnnotation = $annot_func$108($strand);
                // A yield here breaks before the store, so the restored map is still empty when
                // case 1 runs again.
                if ($strand.isYielded()) {
                    break;
                }

                // Storing under the fixed key "$returns$" means a second store on retry would
                // replace the entry, not add another.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // The saved state is 1 whenever this code runs, since case 1 holds the only break.
        $annot_func$107Frame $_frame_ = new $annot_func$107Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry tainted flag map for $annot_func$109.
     */
    public static MapValue $annot_func$110(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$110Frame $_frame_ = ($annot_func$110Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The whole map is built in case 0, so states 1 to 3 add nothing to it.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$110Frame $_frame_ = new $annot_func$110Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Wraps the tainted map from $annot_func$110 under "$returns$", following the same three steps
     * as the other return-only composers.
     */
    public static MapValue $annot_func$109(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$109Frame $_frame_ = ($annot_func$109Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                // The helper runs inside case 1, after the state is set, so a yield there is
                // retried from this call.
                returnAnnotation = $annot_func$110($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // The entry is the leaf map object itself, so the composed map holds that map
                // rather than a copy.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // The frame restores the map, the helper result and the string slot in the same order as
        // the pop above.
        $annot_func$109Frame $_frame_ = new $annot_func$109Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry tainted flag map for $annot_func$111.
     */
    public static MapValue $annot_func$112(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$112Frame $_frame_ = ($annot_func$112Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The builder cannot yield, so its caller's isYielded check after the call is
                // false unless the strand was already yielded.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$112Frame $_frame_ = new $annot_func$112Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Wraps the tainted map from $annot_func$112 under "$returns$" in a new map<any>.
     */
    public static MapValue $annot_func$111(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$111Frame $_frame_ = ($annot_func$111Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                // The helper returns a new map on each call, so each run of this composer stores a
                // distinct map.
                returnAnnotation = $annot_func$112($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // The map has exactly one entry after this store on a fresh run.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // Reached only by the break after the helper yields, with state 1 saved.
        $annot_func$111Frame $_frame_ = new $annot_func$111Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry tainted flag map for $annot_func$113.
     */
    public static MapValue $annot_func$114(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$114Frame $_frame_ = ($annot_func$114Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // Boolean.valueOf(true) returns the shared Boolean.TRUE instance, so every tainted
                // map holds that same boxed value.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$114Frame $_frame_ = new $annot_func$114Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Wraps the tainted map from $annot_func$114 under "$returns$" in a new map<any>.
     */
    public static MapValue $annot_func$113(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$113Frame $_frame_ = ($annot_func$113Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                // The state is already 1 when the helper runs, which is the state saved if it
                // yields.
                returnAnnotation = $annot_func$114($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // The store happens only once the yield check has passed, so a suspended helper
                // leaves no entry.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // The popped and pushed frame slots match one to one, so a save followed by a restore
        // gives back the same locals.
        $annot_func$113Frame $_frame_ = new $annot_func$113Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry tainted flag map for $annot_func$115.
     */
    public static MapValue $annot_func$116(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$116Frame $_frame_ = ($annot_func$116Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The single store fixes the map's only key, so callers can read the flag under
                // the full annotation name.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$116Frame $_frame_ = new $annot_func$116Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Wraps the tainted map from $annot_func$116 under "$returns$" in a new map<any>.
     */
    public static MapValue $annot_func$115(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$115Frame $_frame_ = ($annot_func$115Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                // A retry after a yield calls $annot_func$116 again, and that helper then pops its
                // own frame before building its map.
                returnAnnotation = $annot_func$116($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // This is the only store, so the map's entry count goes from zero to one here.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // The frame stores the map even when it is still empty, so resumption does not allocate a
        // second one.
        $annot_func$115Frame $_frame_ = new $annot_func$115Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry tainted flag map for $annot_func$117.
     */
    public static MapValue $annot_func$118(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$118Frame $_frame_ = ($annot_func$118Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The map is complete after this line; the remaining cases only advance the state.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$118Frame $_frame_ = new $annot_func$118Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Wraps the tainted map from $annot_func$118 under "$returns$" in a new map<any>.
     */
    public static MapValue $annot_func$117(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$117Frame $_frame_ = ($annot_func$117Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                // The helper result is kept in a frame-saved local, so the store after a
                // resumption uses the value obtained before the yield only when case 1 was
                // completed.
                returnAnnotation = $annot_func$118($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // Writing the entry before setting the result keeps the returned map whole.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // State 1 is the only value this frame can carry from a fresh run, because case 1 holds
        // the only break.
        $annot_func$117Frame $_frame_ = new $annot_func$117Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry tainted flag map for $annot_func$119.
     */
    public static MapValue $annot_func$120(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$120Frame $_frame_ = ($annot_func$120Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // As in the other leaf builders, nothing follows the store that could suspend the
                // strand.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$120Frame $_frame_ = new $annot_func$120Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Wraps the tainted map from $annot_func$120 under "$returns$" in a new map<any>.
     */
    public static MapValue $annot_func$119(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$119Frame $_frame_ = ($annot_func$119Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                // The yield check after this call decides whether to store the entry or save a
                // frame.
                returnAnnotation = $annot_func$120($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // The entry is stored under the same "$returns$" key the two-entry composers use
                // for their return side.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // The frame saves the map, the helper result and the string slot for the retry.
        $annot_func$119Frame $_frame_ = new $annot_func$119Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry tainted flag map for $annot_func$121.
     */
    public static MapValue $annot_func$122(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$122Frame $_frame_ = ($annot_func$122Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // One entry with value true is the whole content of the returned map.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$122Frame $_frame_ = new $annot_func$122Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Wraps the tainted map from $annot_func$122 under "$returns$" in a new map<any>.
     */
    public static MapValue $annot_func$121(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$121Frame $_frame_ = ($annot_func$121Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                // State 1 is set just before this call, so a yield is retried from here.
                returnAnnotation = $annot_func$122($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // The map holds exactly one entry after this store on a fresh run.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // Reached only by the break after the helper yields.
        $annot_func$121Frame $_frame_ = new $annot_func$121Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Builds a new single-entry tainted flag map for $annot_func$123.
     */
    public static MapValue $annot_func$124(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object objectSlot = null;
        boolean flagSlot = false;
        String stringSlot = null;
        MapValue mapSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$124Frame $_frame_ = ($annot_func$124Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            mapSlot = $_frame_._1;
            objectSlot = $_frame_._3;
            flagSlot = $_frame_._4;
            stringSlot = $_frame_._6;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The map is finished in case 0; states 1 to 3 only move toward the return.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                $_async_result_$ = mapping;
            case 1:
                $_cp_$ = 1;


            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
                return $_async_result_$;
        }

        $annot_func$124Frame $_frame_ = new $annot_func$124Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = mapSlot;
        $_frame_._3 = objectSlot;
        $_frame_._4 = flagSlot;
        $_frame_._6 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }

    /**
     * Wraps the tainted map from $annot_func$124 under "$returns$" in a new map<any>. It is built
     * the same way as the other return-only composers.
     */
    public static MapValue $annot_func$123(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotation = null;
        String stringSlot = null;
        MapValue $_async_result_$ = null;

        int $_cp_$ = 0;

        if ($strand.resumeIndex > 0) {
            $annot_func$123Frame $_frame_ = ($annot_func$123Frame) $strand.frames[--$strand.resumeIndex];
            $_async_result_$ = $_frame_._0;
            annotations = $_frame_._1;
            returnAnnotation = $_frame_._3;
            stringSlot = $_frame_._5;
            $_cp_$ = $_frame_.state;
        }

        switch ($_cp_$) {
            case 0:
                $_cp_$ = 0;
                annotations = (new MapValueImpl(new BMapType(BTypes.typeAny)));
            case 1:
                $_cp_$ = 1;
                // The helper is called after state 1 is recorded, so a suspension during it
                // resumes here.
                returnAnnotation = $annot_func$124($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // The final store leaves the map with its single "$returns$" entry before the
                // result is set.
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);

                $_async_result_$ = annotations;
            case 2:
                $_cp_$ = 2;
            case 3:
                $_cp_$ = 3;
            case 4:
                $_cp_$ = 4;
                return $_async_result_$;
        }

        // The frame pushed here holds the map, the helper result and state 1.
        $annot_func$123Frame $_frame_ = new $annot_func$123Frame();
        $_frame_._0 = $_async_result_$;
        $_frame_._1 = annotations;
        $_frame_._3 = returnAnnotation;
        $_frame_._5 = stringSlot;
        $_frame_.state = $_cp_$;
        $strand.frames[$strand.resumeIndex++] = $_frame_;
        return $_async_result_$;
    }
}
