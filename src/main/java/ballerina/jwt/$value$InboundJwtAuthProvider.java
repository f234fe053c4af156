/*
 * Authenticates an inbound JWT credential on a strand that may pause in the middle of a call.
 * authenticate splits the token on dots and returns false unless there are exactly three parts. It
 * then runs jwt_validator.validate with the stored validator config and optional JWKS client. On a
 * valid payload it sets the authentication context and principal and returns true; otherwise it
 * returns the prepared auth error. Every method that calls code which can yield saves its locals
 * and a state number in a frame on the strand, so a later call with resumeIndex > 0 restores them
 * and jumps past the steps already done. __init stores the config and builds a JWKS HTTP client
 * only when one is configured.
 */
package ballerina.jwt;

import ballerina.auth.utils;
import ballerina.http.$value$Client;
import ballerina.lang_array.array;
import ballerina.stringutils.natives;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$InboundJwtAuthProvider extends AbstractObjectValue implements ObjectValue {

    /**
     * Validator settings map, written by __init and read back by authenticate through
     * get("jwtValidatorConfig").
     */
    MapValue jwtValidatorConfig;
    public final BLock $lockjwtValidatorConfig = new BLock();
    /**
     * Holds the initialised HTTP client for the JWKS endpoint, or null when the config has no JWKS
     * part; authenticate passes it to the validator unchanged.
     */
    Object jwksClient;
    public final BLock $lockjwksClient = new BLock();

    /**
     * Returns Boolean true on success, Boolean false for a token that does not split into three
     * parts, or whatever prepareAuthError returns when validation does not produce a JwtPayload.
     * Each parameter is followed by a flag saying whether it was supplied.
     */
    public Object authenticate(Strand __strand, String credential, boolean credentialSupplied) {
        // A cancelled strand fails here before any work is done, on a first call or on a resume.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue tokenParts = null;
        String separatorRegex = null;
        long partCount = 0L;
        long lengthResult = 0L;
        long expectedPartCount = 0L;
        int partCountMismatch = 0;
        boolean unusedFlag = false;
        Object validationResult = null;
        MapValue validatorConfig = null;
        String validatorConfigKey = null;
        Object jwksClientValue = null;
        String jwksClientKey = null;
        int isValidPayload = 0;
        String authScheme = null;
        Object contextResult = null;
        MapValue payload = null;
        Object principalResult = null;
        boolean unusedFlag2 = false;
        String errorMessage = null;
        ErrorValue cause = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded.
        if (__strand.resumeIndex > 0) {
            // Frames are used as a stack: the caller pops first here, and any callee that had also
            // yielded pops its own frame when it is called again. The callee pushed its frame
            // before this method pushed its own, so the order matches.
            InboundJwtAuthProvider_authenticateFrame $frame = (InboundJwtAuthProvider_authenticateFrame) __strand.frames[--__strand.resumeIndex];
            result = $frame._1;
            credential = $frame._2;
            credentialSupplied = $frame._syn0;
            tokenParts = $frame._3;
            separatorRegex = $frame._5;
            partCount = $frame._7;
            lengthResult = $frame._9;
            expectedPartCount = $frame._10;
            // Frames keep flags as booleans, while the locals use 0 and 1.
            partCountMismatch = $frame._11 ? 1 : 0;
            unusedFlag = $frame._13;
            validationResult = $frame._14;
            validatorConfig = $frame._16;
            validatorConfigKey = $frame._18;
            jwksClientValue = $frame._19;
            jwksClientKey = $frame._21;
            isValidPayload = $frame._23 ? 1 : 0;
            authScheme = $frame._25;
            contextResult = $frame._27;
            payload = $frame._28;
            principalResult = $frame._30;
            unusedFlag2 = $frame._32;
            errorMessage = $frame._33;
            cause = $frame._34;
            state = $frame.state;
        }
        // The switch on state breaks out of the labelled block whose following code is the step to
        // resume. Breaking a label continues right after that block. For example, state 6 breaks
        // configLoaded and re-runs validate at the state = 6 line, and state 12 breaks
        // validationFailed and re-runs prepareAuthError.
        suspend: {
            complete: {
                rejected: {
                    principalSet: {
                        contextSet: {
                            payloadAccepted: {
                                errorPrepared: {
                                    validationFailed: {
                                        validated: {
                                            configLoaded: {
                                                formatChecked: {
                                                    lengthComputed: {
                                                        tokenSplit: {
                                                            switch (state) {
                                                                case 0:
                                                                    // split takes a regular expression, so the dot is
                                                                    // escaped. An unescaped dot would match every
                                                                    // character.
                                                                    separatorRegex = "\\.";
                                                                    break;
                                                                case 1:
                                                                    break;
                                                                case 2:
                                                                    break tokenSplit;
                                                                case 3:
                                                                    break lengthComputed;
                                                                case 4:
                                                                    break rejected;
                                                                case 5:
                                                                    break formatChecked;
                                                                case 6:
                                                                    break configLoaded;
                                                                case 7:
                                                                    break validated;
                                                                case 8:
                                                                    break payloadAccepted;
                                                                case 9:
                                                                    break contextSet;
                                                                case 10:
                                                                    break principalSet;
                                                                case 11:
                                                                    break complete;
                                                                case 12:
                                                                    break validationFailed;
                                                                case 13:
                                                                    break errorPrepared;
                                                                case 14:
                                                                case 15:
                                                                case 16:
                                                                    break complete;
                                                                default:
                                                                    // Any state number not listed skips all steps and
                                                                    // goes straight to saving a frame.
                                                                    break suspend;
                                                            }
                                                            // The state is recorded before each call that can
                                                            // yield, so a resume re-enters that same call rather
                                                            // than the one before it.
                                                            state = 1;
                                                            // For a credential such as "a.b.c", this gives the
                                                            // three parts "a", "b" and "c".
                                                            tokenParts = natives.split(__strand, credential, true, separatorRegex, true);
                                                            if (__strand.isYielded()) {
                                                                break suspend;
                                                            }
                                                        }
                                                        state = 2;
                                                        lengthResult = array.length(__strand, tokenParts, true);
                                                        if (__strand.isYielded()) {
                                                            break suspend;
                                                        }
                                                        partCount = lengthResult;
                                                        expectedPartCount = 3L;
                                                        // "a.b" gives 2 parts and "a.b.c.d" gives 4. Both
                                                        // set the mismatch flag, and only exactly 3 passes.
                                                        partCountMismatch = partCount != expectedPartCount ? 1 : 0;
                                                    }
                                                    // A JWT must consist of exactly three dot-separated parts.
                                                    if (partCountMismatch > 0) {
                                                        // The result must fit the return type
                                                        // boolean-or-auth-Error, so the false value is cast
                                                        // to that two-member union.
                                                        BType[] resultTypes = new BType[2];
                                                        resultTypes[0] = BTypes.typeBoolean;
                                                        resultTypes[1] = ballerina.auth.___init.$type$Error;
                                                        result = TypeChecker.checkCast(false, new BUnionType(resultTypes, 4));
                                                        break rejected;
                                                    }
                                                }
                                                // Fields are read by name through get. Each key must
                                                // match a case there, or get throws.
                                                validatorConfigKey = "jwtValidatorConfig";
                                                validatorConfig = (MapValue) get(validatorConfigKey);
                                                jwksClientKey = "jwksClient";
                                                jwksClientValue = get(jwksClientKey);
                                            }
                                            state = 6;
                                            // The whole credential is validated, not the split
                                            // parts. The split only served as the format check
                                            // above.
                                            validationResult = jwt_validator.validate(__strand, credential, true, validatorConfig, true, jwksClientValue, true);
                                            if (__strand.isYielded()) {
                                                break suspend;
                                            }
                                            // Only a value of the JwtPayload type counts as
                                            // success. Anything else goes to the error path.
                                            isValidPayload = TypeChecker.checkIsType(validationResult, ___init.$type$JwtPayload) ? 1 : 0;
                                        }
                                        if (isValidPayload > 0) {
                                            authScheme = "jwt";
                                            break payloadAccepted;
                                        }
                                        errorMessage = "JWT validation failed.";
                                        // The value returned by validate must be an ErrorValue
                                        // when it is not a payload, or this cast fails.
                                        cause = (ErrorValue) validationResult;
                                    }
                                    state = 12;
                                    // The prepared error becomes the return value unchanged.
                                    result = jwt_errors.prepareAuthError(__strand, errorMessage, true, cause, true);
                                    if (__strand.isYielded()) {
                                        break suspend;
                                    }
                                }
                                // After an error, the context and principal steps below are
                                // skipped.
                                break complete;
                            }
                            state = 8;
                            // The context records the scheme "jwt" with the raw credential. It is
                            // set before the principal, and its return value is not checked.
                            contextResult = utils.setAuthenticationContext(__strand, authScheme, true, credential, true);
                            if (__strand.isYielded()) {
                                break suspend;
                            }
                            // The cast is safe because the JwtPayload type check at the
                            // isValidPayload step already passed on this path.
                            payload = (MapValue) validationResult;
                        }
                        state = 9;
                        // The principal is set from the validated payload. Its return value is
                        // also ignored.
                        principalResult = inbound_jwt_auth_provider.setPrincipal(__strand, payload, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        BType[] resultTypes = new BType[2];
                        resultTypes[0] = BTypes.typeBoolean;
                        resultTypes[1] = ballerina.auth.___init.$type$Error;
                        // Success gives the boolean true, cast to the same boolean-or-error union
                        // as the rejection.
                        result = TypeChecker.checkCast(true, new BUnionType(resultTypes, 4));
                    }
                    break complete;
                }
            }
            // Normal completion, reached through break complete.
            return result;
        }
        // Save the locals so the call can resume after yielding.
        InboundJwtAuthProvider_authenticateFrame $frame = new InboundJwtAuthProvider_authenticateFrame();
        $frame._1 = result;
        $frame._2 = credential;
        $frame._syn0 = credentialSupplied;
        $frame._3 = tokenParts;
        $frame._5 = separatorRegex;
        $frame._7 = partCount;
        $frame._9 = lengthResult;
        $frame._10 = expectedPartCount;
        $frame._11 = partCountMismatch != 0;
        $frame._13 = unusedFlag;
        $frame._14 = validationResult;
        $frame._16 = validatorConfig;
        $frame._18 = validatorConfigKey;
        $frame._19 = jwksClientValue;
        $frame._21 = jwksClientKey;
        $frame._23 = isValidPayload != 0;
        $frame._25 = authScheme;
        $frame._27 = contextResult;
        $frame._28 = payload;
        $frame._30 = principalResult;
        $frame._32 = unusedFlag2;
        $frame._33 = errorMessage;
        $frame._34 = cause;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Runs __init through call, so the steps match calls made by name. State 0 falls through to 1
     * and starts the call, and states 2 to 4 return the stored result. Any other state saves a
     * frame.
     */
    public Object $__init$(Strand __strand, MapValue jwtValidatorConfig, boolean jwtValidatorConfigSupplied) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            InboundJwtAuthProvider_$__init$Frame $frame = (InboundJwtAuthProvider_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = $frame._1;
            jwtValidatorConfig = $frame._2;
            jwtValidatorConfigSupplied = $frame._syn0;
            state = $frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                Object[] initArgs = new Object[2];
                initArgs[0] = jwtValidatorConfig;
                initArgs[1] = true;
                // call returns null for "__init", so result here is null.
                result = call(__strand, "__init", initArgs);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        InboundJwtAuthProvider_$__init$Frame $frame = new InboundJwtAuthProvider_$__init$Frame();
        $frame._1 = result;
        $frame._2 = jwtValidatorConfig;
        $frame._syn0 = jwtValidatorConfigSupplied;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Stores the validator config and looks for a JWKS config inside it. When one is present, it
     * builds an HTTP client, initialises it with the JWKS url and clientConfig, and then stores it
     * in jwksClient. Without one, it stores null. The return value is null in every case.
     */
    public Object __init(Strand __strand, MapValue jwtValidatorConfig, boolean jwtValidatorConfigSupplied) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String setConfigKey = null;
        Object jwksConfig = null;
        MapValue validatorConfig = null;
        String getConfigKey = null;
        String jwksConfigKey = null;
        int hasJwksConfig = 0;
        Object unusedValue = null;
        ObjectValue newJwksClient = null;
        String jwksUrl = null;
        MapValue jwksConfigForUrl = null;
        String urlKey = null;
        MapValue clientConfig = null;
        MapValue jwksConfigForClientConfig = null;
        String clientConfigKey = null;
        Object clientInitResult = null;
        String unusedKey = null;
        Object unusedValue2 = null;
        Object unusedValue3 = null;
        String unusedKey2 = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            InboundJwtAuthProvider___initFrame $frame = (InboundJwtAuthProvider___initFrame) __strand.frames[--__strand.resumeIndex];
            result = $frame._1;
            jwtValidatorConfig = $frame._2;
            jwtValidatorConfigSupplied = $frame._syn0;
            setConfigKey = $frame._5;
            jwksConfig = $frame._6;
            validatorConfig = $frame._8;
            getConfigKey = $frame._10;
            jwksConfigKey = $frame._11;
            hasJwksConfig = $frame._12 ? 1 : 0;
            unusedValue = $frame._14;
            newJwksClient = $frame._15;
            jwksUrl = $frame._18;
            jwksConfigForUrl = $frame._19;
            urlKey = $frame._21;
            clientConfig = $frame._22;
            jwksConfigForClientConfig = $frame._23;
            clientConfigKey = $frame._25;
            clientInitResult = $frame._26;
            unusedKey = $frame._29;
            unusedValue2 = $frame._30;
            unusedValue3 = $frame._31;
            unusedKey2 = $frame._33;
            state = $frame.state;
        }
        suspend: {
            configured: {
                switch (state) {
                    case 0:
                        // The config is stored first and then read back through get, so later
                        // steps work on the stored map.
                        setConfigKey = "jwtValidatorConfig";
                        set(setConfigKey, jwtValidatorConfig);
                        getConfigKey = "jwtValidatorConfig";
                        validatorConfig = (MapValue) get(getConfigKey);
                        jwksConfigKey = "jwksConfig";
                        jwksConfig = validatorConfig.get(jwksConfigKey);
                        // A missing JWKS config, or one of any other type, leaves the flag at 0
                        // and no client is made.
                        hasJwksConfig = TypeChecker.checkIsType(jwksConfig, ___init.$type$JwksConfig) ? 1 : 0;
                    // Case 0 falls through into this check after reading the config.
                    case 1:
                        // A JWKS client is created only when a JWKS configuration is given.
                        if (hasJwksConfig > 0) {
                            // The client is built from the HTTP Client object type. It is only
                            // usable after its $__init$ call below.
                            newJwksClient = new $value$Client((BObjectType) ballerina.http.___init.$type$Client);
                            jwksConfigForUrl = (MapValue) jwksConfig;
                            urlKey = "url";
                            jwksUrl = (String) jwksConfigForUrl.get(urlKey);
                            jwksConfigForClientConfig = (MapValue) jwksConfig;
                            clientConfigKey = "clientConfig";
                            clientConfig = (MapValue) jwksConfigForClientConfig.get(clientConfigKey);
                            // This break leaves the switch and goes to the client-initialisation
                            // step.
                            break;
                        }
                        set("jwksClient", null);
                    // The no-JWKS path falls through to here and returns null without saving a
                    // frame.
                    case 4:
                        return null;
                    // State 2 re-enters the client initialisation that yielded; state 3 skips to
                    // the final return.
                    case 2:
                        break;
                    case 3:
                        break configured;
                    case 5:
                    case 6:
                    case 7:
                        return result;
                    default:
                        break suspend;
                }
                state = 2;
                Object[] clientInitArgs = new Object[4];
                clientInitArgs[0] = jwksUrl;
                clientInitArgs[1] = true;
                clientInitArgs[2] = clientConfig;
                clientInitArgs[3] = true;
                // The arguments are the url and clientConfig, each followed by a supplied flag of
                // true.
                clientInitResult = newJwksClient.call(__strand, "$__init$", clientInitArgs);
                if (__strand.isYielded()) {
                    break suspend;
                }
                set("jwksClient", newJwksClient);
            }
            result = null;
            return result;
        }
        InboundJwtAuthProvider___initFrame $frame = new InboundJwtAuthProvider___initFrame();
        $frame._1 = result;
        $frame._2 = jwtValidatorConfig;
        $frame._syn0 = jwtValidatorConfigSupplied;
        $frame._5 = setConfigKey;
        $frame._6 = jwksConfig;
        $frame._8 = validatorConfig;
        $frame._10 = getConfigKey;
        $frame._11 = jwksConfigKey;
        $frame._12 = hasJwksConfig != 0;
        $frame._14 = unusedValue;
        $frame._15 = newJwksClient;
        $frame._18 = jwksUrl;
        $frame._19 = jwksConfigForUrl;
        $frame._21 = urlKey;
        $frame._22 = clientConfig;
        $frame._23 = jwksConfigForClientConfig;
        $frame._25 = clientConfigKey;
        $frame._26 = clientInitResult;
        $frame._29 = unusedKey;
        $frame._30 = unusedValue2;
        $frame._31 = unusedValue3;
        $frame._33 = unusedKey2;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Fields stay null until __init runs.
     */
    public $value$InboundJwtAuthProvider(BObjectType t) {
        super(t);
    }

    @Override
    public Object call(Strand strand, String method, Object[] args) {
        switch (method) {
            case "__init": __init(strand, (MapValue) args[0], (Boolean) args[1]); return null;
            case "$__init$": $__init$(strand, (MapValue) args[0], (Boolean) args[1]); return null;
            case "authenticate": return authenticate(strand, (String) args[0], (Boolean) args[1]);
        }
        // An unknown method name throws instead of returning null.
        throw new BLangRuntimeException("No such field or method: " + method);
    }

    @Override
    public Object get(String var) {
        switch (var) {
            case "jwtValidatorConfig": return jwtValidatorConfig;
            case "jwksClient": return jwksClient;
        }
        throw new BLangRuntimeException("No such field or method: " + var);
    }

    @Override
    public void set(String var, Object field) {
        // checkFieldUpdate runs before any field is assigned or any name is matched.
        checkFieldUpdate(var, field);
        switch (var) {
            case "jwtValidatorConfig": jwtValidatorConfig = (MapValue) field; return;
            case "jwksClient": jwksClient = field; return;
        }
        throw new BLangRuntimeException("No such field or method: " + var);
    }

}
