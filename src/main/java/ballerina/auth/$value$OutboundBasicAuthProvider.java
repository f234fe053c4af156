/*
 * Backs a Ballerina object that has one field, credential, with methods that run on a Strand and
 * can pause and resume. generateToken reads credential. When it is not nil, it is cast to a map
 * and passed to outbound_basic_auth_provider.getBasicAuthToken. When it is nil, the method looks
 * up authenticationContext in the invocation context and returns its authToken if that is a
 * string, and otherwise returns an error built by auth_errors.prepareError. Each method checks for
 * cancellation first. When a callee yields, the method pushes its locals and state as a frame onto
 * strand.frames, and on the next entry with resumeIndex above zero it restores them from the top
 * frame. call, get and set dispatch by name.
 */
package ballerina.auth;

import ballerina.runtime.invocation_context;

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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$OutboundBasicAuthProvider extends AbstractObjectValue implements ObjectValue  {

    /**
     * generateToken reads credential through get, and __init writes it through set; a nil value
     * sends generateToken to the invocation-context fallback.
     */
    Object credential;public final BLock $lockcredential = new BLock();

    /**
     * Cases fall through in order, so a resumed call re-enters at the step it left; the result is
     * the basic auth token, the context's string token, or an error value.
     */
    public Object generateToken(Strand __strand) {
        // Cancellation is checked before any local is restored or any work is done.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object credentialValue = null;
        String credentialKey = null;
        boolean credentialIsNil = false;
        Object authContextValue = null;
        MapValue invocationContext = null;
        String authContextKey = null;
        boolean isAuthContext = false;
        Object authTokenValue = null;
        MapValue authContext = null;
        String authTokenKey = null;
        boolean isStringToken = false;
        String tempString = null;
        String errorMessage = null;
        MapValue credentialConfig = null;
        Object result = null;

        // State 0 means a fresh start; a nonzero state only ever comes from a restored frame.
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pops the top frame: saving post-increments resumeIndex and restoring pre-decrements
            // it, so frames behave as a stack shared with callees on the same strand.
            OutboundBasicAuthProvider_generateTokenFrame frame = (OutboundBasicAuthProvider_generateTokenFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._1;
            credentialValue = frame._2;
            credentialKey = frame._5;
            credentialIsNil = frame._6;
            authContextValue = frame._8;
            invocationContext = frame._10;
            authContextKey = frame._11;
            isAuthContext = frame._12;
            authTokenValue = frame._14;
            authContext = frame._16;
            authTokenKey = frame._18;
            isStringToken = frame._19;
            tempString = frame._22;
            errorMessage = frame._24;
            credentialConfig = frame._26;
            state = frame.state;
        }
        // The labelled loop lets a branch jump by setting state and continuing, while break
        // suspend leaves the switch to save a frame.
        suspend: while (true) {
            switch (state) {
                case 0:
                    credentialKey = "credential";
                    credentialValue = get(credentialKey);
                    // This nil check alone chooses between the configured-credential path and the
                    // context path.
                    credentialIsNil = TypeChecker.checkIsType(credentialValue, BTypes.typeNull);
                case 1:
                    if (credentialIsNil) {
                        state = 2;
                        continue suspend;
                    }
                    credentialConfig = (MapValue) credentialValue;
                    // State is moved to 11 before the call so that, if getBasicAuthToken yields,
                    // the saved frame resumes at case 11 with credentialConfig restored.
                    state = 11;
                case 11:
                    result = outbound_basic_auth_provider.getBasicAuthToken(__strand, credentialConfig, true);
                    // On a yield, the value returned by the callee is passed back up after this
                    // frame is saved.
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    return result;
                // State is still 2 while getInvocationContext runs, so a yield here resumes at
                // case 2 and repeats this lookup.
                case 2:
                    // No credential configured: fall back to the token in the authentication context
                    invocationContext = invocation_context.getInvocationContext(__strand);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    authContextKey = "authenticationContext";
                    authContextValue = invocationContext.get(authContextKey);
                    isAuthContext = TypeChecker.checkIsType(authContextValue,
                            ballerina.runtime.___init.$type$AuthenticationContext);
                case 3:
                    if (!isAuthContext) {
                        // Skips cases 3 and 4 and goes to the error message at case 7.
                        state = 7;
                        continue suspend;
                    }
                    authContext = (MapValue) authContextValue;
                    authTokenKey = "authToken";
                    authTokenValue = authContext.get(authTokenKey);
                    isStringToken = TypeChecker.checkIsType(authTokenValue, BTypes.typeString);
                case 4:
                    // A token that is not a string falls through to case 7, so it gets the same
                    // error as a missing authentication context.
                    if (isStringToken) {
                        String authToken = (String) authTokenValue;
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeString;
                        types[1] = ___init.$type$Error;
                        // The union has string as a member, so a string token passes the cast and
                        // is returned as the result.
                        result = TypeChecker.checkCast(authToken, new BUnionType(types, 4));
                        return result;
                    }
                case 6:
                case 7:
                    errorMessage = "Failed to generate basic auth token since credential config is not defined and auth token is not defined in the authentication context at invocation context.";
                    // State 8 is set before prepareError so that a yield resumes at case 8 with
                    // errorMessage restored from the frame.
                    state = 8;
                case 8:
                    result = auth_errors.prepareError(__strand, errorMessage, true, null, false);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    return result;
                // These states return the restored result unchanged.
                case 5:
                case 9:
                case 10:
                case 12:
                case 13:
                case 14:
                case 15:
                    return result;
                // Any state not listed leaves the loop and is saved in a frame as it is.
                default:
                    break suspend;
            }
        }

        // Save the current state so the call can resume after the yield
        OutboundBasicAuthProvider_generateTokenFrame frame = new OutboundBasicAuthProvider_generateTokenFrame();
        frame._1 = result;
        frame._2 = credentialValue;
        frame._5 = credentialKey;
        frame._6 = credentialIsNil;
        frame._8 = authContextValue;
        frame._10 = invocationContext;
        frame._11 = authContextKey;
        frame._12 = isAuthContext;
        frame._14 = authTokenValue;
        frame._16 = authContext;
        frame._18 = authTokenKey;
        frame._19 = isStringToken;
        frame._22 = tempString;
        frame._24 = errorMessage;
        frame._26 = credentialConfig;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
  
    /**
     * The result is null on a fresh call: case 0 clears result and falls into the break. States 1
     * to 3 return the restored result, and any other state pushes a frame and returns.
     */
    public Object inspect(Strand __strand, MapValue data, boolean dataProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        
        int state = 0;
        if (__strand.resumeIndex > 0) {
            OutboundBasicAuthProvider_inspectFrame frame = (OutboundBasicAuthProvider_inspectFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                OutboundBasicAuthProvider_inspectFrame frame = new OutboundBasicAuthProvider_inspectFrame();
                frame._1 = result;
                frame._2 = data;
                frame._syn0 = dataProvided;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }
  
    /**
     * Applies the default for credential and then reaches __init through call, passing the
     * credential as provided so that __init does not apply its own default again.
     */
    public Object $__init$(Strand __strand, Object credential, boolean credentialProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultCredential = null;
        Object result = null;
        
        int state = 0;
        if (__strand.resumeIndex > 0) {
            OutboundBasicAuthProvider_$__init$Frame frame = (OutboundBasicAuthProvider_$__init$Frame)__strand.frames[--__strand.resumeIndex];
            result = frame._1;
            credential = frame._2;
            credentialProvided = frame._syn0;
            defaultCredential = frame._4;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // From here on the flag is true when the default value applies
                    credentialProvided = !credentialProvided;
                case 1:
                    // A caller-supplied credential skips the default and goes straight to the
                    // __init call.
                    if (!credentialProvided) {
                        break;
                    }
                    defaultCredential = null;
                    credential = defaultCredential;
                case 2:
                case 3:
                case 4:
                    break;
                // States 5 to 7 return the restored result without calling __init.
                case 5:
                case 6:
                case 7:
                    return result;
                default:
                    break suspend;
            }
            // State 4 is saved if the call yields; case 4 then breaks out of the switch and
            // reaches this call again.
            state = 4;
            Object[] args = new Object[2];
            args[0] = credential;
            args[1] = true;
            // call returns null for __init, so result stays null; whether a frame is saved depends
            // only on isYielded.
            result = ((ObjectValue) this).call(__strand, "__init", args);
            if (!__strand.isYielded()) {
                return result;
            }
        }
        OutboundBasicAuthProvider_$__init$Frame frame = new OutboundBasicAuthProvider_$__init$Frame();
        frame._1 = result;
        frame._2 = credential;
        frame._syn0 = credentialProvided;
        frame._4 = defaultCredential;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
  
    /**
     * Stores credential, or null when the caller did not provide one, through set, which runs
     * checkFieldUpdate. States 4 to 6 return the restored result, and any other state pushes a
     * frame.
     */
    public Object __init(Strand __strand, Object credential, boolean credentialProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object tempValue = null;
        String tempString = null;
        Object result = null;
        
        int state = 0;
        if (__strand.resumeIndex > 0) {
            OutboundBasicAuthProvider___initFrame frame = (OutboundBasicAuthProvider___initFrame)__strand.frames[--__strand.resumeIndex];
            result = frame._1;
            credential = frame._2;
            credentialProvided = frame._syn0;
            tempValue = frame._4;
            tempString = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // From here on the flag is true when the default value applies
                credentialProvided = !credentialProvided;
            // With the flag inverted, true here means no credential was supplied, so nil is
            // stored.
            case 1:
                if (credentialProvided) {
                    credential = null;
                }
            case 2:
            case 3:
                set("credential", credential);
                // __init always yields null on completion; its only effect is the field update
                // above.
                result = null;
                break;
            case 4:
            case 5:
            case 6:
                break;
            default:
                OutboundBasicAuthProvider___initFrame frame = new OutboundBasicAuthProvider___initFrame();
                frame._1 = result;
                frame._2 = credential;
                frame._syn0 = credentialProvided;
                frame._4 = tempValue;
                frame._7 = tempString;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

  /**
   * The object type is handed to AbstractObjectValue; credential starts as Java null until __init
   * sets it.
   */
  public $value$OutboundBasicAuthProvider(BObjectType type) {
        super(type);
    }

    /**
     * For __init and $__init$, args must hold at least two elements with a Boolean second one, and
     * their results are discarded in favour of null. Any name not listed throws
     * BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init" :
                this.__init(strand, args[0], (Boolean)args[1]);
                return null;
            case "$__init$" :
                this.$__init$(strand, args[0], (Boolean)args[1]);
                return null;
            case "generateToken" :
                return this.generateToken(strand);
            case "inspect" :
                return this.inspect(strand, (MapValue)args[0], (Boolean)args[1]);

        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * credential is the only readable name; any other name throws instead of returning nil.
     */
    @Override
    public Object get(String name) {
        switch (name) {
            case "credential" :
                return this.credential;

        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
      // checkFieldUpdate runs before the name match, so it sees unknown names too before the
      // exception is thrown.
      checkFieldUpdate(name, value);
        switch (name) {
            case "credential" :
                this.credential = value;
                return;

        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

}
