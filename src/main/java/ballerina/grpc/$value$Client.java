/*
 * A client object that wraps a remote-call endpoint: it keeps a configuration map and a URL, and
 * forwards stub setup, blocking, non-blocking and streaming calls to client_endpoint. Every method
 * runs as a resumable state machine on a Strand. It checks for cancellation, then restores its
 * locals from a saved frame when the strand is resuming. It then falls through numbered states,
 * and when a callee yields it pushes its locals onto the strand's frame stack and returns. __init
 * or $__init$ must run first, because the execute methods and initialisation read the config and
 * url fields through get, and set writes them.
 */
package ballerina.grpc;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Fields are reached by name through get and set, and methods by name through call, so the runtime
 * can address this object dynamically; the object type is supplied by the constructor.
 */
public class $value$Client extends AbstractObjectValue implements ObjectValue {

    /**
     * Client configuration map under the key "config": $__init$ first stores a fresh default here,
     * __init then replaces it, and blockingExecute reads its "retryConfiguration" entry to choose
     * the retry path.
     */
    MapValue config;
    public final BLock $lockconfig = new BLock();
    /**
     * Service URL under the key "url"; __init stores the argument here and immediately reads it
     * back through get before turning it into a handle.
     */
    String url;
    public final BLock $lockurl = new BLock();

