/*
 * Exposes base64url encoding and decoding, and URI component encoding and decoding, as functions
 * that run on a Ballerina strand and can suspend and later resume. Each outer function turns its
 * Ballerina arguments into handles and calls an extern counterpart, which unwraps the handles and
 * calls Encode or Decode. The outer function then either turns the returned handle back into a
 * string or passes a byte array or error straight through. Every method checks for cancellation
 * first and, while suspended, keeps its locals and a state number in a frame on __strand.frames.
 * When resumed, it restores those and jumps back to the step it had reached.
 */
package ballerina.encoding;

import ballerina.java.ballerina_values_to_Java;
import ballerina.lang_value.value;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.stdlib.encoding.nativeimpl.Decode;
import org.ballerinalang.stdlib.encoding.nativeimpl.Encode;

/**
 * Holds only static methods; the strand and its frame stack carry all state between a suspension
 * and the matching resume.
 */
public class encoding {

    /**
     * Function that handles encoding for the base64Url scheme.
     *
     * @param input data which needs to be encoded.
     * @return String which is encoded.
     */
    public static String encodeBase64Url(Strand __strand, ArrayValue input, boolean waitForResponse) {
        // A cancelled strand stops before any work or frame handling, so a cancelled call never
        // pops a frame that belongs to it.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue h0 = null;
        String ret = null;
        String retVal = null;
        // State 0 means a fresh call; a restored frame replaces it with the step that was running
        // when the strand yielded.
        int resumeIndex = 0;
        // Restore the saved frame when the strand resumes after a yield.
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame. A callee pushes its frame before its caller
            // does, so the caller pops first on resume and the callee then finds its own frame on
            // top.
            encodeBase64UrlFrame __frame = (encodeBase64UrlFrame) __strand.frames[--__strand.resumeIndex];
            retVal = __frame._0;
            input = __frame._1;
            waitForResponse = __frame._syn0;
            h0 = __frame._4;
            ret = __frame._5;
            resumeIndex = __frame.state;
        }
        // Cases fall through on purpose, so a fresh call runs every step in order while a resumed
        // call enters at its saved step.
        switch (resumeIndex) {
            case 0:
            case 1:
                // The state is set before the call, so a yield inside it saves state 1 and a
                // resume repeats this same call, which then restores its own frame.
                resumeIndex = 1;
                h0 = externEncodeBase64Url(__strand, input, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                resumeIndex = 2;
                // Converts the handle returned by the extern step into a Ballerina string; this
                // step can also yield, and then state 2 is saved.
                ret = value.toString(__strand, h0, true);
                if (__strand.isYielded()) {
                    break;
                }
                // Only reached when neither step yielded, so retVal is assigned only after a
                // completed conversion.
                retVal = ret;
            // States 3 to 5 are never saved by this method; entering one of them only returns
            // whatever retVal holds.
            case 3:
            case 4:
            case 5:
                return retVal;
            default:
                break;
        }
        // Save the frame so that the function can resume after the strand yields.
        encodeBase64UrlFrame __frame = new encodeBase64UrlFrame();
        __frame._0 = retVal;
        __frame._1 = input;
        __frame._syn0 = waitForResponse;
        __frame._4 = h0;
        __frame._5 = ret;
        __frame.state = resumeIndex;
        // Post-increment pushes the frame at the current top, leaving resumeIndex equal to the
        // number of saved frames.
        __strand.frames[__strand.resumeIndex++] = __frame;
        // While suspended this return value is a placeholder, normally still null; callers see
        // isYielded() and save their own frames instead of using it.
        return retVal;
    }

