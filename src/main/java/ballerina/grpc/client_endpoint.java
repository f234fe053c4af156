/*
 * Runs the client-side gRPC calls for an endpoint object by handing each request to the native
 * FunctionUtils routines and checking the reply against a fixed union of gRPC error types. Every
 * method follows one suspend/resume protocol on the Strand: locals live in plain variables, and
 * when a callee yields they are copied into a per-method frame and pushed on strand.frames. On
 * re-entry the frame is popped, the locals are restored, and a saved state number picks the step
 * to continue from. retryBlockingExecute sits above externBlockingExecute and repeats the blocking
 * call with a growing sleep between attempts. The whole retry cycle runs again only after the
 * earlier pieces have restored their own frames in last-in, first-out order.
 */
package ballerina.grpc;

import ballerina.runtime.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.net.grpc.nativeimpl.client.FunctionUtils;

/**
 * Holds only static methods; no instance state is kept, and everything that must survive a
 * suspension is carried in strand.frames.
 */
public class client_endpoint {
  /**
   * Repeats a blocking gRPC call until it returns a [anydata, Headers] tuple, fails with an error
   * that utils.checkErrorForRetry rejects, or runs out of attempts. The retryConfig map must hold
   * the keys read below. The *Flag parameters are only stored and restored with the frame and play
   * no part in the logic.
   */
  public static Object retryBlockingExecute(Strand strand, ObjectValue grpcClient, boolean grpcClientFlag, HandleValue methodIdHandle, boolean methodIdFlag, Object payload, boolean payloadFlag, Object headers, boolean headersFlag, MapValue retryConfig, boolean retryConfigFlag) {
    // The cancel flag is checked on every entry, including a resume, so a cancelled strand stops
    // before any frame is popped.
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    // Every local is declared at the top with a default so the suspend path below can copy all of
    // them into the frame, whichever step the method stopped at.
    long attempt = 0;
    long retryCount = 0;
    String retryCountKey = null;
    long intervalInMillis = 0;
    String intervalInMillisKey = null;
    long maxIntervalInMillis = 0;
    String maxIntervalInMillisKey = null;
    long backoffFactor = 0;
    String backoffFactorKey = null;
    ArrayValue errorTypes = null;
    String errorTypesKey = null;
    Object lastResult = null;
    Object noResult = null;
    boolean attemptAllowed = false;
    Object response = null;
    boolean responseIsTuple = false;
    Object failure = null;
    boolean retryable = false;
    boolean notRetryable = false;
    Object retryResult = null;
    Object sleepResult = null;
    long scaledInterval = 0;
    long cappedInterval = 0;
    boolean exceedsMax = false;
    long increment = 0;
    Object errorType = null;
    String errorTypeName = null;
    String errorMessage = null;
    Object returnValue = null;
    int state = 0;
    // A positive resumeIndex means this call is a resume. The frame on top of the stack belongs to
    // this method, because a caller pushes its frame after its callee does. Popping it here leaves
    // the callee's frame on top for the callee to pop when it is re-entered.
    if (strand.resumeIndex > 0) {
      retryBlockingExecuteFrame frame = ((retryBlockingExecuteFrame) strand.frames[--strand.resumeIndex]);
      returnValue = (frame._0);
      grpcClient = (frame._1);
      grpcClientFlag = (frame._syn0);
      methodIdHandle = (frame._2);
      methodIdFlag = (frame._syn1);
      payload = (frame._3);
      payloadFlag = (frame._syn2);
      headers = (frame._4);
      headersFlag = (frame._syn3);
      retryConfig = (frame._5);
      retryConfigFlag = (frame._syn4);
      attempt = (frame._6);
      retryCount = (frame._8);
      retryCountKey = (frame._11);
      intervalInMillis = (frame._12);
      intervalInMillisKey = (frame._15);
      maxIntervalInMillis = (frame._16);
      maxIntervalInMillisKey = (frame._19);
      backoffFactor = (frame._20);
      backoffFactorKey = (frame._23);
      errorTypes = (frame._24);
      errorTypesKey = (frame._27);
      lastResult = (frame._28);
      noResult = (frame._30);
      attemptAllowed = (frame._33);
      response = (frame._34);
      responseIsTuple = (frame._40);
      failure = (frame._44);
      retryable = (frame._47);
      notRetryable = (frame._48);
      retryResult = (frame._52);
      sleepResult = (frame._55);
      scaledInterval = (frame._56);
      cappedInterval = (frame._60);
      exceedsMax = (frame._63);
      increment = (frame._68);
      errorType = (frame._70);
      errorTypeName = (frame._71);
      errorMessage = (frame._72);
      state = frame.state;
    }
    // Leaving if_blk saves a frame and suspends. Leaving try_dt_blk returns returnValue. Leaving
    // catch_blk builds the exhausted-retries error.
    if_blk : {
      try_dt_blk : {
        catch_blk : {
          // Maps the saved state to the step of the retry loop to continue from
          int step;
          // Only the states 3, 7, 13 and 18 are written before a call that can yield, so a resume
          // lands on the step that repeats that same call. The repeated call then restores its own
          // frame instead of starting over.
          switch (state) {
            case 0:
              // State 0 is a fresh call. The retry counters and intervals are read once here and
              // are then updated only inside the loop, and they are saved with the frame.
              attempt = 0;
              retryCountKey = "retryCount";
              // anyToInt converts whatever numeric value the map holds into a long. A missing key
              // is not defaulted here.
              retryCount = TypeChecker.anyToInt(((MapValue) retryConfig).get(retryCountKey));
              intervalInMillisKey = "intervalInMillis";
              intervalInMillis = TypeChecker.anyToInt(((MapValue) retryConfig).get(intervalInMillisKey));
              maxIntervalInMillisKey = "maxIntervalInMillis";
              maxIntervalInMillis = TypeChecker.anyToInt(((MapValue) retryConfig).get(maxIntervalInMillisKey));
              backoffFactorKey = "backoffFactor";
              backoffFactor = TypeChecker.anyToInt(((MapValue) retryConfig).get(backoffFactorKey));
              errorTypesKey = "errorTypes";
              errorTypes = ((ArrayValue) ((MapValue) retryConfig).get(errorTypesKey));
              // lastResult starts as nil. If retryCount is negative, the first check fails at
              // attempt 0 with no call made, and the final error receives nil.
              noResult = null;
              lastResult = noResult;
            // Case 0 deliberately falls through into case 1 so that a fresh call begins the loop
            // at step 0.
            case 1:
              step = 0;
              break;
            case 2:
              step = 1;
              break;
            case 3:
              step = 2;
              break;
            case 4:
              step = 3;
              break;
            case 5:
              // States 5, 9 and 19 to 21 go straight to the return of the restored returnValue
              // without re-entering the loop.
              break try_dt_blk;
            case 6:
              step = 8;
              break;
            case 7:
              step = 4;
              break;
            case 8:
              step = 5;
              break;
            case 9:
              break try_dt_blk;
            case 10:
              step = 7;
              break;
            case 11:
              step = 6;
              break;
            case 12:
              step = 7;
              break;
            case 13:
              step = 8;
              break;
            case 14:
              step = 9;
              break;
            case 15:
              step = 10;
              break;
            case 16:
              step = 11;
              break;
            case 17:
              step = 12;
              break;
            case 18:
              // State 18 resumes at the prepareError call after the loop, with the restored error
              // type, message and lastResult.
              break catch_blk;
            case 19:
            case 20:
            case 21:
              break try_dt_blk;
            default:
              break if_blk;
          }
          // The loop is a step machine: each case sets the next step and continues, and it leaves
          // only by a labelled break.
          while (true) {
            switch (step) {
              case 0:
                // Attempts are counted from 0 and allowed while attempt <= retryCount, so the call
                // runs up to retryCount + 1 times. For example, retryCount 3 allows attempts 0, 1,
                // 2 and 3, which is four calls.
                attemptAllowed = attempt > retryCount ? false : true;
                step = 1;
                continue;
              case 1:
                if (!attemptAllowed) {
                  // The error reason is cast to a finite type whose only member is that reason
                  // string, so errorType holds the singleton reason value that prepareError
                  // receives.
                  errorTypeName = "{ballerina/grpc}AllRetryAttemptsFailed";
                  Set set = (new LinkedHashSet());
                  set.add("{ballerina/grpc}AllRetryAttemptsFailed");
                  errorType = TypeChecker.checkCast(errorTypeName, (new BFiniteType("$anonType$36", set, 6)));
                  errorMessage = "Maximum retry attempts completed without getting a result";
                  break catch_blk;
                }
                step = 2;
                continue;
              case 2:
                // The state is set before the call: if externBlockingExecute yields, this frame is
                // saved with state 3 and the resume re-enters this step.
                state = 3;
                response = externBlockingExecute(strand, grpcClient, true, methodIdHandle, true, payload, true, headers, true);
                // After a yield nothing below may run, because response is not yet valid. Control
                // goes straight to the frame-saving path.
                if (strand.isYielded()) {
                  break if_blk;
                }
                List list = (new ArrayList());
                list.add(BTypes.typeAnydata);
                list.add(___init.$type$Headers);
                // Success is recognised only by shape: a two-member tuple of anydata and Headers.
                // Any other value, in practice one of the error types in externBlockingExecute's
                // union, counts as a failure.
                responseIsTuple = TypeChecker.checkIsType(response, (new BTupleType(list, null, 0)))?true:false;
                step = 3;
                continue;
              case 3:
                if (!responseIsTuple) {
                  failure = response;
                  step = 4;
                  continue;
                }
                // The tuple is returned as is; lastResult and any earlier failures are discarded.
                returnValue = ((ArrayValue) response);
                break try_dt_blk;
              case 4:
                state = 7;
                // errorTypes from the config decides whether this failure is worth another
                // attempt. State 7 lets a yield inside the check resume at this step.
                retryable = utils.checkErrorForRetry(strand, failure, true, errorTypes, true);
                if (strand.isYielded()) {
                  break if_blk;
                }
                notRetryable = !retryable?true:false;
                step = 5;
                continue;
              case 5:
                if (!notRetryable) {
                  // A retryable failure is kept as lastResult, so when attempts run out the error
                  // built after the loop gets the most recent failure.
                  retryResult = response;
                  lastResult = retryResult;
                  step = 6;
                  continue;
                }
                // A failure that is not retryable is returned unchanged at once, with no sleep and
                // no further attempts.
                returnValue = response;
                break try_dt_blk;
              case 6:
              // Steps 6 to 8 all land on the sleep, so that the resume states 6, 10, 12 and 13
              // mapped above share one entry point.
              case 7:
              case 8:
                state = 13;
                // The sleep uses the interval from before this round's scaling, so the first pause
                // is exactly the configured intervalInMillis.
                sleepResult = runtime.sleep(strand, intervalInMillis, true);
                if (strand.isYielded()) {
                  break if_blk;
                }
                // The backoff is multiplicative and capped. With interval 1000, factor 2 and max
                // 5000, successive sleeps are 1000, 2000 and 4000, and then 8000 is capped to
                // 5000. A factor of 0 makes every later interval 0, and a factor of 1 keeps it
                // constant.
                scaledInterval = intervalInMillis * backoffFactor;
                exceedsMax = scaledInterval <= maxIntervalInMillis ? false : true;
                step = 9;
                continue;
              case 9:
                // Only a scaled value strictly greater than maxIntervalInMillis is replaced. A
                // value equal to the max is kept as is.
                if (!exceedsMax) {
                  cappedInterval = scaledInterval;
                  step = 11;
                  continue;
                }
                cappedInterval = maxIntervalInMillis;
                step = 10;
                continue;
              case 10:
              case 11:
                // The capped interval becomes the base for the next round, and attempt advances by
                // one before the check at step 0 runs again.
                intervalInMillis = cappedInterval;
                increment = 1;
                attempt = attempt + increment;
              // Steps 10 and 11 fall through here on purpose, so every completed round goes back
              // to the attempt check at step 0.
              default:
                step = 0;
                continue;
            }
          }
        }
        // State 18 is recorded first so that a yield inside prepareError resumes at this call
        // rather than rerunning the loop.
        state = 18;
        // The loop only reaches this point through the exhausted-attempts branch, so errorType and
        // errorMessage are always set. lastResult is the last retryable failure, or nil if no
        // attempt ran.
        returnValue = grpc_errors.prepareError(strand, errorType, true, errorMessage, true, lastResult, true);
        if (strand.isYielded()) {
          break if_blk;
        }
      }
      // returnValue holds the successful tuple, the non-retryable error or the prepared error,
      // depending on which branch left the block.
      return returnValue;
    }
    // Suspend path: every local, the parameters and the state number are copied into a new frame
    // so the next entry can pick up where this one stopped.
    retryBlockingExecuteFrame currentFrame = new retryBlockingExecuteFrame();
    currentFrame._0 = returnValue;
    currentFrame._1 = grpcClient;
    currentFrame._syn0 = grpcClientFlag;
    currentFrame._2 = methodIdHandle;
    currentFrame._syn1 = methodIdFlag;
    currentFrame._3 = payload;
    currentFrame._syn2 = payloadFlag;
    currentFrame._4 = headers;
    currentFrame._syn3 = headersFlag;
    currentFrame._5 = retryConfig;
    currentFrame._syn4 = retryConfigFlag;
    currentFrame._6 = attempt;
    currentFrame._8 = retryCount;
    currentFrame._11 = retryCountKey;
    currentFrame._12 = intervalInMillis;
    currentFrame._15 = intervalInMillisKey;
    currentFrame._16 = maxIntervalInMillis;
    currentFrame._19 = maxIntervalInMillisKey;
    currentFrame._20 = backoffFactor;
    currentFrame._23 = backoffFactorKey;
    currentFrame._24 = errorTypes;
    currentFrame._27 = errorTypesKey;
    currentFrame._28 = lastResult;
    currentFrame._30 = noResult;
    currentFrame._33 = attemptAllowed;
    currentFrame._34 = response;
    currentFrame._40 = responseIsTuple;
    currentFrame._44 = failure;
    currentFrame._47 = retryable;
    currentFrame._48 = notRetryable;
    currentFrame._52 = retryResult;
    currentFrame._55 = sleepResult;
    currentFrame._56 = scaledInterval;
    currentFrame._60 = cappedInterval;
    currentFrame._63 = exceedsMax;
    currentFrame._68 = increment;
    currentFrame._70 = errorType;
    currentFrame._71 = errorTypeName;
    currentFrame._72 = errorMessage;
    currentFrame.state = state;
    // The frame is pushed after any callee frame, which is why the resume path above can pop this
    // method's frame first.
    strand.frames[strand.resumeIndex++] = currentFrame;
    return returnValue;
  }
  
