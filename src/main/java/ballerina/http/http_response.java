/*
 * Static bridges connect strand-scheduled code to the ExternResponse calls that create, set and
 * read the mime Entity of a response object; the rest of the class is ten pairs of methods that
 * build annotation maps. Every method first refuses to run on a cancelled strand, then either
 * starts at state 0 or pops its own frame from strand.frames and continues at the saved state. A
 * switch whose cases fall through runs the steps in order. When the strand has yielded after a
 * call, the method stores its locals and state in a new frame at strand.frames[resumeIndex++] and
 * returns. A later call with the same strand then resumes at that step. Frames come off in the
 * reverse order they went on, so a caller and the methods it calls must be re-entered in the same
 * nesting as before.
 */
package ballerina.http;

/**
 * Has only static methods and no fields; all state that must survive a yield lives in the Strand
 * passed first and in the frames pushed onto it.
 */
public class http_response {
/**
 * Asks ExternResponse.createNewEntity for a new Entity for the response object and returns it
 * after the type check. On a resumed call where the strand was blocked on this extern,
 * strand.returnValue supplies the result, and createNewEntity is not called a second time for the
 * same step.
 */
public static org.ballerinalang.jvm.values.ObjectValue externCreateNewResEntity(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var_$, boolean $_syn0_$)
{
    // The cancel check runs before any frame is popped, so a pending frame for this method stays
    // on strand.frames when the error is thrown.
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    // This copy of the parameter is what the extern call receives. It is kept in the frame so that
    // a resume at state 1 can make the call without running step 0 again.
    org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
    org.ballerinalang.jvm.values.ObjectValue $_ret_jobject_var_$ = null;
    org.ballerinalang.jvm.values.ObjectValue $_future_value_$ = null;
    int i$state = 0;
    // A positive resumeIndex means an earlier run on this strand yielded. The frame on top must be
    // this method's own frame type, or the cast throws ClassCastException. Example: with
    // resumeIndex 1, the frame at index 0 is taken and resumeIndex drops to 0.
    if (strand.resumeIndex > 0) {
        externCreateNewResEntityFrame f$ = (externCreateNewResEntityFrame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $_param_jobject_var_$ = f$._1;
        $_syn0_$ = f$._syn0;
        $_param_jobject_var0_$ = f$.$_param_jobject_var0_$;
        $_ret_jobject_var_$ = f$.$_ret_jobject_var_$;
        // Restoring the saved state, which is 1 after a yield, makes the switch skip step 0 and
        // enter directly at the extern call.
        i$state = f$.state;
    }

    try {
        int i$ptr = 0;
    // The loop body never runs twice. Every path either returns from case 3, breaks out to the
    // frame-saving code, or throws into the catch blocks.
    $loopStart: while (true) {
        switch (i$state) {
        // The cases have no break, so a fresh call runs steps 0, 1, 2 and 3 in sequence.
        case 0:
            i$ptr = 0;
            $_param_jobject_var0_$ = ((org.ballerinalang.jvm.values.ObjectValue) $_param_jobject_var_$);
        case 1:
            // The state is set to 1 before the call, so a yield inside createNewEntity leaves a
            // frame that re-enters at this call.
            i$state = 1;
            // When the strand was blocked on this extern and is now resumed, the result is already
            // in strand.returnValue. Clearing the flag keeps the next extern call on this strand
            // from being taken for a resume.
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                $_ret_jobject_var_$ = (org.ballerinalang.jvm.values.ObjectValue) strand.returnValue;
            } else {
                $_ret_jobject_var_$ = org.ballerinalang.net.http.nativeimpl.ExternResponse.createNewEntity($_param_jobject_var0_$);
            }

            // After a yield there is no result yet. Leaving the loop saves a frame with state 1
            // and returns the result slot, which is still null at this point.
            if (strand.isYielded()) {
                break $loopStart;
            }

            // The raw result is passed through TypeChecker.checkCast against the mime Entity type
            // and then cast to ObjectValue, so only a value accepted for that type becomes the
            // return value.
            $_future_value_$ = ((org.ballerinalang.jvm.values.ObjectValue) org.ballerinalang.jvm.TypeChecker.checkCast($_ret_jobject_var_$, ballerina.mime.___init.$type$Entity));
        case 2:
            i$ptr = 2;
        case 3:
            i$ptr = 3;
            return $_future_value_$;
        default:
            break $loopStart;
        }
    }            externCreateNewResEntityFrame f$ = new externCreateNewResEntityFrame();
            f$._0 = $_future_value_$;
            f$._1 = $_param_jobject_var_$;
            f$._syn0 = $_syn0_$;
            f$.$_param_jobject_var0_$ = $_param_jobject_var0_$;
            f$.$_ret_jobject_var_$ = $_ret_jobject_var_$;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
    } catch (org.ballerinalang.jvm.values.ErrorValue e) {
        throw e;
    }catch (java.lang.Throwable clientApiEx) {
        throw org.ballerinalang.jvm.BallerinaErrors.createInteropError(clientApiEx);
    }
}

/**
 * Calls ExternResponse.setEntity with the response object and the entity object. Nothing in this
 * method assigns the result slot, so a run that completes returns null.
 */
public static java.lang.Object externSetResEntity(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var_$, boolean $_syn0_$, org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$, boolean $_syn1_$)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    // These are working copies of the two object parameters. The frame stores the response copy in
    // its $_param_jobject_var0_$ field and the entity copy in $_param_jobject_var1_$, one name off
    // from the locals, and any change here must keep that mapping on both save and restore.
    org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var1_$ = null;
    org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var2_$ = null;
    java.lang.Object $_future_value_$ = null;
    int i$state = 0;
    // The pop and restore work as in the other methods, with two object parameters. The two
    // boolean flags are only copied to and from the frame.
    if (strand.resumeIndex > 0) {
        externSetResEntityFrame f$ = (externSetResEntityFrame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $_param_jobject_var_$ = f$._1;
        $_syn0_$ = f$._syn0;
        $_param_jobject_var0_$ = f$._2;
        $_syn1_$ = f$._syn1;
        $_param_jobject_var1_$ = f$.$_param_jobject_var0_$;
        $_param_jobject_var2_$ = f$.$_param_jobject_var1_$;
        i$state = f$.state;
    }

// There is no try block in this method, so anything thrown by setEntity or by the casts leaves as
// it was thrown, without createInteropError wrapping.
$loopStart: while (true) {
    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            $_param_jobject_var1_$ = ((org.ballerinalang.jvm.values.ObjectValue) $_param_jobject_var_$);
            $_param_jobject_var2_$ = ((org.ballerinalang.jvm.values.ObjectValue) $_param_jobject_var0_$);
        }
    case 1:
        {
            i$state = 1;
            // On a resume after blocking on this call, setEntity is not called again. Its result
            // is kept on neither path, so strand.returnValue is never read here.
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
            } else {
                org.ballerinalang.net.http.nativeimpl.ExternResponse.setEntity($_param_jobject_var1_$, $_param_jobject_var2_$);
            }

            // A yield leaves the loop with state 1 already set, so the saved frame makes the
            // resumed call re-enter at this step.
            if (strand.isYielded()) {
                break $loopStart;
            }
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    default:
        break $loopStart;
    }
}
        // Reached from the yield break or from a restored state outside 0 to 3. The frame records
        // both original parameters, both flags, both working copies and the state.
        externSetResEntityFrame f$ = new externSetResEntityFrame();
        f$._0 = $_future_value_$;
        f$._1 = $_param_jobject_var_$;
        f$._syn0 = $_syn0_$;
        f$._2 = $_param_jobject_var0_$;
        f$._syn1 = $_syn1_$;
        f$.$_param_jobject_var0_$ = $_param_jobject_var1_$;
        f$.$_param_jobject_var1_$ = $_param_jobject_var2_$;
        f$.state = i$state;
        strand.frames[strand.resumeIndex++] = f$;
        return $_future_value_$;
}