    /**
     * Passes the byte array to Encode.encodeBase64Url and wraps the resulting string in a handle,
     * so encodeBase64Url can convert it back into a Ballerina string.
     */
    public static HandleValue externEncodeBase64Url(Strand __strand, ArrayValue input, boolean waitForResponse) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue arg0 = null;
        String encodedVal = null;
        HandleValue constHandle = null;
        int resumeIndex = 0;
        if (__strand.resumeIndex > 0) {
            externEncodeBase64UrlFrame __frame = (externEncodeBase64UrlFrame) __strand.frames[--__strand.resumeIndex];
            constHandle = __frame._0;
            input = __frame._1;
            waitForResponse = __frame._syn0;
            arg0 = __frame.$_param_jobject_var0_$;
            encodedVal = __frame.$_ret_jobject_var_$;
            resumeIndex = __frame.state;
        }
        switch (resumeIndex) {
            // Step 0 only prepares the argument and then falls into step 1, the only step that can
            // yield.
            case 0:
                try {
                    arg0 = (ArrayValue) input;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    resumeIndex = 1;
                    // On a resume after a blocking extern call, the result is already in
                    // __strand.returnValue, so Encode is not called a second time.
                    if (__strand.isBlockedOnExtern()) {
                        // Clearing the flag makes sure a later extern step on this strand calls
                        // its library method again instead of reusing this stored value.
                        __strand.blockedOnExtern = false;
                        encodedVal = (String) __strand.returnValue;
                    } else {
                        encodedVal = Encode.encodeBase64Url(arg0);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    // A plain Java String is not a BHandle, so it is wrapped with
                    // HandleValue.valueOfJ before the cast to the handle type.
                    Object value5 = encodedVal;
                    if (!(value5 instanceof BHandle)) {
                        value5 = HandleValue.valueOfJ(value5);
                    }
                    constHandle = (HandleValue) TypeChecker.checkCast(value5, BTypes.typeHandle);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                // Normal completion returns the handle directly; no frame is pushed.
                return constHandle;
            // States 2 and 3 are never saved here, so these cases only return the current handle.
            case 2:
            case 3:
                return constHandle;
            default:
                break;
        }
        externEncodeBase64UrlFrame __frame = new externEncodeBase64UrlFrame();
        __frame._0 = constHandle;
        __frame._1 = input;
        __frame._syn0 = waitForResponse;
        __frame.$_param_jobject_var0_$ = arg0;
        __frame.$_ret_jobject_var_$ = encodedVal;
        __frame.state = resumeIndex;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return constHandle;
    }

    /**
     * Function that handles decoding for the base64Url scheme.
     *
     * @param input data which needs to be decoded.
     * @return byte array which is decoded, or an error.
     */
    public static Object decodeBase64Url(Strand __strand, String input, boolean waitForResponse) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue h0 = null;
        Object retVal = null;
        int resumeIndex = 0;
        if (__strand.resumeIndex > 0) {
            decodeBase64UrlFrame __frame = (decodeBase64UrlFrame) __strand.frames[--__strand.resumeIndex];
            retVal = __frame._0;
            input = __frame._1;
            waitForResponse = __frame._syn0;
            h0 = __frame._3;
            resumeIndex = __frame.state;
        }
        switch (resumeIndex) {
            case 0:
            case 1:
                resumeIndex = 1;
                // The Ballerina string is first wrapped in a handle, because the extern step reads
                // its argument through HandleValue.getValue().
                h0 = ballerina_values_to_Java.fromString(__strand, input, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                resumeIndex = 2;
                // The extern result, a byte array or an error, is returned as it is; no conversion
                // step follows.
                retVal = externDecodeBase64Url(__strand, h0, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 3:
            case 4:
            case 5:
                // States 3 to 5 are never saved by this method and just return retVal.
                return retVal;
            default:
                break;
        }
        decodeBase64UrlFrame __frame = new decodeBase64UrlFrame();
        __frame._0 = retVal;
        __frame._1 = input;
        __frame._syn0 = waitForResponse;
        __frame._3 = h0;
        __frame.state = resumeIndex;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return retVal;
    }

    /**
     * Unwraps the string, calls Decode.decodeBase64Url and checks that the result is a byte array
     * or an error before it is returned.
     */
    public static Object externDecodeBase64Url(Strand __strand, HandleValue input, boolean waitForResponse) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String arg0 = null;
        Object decodedVal = null;
        Object ret = null;
        int resumeIndex = 0;
        if (__strand.resumeIndex > 0) {
            externDecodeBase64UrlFrame __frame = (externDecodeBase64UrlFrame) __strand.frames[--__strand.resumeIndex];
            ret = __frame._0;
            input = __frame._1;
            waitForResponse = __frame._syn0;
            arg0 = __frame.$_param_jobject_var0_$;
            decodedVal = __frame.$_ret_jobject_var_$;
            resumeIndex = __frame.state;
        }
        switch (resumeIndex) {
            case 0:
                try {
                    // The handle's value must be a String; any other value makes the cast throw,
                    // and the throw is reported as an interop error.
                    arg0 = (String) (input.getValue());
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    resumeIndex = 1;
                    // After a blocking extern call the stored strand result is used, so the decode
                    // is not run twice.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        decodedVal = __strand.returnValue;
                    } else {
                        decodedVal = Decode.decodeBase64Url(arg0);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Wrap plain Java objects into a handle before the type check.
                    Object value6 = decodedVal;
                    // Errors, numbers, booleans and values that are already SimpleValue or
                    // RefValue stay as they are; any other object is wrapped in a new handle.
                    if (!(value6 instanceof ErrorValue) && !(value6 instanceof Number)
                            && !(value6 instanceof Boolean) && !(value6 instanceof SimpleValue)
                            && !(value6 instanceof RefValue)) {
                        value6 = new HandleValue(value6);
                    }
                    // The cast accepts only a byte array or a value of the error type held in
                    // ___init; a result of any other type fails the cast.
                    ret = TypeChecker.checkCast(value6, new BUnionType(
                            new BType[] { new BArrayType(BTypes.typeByte, -1), ___init.$type$Error }, 4));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                // Only a completed decode reaches this return; a yield breaks out first so the
                // frame is saved.
                return ret;
            case 2:
            case 3:
                return ret;
            default:
                break;
        }
        externDecodeBase64UrlFrame __frame = new externDecodeBase64UrlFrame();
        __frame._0 = ret;
        __frame._1 = input;
        __frame._syn0 = waitForResponse;
        __frame.$_param_jobject_var0_$ = arg0;
        __frame.$_ret_jobject_var_$ = decodedVal;
        __frame.state = resumeIndex;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return ret;
    }

    /**
     * Encodes a URI component using the given charset. It wraps both strings in handles, calls the
     * extern step, and then either returns an error or converts the returned handle to a string.
     */
    public static Object encodeUriComponent(Strand __strand, String uriComponent, boolean waitForResponse, String charset, boolean waitForResponse2) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue h0 = null;
        HandleValue conVar_0_1 = null;
        Object result_0_1 = null;
        HandleValue uriHandle = null;
        HandleValue charsetHandle = null;
        boolean isHandle = false;
        HandleValue cast_0_1 = null;
        boolean isError = false;
        ErrorValue cast_0_2 = null;
        String cast_1_1 = null;
        String ret = null;
        Object retVal = null;
        int resumeIndex = 0;
        if (__strand.resumeIndex > 0) {
            encodeUriComponentFrame __frame = (encodeUriComponentFrame) __strand.frames[--__strand.resumeIndex];
            retVal = __frame._0;
            uriComponent = __frame._1;
            waitForResponse = __frame._syn0;
            charset = __frame._2;
            waitForResponse2 = __frame._syn1;
            h0 = __frame._3;
            conVar_0_1 = __frame._4;
            result_0_1 = __frame._5;
            uriHandle = __frame._7;
            charsetHandle = __frame._9;
            isHandle = __frame._11;
            cast_0_1 = __frame._13;
            isError = __frame._17;
            cast_0_2 = __frame._19;
            cast_1_1 = __frame._25;
            ret = __frame._27;
            resumeIndex = __frame.state;
        }
        // Breaking out of this labeled block skips the final conversion and goes to frame saving;
        // a plain break leaves only the switch and runs the conversion step.
        suspend: {
            switch (resumeIndex) {
                case 0:
                case 1:
                    resumeIndex = 1;
                    // If wrapping the component yields, state 1 is saved, and a resume wraps the
                    // component again before it goes on.
                    uriHandle = ballerina_values_to_Java.fromString(__strand, uriComponent, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    resumeIndex = 2;
                    // The charset is wrapped second; a yield here saves state 2, so a resume does
                    // not repeat the first wrap.
                    charsetHandle = ballerina_values_to_Java.fromString(__strand, charset, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 3:
                    resumeIndex = 3;
                    // Example: if the extern step yields, it pushes its frame at index 0 and this
                    // method pushes state 3 at index 1. On resume, this method pops index 1, calls
                    // the extern step again, and that call pops index 0.
                    result_0_1 = externEncodeUriComponent(__strand, uriHandle, true, charsetHandle, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // The type test runs once, right after the extern result arrives; its outcome
                    // is kept in isHandle so the branch below can also be entered from a saved
                    // state.
                    isHandle = TypeChecker.checkIsType(result_0_1, BTypes.typeHandle);
                case 4:
                    // A handle result becomes h0, and the plain break sends it on to the string
                    // conversion after the switch.
                    if (isHandle) {
                        cast_0_1 = (HandleValue) result_0_1;
                        conVar_0_1 = cast_0_1;
                        h0 = conVar_0_1;
                        break;
                    }
                    // Only a result that is not a handle is tested against the error type.
                    isError = TypeChecker.checkIsType(result_0_1, BTypes.typeError);
                case 6:
                    // An error result is returned right away, without the string conversion.
                    if (isError) {
                        retVal = (ErrorValue) result_0_1;
                        return retVal;
                    }
                    h0 = conVar_0_1;
                    break;
                case 5:
                    h0 = conVar_0_1;
                    break;
                case 7:
                    return retVal;
                case 8:
                case 9:
                    h0 = conVar_0_1;
                    break;
                case 10:
                    break;
                case 11:
                case 12:
                case 13:
                    return retVal;
                // An unknown state skips all work and goes straight to frame saving.
                default:
                    break suspend;
            }
            // State 10 is recorded before the conversion, so a yield inside toString resumes
            // through case 10, which breaks straight back to this step with h0 restored.
            resumeIndex = 10;
            ret = value.toString(__strand, h0, true);
            if (!__strand.isYielded()) {
                // The converted string is checked against the union of string and the ___init
                // error type before it is returned.
                retVal = TypeChecker.checkCast(ret, new BUnionType(new BType[] { BTypes.typeString, ___init.$type$Error }, 4));
                return retVal;
            }
        }
        encodeUriComponentFrame __frame = new encodeUriComponentFrame();
        __frame._0 = retVal;
        __frame._1 = uriComponent;
        __frame._syn0 = waitForResponse;
        __frame._2 = charset;
        __frame._syn1 = waitForResponse2;
        __frame._3 = h0;
        __frame._4 = conVar_0_1;
        __frame._5 = result_0_1;
        __frame._7 = uriHandle;
        __frame._9 = charsetHandle;
        __frame._11 = isHandle;
        __frame._13 = cast_0_1;
        __frame._17 = isError;
        __frame._19 = cast_0_2;
        __frame._25 = cast_1_1;
        __frame._27 = ret;
        __frame.state = resumeIndex;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return retVal;
    }

    /**
     * Unwraps the component and charset strings, calls Encode.encodeUriComponent, and returns the
     * result as a handle or an error.
     */
    public static Object externEncodeUriComponent(Strand __strand, HandleValue uriComponent, boolean waitForResponse, HandleValue charset, boolean waitForResponse2) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String arg0 = null;
        String arg1 = null;
        Object result_0_1 = null;
        Object ret = null;
        int resumeIndex = 0;
        if (__strand.resumeIndex > 0) {
            externEncodeUriComponentFrame __frame = (externEncodeUriComponentFrame) __strand.frames[--__strand.resumeIndex];
            ret = __frame._0;
            uriComponent = __frame._1;
            waitForResponse = __frame._syn0;
            charset = __frame._2;
            waitForResponse2 = __frame._syn1;
            arg0 = __frame.$_param_jobject_var0_$;
            arg1 = __frame.$_param_jobject_var1_$;
            result_0_1 = __frame.$_ret_jobject_var_$;
            resumeIndex = __frame.state;
        }
        switch (resumeIndex) {
            case 0:
                try {
                    // Both handles must hold Strings; a failed cast on either one is turned into
                    // an interop error by the catch below.
                    arg0 = (String) (uriComponent.getValue());
                    arg1 = (String) (charset.getValue());
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    // Step 1 is the only step that can yield, so it is the only state this method
                    // ever saves.
                    resumeIndex = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        result_0_1 = __strand.returnValue;
                    } else {
                        // Without a stored extern result, the library call runs with the unwrapped
                        // component and charset.
                        result_0_1 = Encode.encodeUriComponent(arg0, arg1);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Error values and Ballerina simple or reference values are not wrapped; other
                    // Java objects, such as a String, are put into a new handle.
                    Object value8 = result_0_1;
                    if (!(value8 instanceof ErrorValue) && !(value8 instanceof Number)
                            && !(value8 instanceof Boolean) && !(value8 instanceof SimpleValue)
                            && !(value8 instanceof RefValue)) {
                        value8 = new HandleValue(value8);
                    }
                    // The cast allows only a handle or the ___init error type; encodeUriComponent
                    // relies on this when it branches on isHandle and isError.
                    ret = TypeChecker.checkCast(value8, new BUnionType(new BType[] { BTypes.typeHandle, ___init.$type$Error }, 0));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                return ret;
            case 2:
            case 3:
                return ret;
            default:
                break;
        }
        externEncodeUriComponentFrame __frame = new externEncodeUriComponentFrame();
        __frame._0 = ret;
        __frame._1 = uriComponent;
        __frame._syn0 = waitForResponse;
        __frame._2 = charset;
        __frame._syn1 = waitForResponse2;
        __frame.$_param_jobject_var0_$ = arg0;
        __frame.$_param_jobject_var1_$ = arg1;
        __frame.$_ret_jobject_var_$ = result_0_1;
        __frame.state = resumeIndex;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return ret;
    }

    /**
     * Decodes a URI component with the given charset, in the same steps as encodeUriComponent:
     * wrap both strings, call the extern step, then return the error or convert the handle to a
     * string.
     */
    public static Object decodeUriComponent(Strand __strand, String uriComponent, boolean waitForResponse, String charset, boolean waitForResponse2) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue h0 = null;
        HandleValue conVar_0_1 = null;
        Object result_0_1 = null;
        HandleValue uriHandle = null;
        HandleValue charsetHandle = null;
        boolean isHandle = false;
        HandleValue cast_0_1 = null;
        boolean isError = false;
        ErrorValue cast_0_2 = null;
        String cast_1_1 = null;
        String ret = null;
        Object retVal = null;
        int resumeIndex = 0;
        if (__strand.resumeIndex > 0) {
            decodeUriComponentFrame __frame = (decodeUriComponentFrame) __strand.frames[--__strand.resumeIndex];
            retVal = __frame._0;
            uriComponent = __frame._1;
            waitForResponse = __frame._syn0;
            charset = __frame._2;
            waitForResponse2 = __frame._syn1;
            h0 = __frame._3;
            conVar_0_1 = __frame._4;
            result_0_1 = __frame._5;
            uriHandle = __frame._7;
            charsetHandle = __frame._9;
            isHandle = __frame._11;
            cast_0_1 = __frame._13;
            isError = __frame._17;
            cast_0_2 = __frame._19;
            cast_1_1 = __frame._25;
            ret = __frame._27;
            resumeIndex = __frame.state;
        }
        suspend: {
            switch (resumeIndex) {
                case 0:
                case 1:
                    resumeIndex = 1;
                    // If this wrap yields, state 1 is saved and the wrap runs again on resume.
                    uriHandle = ballerina_values_to_Java.fromString(__strand, uriComponent, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    resumeIndex = 2;
                    // A yield here saves state 2, so on resume the already wrapped component is
                    // reused from the frame.
                    charsetHandle = ballerina_values_to_Java.fromString(__strand, charset, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 3:
                    resumeIndex = 3;
                    // A yield inside the extern step saves state 3; on resume the extern step is
                    // called again and restores its own frame from the stack.
                    result_0_1 = externDecodeUriComponent(__strand, uriHandle, true, charsetHandle, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    isHandle = TypeChecker.checkIsType(result_0_1, BTypes.typeHandle);
                case 4:
                    // A handle result goes on to the string conversion after the switch.
                    if (isHandle) {
                        cast_0_1 = (HandleValue) result_0_1;
                        conVar_0_1 = cast_0_1;
                        h0 = conVar_0_1;
                        break;
                    }
                    isError = TypeChecker.checkIsType(result_0_1, BTypes.typeError);
                case 6:
                    // An error result from the decode is returned as it is.
                    if (isError) {
                        retVal = (ErrorValue) result_0_1;
                        return retVal;
                    }
                    h0 = conVar_0_1;
                    break;
                case 5:
                    h0 = conVar_0_1;
                    break;
                case 7:
                    return retVal;
                case 8:
                case 9:
                    h0 = conVar_0_1;
                    break;
                case 10:
                    break;
                case 11:
                case 12:
                case 13:
                    return retVal;
                default:
                    // Unknown states save a frame without doing any work.
                    break suspend;
            }
            resumeIndex = 10;
            // The conversion runs in state 10, so a yield here resumes through case 10 straight
            // back into toString.
            ret = value.toString(__strand, h0, true);
            if (!__strand.isYielded()) {
                // Only a string or the ___init error type passes this cast.
                retVal = TypeChecker.checkCast(ret, new BUnionType(new BType[] { BTypes.typeString, ___init.$type$Error }, 4));
                return retVal;
            }
        }
        decodeUriComponentFrame __frame = new decodeUriComponentFrame();
        __frame._0 = retVal;
        __frame._1 = uriComponent;
        __frame._syn0 = waitForResponse;
        __frame._2 = charset;
        __frame._syn1 = waitForResponse2;
        __frame._3 = h0;
        __frame._4 = conVar_0_1;
        __frame._5 = result_0_1;
        __frame._7 = uriHandle;
        __frame._9 = charsetHandle;
        __frame._11 = isHandle;
        __frame._13 = cast_0_1;
        __frame._17 = isError;
        __frame._19 = cast_0_2;
        __frame._25 = cast_1_1;
        __frame._27 = ret;
        __frame.state = resumeIndex;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return retVal;
    }

    /**
     * Unwraps both handles, calls Decode.decodeUriComponent, and returns the result as a handle or
     * an error.
     */
    public static Object externDecodeUriComponent(Strand __strand, HandleValue uriComponent, boolean waitForResponse, HandleValue charset, boolean waitForResponse2) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String arg0 = null;
        String arg1 = null;
        Object result_0_1 = null;
        Object ret = null;
        int resumeIndex = 0;
        if (__strand.resumeIndex > 0) {
            externDecodeUriComponentFrame __frame = (externDecodeUriComponentFrame) __strand.frames[--__strand.resumeIndex];
            ret = __frame._0;
            uriComponent = __frame._1;
            waitForResponse = __frame._syn0;
            charset = __frame._2;
            waitForResponse2 = __frame._syn1;
            arg0 = __frame.$_param_jobject_var0_$;
            arg1 = __frame.$_param_jobject_var1_$;
            result_0_1 = __frame.$_ret_jobject_var_$;
            resumeIndex = __frame.state;
        }
        switch (resumeIndex) {
            case 0:
                try {
                    // The component and charset must both be Strings inside their handles;
                    // anything else is turned into an interop error.
                    arg0 = (String) (uriComponent.getValue());
                    arg1 = (String) (charset.getValue());
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    resumeIndex = 1;
                    // On a resume after a blocking call, the stored result replaces a second
                    // decode.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        result_0_1 = __strand.returnValue;
                    } else {
                        // The library decode runs only when no extern result is waiting on the
                        // strand.
                        result_0_1 = Decode.decodeUriComponent(arg0, arg1);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Only Java objects outside the Ballerina value types are wrapped, so an error
                    // from Decode passes through unwrapped.
                    Object value10 = result_0_1;
                    if (!(value10 instanceof ErrorValue) && !(value10 instanceof Number)
                            && !(value10 instanceof Boolean) && !(value10 instanceof SimpleValue)
                            && !(value10 instanceof RefValue)) {
                        value10 = new HandleValue(value10);
                    }
                    // Limits the result to a handle or the ___init error type, the two cases
                    // decodeUriComponent tests for.
                    ret = TypeChecker.checkCast(value10, new BUnionType(new BType[] { BTypes.typeHandle, ___init.$type$Error }, 0));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                return ret;
            case 2:
            case 3:
                return ret;
            default:
                break;
        }
        externDecodeUriComponentFrame __frame = new externDecodeUriComponentFrame();
        __frame._0 = ret;
        __frame._1 = uriComponent;
        __frame._syn0 = waitForResponse;
        __frame._2 = charset;
        __frame._syn1 = waitForResponse2;
        __frame.$_param_jobject_var0_$ = arg0;
        __frame.$_param_jobject_var1_$ = arg1;
        __frame.$_ret_jobject_var_$ = result_0_1;
        __frame.state = resumeIndex;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return ret;
    }

}