  /**
   * Initialises the client endpoint from a URL, an endpoint config map and a shared pool config
   * through FunctionUtils.externInit. It returns nil or one of the gRPC error types. The url
   * handle must wrap a Java String.
   */
  public static Object externInit(Strand strand, ObjectValue clientEndpoint, boolean clientEndpointFlag, HandleValue url, boolean urlFlag, MapValue config, boolean configFlag, MapValue globalPoolConfig, boolean globalPoolConfigFlag) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue __param_jobject_var0__ = null;
    String __param_jobject_var1__ = null;
    MapValue __param_jobject_var2__ = null;
    MapValue __param_jobject_var3__ = null;
    Object __ret_jobject_var__ = null;
    Object result = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externInitFrame frame = ((externInitFrame) strand.frames[--strand.resumeIndex]);
      result = (frame._0);
      clientEndpoint = (frame._1);
      clientEndpointFlag = (frame._syn0);
      url = (frame._2);
      urlFlag = (frame._syn1);
      config = (frame._3);
      configFlag = (frame._syn2);
      globalPoolConfig = (frame._4);
      globalPoolConfigFlag = (frame._syn3);
      __param_jobject_var0__ = (frame.$_param_jobject_var0_$);
      __param_jobject_var1__ = (frame.$_param_jobject_var1_$);
      __param_jobject_var2__ = (frame.$_param_jobject_var2_$);
      __param_jobject_var3__ = (frame.$_param_jobject_var3_$);
      __ret_jobject_var__ = (frame.$_ret_jobject_var_$);
      state = frame.state;
    }
    if_blk : {
      try_dt_blk : {
        // State 0 converts the arguments, and state 1 is a resume after the native call yielded
        // and skips the conversion. The cases 2 and 3 and the default come only from a restored
        // frame, since no path in this method writes those values.
        switch (state) {
          case 0:
            // The casts run inside their own try block. A Ballerina ErrorValue is rethrown
            // unchanged, and any Java failure, such as the handle not holding a String, is wrapped
            // as an interop error.
            try {
              __param_jobject_var0__ = (ObjectValue) clientEndpoint;
              __param_jobject_var1__ = (String) url.getValue();
              __param_jobject_var2__ = (MapValue) config;
              __param_jobject_var3__ = (MapValue) globalPoolConfig;
            } catch (ErrorValue error) {
              throw error;
            } catch (Throwable e) {
              throw BallerinaErrors.createInteropError(e);
            }
            break;
          case 1:
            break;
          case 2:
            break try_dt_blk;
          case 3:
            return result;
          default:
            break if_blk;
        }
        try {
          // The state moves to 1 before the native call, so a frame saved during a yield resumes
          // at the call, not at the conversion.
          state = 1;
          // When the strand was blocked on the native call, its result has already been placed in
          // strand.returnValue. It is consumed here, and the flag is cleared so a later call is
          // not mistaken for a resume.
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            __ret_jobject_var__ = strand.returnValue;
          } else {
            __ret_jobject_var__ = FunctionUtils.externInit(__param_jobject_var0__, __param_jobject_var1__, __param_jobject_var2__, __param_jobject_var3__);
          }
          // A yield here leaves result unset, so the method saves its frame and returns, waiting
          // to be re-entered with the blocked-on-extern flag set.
          if (strand.isYielded()) {
            break if_blk;
          }
          Object returned = __ret_jobject_var__;
          // Plain Java objects are wrapped as handles
          if (!(returned instanceof ErrorValue) && !(returned instanceof Number) && !(returned instanceof Boolean) && !(returned instanceof SimpleValue) && (returned != null) && !(returned instanceof RefValue)) {
            Object rawValue = returned;
            returned = new HandleValue(rawValue);
          }
          // The accepted return type is the union of the sixteen gRPC error types,
          // AllRetryAttemptsFailed, and nil at index 17. A null result passes through unwrapped in
          // the step above so that it can match nil.
          BType[] types = new BType[18];
          types[0] = ___init.$type$CancelledError;
          types[1] = ___init.$type$UnKnownError;
          types[2] = ___init.$type$InvalidArgumentError;
          types[3] = ___init.$type$DeadlineExceededError;
          types[4] = ___init.$type$NotFoundError;
          types[5] = ___init.$type$AleadyExistsError;
          types[6] = ___init.$type$PermissionDeniedError;
          types[7] = ___init.$type$UnauthenticatedError;
          types[8] = ___init.$type$ResourceExhaustedError;
          types[9] = ___init.$type$FailedPreconditionError;
          types[10] = ___init.$type$AbortedError;
          types[11] = ___init.$type$OutOfRangeError;
          types[12] = ___init.$type$UnimplementedError;
          types[13] = ___init.$type$InternalError;
          types[14] = ___init.$type$UnavailableError;
          types[15] = ___init.$type$DataLossError;
          types[16] = ___init.$type$AllRetryAttemptsFailed;
          types[17] = BTypes.typeNull;
          // checkCast validates the native result against the union. A value outside it fails the
          // cast, and the catch below reports that failure as an ErrorValue or wraps it as an
          // interop error.
          result = TypeChecker.checkCast(returned, (new BUnionType(types, 5)));
        } catch (ErrorValue error) {
          throw error;
        } catch (Throwable e) {
          throw BallerinaErrors.createInteropError(e);
        }
      }
      return result;
    }
    // As in the other methods, the frame holds both the original parameters and the converted Java
    // arguments, so a resume skips converting them again.
    externInitFrame currentFrame = new externInitFrame();
    currentFrame._0 = result;
    currentFrame._1 = clientEndpoint;
    currentFrame._syn0 = clientEndpointFlag;
    currentFrame._2 = url;
    currentFrame._syn1 = urlFlag;
    currentFrame._3 = config;
    currentFrame._syn2 = configFlag;
    currentFrame._4 = globalPoolConfig;
    currentFrame._syn3 = globalPoolConfigFlag;
    currentFrame.$_param_jobject_var0_$ = __param_jobject_var0__;
    currentFrame.$_param_jobject_var1_$ = __param_jobject_var1__;
    currentFrame.$_param_jobject_var2_$ = __param_jobject_var2__;
    currentFrame.$_param_jobject_var3_$ = __param_jobject_var3__;
    currentFrame.$_ret_jobject_var_$ = __ret_jobject_var__;
    currentFrame.state = state;
    strand.frames[strand.resumeIndex++] = currentFrame;
    return result;
  }
  
  /**
   * Binds a stub to a client endpoint for a generic endpoint object. It passes the stub type and
   * descriptor key, unwrapped from their handles, together with the descriptor map to
   * FunctionUtils.externInitStub. It returns nil or a gRPC error and uses the same resume protocol
   * as externInit.
   */
  public static Object externInitStub(Strand strand, ObjectValue genericEndpoint, boolean genericEndpointFlag, ObjectValue clientEndpoint, boolean clientEndpointFlag, HandleValue stubType, boolean stubTypeFlag, HandleValue descriptorKey, boolean descriptorKeyFlag, MapValue descriptorMap, boolean descriptorMapFlag) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue __param_jobject_var0__ = null;
    ObjectValue __param_jobject_var1__ = null;
    String __param_jobject_var2__ = null;
    String __param_jobject_var3__ = null;
    MapValue __param_jobject_var4__ = null;
    Object __ret_jobject_var__ = null;
    Object result = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externInitStubFrame frame = ((externInitStubFrame) strand.frames[--strand.resumeIndex]);
      result = (frame._0);
      genericEndpoint = (frame._1);
      genericEndpointFlag = (frame._syn0);
      clientEndpoint = (frame._2);
      clientEndpointFlag = (frame._syn1);
      stubType = (frame._3);
      stubTypeFlag = (frame._syn2);
      descriptorKey = (frame._4);
      descriptorKeyFlag = (frame._syn3);
      descriptorMap = (frame._5);
      descriptorMapFlag = (frame._syn4);
      __param_jobject_var0__ = (frame.$_param_jobject_var0_$);
      __param_jobject_var1__ = (frame.$_param_jobject_var1_$);
      __param_jobject_var2__ = (frame.$_param_jobject_var2_$);
      __param_jobject_var3__ = (frame.$_param_jobject_var3_$);
      __param_jobject_var4__ = (frame.$_param_jobject_var4_$);
      __ret_jobject_var__ = (frame.$_ret_jobject_var_$);
      state = frame.state;
    }
    if_blk : {
      try_dt_blk : {
        // The state dispatch matches externInit: 0 converts the arguments, 1 goes straight to the
        // native call, and the other values can only come from a restored frame.
        switch (state) {
          case 0:
            try {
              __param_jobject_var0__ = (ObjectValue) genericEndpoint;
              __param_jobject_var1__ = (ObjectValue) clientEndpoint;
              // Both stubType and descriptorKey must wrap Java Strings. Any other content fails
              // the cast and becomes an interop error through the catch below.
              __param_jobject_var2__ = (String) stubType.getValue();
              __param_jobject_var3__ = (String) descriptorKey.getValue();
              __param_jobject_var4__ = (MapValue) descriptorMap;
            } catch (ErrorValue error) {
              throw error;
            } catch (Throwable e) {
              throw BallerinaErrors.createInteropError(e);
            }
            break;
          case 1:
            break;
          case 2:
            break try_dt_blk;
          case 3:
            return result;
          default:
            break if_blk;
        }
        try {
          // Setting state 1 before the call means that a yield inside externInitStub resumes
          // without casting the five arguments a second time.
          state = 1;
          // On resume, the native result waiting in strand.returnValue is used instead of calling
          // externInitStub a second time.
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            __ret_jobject_var__ = strand.returnValue;
          } else {
            __ret_jobject_var__ = FunctionUtils.externInitStub(__param_jobject_var0__, __param_jobject_var1__, __param_jobject_var2__, __param_jobject_var3__, __param_jobject_var4__);
          }
          if (strand.isYielded()) {
            break if_blk;
          }
          Object returned = __ret_jobject_var__;
          // Plain Java objects are wrapped as handles
          if (!(returned instanceof ErrorValue) && !(returned instanceof Number) && !(returned instanceof Boolean) && !(returned instanceof SimpleValue) && (returned != null) && !(returned instanceof RefValue)) {
            Object rawValue = returned;
            returned = new HandleValue(rawValue);
          }
          BType[] types = new BType[18];
          types[0] = ___init.$type$CancelledError;
          types[1] = ___init.$type$UnKnownError;
          types[2] = ___init.$type$InvalidArgumentError;
          types[3] = ___init.$type$DeadlineExceededError;
          types[4] = ___init.$type$NotFoundError;
          types[5] = ___init.$type$AleadyExistsError;
          types[6] = ___init.$type$PermissionDeniedError;
          types[7] = ___init.$type$UnauthenticatedError;
          types[8] = ___init.$type$ResourceExhaustedError;
          types[9] = ___init.$type$FailedPreconditionError;
          types[10] = ___init.$type$AbortedError;
          types[11] = ___init.$type$OutOfRangeError;
          types[12] = ___init.$type$UnimplementedError;
          types[13] = ___init.$type$InternalError;
          types[14] = ___init.$type$UnavailableError;
          types[15] = ___init.$type$DataLossError;
          types[16] = ___init.$type$AllRetryAttemptsFailed;
          types[17] = BTypes.typeNull;
          // The union is the same eighteen members as in externInit, with nil last, so the stub
          // setup either succeeds with nil or reports one of these errors.
          result = TypeChecker.checkCast(returned, (new BUnionType(types, 5)));
        } catch (ErrorValue error) {
          throw error;
        } catch (Throwable e) {
          throw BallerinaErrors.createInteropError(e);
        }
      }
      return result;
    }
    // The suspend path saves five original parameters, their five converted forms and the pending
    // native result.
    externInitStubFrame currentFrame = new externInitStubFrame();
    currentFrame._0 = result;
    currentFrame._1 = genericEndpoint;
    currentFrame._syn0 = genericEndpointFlag;
    currentFrame._2 = clientEndpoint;
    currentFrame._syn1 = clientEndpointFlag;
    currentFrame._3 = stubType;
    currentFrame._syn2 = stubTypeFlag;
    currentFrame._4 = descriptorKey;
    currentFrame._syn3 = descriptorKeyFlag;
    currentFrame._5 = descriptorMap;
    currentFrame._syn4 = descriptorMapFlag;
    currentFrame.$_param_jobject_var0_$ = __param_jobject_var0__;
    currentFrame.$_param_jobject_var1_$ = __param_jobject_var1__;
    currentFrame.$_param_jobject_var2_$ = __param_jobject_var2__;
    currentFrame.$_param_jobject_var3_$ = __param_jobject_var3__;
    currentFrame.$_param_jobject_var4_$ = __param_jobject_var4__;
    currentFrame.$_ret_jobject_var_$ = __ret_jobject_var__;
    currentFrame.state = state;
    strand.frames[strand.resumeIndex++] = currentFrame;
    return result;
  }
  
  /**
   * Sends one request and waits for the reply by calling FunctionUtils.externBlockingExecute with
   * the method ID taken from its handle. retryBlockingExecute calls it once per attempt and relies
   * on it restoring its own frame when re-entered with the same arguments.
   */
  public static Object externBlockingExecute(Strand strand, ObjectValue clientEndpoint, boolean clientEndpointFlag, HandleValue methodID, boolean methodIdFlag, Object payload, boolean payloadFlag, Object headers, boolean headersFlag) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue __param_jobject_var0__ = null;
    String __param_jobject_var1__ = null;
    Object __param_jobject_var2__ = null;
    Object __param_jobject_var3__ = null;
    Object __ret_jobject_var__ = null;
    Object result = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externBlockingExecuteFrame frame = ((externBlockingExecuteFrame) strand.frames[--strand.resumeIndex]);
      result = (frame._0);
      clientEndpoint = (frame._1);
      clientEndpointFlag = (frame._syn0);
      methodID = (frame._2);
      methodIdFlag = (frame._syn1);
      payload = (frame._3);
      payloadFlag = (frame._syn2);
      headers = (frame._4);
      headersFlag = (frame._syn3);
      __param_jobject_var0__ = (frame.$_param_jobject_var0_$);
      __param_jobject_var1__ = (frame.$_param_jobject_var1_$);
      __param_jobject_var2__ = (frame.$_param_jobject_var2_$);
      __param_jobject_var3__ = (frame.$_param_jobject_var3_$);
      __ret_jobject_var__ = (frame.$_ret_jobject_var_$);
      state = frame.state;
    }
    if_blk : {
      try_dt_blk : {
        // The state dispatch matches the other native wrappers, so a resume in state 1 skips the
        // argument conversion and goes back to the call.
        switch (state) {
          case 0:
            try {
              __param_jobject_var0__ = (ObjectValue) clientEndpoint;
              __param_jobject_var1__ = (String) methodID.getValue();
              // Payload and headers are passed through without any cast; only the endpoint and the
              // method ID are converted.
              __param_jobject_var2__ = payload;
              __param_jobject_var3__ = headers;
            } catch (ErrorValue error) {
              throw error;
            } catch (Throwable e) {
              throw BallerinaErrors.createInteropError(e);
            }
            break;
          case 1:
            break;
          case 2:
            break try_dt_blk;
          case 3:
            return result;
          default:
            break if_blk;
        }
        try {
          // Setting the state before the call is what lets the retry loop re-enter this method
          // after a yield and reach the waiting result instead of sending the request again.
          state = 1;
          // The blocked-on-extern branch takes the reply that the strand already received, so the
          // same request is not sent twice on resume.
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            __ret_jobject_var__ = strand.returnValue;
          } else {
            __ret_jobject_var__ = FunctionUtils.externBlockingExecute(__param_jobject_var0__, __param_jobject_var1__, __param_jobject_var2__, __param_jobject_var3__);
          }
          if (strand.isYielded()) {
            break if_blk;
          }
          Object returned = __ret_jobject_var__;
          // Plain Java objects are wrapped as handles
          if (!(returned instanceof ErrorValue) && !(returned instanceof Number) && !(returned instanceof Boolean) && !(returned instanceof SimpleValue) && !(returned instanceof RefValue)) {
            Object rawValue = returned;
            returned = new HandleValue(rawValue);
          }
          // The union puts the [anydata, Headers] tuple first and the error types after it, with
          // no nil member. This is the shape retryBlockingExecute tests for to tell success from
          // failure.
          BType[] types = new BType[18];
          List list = (new ArrayList());
          list.add(BTypes.typeAnydata);
          list.add(___init.$type$Headers);
          types[0] = (new BTupleType(list, null, 0));
          types[1] = ___init.$type$CancelledError;
          types[2] = ___init.$type$UnKnownError;
          types[3] = ___init.$type$InvalidArgumentError;
          types[4] = ___init.$type$DeadlineExceededError;
          types[5] = ___init.$type$NotFoundError;
          types[6] = ___init.$type$AleadyExistsError;
          types[7] = ___init.$type$PermissionDeniedError;
          types[8] = ___init.$type$UnauthenticatedError;
          types[9] = ___init.$type$ResourceExhaustedError;
          types[10] = ___init.$type$FailedPreconditionError;
          types[11] = ___init.$type$AbortedError;
          types[12] = ___init.$type$OutOfRangeError;
          types[13] = ___init.$type$UnimplementedError;
          types[14] = ___init.$type$InternalError;
          types[15] = ___init.$type$UnavailableError;
          types[16] = ___init.$type$DataLossError;
          types[17] = ___init.$type$AllRetryAttemptsFailed;
          // A reply matching neither the tuple nor an error type fails the cast here, instead of
          // reaching the caller's tuple check.
          result = TypeChecker.checkCast(returned, (new BUnionType(types, 0)));
        } catch (ErrorValue error) {
          throw error;
        } catch (Throwable e) {
          throw BallerinaErrors.createInteropError(e);
        }
      }
      return result;
    }
    // The saved frame keeps the payload and headers, so the resumed call sees exactly the values
    // it was first given.
    externBlockingExecuteFrame currentFrame = new externBlockingExecuteFrame();
    currentFrame._0 = result;
    currentFrame._1 = clientEndpoint;
    currentFrame._syn0 = clientEndpointFlag;
    currentFrame._2 = methodID;
    currentFrame._syn1 = methodIdFlag;
    currentFrame._3 = payload;
    currentFrame._syn2 = payloadFlag;
    currentFrame._4 = headers;
    currentFrame._syn3 = headersFlag;
    currentFrame.$_param_jobject_var0_$ = __param_jobject_var0__;
    currentFrame.$_param_jobject_var1_$ = __param_jobject_var1__;
    currentFrame.$_param_jobject_var2_$ = __param_jobject_var2__;
    currentFrame.$_param_jobject_var3_$ = __param_jobject_var3__;
    currentFrame.$_ret_jobject_var_$ = __ret_jobject_var__;
    currentFrame.state = state;
    strand.frames[strand.resumeIndex++] = currentFrame;
    return result;
  }
  
  /**
   * Starts a call whose replies go to a listener service object, through
   * FunctionUtils.externNonBlockingExecute. The method itself returns only nil or a gRPC error, so
   * any response data must reach the caller through that service.
   */
  public static Object externNonBlockingExecute(Strand strand, ObjectValue clientEndpoint, boolean clientEndpointFlag, HandleValue methodID, boolean methodIdFlag, Object payload, boolean payloadFlag, ObjectValue listenerService, boolean listenerServiceFlag, Object headers, boolean headersFlag) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue __param_jobject_var0__ = null;
    String __param_jobject_var1__ = null;
    Object __param_jobject_var2__ = null;
    ObjectValue __param_jobject_var3__ = null;
    Object __param_jobject_var4__ = null;
    Object __ret_jobject_var__ = null;
    Object result = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externNonBlockingExecuteFrame frame = ((externNonBlockingExecuteFrame) strand.frames[--strand.resumeIndex]);
      result = (frame._0);
      clientEndpoint = (frame._1);
      clientEndpointFlag = (frame._syn0);
      methodID = (frame._2);
      methodIdFlag = (frame._syn1);
      payload = (frame._3);
      payloadFlag = (frame._syn2);
      listenerService = (frame._4);
      listenerServiceFlag = (frame._syn3);
      headers = (frame._5);
      headersFlag = (frame._syn4);
      __param_jobject_var0__ = (frame.$_param_jobject_var0_$);
      __param_jobject_var1__ = (frame.$_param_jobject_var1_$);
      __param_jobject_var2__ = (frame.$_param_jobject_var2_$);
      __param_jobject_var3__ = (frame.$_param_jobject_var3_$);
      __param_jobject_var4__ = (frame.$_param_jobject_var4_$);
      __ret_jobject_var__ = (frame.$_ret_jobject_var_$);
      state = frame.state;
    }
    if_blk : {
      try_dt_blk : {
        // The state dispatch matches the other native wrappers: 0 converts the five arguments, and
        // 1 resumes at the native call.
        switch (state) {
          case 0:
            try {
              __param_jobject_var0__ = (ObjectValue) clientEndpoint;
              __param_jobject_var1__ = (String) methodID.getValue();
              __param_jobject_var2__ = payload;
              // listenerService must be an object value; the method ID handle must wrap a String.
              __param_jobject_var3__ = (ObjectValue) listenerService;
              __param_jobject_var4__ = headers;
            } catch (ErrorValue error) {
              throw error;
            } catch (Throwable e) {
              throw BallerinaErrors.createInteropError(e);
            }
            break;
          case 1:
            break;
          case 2:
            break try_dt_blk;
          case 3:
            return result;
          default:
            break if_blk;
        }
        try {
          // Setting state 1 before the call means that a yield during dispatch resumes at the call
          // without converting the arguments again.
          state = 1;
          // A resumed strand takes the stored result rather than starting a second non-blocking
          // call.
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            __ret_jobject_var__ = strand.returnValue;
          } else {
            __ret_jobject_var__ = FunctionUtils.externNonBlockingExecute(__param_jobject_var0__, __param_jobject_var1__, __param_jobject_var2__, __param_jobject_var3__, __param_jobject_var4__);
          }
          if (strand.isYielded()) {
            break if_blk;
          }
          Object returned = __ret_jobject_var__;
          // Plain Java objects are wrapped as handles
          if (!(returned instanceof ErrorValue) && !(returned instanceof Number) && !(returned instanceof Boolean) && !(returned instanceof SimpleValue) && (returned != null) && !(returned instanceof RefValue)) {
            Object rawValue = returned;
            returned = new HandleValue(rawValue);
          }
          BType[] types = new BType[18];
          types[0] = ___init.$type$CancelledError;
          types[1] = ___init.$type$UnKnownError;
          types[2] = ___init.$type$InvalidArgumentError;
          types[3] = ___init.$type$DeadlineExceededError;
          types[4] = ___init.$type$NotFoundError;
          types[5] = ___init.$type$AleadyExistsError;
          types[6] = ___init.$type$PermissionDeniedError;
          types[7] = ___init.$type$UnauthenticatedError;
          types[8] = ___init.$type$ResourceExhaustedError;
          types[9] = ___init.$type$FailedPreconditionError;
          types[10] = ___init.$type$AbortedError;
          types[11] = ___init.$type$OutOfRangeError;
          types[12] = ___init.$type$UnimplementedError;
          types[13] = ___init.$type$InternalError;
          types[14] = ___init.$type$UnavailableError;
          types[15] = ___init.$type$DataLossError;
          types[16] = ___init.$type$AllRetryAttemptsFailed;
          types[17] = BTypes.typeNull;
          // The return type, eighteen members ending in nil, matches that of externInit.
          result = TypeChecker.checkCast(returned, (new BUnionType(types, 5)));
        } catch (ErrorValue error) {
          throw error;
        } catch (Throwable e) {
          throw BallerinaErrors.createInteropError(e);
        }
      }
      return result;
    }
    // The listener service and headers are saved with the other arguments so that a resume passes
    // them on unchanged.
    externNonBlockingExecuteFrame currentFrame = new externNonBlockingExecuteFrame();
    currentFrame._0 = result;
    currentFrame._1 = clientEndpoint;
    currentFrame._syn0 = clientEndpointFlag;
    currentFrame._2 = methodID;
    currentFrame._syn1 = methodIdFlag;
    currentFrame._3 = payload;
    currentFrame._syn2 = payloadFlag;
    currentFrame._4 = listenerService;
    currentFrame._syn3 = listenerServiceFlag;
    currentFrame._5 = headers;
    currentFrame._syn4 = headersFlag;
    currentFrame.$_param_jobject_var0_$ = __param_jobject_var0__;
    currentFrame.$_param_jobject_var1_$ = __param_jobject_var1__;
    currentFrame.$_param_jobject_var2_$ = __param_jobject_var2__;
    currentFrame.$_param_jobject_var3_$ = __param_jobject_var3__;
    currentFrame.$_param_jobject_var4_$ = __param_jobject_var4__;
    currentFrame.$_ret_jobject_var_$ = __ret_jobject_var__;
    currentFrame.state = state;
    strand.frames[strand.resumeIndex++] = currentFrame;
    return result;
  }
  
  /**
   * Opens a streaming call through FunctionUtils.externStreamingExecute, handing it the listener
   * service and headers but no payload. Its return is a StreamingClient object or a gRPC error.
   */
  public static Object externStreamingExecute(Strand strand, ObjectValue clientEndpoint, boolean clientEndpointFlag, HandleValue methodID, boolean methodIdFlag, ObjectValue listenerService, boolean listenerServiceFlag, Object headers, boolean headersFlag) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue __param_jobject_var0__ = null;
    String __param_jobject_var1__ = null;
    ObjectValue __param_jobject_var2__ = null;
    Object __param_jobject_var3__ = null;
    Object __ret_jobject_var__ = null;
    Object result = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externStreamingExecuteFrame frame = ((externStreamingExecuteFrame) strand.frames[--strand.resumeIndex]);
      result = (frame._0);
      clientEndpoint = (frame._1);
      clientEndpointFlag = (frame._syn0);
      methodID = (frame._2);
      methodIdFlag = (frame._syn1);
      listenerService = (frame._3);
      listenerServiceFlag = (frame._syn2);
      headers = (frame._4);
      headersFlag = (frame._syn3);
      __param_jobject_var0__ = (frame.$_param_jobject_var0_$);
      __param_jobject_var1__ = (frame.$_param_jobject_var1_$);
      __param_jobject_var2__ = (frame.$_param_jobject_var2_$);
      __param_jobject_var3__ = (frame.$_param_jobject_var3_$);
      __ret_jobject_var__ = (frame.$_ret_jobject_var_$);
      state = frame.state;
    }
    if_blk : {
      try_dt_blk : {
        // The state dispatch matches the other native wrappers: 0 converts the arguments, and 1
        // resumes at the native call.
        switch (state) {
          case 0:
            try {
              __param_jobject_var0__ = (ObjectValue) clientEndpoint;
              __param_jobject_var1__ = (String) methodID.getValue();
              // Only the endpoint, the method ID and the listener service are converted; headers
              // go through as they are.
              __param_jobject_var2__ = (ObjectValue) listenerService;
              __param_jobject_var3__ = headers;
            } catch (ErrorValue error) {
              throw error;
            } catch (Throwable e) {
              throw BallerinaErrors.createInteropError(e);
            }
            break;
          case 1:
            break;
          case 2:
            break try_dt_blk;
          case 3:
            return result;
          default:
            break if_blk;
        }
        try {
          // Setting state 1 before the call means a resume returns to the native call rather than
          // to the argument casts.
          state = 1;
          // When the strand was suspended inside the native call, the stored result is taken
          // instead of opening a second stream.
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            __ret_jobject_var__ = strand.returnValue;
          } else {
            __ret_jobject_var__ = FunctionUtils.externStreamingExecute(__param_jobject_var0__, __param_jobject_var1__, __param_jobject_var2__, __param_jobject_var3__);
          }
          if (strand.isYielded()) {
            break if_blk;
          }
          Object returned = __ret_jobject_var__;
          // Plain Java objects are wrapped as handles
          if (!(returned instanceof ErrorValue) && !(returned instanceof Number) && !(returned instanceof Boolean) && !(returned instanceof SimpleValue) && !(returned instanceof RefValue)) {
            Object rawValue = returned;
            returned = new HandleValue(rawValue);
          }
          // The union places StreamingClient first, ahead of the sixteen gRPC error types and
          // AllRetryAttemptsFailed, and has no nil member.
          BType[] types = new BType[18];
          types[0] = ___init.$type$StreamingClient;
          types[1] = ___init.$type$CancelledError;
          types[2] = ___init.$type$UnKnownError;
          types[3] = ___init.$type$InvalidArgumentError;
          types[4] = ___init.$type$DeadlineExceededError;
          types[5] = ___init.$type$NotFoundError;
          types[6] = ___init.$type$AleadyExistsError;
          types[7] = ___init.$type$PermissionDeniedError;
          types[8] = ___init.$type$UnauthenticatedError;
          types[9] = ___init.$type$ResourceExhaustedError;
          types[10] = ___init.$type$FailedPreconditionError;
          types[11] = ___init.$type$AbortedError;
          types[12] = ___init.$type$OutOfRangeError;
          types[13] = ___init.$type$UnimplementedError;
          types[14] = ___init.$type$InternalError;
          types[15] = ___init.$type$UnavailableError;
          types[16] = ___init.$type$DataLossError;
          types[17] = ___init.$type$AllRetryAttemptsFailed;
          // The cast checks that the native layer produced either the StreamingClient object or
          // one of the listed errors; anything else fails here.
          result = TypeChecker.checkCast(returned, (new BUnionType(types, 0)));
        } catch (ErrorValue error) {
          throw error;
        } catch (Throwable e) {
          throw BallerinaErrors.createInteropError(e);
        }
      }
      return result;
    }
    // The suspend path mirrors the other wrappers and saves the parameters, their converted forms,
    // the pending result and the state.
    externStreamingExecuteFrame currentFrame = new externStreamingExecuteFrame();
    currentFrame._0 = result;
    currentFrame._1 = clientEndpoint;
    currentFrame._syn0 = clientEndpointFlag;
    currentFrame._2 = methodID;
    currentFrame._syn1 = methodIdFlag;
    currentFrame._3 = listenerService;
    currentFrame._syn2 = listenerServiceFlag;
    currentFrame._4 = headers;
    currentFrame._syn3 = headersFlag;
    currentFrame.$_param_jobject_var0_$ = __param_jobject_var0__;
    currentFrame.$_param_jobject_var1_$ = __param_jobject_var1__;
    currentFrame.$_param_jobject_var2_$ = __param_jobject_var2__;
    currentFrame.$_param_jobject_var3_$ = __param_jobject_var3__;
    currentFrame.$_ret_jobject_var_$ = __ret_jobject_var__;
    currentFrame.state = state;
    strand.frames[strand.resumeIndex++] = currentFrame;
    return result;
  }
}