/**
 * Fetches the response's entity through ExternResponse.getEntity. It returns whatever passes the
 * check against a union of the mime Entity type and twenty further types from this module's init
 * class, so callers receive an Entity or one of those error values.
 */
public static java.lang.Object externGetResEntity(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var_$, boolean $_syn0_$)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
    java.lang.Object $_ret_jobject_var_$ = null;
    java.lang.Object $_future_value_$ = null;
    int i$state = 0;
    // Frame restore mirrors the other extern methods. The raw result is saved as a plain Object
    // here because getEntity's value is not narrowed until after the wrapping step.
    if (strand.resumeIndex > 0) {
        externGetResEntityFrame f$ = (externGetResEntityFrame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $_param_jobject_var_$ = f$._1;
        $_syn0_$ = f$._syn0;
        $_param_jobject_var0_$ = f$.$_param_jobject_var0_$;
        $_ret_jobject_var_$ = f$.$_ret_jobject_var_$;
        i$state = f$.state;
    }

    try {
        int i$ptr = 0;
    $loopStart: while (true) {
        switch (i$state) {
        case 0:
            i$ptr = 0;
            $_param_jobject_var0_$ = ((org.ballerinalang.jvm.values.ObjectValue) $_param_jobject_var_$);
        case 1:
            // State 1 is recorded before the call so that a yield inside getEntity resumes here
            // rather than at step 0.
            i$state = 1;
            // A resumed call that was blocked on this extern takes its result from
            // strand.returnValue as an untyped Object, matching what getEntity returns on the
            // direct path.
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                $_ret_jobject_var_$ = (java.lang.Object) strand.returnValue;
            } else {
                $_ret_jobject_var_$ = org.ballerinalang.net.http.nativeimpl.ExternResponse.getEntity($_param_jobject_var0_$);
            }

            // If the strand yielded, no result exists yet. The loop is left with the null result
            // slot, and a frame carrying state 1 is saved below.
            if (strand.isYielded()) {
                break $loopStart;
            }

            // Any value that is not already an ErrorValue, Number, Boolean, SimpleValue or
            // RefValue is wrapped in a HandleValue before the check. A plain java.lang.String, for
            // example, would be wrapped. A null result fails every instanceof test as well, so it
            // becomes a HandleValue around null.
            java.lang.Object dataValue0 = (java.lang.Object) $_ret_jobject_var_$;
            if (!(dataValue0 instanceof org.ballerinalang.jvm.values.ErrorValue) && !(dataValue0 instanceof java.lang.Number) && !(dataValue0 instanceof java.lang.Boolean) && !(dataValue0 instanceof org.ballerinalang.jvm.values.SimpleValue) && !(dataValue0 instanceof org.ballerinalang.jvm.values.RefValue)) {
                dataValue0 = new org.ballerinalang.jvm.values.HandleValue(dataValue0);
            }
            // The union type is built anew each time this line runs, with 21 member types and
            // flags 0. The wrapped value must be accepted by checkCast against that union before
            // it becomes the return value.
            $_future_value_$ = ((java.lang.Object) org.ballerinalang.jvm.TypeChecker.checkCast(dataValue0,  new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]  { ballerina.mime.___init.$type$Entity, ___init.$type$FailoverAllEndpointsFailedError, ___init.$type$FailoverActionFailedError, ___init.$type$UpstreamServiceUnavailableError, ___init.$type$AllLoadBalanceEndpointsFailedError, ___init.$type$AllRetryAttemptsFailed, ___init.$type$IdleTimeoutError, ___init.$type$AuthenticationError, ___init.$type$AuthorizationError, ___init.$type$InitializingOutboundRequestError, ___init.$type$WritingOutboundRequestHeadersError, ___init.$type$WritingOutboundRequestBodyError, ___init.$type$InitializingInboundResponseError, ___init.$type$ReadingInboundResponseHeadersError, ___init.$type$ReadingInboundResponseBodyError, ___init.$type$UnsupportedActionError, ___init.$type$Http2ClientError, ___init.$type$MaximumWaitTimeExceededError, ___init.$type$SslError, ___init.$type$GenericClientError, ___init.$type$CookieHandlingError}, 0)));
        case 2:
            i$ptr = 2;
        // Fall-through from the check lands here, so a completed call returns the checked value
        // immediately.
        case 3:
            i$ptr = 3;
            return $_future_value_$;
        default:
            break $loopStart;
        }
    }            externGetResEntityFrame f$ = new externGetResEntityFrame();
            f$._0 = $_future_value_$;
            f$._1 = $_param_jobject_var_$;
            f$._syn0 = $_syn0_$;
            f$.$_param_jobject_var0_$ = $_param_jobject_var0_$;
            f$.$_ret_jobject_var_$ = $_ret_jobject_var_$;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
    } catch (org.ballerinalang.jvm.values.ErrorValue e) {
        throw e;
    }catch (java.lang.Throwable clientApiEx) {
        throw org.ballerinalang.jvm.BallerinaErrors.createInteropError(clientApiEx);
    }
}