    /**
     * Converts the stub type and descriptor key strings into handles, then passes them with the
     * endpoint object and descriptor map to client_endpoint.externInitStub and returns its result.
     * The Set flags are kept only so they survive a suspension; every forwarded argument is marked
     * as supplied with true.
     */
    public Object initStub(Strand $strand, ObjectValue clientEndpoint, boolean clientEndpointSet, String stubType, boolean stubTypeSet, String descriptorKey, boolean descriptorKeySet, MapValue descriptorMap, boolean descriptorMapSet) {
        // Cancellation is checked on every entry, including a resume, so a cancelled strand stops
        // before any further step runs.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        HandleValue stubTypeHandle = null;
        HandleValue descriptorKeyHandle = null;
        Object result = null;
        // State names the step to run next; 0 is a fresh call, and a resumed call takes the value
        // saved in its frame.
        int state = 0;
        // resume a suspended invocation from its saved frame
        if ($strand.resumeIndex > 0) {
            // Frames form a stack indexed by resumeIndex: a yielding callee pushes first and its
            // caller pushes after it, so on resume the caller pops its own frame first and then
            // re-enters the callee, which pops the next one.
            Client_initStubFrame $frame = (Client_initStubFrame) $strand.frames[--$strand.resumeIndex];
            result = $frame._1;
            clientEndpoint = $frame._2;
            clientEndpointSet = $frame._syn0;
            stubType = $frame._3;
            stubTypeSet = $frame._syn1;
            descriptorKey = $frame._4;
            descriptorKeySet = $frame._syn2;
            descriptorMap = $frame._5;
            descriptorMapSet = $frame._syn3;
            stubTypeHandle = $frame._9;
            descriptorKeyHandle = $frame._11;
            state = $frame.state;
        }

        switch (state) {
            case 0:
            case 1:
                // State is recorded before each call that can yield, so a resume re-executes
                // exactly that call, which in turn resumes from its own frame instead of starting
                // over.
                state = 1;
                stubTypeHandle = ballerina_values_to_Java.fromString($strand, stubType, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                descriptorKeyHandle = ballerina_values_to_Java.fromString($strand, descriptorKey, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // Both handles come from earlier states, either computed in this pass or restored
                // from the frame, so this step works the same after a resume at state 3.
                result = client_endpoint.externInitStub($strand, this, true, clientEndpoint, true, stubTypeHandle, true, descriptorKeyHandle, true, descriptorMap, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 4:
                return result;
            case 5:
                return result;
            case 6:
                return result;
            default:
                break;
        }

        // the strand yielded: save the state so the call can resume here
        Client_initStubFrame $frame = new Client_initStubFrame();
        // Everything needed to finish the call is saved here, including values not yet computed,
        // which are still null; the null result returned below is a placeholder while the strand
        // is suspended.
        $frame._1 = result;
        $frame._2 = clientEndpoint;
        $frame._syn0 = clientEndpointSet;
        $frame._3 = stubType;
        $frame._syn1 = stubTypeSet;
        $frame._4 = descriptorKey;
        $frame._syn2 = descriptorKeySet;
        $frame._5 = descriptorMap;
        $frame._syn3 = descriptorMapSet;
        $frame._9 = stubTypeHandle;
        $frame._11 = descriptorKeyHandle;
        $frame.state = state;
        // Pushing increments resumeIndex, so the caller, when it sees the strand has yielded,
        // pushes its frame on top of this one.
        $strand.frames[$strand.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Sends a unary call and waits for its result. Headers default to null when not supplied. If
     * the stored config carries a RetryConfiguration value, the call goes through
     * client_endpoint.retryBlockingExecute with that value, otherwise through
     * externBlockingExecute. Observation starts once, on the first entry, and is stopped on every
     * return or throw, but not when the strand yields, so it stays open across a suspension.
     */
    public Object blockingExecute(Strand $strand, String methodID, boolean methodIdSet, Object payload, boolean payloadSet, Object headers, boolean headersSet) {
        ErrorValue error;
        try {
            try {
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }

                Object headersDefault = null;
                Object retryConfigObject = null;
                MapValue clientConfig = null;
                String configKey = null;
                String retryKey = null;
                HandleValue methodIdHandle = null;
                boolean isRetryConfig = false;
                MapValue retryConfig = null;
                Object result = null;
                int state = 0;
                // resume a suspended invocation from its saved frame
                if ($strand.resumeIndex > 0) {
                    Client_blockingExecuteFrame $frame = (Client_blockingExecuteFrame) $strand.frames[--$strand.resumeIndex];
                    result = $frame._1;
                    methodID = $frame._2;
                    methodIdSet = $frame._syn0;
                    payload = $frame._3;
                    payloadSet = $frame._syn1;
                    headers = $frame._4;
                    headersSet = $frame._syn2;
                    headersDefault = $frame._6;
                    retryConfigObject = $frame._7;
                    clientConfig = $frame._9;
                    configKey = $frame._11;
                    retryKey = $frame._12;
                    methodIdHandle = $frame._13;
                    isRetryConfig = $frame._16;
                    retryConfig = $frame._22;
                    state = $frame.state;
                }

                // The loop lets a case jump forward by setting state and using continue, which a
                // plain fall-through switch cannot do; break suspend leaves the loop to save the
                // frame.
                suspend:
                while (true) {
                    switch (state) {
                        case 0:
                            // This runs only in state 0, so a resumed call never starts a second
                            // observation for the same invocation.
                            ObserveUtils.startCallableObservation($strand, "ballerina/grpc/Client", "blockingExecute");
                            // from here on the flag marks a defaulted argument
                            headersSet = !headersSet;
                        case 1:
                            // Example: a caller that omits headers passes headersSet false, the
                            // flip makes it true, and headers becomes null before it is forwarded.
                            if (headersSet) {
                                headersDefault = null;
                                headers = headersDefault;
                            }
                        case 2:
                        case 3:
                            configKey = "config";
                            // The retry setting is read from the stored config map, not from an
                            // argument, so it reflects whatever __init last stored.
                            clientConfig = (MapValue) get(configKey);
                            retryKey = "retryConfiguration";
                            retryConfigObject = clientConfig.get(retryKey);
                        case 4:
                            // States 0 to 3 do not yield, so a resume lands here or later with
                            // headers and the retry value restored from the frame.
                            state = 4;
                            methodIdHandle = ballerina_values_to_Java.fromString($strand, methodID, true);
                            if ($strand.isYielded()) {
                                break suspend;
                            }
                            // The type test runs after the handle conversion, and its outcome is
                            // saved in the frame, so a resume at state 5 or later does not re-read
                            // the config.
                            isRetryConfig = TypeChecker.checkIsType(retryConfigObject, ___init.$type$RetryConfiguration);
                        case 5:
                            // When retry settings are present, control jumps to case 6 through the
                            // loop; otherwise it falls through into case 8 and 9 and takes the
                            // plain blocking call.
                            if (isRetryConfig) {
                                retryConfig = (MapValue) retryConfigObject;
                                state = 6;
                                continue;
                            }
                        case 8:
                        case 9:
                            // The plain call is state 9, so a suspension here resumes at this same
                            // call and never at the retry branch.
                            state = 9;
                            result = client_endpoint.externBlockingExecute($strand, this, true, methodIdHandle, true, payload, true, headers, true);
                            if ($strand.isYielded()) {
                                break suspend;
                            }
                            ObserveUtils.stopObservation($strand);
                            return result;
                        // Reached only through the continue above or a resume saved in state 6;
                        // falling through from case 9 is impossible because that case always
                        // returns or breaks first.
                        case 6:
                            state = 6;
                            result = client_endpoint.retryBlockingExecute($strand, this, true, methodIdHandle, true, payload, true, headers, true, retryConfig, true);
                            if ($strand.isYielded()) {
                                break suspend;
                            }
                            ObserveUtils.stopObservation($strand);
                            return result;
                        case 7:
                        case 10:
                        case 11:
                        case 12:
                            ObserveUtils.stopObservation($strand);
                            return result;
                        default:
                            break suspend;
                    }
                }

                // the strand yielded: save the state so the call can resume here
                Client_blockingExecuteFrame $frame = new Client_blockingExecuteFrame();
                $frame._1 = result;
                $frame._2 = methodID;
                $frame._syn0 = methodIdSet;
                $frame._3 = payload;
                $frame._syn1 = payloadSet;
                $frame._4 = headers;
                $frame._syn2 = headersSet;
                $frame._6 = headersDefault;
                $frame._7 = retryConfigObject;
                $frame._9 = clientConfig;
                $frame._11 = configKey;
                $frame._12 = retryKey;
                $frame._13 = methodIdHandle;
                $frame._16 = isRetryConfig;
                $frame._22 = retryConfig;
                $frame.state = state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
            } catch (ErrorValue t) {
                error = t;
                ObserveUtils.reportError($strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation($strand);
            throw e;
        }
        ObserveUtils.stopObservation($strand);
        throw error;
    }

    /**
     * Starts a call whose responses go to the given listener service and returns the value of
     * client_endpoint.externNonBlockingExecute. Headers default to null when not supplied, and
     * observation is handled as in blockingExecute: it starts on the first entry, stays open while
     * suspended, and is stopped on return or error.
     */
    public Object nonBlockingExecute(Strand $strand, String methodID, boolean methodIdSet, Object payload, boolean payloadSet, ObjectValue listenerService, boolean listenerSet, Object headers, boolean headersSet) {
        ErrorValue error;
        try {
            try {
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }

                Object headersDefault = null;
                HandleValue methodIdHandle = null;
                Object result = null;
                int state = 0;
                // resume a suspended invocation from its saved frame
                if ($strand.resumeIndex > 0) {
                    Client_nonBlockingExecuteFrame $frame = (Client_nonBlockingExecuteFrame) $strand.frames[--$strand.resumeIndex];
                    result = $frame._1;
                    methodID = $frame._2;
                    methodIdSet = $frame._syn0;
                    payload = $frame._3;
                    payloadSet = $frame._syn1;
                    listenerService = $frame._4;
                    listenerSet = $frame._syn2;
                    headers = $frame._5;
                    headersSet = $frame._syn3;
                    headersDefault = $frame._7;
                    methodIdHandle = $frame._10;
                    state = $frame.state;
                }

                switch (state) {
                    case 0:
                        // Observation starts only for state 0; a resume at state 4 or 5 skips this
                        // and the header defaulting.
                        ObserveUtils.startCallableObservation($strand, "ballerina/grpc/Client", "nonBlockingExecute");
                        // from here on the flag marks a defaulted argument
                        headersSet = !headersSet;
                    case 1:
                        if (headersSet) {
                            headersDefault = null;
                            headers = headersDefault;
                        }
                    case 2:
                    case 3:
                    case 4:
                        // Cases 2 and 3 have no work of their own and fall straight into this
                        // conversion, keeping the state numbering aligned with blockingExecute.
                        state = 4;
                        methodIdHandle = ballerina_values_to_Java.fromString($strand, methodID, true);
                        if ($strand.isYielded()) {
                            break;
                        }
                    case 5:
                        state = 5;
                        // Only the handle, the payload, the listener and the headers are
                        // forwarded; the Set flags passed along are always true.
                        result = client_endpoint.externNonBlockingExecute($strand, this, true, methodIdHandle, true, payload, true, listenerService, true, headers, true);
                        // Observation is stopped only on completion; a yield takes the break below
                        // so the observation stays open until the resumed call finishes.
                        if (!$strand.isYielded()) {
                            ObserveUtils.stopObservation($strand);
                            return result;
                        }
                        break;
                    case 6:
                    case 7:
                    case 8:
                        ObserveUtils.stopObservation($strand);
                        return result;
                    default:
                        break;
                }

                // the strand yielded: save the state so the call can resume here
                Client_nonBlockingExecuteFrame $frame = new Client_nonBlockingExecuteFrame();
                $frame._1 = result;
                $frame._2 = methodID;
                $frame._syn0 = methodIdSet;
                $frame._3 = payload;
                $frame._syn1 = payloadSet;
                $frame._4 = listenerService;
                $frame._syn2 = listenerSet;
                $frame._5 = headers;
                $frame._syn3 = headersSet;
                $frame._7 = headersDefault;
                $frame._10 = methodIdHandle;
                $frame.state = state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
            } catch (ErrorValue t) {
                error = t;
                ObserveUtils.reportError($strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation($strand);
            throw e;
        }
        ObserveUtils.stopObservation($strand);
        throw error;
    }

    /**
     * Opens a streaming call bound to the listener service through
     * client_endpoint.externStreamingExecute. It has no payload, but otherwise keeps the same
     * states, header defaulting, observation handling and frame layout as nonBlockingExecute.
     */
    public Object streamingExecute(Strand $strand, String methodID, boolean methodIdSet, ObjectValue listenerService, boolean listenerSet, Object headers, boolean headersSet) {
        ErrorValue error;
        try {
            try {
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }

                Object headersDefault = null;
                HandleValue methodIdHandle = null;
                Object result = null;
                int state = 0;
                // resume a suspended invocation from its saved frame
                if ($strand.resumeIndex > 0) {
                    Client_streamingExecuteFrame $frame = (Client_streamingExecuteFrame) $strand.frames[--$strand.resumeIndex];
                    result = $frame._1;
                    methodID = $frame._2;
                    methodIdSet = $frame._syn0;
                    listenerService = $frame._3;
                    listenerSet = $frame._syn1;
                    headers = $frame._4;
                    headersSet = $frame._syn2;
                    headersDefault = $frame._6;
                    methodIdHandle = $frame._9;
                    state = $frame.state;
                }

                switch (state) {
                    case 0:
                        // Started once per invocation; resumes skip it because the saved state is
                        // never 0.
                        ObserveUtils.startCallableObservation($strand, "ballerina/grpc/Client", "streamingExecute");
                        // from here on the flag marks a defaulted argument
                        headersSet = !headersSet;
                    case 1:
                        if (headersSet) {
                            headersDefault = null;
                            headers = headersDefault;
                        }
                    case 2:
                    case 3:
                    case 4:
                        state = 4;
                        methodIdHandle = ballerina_values_to_Java.fromString($strand, methodID, true);
                        if ($strand.isYielded()) {
                            break;
                        }
                    case 5:
                        state = 5;
                        // A yield here saves state 5, so the resumed call repeats this same call
                        // and not the handle conversion.
                        result = client_endpoint.externStreamingExecute($strand, this, true, methodIdHandle, true, listenerService, true, headers, true);
                        if (!$strand.isYielded()) {
                            ObserveUtils.stopObservation($strand);
                            return result;
                        }
                        break;
                    case 6:
                    case 7:
                    case 8:
                        ObserveUtils.stopObservation($strand);
                        return result;
                    default:
                        break;
                }

                // the strand yielded: save the state so the call can resume here
                Client_streamingExecuteFrame $frame = new Client_streamingExecuteFrame();
                $frame._1 = result;
                $frame._2 = methodID;
                $frame._syn0 = methodIdSet;
                $frame._3 = listenerService;
                $frame._syn1 = listenerSet;
                $frame._4 = headers;
                $frame._syn2 = headersSet;
                $frame._6 = headersDefault;
                $frame._9 = methodIdHandle;
                $frame.state = state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
            } catch (ErrorValue t) {
                // The error is reported before observation stops and before it is rethrown after
                // the try.
                error = t;
                ObserveUtils.reportError($strand, error);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation($strand);
            throw e;
        }
        ObserveUtils.stopObservation($strand);
        throw error;
    }

    /**
     * Object initialiser: it stores a freshly initialised default ClientConfiguration in the
     * config field, then dispatches to __init through call with the url and config. A null config
     * argument is left for __init to replace with a default.
     */
    public Object $__init$(Strand $strand, String url, boolean urlSet, Object config, boolean configSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object configDefault = null;
        MapValue defaultConfig = null;
        String configKey = null;
        Object result = null;
        int state = 0;
        // resume a suspended invocation from its saved frame
        if ($strand.resumeIndex > 0) {
            Client_$__init$Frame $frame = (Client_$__init$Frame) $strand.frames[--$strand.resumeIndex];
            result = $frame._1;
            url = $frame._2;
            urlSet = $frame._syn0;
            config = $frame._3;
            configSet = $frame._syn1;
            configDefault = $frame._5;
            defaultConfig = $frame._6;
            configKey = $frame._10;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                // from here on the flag marks a defaulted argument
                configSet = !configSet;
            case 1:
                if (configSet) {
                    configDefault = null;
                    config = configDefault;
                }
            case 2:
            case 3:
                {
                    // The record is built and then filled by its own $init before it is stored, so
                    // the field never holds an uninitialised configuration.
                    $value$ClientConfiguration configuration = new $value$ClientConfiguration<>(___init.$type$ClientConfiguration);
                    $value$ClientConfiguration.$init($strand, configuration);
                    defaultConfig = configuration;
                    configKey = "config";
                    set(configKey, defaultConfig);
                }
            case 4:
                state = 4;
                // Dispatching by name reaches __init, and passing true for both flags makes __init
                // keep config as given here instead of applying its own default; call always
                // returns null for "__init", so result is null.
                result = ((ObjectValue) this).call($strand, "__init", new Object[] { url, true, config, true });
                // If __init yielded, state 4 is saved so the resume re-enters call, which lets
                // __init pop its own frame.
                if (!$strand.isYielded()) {
                    return result;
                }
                break;
            case 5:
                return result;
            case 6:
                return result;
            case 7:
                return result;
            default:
                break;
        }

        // the strand yielded: save the state so the call can resume here
        Client_$__init$Frame $frame = new Client_$__init$Frame();
        $frame._1 = result;
        $frame._2 = url;
        $frame._syn0 = urlSet;
        $frame._3 = config;
        $frame._syn1 = configSet;
        $frame._5 = configDefault;
        $frame._6 = defaultConfig;
        $frame._10 = configKey;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Chooses the client configuration, stores it and the URL in the fields, and opens the
     * connection through client_endpoint.externInit using the shared
     * ___init.globalGrpcClientConnPool. An error value returned by externInit is thrown, and
     * success returns null. The steps before the handle conversion cannot yield, so a resume
     * always starts at state 9 or 10.
     */
    public Object __init(Strand $strand, String url, boolean urlSet, Object config, boolean configSet) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object configDefault = null;
        MapValue clientConfig = null;
        Object configArg = null;
        Object nilValue = null;
        boolean isNil = false;
        MapValue defaultConfig = null;
        boolean isClientConfig = false;
        MapValue typedConfig = null;
        String configKey = null;
        String urlKey = null;
        Object initOutcome = null;
        String storedUrl = null;
        String urlGetKey = null;
        HandleValue urlHandle = null;
        MapValue storedConfig = null;
        String configGetKey = null;
        Object initResult = null;
        boolean isError = false;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        // resume a suspended invocation from its saved frame
        if ($strand.resumeIndex > 0) {
            Client___initFrame $frame = (Client___initFrame) $strand.frames[--$strand.resumeIndex];
            result = $frame._1;
            url = $frame._2;
            urlSet = $frame._syn0;
            config = $frame._3;
            configSet = $frame._syn1;
            configDefault = $frame._5;
            clientConfig = $frame._6;
            configArg = $frame._7;
            nilValue = $frame._10;
            isNil = $frame._11;
            defaultConfig = $frame._12;
            isClientConfig = $frame._15;
            typedConfig = $frame._17;
            configKey = $frame._23;
            urlKey = $frame._26;
            initOutcome = $frame._27;
            storedUrl = $frame._30;
            urlGetKey = $frame._32;
            urlHandle = $frame._33;
            storedConfig = $frame._34;
            configGetKey = $frame._36;
            initResult = $frame._38;
            isError = $frame._39;
            error = $frame._41;
            state = $frame.state;
        }

        // The labelled loop allows the jump to state 5 when config is nil, skipping the type check
        // and the cast.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // from here on the flag marks a defaulted argument
                    configSet = !configSet;
                case 1:
                    if (configSet) {
                        configDefault = null;
                        config = configDefault;
                    }
                case 2:
                case 3:
                    configArg = config;
                    nilValue = null;
                    // Nil is tested with TypeChecker.isEqual against null, so an omitted config
                    // and an explicit nil take the same default path.
                    isNil = TypeChecker.isEqual(configArg, nilValue);
                case 4:
                    // Example: __init called with config nil builds a new default configuration,
                    // sets state 5 and continues, landing directly on the store step.
                    if (isNil) {
                        $value$ClientConfiguration configuration = new $value$ClientConfiguration<>(___init.$type$ClientConfiguration);
                        $value$ClientConfiguration.$init($strand, configuration);
                        defaultConfig = configuration;
                        clientConfig = defaultConfig;
                        state = 5;
                        continue;
                    }
                    // Only a value of the ClientConfiguration type is cast and used; the result of
                    // the test is saved so a resume does not redo it.
                    isClientConfig = TypeChecker.checkIsType(configArg, ___init.$type$ClientConfiguration);
                case 6:
                    if (isClientConfig) {
                        typedConfig = (MapValue) configArg;
                        clientConfig = typedConfig;
                    }
                case 7:
                case 8:
                case 5:
                    // Cases 7, 8 and 5 share this store step, so the nil path and the typed path
                    // both write config, then url, in that order.
                    configKey = "config";
                    set(configKey, clientConfig);
                    urlKey = "url";
                    set(urlKey, url);
                    urlGetKey = "url";
                    // The URL is read back from the field, not taken from the argument, so what
                    // reaches the endpoint is exactly what set stored.
                    storedUrl = (String) get(urlGetKey);
                case 9:
                    state = 9;
                    // State 9 is recorded before the conversion so a suspension resumes here; the
                    // url that was read back is restored from the frame.
                    urlHandle = ballerina_values_to_Java.fromString($strand, storedUrl, true);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    configGetKey = "config";
                    // The config is also read back from the field after the store, so externInit
                    // receives the stored map.
                    storedConfig = (MapValue) get(configGetKey);
                case 10:
                    state = 10;
                    // The shared pool comes from the ___init module's state, so every client
                    // initialised here draws connections from the same pool.
                    initResult = client_endpoint.externInit($strand, this, true, urlHandle, true, storedConfig, true, ___init.globalGrpcClientConnPool, true);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    initOutcome = initResult;
                    // The outcome is checked against the built-in error type; any other value
                    // counts as success.
                    isError = TypeChecker.checkIsType(initOutcome, BTypes.typeError);
                case 11:
                    // A returned error is turned into a thrown error, so callers see a failed
                    // initialisation as an exception rather than as a return value.
                    if (isError) {
                        error = (ErrorValue) initOutcome;
                        throw error;
                    }
                    result = null;
                    return result;
                case 12:
                    throw error;
                case 13:
                    return null;
                case 14:
                    return result;
                case 15:
                    return result;
                case 16:
                    return result;
                default:
                    break suspend;
            }
        }

        // the strand yielded: save the state so the call can resume here
        Client___initFrame $frame = new Client___initFrame();
        $frame._1 = result;
        $frame._2 = url;
        $frame._syn0 = urlSet;
        $frame._3 = config;
        $frame._syn1 = configSet;
        $frame._5 = configDefault;
        $frame._6 = clientConfig;
        $frame._7 = configArg;
        $frame._10 = nilValue;
        $frame._11 = isNil;
        $frame._12 = defaultConfig;
        $frame._15 = isClientConfig;
        $frame._17 = typedConfig;
        $frame._23 = configKey;
        $frame._26 = urlKey;
        $frame._27 = initOutcome;
        $frame._30 = storedUrl;
        $frame._32 = urlGetKey;
        $frame._33 = urlHandle;
        $frame._34 = storedConfig;
        $frame._36 = configGetKey;
        $frame._38 = initResult;
        $frame._39 = isError;
        $frame._41 = error;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Builds the object for the given Ballerina object type; the fields stay null until $__init$
     * or __init runs.
     */
    public $value$Client(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            // Both initialisers are run for their side effects only, so call returns null for them
            // even if they yielded or produced a value.
            case "__init":
                this.__init(strand, (String) args[0], (boolean) args[1],
                            args[2], (boolean) args[3]);
                return null;
            case "$__init$":
                this.$__init$(strand, (String) args[0], (boolean) args[1],
                            args[2], (boolean) args[3]);
                return null;
            case "initStub":
                return this.initStub(strand, (ObjectValue) args[0],
                        (boolean) args[1], (String) args[2],
                        (boolean) args[3], (String) args[4],
                        (boolean) args[5], (MapValue) args[6],
                        (boolean) args[7]);
            case "blockingExecute":
                return this.blockingExecute(strand, (String) args[0],
                        (boolean) args[1], args[2],
                        (boolean) args[3], args[4],
                        (boolean) args[5]);
            case "nonBlockingExecute":
                return this.nonBlockingExecute(strand, (String) args[0],
                        (boolean) args[1], args[2],
                        (boolean) args[3], (ObjectValue) args[4],
                        (boolean) args[5], args[6],
                        (boolean) args[7]);
            case "streamingExecute":
                return this.streamingExecute(strand, (String) args[0],
                        (boolean) args[1], (ObjectValue) args[2],
                        (boolean) args[3], args[4],
                        (boolean) args[5]);
        }

        // Any name not matched above, including field names such as "url", is rejected with a
        // runtime exception.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "config":
                return this.config;

            case "url":
                return this.url;

        }

        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object payload) {
        // The inherited check runs before the switch, so if it throws, no field is modified.
        checkFieldUpdate(name, payload);
        switch (name) {
            case "config":
                this.config = (MapValue) payload;
                return;

            case "url":
                this.url = (String) payload;
                return;
        }

        // Reached only for names other than "config" and "url"; because the check above has
        // already run, the inherited check sees the unknown name first.
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
