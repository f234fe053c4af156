/*
 * Backs an outbound JWT auth provider object whose one field, jwtIssuerConfig, is filled by __init
 * and read by generateToken through get. generateToken either issues a new token from that config
 * or reuses the authToken in the invocation context's authenticationContext, and returns it as a
 * string or an auth error. Every method can pause when its strand yields: it saves its locals and
 * a state number into a frame pushed on __strand.frames. On re-entry with resumeIndex above zero
 * it pops that frame and jumps by state. call, get and set reach the methods and the field by
 * name.
 */
package ballerina.jwt;

import ballerina.lang_error.error;
import ballerina.runtime.invocation_context;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// Outbound JWT authentication provider. 
public class $value$OutboundJwtAuthProvider extends AbstractObjectValue implements ObjectValue {
    /**
     * Issuer config stored by __init through set; it stays null when the constructor got no
     * config, and generateToken then reuses the inbound token.
     */
    Object jwtIssuerConfig;

    public final BLock $lockjwtIssuerConfig = new BLock();

    /**
     * Returns the token as a string, or an auth error when issuing fails or no usable token
     * exists. Every pausing call first records its state, so that a resumed run re-enters at that
     * call.
     */
    public Object generateToken(Strand __strand) {
        // Runs on every entry, including resumed ones, so a cancelled strand stops before any
        // frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String token = null;
        Object issuerConfig = null;
        String issuerConfigField = null;
        boolean hasIssuerConfig = false;
        Object tokenResult = null;
        MapValue issuerConfigMap = null;
        boolean isTokenError = false;
        String errorReason = null;
        Object reasonValue = null;
        ErrorValue tokenError = null;
        String reason = null;
        ErrorValue cause = null;
        Object authContextValue = null;
        MapValue invocationContext = null;
        String authContextField = null;
        boolean hasAuthContext = false;
        String authToken = null;
        Object authTokenValue = null;
        MapValue authContext = null;
        String authTokenField = null;
        Object nil = null;
        boolean isNilToken = false;
        boolean isStringToken = false;
        String authTokenString = null;
        String emptyToken = null;
        boolean isEmptyToken = false;
        String errorMessage = null;
        Object result0 = null;
        int state = 0;
        // Resuming: take back the frame this method pushed when it yielded, restoring each local
        // from the same numbered field it was saved to below.
        if (__strand.resumeIndex > 0) {
            OutboundJwtAuthProvider_generateTokenFrame frame = (OutboundJwtAuthProvider_generateTokenFrame) __strand.frames[--__strand.resumeIndex];
            result0 = frame._1;
            token = frame._2;
            issuerConfig = frame._4;
            issuerConfigField = frame._7;
            hasIssuerConfig = frame._8;
            tokenResult = frame._10;
            issuerConfigMap = frame._11;
            isTokenError = frame._14;
            errorReason = frame._16;
            reasonValue = frame._17;
            tokenError = frame._18;
            reason = frame._20;
            cause = frame._21;
            authContextValue = frame._26;
            invocationContext = frame._28;
            authContextField = frame._29;
            hasAuthContext = frame._30;
            authToken = frame._32;
            authTokenValue = frame._33;
            authContext = frame._35;
            authTokenField = frame._37;
            nil = frame._39;
            isNilToken = frame._40;
            isStringToken = frame._42;
            authTokenString = frame._44;
            emptyToken = frame._50;
            isEmptyToken = frame._51;
            errorMessage = frame._52;
            state = frame.state;
        }
        // Each labelled block is left to jump to the step that follows it; the state
        // records where a suspended call has to be resumed.
        suspend: {
            // A break out of a named block continues with the first statement after that block, so
            // the nesting order below sets which step each break leads to.
            reportIssueError: {
                readErrorReason: {
                    reportMissingToken: {
                        returnToken: {
                            checkEmptyToken: {
                                compareWithEmpty: {
                                    tokenReady: {
                                        castIssuedToken: {
                                            checkIssuedToken: {
                                                issueToken: {
                                                    // A fresh call starts at state 0 and falls through
                                                    // the cases in turn; higher states are only reached
                                                    // when resuming from a saved frame.
                                                    switch (state) {
                                                        case 0:
                                                            token = "";
                                                            issuerConfigField = "jwtIssuerConfig";
                                                            // get throws a runtime exception for any name other
                                                            // than jwtIssuerConfig, so this field name has to
                                                            // match the one in get.
                                                            issuerConfig = get(issuerConfigField);
                                                            hasIssuerConfig = TypeChecker.checkIsType(issuerConfig,
                                                                    ___init.$type$JwtIssuerConfig);
                                                        case 1:
                                                            // With a config present, leaving issueToken lands on
                                                            // the step that issues a new token; otherwise
                                                            // control falls into the reuse path of case 9.
                                                            if (hasIssuerConfig) {
                                                                issuerConfigMap = (MapValue) issuerConfig;
                                                                break issueToken;
                                                            }
                                                        case 9:
                                                            // Without an issuer config the token of the inbound authentication is reused.
                                                            state = 9;
                                                            invocationContext = invocation_context.getInvocationContext(__strand);
                                                            // If the context lookup paused, leave through
                                                            // suspend so the frame holding state 9 is saved.
                                                            if (__strand.isYielded()) {
                                                                break suspend;
                                                            }
                                                            authContextField = "authenticationContext";
                                                            authContextValue = invocationContext.get(authContextField);
                                                            hasAuthContext = TypeChecker.checkIsType(authContextValue,
                                                                    ballerina.runtime.___init.$type$AuthenticationContext);
                                                        case 10:
                                                            // With no authentication context, token keeps the
                                                            // empty string set in case 0. The empty check then
                                                            // turns this into the missing-token error.
                                                            if (!hasAuthContext) {
                                                                break;
                                                            }
                                                            authContext = (MapValue) authContextValue;
                                                            authTokenField = "authToken";
                                                            authTokenValue = authContext.get(authTokenField);
                                                            nil = null;
                                                            // A nil authToken is treated like an absent one.
                                                            // Example: authToken nil gives token "", which later
                                                            // yields the "JWT was not used" error.
                                                            isNilToken = TypeChecker.isEqual(authTokenValue, nil);
                                                        case 11:
                                                            if (isNilToken) {
                                                                authToken = "";
                                                                token = authToken;
                                                                break;
                                                            }
                                                            isStringToken = TypeChecker.checkIsType(authTokenValue, BTypes.typeString);
                                                        case 13:
                                                            // A value that is neither nil nor a string leaves
                                                            // token holding authToken's current value.
                                                            if (!isStringToken) {
                                                                token = authToken;
                                                                break;
                                                            }
                                                            authTokenString = (String) authTokenValue;
                                                            authToken = authTokenString;
                                                        // A string authToken becomes the result token and is
                                                        // still checked below for being empty.
                                                        case 14:
                                                            token = authToken;
                                                            break;
                                                        // The remaining cases are resume targets: each
                                                        // leaves straight to the step after the named block,
                                                        // or returns the result already saved in the frame.
                                                        case 2:
                                                            break issueToken;
                                                        case 3:
                                                            break checkIssuedToken;
                                                        case 4:
                                                            break readErrorReason;
                                                        case 5:
                                                            break reportIssueError;
                                                        case 6:
                                                            return result0;
                                                        case 7:
                                                            break castIssuedToken;
                                                        case 8:
                                                            break tokenReady;
                                                        case 12:
                                                            token = authToken;
                                                            break;
                                                        case 15:
                                                            token = authToken;
                                                            break;
                                                        case 16:
                                                            break;
                                                        case 17:
                                                            break;
                                                        case 18:
                                                            break checkEmptyToken;
                                                        case 19:
                                                            break reportMissingToken;
                                                        case 20:
                                                            return result0;
                                                        case 21:
                                                            break returnToken;
                                                        case 22:
                                                            return result0;
                                                        case 23:
                                                            return result0;
                                                        case 24:
                                                            return result0;
                                                        // An unknown state leaves through suspend, which
                                                        // pushes a frame again with that same state.
                                                        default:
                                                            break suspend;
                                                    }
                                                    // The reuse path skips issuing and goes directly to
                                                    // the empty-token check.
                                                    break compareWithEmpty;
                                                }
                                                // State 2 makes a resumed run re-enter issueToken's
                                                // exit, which lands back on this call.
                                                state = 2;
                                                // Issues a token from the config map; the result is
                                                // either a string or an error value.
                                                tokenResult = outbound_jwt_auth_provider.getJwtAuthToken(__strand, issuerConfigMap, true);
                                                if (__strand.isYielded()) {
                                                    break suspend;
                                                }
                                                isTokenError = TypeChecker.checkIsType(tokenResult, BTypes.typeError);
                                            }
                                            // On an error, leave readErrorReason so the code after
                                            // that block reads the error's reason and wraps it.
                                            if (isTokenError) {
                                                tokenError = (ErrorValue) tokenResult;
                                                break readErrorReason;
                                            }
                                        }
                                        // Checked cast: a non-error result must be a string at
                                        // this point.
                                        token = (String) TypeChecker.checkCast(tokenResult, BTypes.typeString);
                                    }
                                }
                                // Both the issued and the reused token pass through here, so an
                                // empty issued token is also reported as missing.
                                emptyToken = "";
                                isEmptyToken = TypeChecker.isEqual(token, emptyToken);
                            }
                            if (isEmptyToken) {
                                errorMessage = "JWT was not used during inbound authentication. Provide JwtIssuerConfig to issue new token.";
                                break reportMissingToken;
                            }
                        }
                        // The returned value is typed as the union of string and the auth module's
                        // Error type.
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeString;
                        types[1] = ballerina.auth.___init.$type$Error;
                        result0 = TypeChecker.checkCast(token, new BUnionType(types, 4));
                        return result0;
                    }
                    // State 19 makes a resume leave reportMissingToken, which lands here and
                    // repeats this call.
                    state = 19;
                    // Builds an auth error from the message alone, passing no cause.
                    result0 = jwt_errors.prepareAuthError(__strand, errorMessage, true, null, false);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    return result0;
                }
                // State 4 makes a resume leave readErrorReason, which lands here and reads the
                // reason again.
                state = 4;
                reason = error.reason(__strand, tokenError, true);
                if (__strand.isYielded()) {
                    break suspend;
                }
                // The reason must equal "{ballerina/jwt}Error", the single member of this finite
                // type, or the checked cast fails.
                Set<Object> reasonSpace = new LinkedHashSet<>();
                reasonSpace.add("{ballerina/jwt}Error");
                reasonValue = TypeChecker.checkCast(reason, new BFiniteType("$anonType$15", reasonSpace, 6));
                errorReason = (String) TypeChecker.checkCast(reasonValue, BTypes.typeString);
                // The original error from getJwtAuthToken is kept as the cause of the returned
                // auth error.
                cause = (ErrorValue) tokenResult;
            }
            // State 5 makes a resume leave reportIssueError, which lands here; only a yield from
            // this call falls through to the frame save.
            state = 5;
            result0 = jwt_errors.prepareAuthError(__strand, errorReason, true, cause, true);
            if (!__strand.isYielded()) {
                return result0;
            }
        }
        // Reached only by leaving suspend: all locals and the state are saved, and the frame is
        // pushed at resumeIndex, which is then incremented.
        OutboundJwtAuthProvider_generateTokenFrame frame = new OutboundJwtAuthProvider_generateTokenFrame();
        frame._1 = result0;
        frame._2 = token;
        frame._4 = issuerConfig;
        frame._7 = issuerConfigField;
        frame._8 = hasIssuerConfig;
        frame._10 = tokenResult;
        frame._11 = issuerConfigMap;
        frame._14 = isTokenError;
        frame._16 = errorReason;
        frame._17 = reasonValue;
        frame._18 = tokenError;
        frame._20 = reason;
        frame._21 = cause;
        frame._26 = authContextValue;
        frame._28 = invocationContext;
        frame._29 = authContextField;
        frame._30 = hasAuthContext;
        frame._32 = authToken;
        frame._33 = authTokenValue;
        frame._35 = authContext;
        frame._37 = authTokenField;
        frame._39 = nil;
        frame._40 = isNilToken;
        frame._42 = isStringToken;
        frame._44 = authTokenString;
        frame._50 = emptyToken;
        frame._51 = isEmptyToken;
        frame._52 = errorMessage;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result0;
    }
    /**
     * Gives nil for states 0 to 3. Any other state stores its arguments and state in a new frame
     * and returns the current result.
     */
    public  Object inspect (Strand __strand ,MapValue data, boolean dataGiven){
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            OutboundJwtAuthProvider_inspectFrame frame = (OutboundJwtAuthProvider_inspectFrame) __strand.frames[--__strand.resumeIndex];
            result0 = frame._1;
            data = frame._2;
            dataGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result0 = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                OutboundJwtAuthProvider_inspectFrame frame = new OutboundJwtAuthProvider_inspectFrame();
                frame._1 = result0;
                frame._2 = data;
                frame._syn0 = dataGiven;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result0;
        }
        return result0;
    }
    /**
     * Fills in a nil config when none was passed, then hands off to __init through call, always
     * with the given flag set to true.
     */
    public  Object $__init$ (Strand __strand ,Object jwtcfg, boolean jwtcfgGiven){
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultConfig = null;
        Object result0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            OutboundJwtAuthProvider_$__init$Frame frame = (OutboundJwtAuthProvider_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result0 = frame._1;
            jwtcfg = frame._2;
            jwtcfgGiven = frame._syn0;
            defaultConfig = frame._4;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // Inverted: from here on the flag is true when no config was given.
                    jwtcfgGiven = !jwtcfgGiven;
                case 1:
                    if (!jwtcfgGiven) {
                        break;
                    }
                    // The default config is nil, so a provider built without one relies on the
                    // inbound token.
                    defaultConfig = null;
                    jwtcfg = defaultConfig;
                case 2:
                case 3:
                case 4:
                    break;
                case 5:
                case 6:
                case 7:
                    return result0;
                default:
                    break suspend;
            }
            // State 4 makes a resume break out of the switch and repeat this call; states 5 to 7
            // return the saved result.
            state = 4;
            // Going through call dispatches to __init, which stores jwtcfg into jwtIssuerConfig;
            // call returns null for __init.
            result0 = ((ObjectValue) this).call(__strand, "__init", new Object[]{jwtcfg, true});
            if (!__strand.isYielded()) {
                return result0;
            }
        }
        OutboundJwtAuthProvider_$__init$Frame frame = new OutboundJwtAuthProvider_$__init$Frame();
        frame._1 = result0;
        frame._2 = jwtcfg;
        frame._syn0 = jwtcfgGiven;
        frame._4 = defaultConfig;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result0;
    }
    /**
     * Stores the config in jwtIssuerConfig through set, so the field check in set also applies
     * here. A missing config is stored as null.
     */
    public  Object __init (Strand __strand ,Object jwtcfg, boolean jwtcfgGiven){
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            OutboundJwtAuthProvider___initFrame frame = (OutboundJwtAuthProvider___initFrame) __strand.frames[--__strand.resumeIndex];
            result0 = frame._1;
            jwtcfg = frame._2;
            jwtcfgGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Inverted: from here on the flag is true when no config was given.
                jwtcfgGiven = !jwtcfgGiven;
            case 1:
                // Config given: it is stored as passed.
                if (!jwtcfgGiven) {
                    set( "jwtIssuerConfig" ,jwtcfg);
                    result0 = null;
                    break;
                }
                // Config not given: null is stored by falling through into case 2.
                jwtcfg = null;
            case 2:
                set( "jwtIssuerConfig" ,jwtcfg);
                result0 = null;
                break;
            // Resuming at states 2 or 3 repeats the store with the restored jwtcfg.
            case 3:
                set( "jwtIssuerConfig" ,jwtcfg);
                result0 = null;
                break;
            case 4:
            case 5:
            case 6:
                break;
            // Any unknown state saves the arguments and state in a new frame and returns without
            // storing.
            default:
                OutboundJwtAuthProvider___initFrame frame = new OutboundJwtAuthProvider___initFrame();
                frame._1 = result0;
                frame._2 = jwtcfg;
                frame._syn0 = jwtcfgGiven;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result0;
        }
        return result0;
    }
    public $value$OutboundJwtAuthProvider(BObjectType objType){
        super(objType);
    }
    @Override
    public Object call(Strand strand,String funcName,Object[] args){
        switch(funcName){
            case "generateToken":
                return generateToken( strand );
            case "inspect":
                return inspect( strand,(MapValue)args[0],(boolean)args[1] );
            case "$__init$":
                $__init$( strand,args[0],(boolean)args[1] );
                return null;
            case "__init":
                __init( strand,args[0],(boolean)args[1] );
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }

    }
    @Override
    public Object get(String fieldName){
        switch(fieldName){
            case "jwtIssuerConfig":
                return jwtIssuerConfig;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }

    }
    @Override
    public void set(String fieldName, Object value){
        // The base class's checkFieldUpdate runs before any store, including stores from __init.
        checkFieldUpdate(fieldName, value);
        switch(fieldName){
            case "jwtIssuerConfig":
                jwtIssuerConfig=value;return;
                default:
                    throw new BLangRuntimeException("No such field or method: " + fieldName);
        }

    }

}