/**
 * Has the same shape as externCreateNewResEntity, but the value comes from
 * ExternResponse.getEntityWithoutBody. It is checked against the mime Entity type alone, so the
 * method returns an ObjectValue instead of a union that includes errors.
 */
public static org.ballerinalang.jvm.values.ObjectValue externGetResEntityWithoutBody(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var_$, boolean $_syn0_$)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
    org.ballerinalang.jvm.values.ObjectValue $_ret_jobject_var_$ = null;
    org.ballerinalang.jvm.values.ObjectValue $_future_value_$ = null;
    int i$state = 0;
    // On a resume, the frame must be an externGetResEntityWithoutBodyFrame. Restoring its state
    // lets the switch skip copying the parameter.
    if (strand.resumeIndex > 0) {
        externGetResEntityWithoutBodyFrame f$ = (externGetResEntityWithoutBodyFrame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $_param_jobject_var_$ = f$._1;
        $_syn0_$ = f$._syn0;
        $_param_jobject_var0_$ = f$.$_param_jobject_var0_$;
        $_ret_jobject_var_$ = f$.$_ret_jobject_var_$;
        i$state = f$.state;
    }

    try {
        int i$ptr = 0;
    $loopStart: while (true) {
        switch (i$state) {
        case 0:
            i$ptr = 0;
            $_param_jobject_var0_$ = ((org.ballerinalang.jvm.values.ObjectValue) $_param_jobject_var_$);
        case 1:
            // Recording state 1 first ties any yield inside getEntityWithoutBody to this step.
            i$state = 1;
            // A resume after blocking on this extern reads the result from strand.returnValue and
            // clears the blocked flag, rather than calling getEntityWithoutBody again.
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                $_ret_jobject_var_$ = (org.ballerinalang.jvm.values.ObjectValue) strand.returnValue;
            } else {
                $_ret_jobject_var_$ = org.ballerinalang.net.http.nativeimpl.ExternResponse.getEntityWithoutBody($_param_jobject_var0_$);
            }

            // After a yield, the break saves a frame with state 1 and returns the null result
            // slot.
            if (strand.isYielded()) {
                break $loopStart;
            }

            // Only a value that checkCast accepts for the mime Entity type is cast to ObjectValue
            // and returned.
            $_future_value_$ = ((org.ballerinalang.jvm.values.ObjectValue) org.ballerinalang.jvm.TypeChecker.checkCast($_ret_jobject_var_$, ballerina.mime.___init.$type$Entity));
        case 2:
            i$ptr = 2;
        case 3:
            i$ptr = 3;
            return $_future_value_$;
        default:
            break $loopStart;
        }
    }            externGetResEntityWithoutBodyFrame f$ = new externGetResEntityWithoutBodyFrame();
            f$._0 = $_future_value_$;
            f$._1 = $_param_jobject_var_$;
            f$._syn0 = $_syn0_$;
            f$.$_param_jobject_var0_$ = $_param_jobject_var0_$;
            f$.$_ret_jobject_var_$ = $_ret_jobject_var_$;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
    } catch (org.ballerinalang.jvm.values.ErrorValue e) {
        throw e;
    }catch (java.lang.Throwable clientApiEx) {
        throw org.ballerinalang.jvm.BallerinaErrors.createInteropError(clientApiEx);
    }
}

/**
 * Builds a fresh map<any> whose single entry is "ballerina/lang.annotations:tainted" set to true,
 * and returns it. It calls nothing that yields, so a fresh call that does not throw returns from
 * case 3.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$126(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // A restored frame brings back the map, value, flag and key slots. Case 0 keeps its map in a
    // block-local variable, though, so a resume at state 0 builds a new map and a resume at states
    // 1 to 3 returns the saved result.
    if (strand.resumeIndex > 0) {
        $annot_func$126Frame f$ = (   $annot_func$126Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The map's value type is any, which is what lets a boolean be stored under the
            // annotation key.
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // Only a restored state outside 0 to 3 reaches this branch. It pushes a frame with that same
    // state and returns the saved result.
    default:
        {
            $annot_func$126Frame f$ = new   $annot_func$126Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Builds the map that holds the result of $annot_func$126 under the key "$returns$" and returns
 * it. Example result: {"$returns$": {"ballerina/lang.annotations:tainted": true}}.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$125(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // The restored outer map matters here, because a resume at state 1 skips case 0 and must store
    // into the same map it created before.
    if (strand.resumeIndex > 0) {
        $annot_func$125Frame f$ = (   $annot_func$125Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The outer map is created once and kept in the frame. Setting the state to 1 right
            // after means a resume skips this creation step.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // If $annot_func$126 yielded, the break leaves the switch with state 1. The frame
            // pushed below sits above any frame $annot_func$126 pushed, so on resume this method
            // pops its own frame first, then calls $annot_func$126, which pops its own.
            $map1 = $annot_func$126(strand);

            if (strand.isYielded()) {
                break;
            }

            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    // A restored state outside 0 to 4 breaks straight to the frame save below and returns the
    // saved result unchanged.
    default:
        break;
    }

    // Shared exit for the yield break and the default case. It pushes the outer map, the inner
    // map, the key slot and the state.
    $annot_func$125Frame f$ = new   $annot_func$125Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

/**
 * Returns a new map<any> with "ballerina/lang.annotations:tainted" mapped to true. It is the inner
 * value that $annot_func$127 stores.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$128(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // The resume path restores four slots besides the state. Case 0 never writes any of them, so
    // only the result slot and the state affect what is returned.
    if (strand.resumeIndex > 0) {
        $annot_func$128Frame f$ = (   $annot_func$128Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            // handleMapStore writes the boolean true under the annotation key, leaving the map
            // with exactly one entry.
            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // Reached only with a restored state outside 0 to 3. It pushes a frame with that state and
    // returns the saved result.
    default:
        {
            $annot_func$128Frame f$ = new   $annot_func$128Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Wraps the tainted map from $annot_func$128 in a new map under "$returns$" and returns the outer
 * map.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$127(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$127Frame f$ = (   $annot_func$127Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The state moves to 1 as soon as the outer map exists. A later resume then reuses
            // this map from the frame instead of creating another.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // A yield inside $annot_func$128 exits the switch with state 1. This method's frame is
            // pushed after the callee's, so the resume unwinds them in the right order.
            $map1 = $annot_func$128(strand);

            if (strand.isYielded()) {
                break;
            }

            // The outer map is stored in the result slot only after the inner map is in place, so
            // a yielded run returns null rather than a half-filled map.
            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    default:
        break;
    }

    // The frame keeps the outer and inner maps, so step 1 can repeat the call and the store on the
    // same outer map.
    $annot_func$127Frame f$ = new   $annot_func$127Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

/**
 * Creates a map<any> holding only the pair "ballerina/lang.annotations:tainted" to true, for
 * $annot_func$129 to nest under "$returns$".
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$130(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // The restore path only matters for the state and result slot. A restored state of 1, 2 or 3
    // returns the saved map without building a new one.
    if (strand.resumeIndex > 0) {
        $annot_func$130Frame f$ = (   $annot_func$130Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // Building the map in a block-local variable means nothing but the result slot carries
            // it out of case 0.
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // A state outside 0 to 3 lands here, pushing a frame with that same state and returning the
    // saved result.
    default:
        {
            $annot_func$130Frame f$ = new   $annot_func$130Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Returns {"$returns$": <the map from $annot_func$130>}, creating the outer map at state 0 and
 * filling it at state 1.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$129(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$129Frame f$ = (   $annot_func$129Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // Once this map exists, the state becomes 1, and the frame saved on a yield keeps this
            // exact instance.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // When $annot_func$130 leaves the strand yielded, the switch is exited and a frame
            // with state 1 is saved, so the next call on the strand repeats this call.
            $map1 = $annot_func$130(strand);

            if (strand.isYielded()) {
                break;
            }

            // "$returns$" is the only key this method writes, so the outer map always ends with
            // one entry whose value is the inner map.
            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    default:
        break;
    }

    $annot_func$129Frame f$ = new   $annot_func$129Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

/**
 * Produces a one-entry map<any> marking "ballerina/lang.annotations:tainted" as true, and returns
 * it from case 3 on a normal run.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$132(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // The frame fields restored here are the same set the default case saves. The two must stay in
    // step or a resume reads the wrong slot.
    if (strand.resumeIndex > 0) {
        $annot_func$132Frame f$ = (   $annot_func$132Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The map type here is map<any>, so later readers see the value as any, although the
            // stored value is a boolean.
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // Only states outside 0 to 3 reach this branch. It pushes a frame with that state and returns
    // the saved result.
    default:
        {
            $annot_func$132Frame f$ = new   $annot_func$132Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Builds the outer map for the $annot_func$132 result and returns it once the "$returns$" entry is
 * stored.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$131(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$131Frame f$ = (   $annot_func$131Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The map is assigned to a variable that the frame saves, and the state is set to 1
            // immediately, so a resume keeps using this same map.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // A yield inside $annot_func$132 is detected here. Breaking with state 1 means the
            // resumed call skips map creation and repeats this call.
            $map1 = $annot_func$132(strand);

            if (strand.isYielded()) {
                break;
            }

            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    default:
        break;
    }

    // This exit is shared by the yield path and the default case, and it stores both maps and the
    // state for the next call.
    $annot_func$131Frame f$ = new   $annot_func$131Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

/**
 * Returns a new map<any> whose only entry sets "ballerina/lang.annotations:tainted" to true.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$134(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // On resume, a saved state from 1 to 3 falls through to case 3 and returns the restored result
    // map.
    if (strand.resumeIndex > 0) {
        $annot_func$134Frame f$ = (   $annot_func$134Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The map lives only inside this block, so resuming at state 0 makes a new map instead
            // of reusing one.
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // The frame pushed here carries the unchanged state and the current result slot.
    default:
        {
            $annot_func$134Frame f$ = new   $annot_func$134Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Places the tainted map from $annot_func$134 under "$returns$" in a new outer map and returns it.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$133(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$133Frame f$ = (   $annot_func$133Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // Setting the state to 1 right after creating the map keeps a resume from replacing
            // this map, which the frame preserves.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // If $annot_func$134 yielded, control leaves the switch through break and reaches the
            // frame save with state 1.
            $map1 = $annot_func$134(strand);

            if (strand.isYielded()) {
                break;
            }

            // Example: after this store, the outer map reads {"$returns$":
            // {"ballerina/lang.annotations:tainted": true}}.
            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    default:
        break;
    }

    $annot_func$133Frame f$ = new   $annot_func$133Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

/**
 * Creates a map<any> that marks "ballerina/lang.annotations:tainted" as true and returns it
 * without calling anything that can yield.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$136(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // The restored frame must be an $annot_func$136Frame, because the cast fails for any other
    // frame type on top of strand.frames.
    if (strand.resumeIndex > 0) {
        $annot_func$136Frame f$ = (   $annot_func$136Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // Case 0 builds and fills the map, then falls through cases 1 to 3 to the return.
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // Only states outside 0 to 3 get here. A frame with that state is pushed and the saved result
    // is returned.
    default:
        {
            $annot_func$136Frame f$ = new   $annot_func$136Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Nests the $annot_func$136 result under "$returns$" in a fresh outer map and returns the outer
 * map.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$135(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$135Frame f$ = (   $annot_func$135Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // Creating the map and then moving the state to 1 lets a resume reuse this map from
            // the frame.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // The call to $annot_func$136 can only be followed by a yield check. On yield, the
            // switch is left with state 1 and the frame is pushed after any callee frame.
            $map1 = $annot_func$136(strand);

            if (strand.isYielded()) {
                break;
            }

            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    default:
        break;
    }

    // Saves the outer map, the inner map, the key slot and the state for a later resume at the
    // call.
    $annot_func$135Frame f$ = new   $annot_func$135Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

/**
 * Returns a one-entry map<any> with "ballerina/lang.annotations:tainted" set to true.
 * $annot_func$137 uses this map as its "$returns$" value.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$138(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // Resuming with a restored state of 1 to 3 returns the saved result and builds nothing.
    if (strand.resumeIndex > 0) {
        $annot_func$138Frame f$ = (   $annot_func$138Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The value type any accepts the boolean true that handleMapStore writes next.
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // A state outside 0 to 3 re-pushes a frame with that state and returns the saved result slot.
    default:
        {
            $annot_func$138Frame f$ = new   $annot_func$138Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Builds {"$returns$": <result of $annot_func$138>} and returns it after the inner map is stored.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$137(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$137Frame f$ = (   $annot_func$137Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // This is the map a resume must keep. The frame holds it, and the state 1 assignment
            // below keeps it from being created again.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // After $annot_func$138 returns, a yielded strand sends control out of the switch so
            // that a frame with state 1 is saved.
            $map1 = $annot_func$138(strand);

            if (strand.isYielded()) {
                break;
            }

            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    default:
        break;
    }

    // The pushed frame lets a later call with this strand re-enter at the $annot_func$138 call
    // with the same outer map.
    $annot_func$137Frame f$ = new   $annot_func$137Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

/**
 * Makes a fresh map<any> with the single entry "ballerina/lang.annotations:tainted" set to true
 * and returns it.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$140(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // A resumed run takes its state and result slot from the frame. States 1 to 3 return that slot
    // directly.
    if (strand.resumeIndex > 0) {
        $annot_func$140Frame f$ = (   $annot_func$140Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // Each call at state 0 creates its own map, so callers never share one instance.
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // Reached with a state outside 0 to 3. It pushes a frame with that state and returns the saved
    // result.
    default:
        {
            $annot_func$140Frame f$ = new   $annot_func$140Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Stores the tainted map from $annot_func$140 under "$returns$" in a new outer map and returns it.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$139(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$139Frame f$ = (   $annot_func$139Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The state becomes 1 right after this map is created. A resume then restores and
            // reuses this map instead of allocating a second one.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // A yield during $annot_func$140 exits the switch with state 1. This method's frame
            // goes on top of any callee frame, so the resume pops them in matching order.
            $map1 = $annot_func$140(strand);

            if (strand.isYielded()) {
                break;
            }

            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    default:
        break;
    }

    // Pushes the outer and inner maps, the key slot and the state, then increments resumeIndex for
    // the next pop.
    $annot_func$139Frame f$ = new   $annot_func$139Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

/**
 * Returns a new map<any> whose only key, "ballerina/lang.annotations:tainted", maps to true.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$142(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // The slots restored here match the ones the default branch saves, so a saved frame
    // round-trips unchanged.
    if (strand.resumeIndex > 0) {
        $annot_func$142Frame f$ = (   $annot_func$142Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // This block-local map reaches callers only through the result slot assigned at the
            // end of case 0.
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // Only a state outside 0 to 3 arrives here. It pushes a frame with that state and returns the
    // saved result.
    default:
        {
            $annot_func$142Frame f$ = new   $annot_func$142Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Nests the $annot_func$142 map under "$returns$" in a new outer map and returns the outer map.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$141(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$141Frame f$ = (   $annot_func$141Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The map is created, then the state moves to 1, so a resumed call skips this
            // allocation and uses the map restored from the frame.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // If $annot_func$142 left the strand yielded, break leaves the switch and the frame is
            // saved with state 1 for the repeat.
            $map1 = $annot_func$142(strand);

            if (strand.isYielded()) {
                break;
            }

            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    default:
        break;
    }

    // Saves both maps, the key slot and the state, pushing the frame at resumeIndex before
    // incrementing it.
    $annot_func$141Frame f$ = new   $annot_func$141Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

/**
 * Creates a map<any> with "ballerina/lang.annotations:tainted" set to true and returns it from
 * case 3 on a normal run.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$144(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    java.lang.Object valueToSet = null;
    boolean annProvidedKey0 = false;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    // On resume, the top frame must be an $annot_func$144Frame. Its state decides whether a new
    // map is built (state 0) or the saved result is returned (states 1 to 3).
    if (strand.resumeIndex > 0) {
        $annot_func$144Frame f$ = (   $annot_func$144Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        valueToSet = f$._3;
        annProvidedKey0 = f$._4;
        $key0 = f$._6;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // The map is typed map<any>, and the boolean stored next is its only entry.
            org.ballerinalang.jvm.values.MapValue $mapping0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            org.ballerinalang.jvm.MapUtils.handleMapStore($mapping0, "ballerina/lang.annotations:tainted", true);

            $_future_value_$ = $mapping0;
        }
    case 1:
        {
            int i$ptr = 1;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
            return $_future_value_$;
        }
    // A state outside 0 to 3 pushes a frame with the same state and returns the saved result.
    default:
        {
            $annot_func$144Frame f$ = new   $annot_func$144Frame();
            f$._0 = $_future_value_$;
            f$._1 = $map0;
            f$._3 = valueToSet;
            f$._4 = annProvidedKey0;
            f$._6 = $key0;
            f$.state = i$state;
            strand.frames[strand.resumeIndex++] = f$;
            return $_future_value_$;
        }
    }
}

/**
 * Builds {"$returns$": <result of $annot_func$144>} and returns it. It follows the same create,
 * call, yield-check and store sequence as the other outer annotation methods.
 */
public static org.ballerinalang.jvm.values.MapValue $annot_func$143(org.ballerinalang.jvm.scheduling.Strand strand)
{
    if (strand.cancel) {
        throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
    }

    org.ballerinalang.jvm.values.MapValue $map0 = null;
    org.ballerinalang.jvm.values.MapValue $map1 = null;
    java.lang.String $key0 = null;
    org.ballerinalang.jvm.values.MapValue $_future_value_$ = null;
    int i$state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$143Frame f$ = (   $annot_func$143Frame) strand.frames[--strand.resumeIndex];
        $_future_value_$ = f$._0;
        $map0 = f$._1;
        $map1 = f$._3;
        $key0 = f$._5;
        i$state = f$.state;
    }

    switch (i$state) {
    case 0:
        {
            int i$ptr = 0;
            // Creating the outer map and then setting the state to 1 lets a resume keep this
            // instance through the frame.
            $map0 = new org.ballerinalang.jvm.values.MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));

            i$state = 1;
        }
    case 1:
        {
            int i$ptr = 1;
            // After $annot_func$144 returns, a yielded strand makes the break save a frame with
            // state 1. That frame sits above any frame the callee pushed.
            $map1 = $annot_func$144(strand);

            if (strand.isYielded()) {
                break;
            }

            // The store happens before the result slot is assigned, so a completed run always
            // returns an outer map that already holds "$returns$".
            org.ballerinalang.jvm.MapUtils.handleMapStore($map0, "$returns$", $map1);

            $_future_value_$ = $map0;
        }
    case 2:
        {
            int i$ptr = 2;
        }
    case 3:
        {
            int i$ptr = 3;
        }
    case 4:
        {
            int i$ptr = 4;
            return $_future_value_$;
        }
    default:
        break;
    }

    // The shared exit for the yield break and the default case pushes both maps, the key slot and
    // the state, then returns the current result slot.
    $annot_func$143Frame f$ = new   $annot_func$143Frame();
    f$._0 = $_future_value_$;
    f$._1 = $map0;
    f$._3 = $map1;
    f$._5 = $key0;
    f$.state = i$state;
    strand.frames[strand.resumeIndex++] = f$;
    return $_future_value_$;
}

}
