package ballerina.mime;

import ballerina.java.ballerina_values_to_Java;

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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.mime.nativeimpl.MimeBase64;
import org.ballerinalang.mime.nativeimpl.MimeEntityBody;

public class natives {

    public static Object externBase64Encode(Strand __strand, Object contentToBeEncoded, boolean contentToBeEncodedIsSet,
            HandleValue charset, boolean charsetIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object content = null;
        String charsetName = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Frames are popped in reverse order of pushing; each call on the resumed path takes
            // its own frame back off the strand before continuing at the saved state.
            externBase64EncodeFrame frame = (externBase64EncodeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentToBeEncoded = frame._1;
            contentToBeEncodedIsSet = frame._syn0;
            charset = frame._2;
            charsetIsSet = frame._syn1;
            content = frame.$_param_jobject_var0_$;
            charsetName = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                try {
                    content = contentToBeEncoded;
                    charsetName = (String) charset.getValue();
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    // Any Java exception other than a Ballerina error is turned into an interop
                    // error so it reaches the caller as a Ballerina error.
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    // On resume after the native call blocked, its value is taken from the strand
                    // instead of calling the native method a second time; the flag is cleared so a
                    // later call does not reuse a stale value.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        nativeResult = __strand.returnValue;
                    } else {
                        nativeResult = MimeBase64.base64Encode(content, charsetName);
                    }
                    // A yield inside the native call leaves state at 1, so resuming reruns this
                    // block and picks up the returned value.
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object value = nativeResult;
                    // plain Java objects are wrapped as handles before the type check
                    if (!(value instanceof ErrorValue) && !(value instanceof Number) && !(value instanceof Boolean)
                            && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                        value = new HandleValue(value);
                    }
                    BType[] types = new BType[4];
                    types[0] = BTypes.typeString;
                    types[1] = new BArrayType(BTypes.typeByte, -1);
                    types[2] = ballerina.io.___init.$type$ReadableByteChannel;
                    types[3] = ___init.$type$EncodeError;
                    // checkCast throws an ErrorValue when the value is none of string, byte[],
                    // ReadableByteChannel or EncodeError; it passes through the first catch
                    // unchanged.
                    result = TypeChecker.checkCast(value, new BUnionType(types, 0));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                return result;
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // the strand yielded: keep the state so the call can be resumed
        externBase64EncodeFrame frame = new externBase64EncodeFrame();
        frame._0 = result;
        frame._1 = contentToBeEncoded;
        frame._syn0 = contentToBeEncodedIsSet;
        frame._2 = charset;
        frame._syn1 = charsetIsSet;
        frame.$_param_jobject_var0_$ = content;
        frame.$_param_jobject_var1_$ = charsetName;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        // The frame is pushed after every callee below has pushed its own, so on resume this
        // method pops first and the callees pop theirs in turn.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public static Object base64Decode(Strand __strand, Object contentToBeDecoded, boolean contentToBeDecodedIsSet,
            String charset, boolean charsetIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue charsetValue = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            base64DecodeFrame frame = (base64DecodeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentToBeDecoded = frame._1;
            contentToBeDecodedIsSet = frame._syn0;
            charset = frame._2;
            charsetIsSet = frame._syn1;
            charsetValue = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // from here on the flag tells whether the charset was left out
                charsetIsSet = !charsetIsSet;
            case 1:
                // Reached on resume at state 1 as well, so the inverted flag is read from the
                // saved frame rather than inverted again.
                if (charsetIsSet) {
                    charset = "utf-8";
                }
            case 2:
            case 3:
            case 4:
                // State is stored before each call so that a yield inside it resumes here and
                // repeats only that call, not the earlier charset defaulting.
                state = 4;
                charsetValue = ballerina_values_to_Java.fromString(__strand, charset, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 5:
                state = 5;
                // The handle is always passed with its "is set" flag true, because the default was
                // already applied above.
                result = externBase64Decode(__strand, contentToBeDecoded, true, charsetValue, true);
                if (__strand.isYielded()) {
                    break;
                }
                return result;
            case 6:
            case 7:
            case 8:
                return result;
            default:
                break;
        }
        base64DecodeFrame frame = new base64DecodeFrame();
        frame._0 = result;
        frame._1 = contentToBeDecoded;
        frame._syn0 = contentToBeDecodedIsSet;
        frame._2 = charset;
        frame._syn1 = charsetIsSet;
        frame._6 = charsetValue;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public static Object externBase64Decode(Strand __strand, Object contentToBeDecoded, boolean contentToBeDecodedIsSet,
            HandleValue charset, boolean charsetIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object content = null;
        String charsetName = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externBase64DecodeFrame frame = (externBase64DecodeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentToBeDecoded = frame._1;
            contentToBeDecodedIsSet = frame._syn0;
            charset = frame._2;
            charsetIsSet = frame._syn1;
            content = frame.$_param_jobject_var0_$;
            charsetName = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                try {
                    content = contentToBeDecoded;
                    charsetName = (String) charset.getValue();
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        nativeResult = __strand.returnValue;
                    } else {
                        nativeResult = MimeBase64.base64Decode(content, charsetName);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object value = nativeResult;
                    // plain Java objects are wrapped as handles before the type check
                    if (!(value instanceof ErrorValue) && !(value instanceof Number) && !(value instanceof Boolean)
                            && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                        value = new HandleValue(value);
                    }
                    BType[] types = new BType[4];
                    types[0] = BTypes.typeString;
                    types[1] = new BArrayType(BTypes.typeByte, -1);
                    types[2] = ballerina.io.___init.$type$ReadableByteChannel;
                    types[3] = ___init.$type$DecodeError;
                    // Same union as encoding, but with DecodeError as the error member.
                    result = TypeChecker.checkCast(value, new BUnionType(types, 0));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                return result;
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        externBase64DecodeFrame frame = new externBase64DecodeFrame();
        frame._0 = result;
        frame._1 = contentToBeDecoded;
        frame._syn0 = contentToBeDecodedIsSet;
        frame._2 = charset;
        frame._syn1 = charsetIsSet;
        frame.$_param_jobject_var0_$ = content;
        frame.$_param_jobject_var1_$ = charsetName;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public static Object base64EncodeBlob(Strand __strand, ArrayValue valueToBeEncoded, boolean valueToBeEncodedIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object encodingResult = null;
        boolean isEncoded = false;
        String errorMessage = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            base64EncodeBlobFrame frame = (base64EncodeBlobFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            valueToBeEncoded = frame._1;
            valueToBeEncodedIsSet = frame._syn0;
            encodingResult = frame._2;
            isEncoded = frame._5;
            errorMessage = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1: {
                state = 1;
                // The charset is passed as null with its flag false, so the encode path picks its
                // own default.
                encodingResult = base64Encode(__strand, valueToBeEncoded, true, null, false);
                if (__strand.isYielded()) {
                    break;
                }
                BType[] types = new BType[2];
                types[0] = new BArrayType(BTypes.typeByte, -1);
                types[1] = ___init.$type$EncodeError;
                // Only byte[] or EncodeError count as success here; a string or channel result
                // from the shared encoder falls through to the error branch.
                isEncoded = TypeChecker.checkIsType(encodingResult, new BUnionType(types, 4));
            }
            case 2:
                // Reached directly on resume at state 2 using the saved flag, skipping the encode
                // call.
                if (isEncoded) {
                    result = encodingResult;
                    return result;
                }
                // Falls through into state 5, which builds the error from this message.
                errorMessage = "Error occurred while encoding byte[]";
            case 5:
                state = 5;
                // A yield here leaves state 5, so resuming rebuilds the error from the saved
                // message without encoding again.
                result = mime_errors.prepareEncodingErrorWithDetail(__strand, errorMessage, true);
                if (__strand.isYielded()) {
                    break;
                }
                return result;
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                return result;
            default:
                break;
        }
        base64EncodeBlobFrame frame = new base64EncodeBlobFrame();
        frame._0 = result;
        frame._1 = valueToBeEncoded;
        frame._syn0 = valueToBeEncodedIsSet;
        frame._2 = encodingResult;
        frame._5 = isEncoded;
        frame._9 = errorMessage;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public static Object base64DecodeBlob(Strand __strand, ArrayValue valueToBeDecoded, boolean valueToBeDecodedIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object decodingResult = null;
        boolean isDecoded = false;
        String errorMessage = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            base64DecodeBlobFrame frame = (base64DecodeBlobFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            valueToBeDecoded = frame._1;
            valueToBeDecodedIsSet = frame._syn0;
            decodingResult = frame._2;
            isDecoded = frame._5;
            errorMessage = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1: {
                state = 1;
                // Goes through base64Decode with the charset left out, so the "utf-8" default in
                // that method applies.
                decodingResult = base64Decode(__strand, valueToBeDecoded, true, null, false);
                if (__strand.isYielded()) {
                    break;
                }
                BType[] types = new BType[2];
                types[0] = new BArrayType(BTypes.typeByte, -1);
                types[1] = ___init.$type$DecodeError;
                // As with encoding, only byte[] or DecodeError count as success; any other result
                // becomes a decoding error.
                isDecoded = TypeChecker.checkIsType(decodingResult, new BUnionType(types, 4));
            }
            case 2:
                if (isDecoded) {
                    result = decodingResult;
                    return result;
                }
                errorMessage = "Error occurred while decoding byte[]";
            case 5:
                state = 5;
                // The error is returned as a value, not thrown.
                result = mime_errors.prepareDecodingErrorWithDetail(__strand, errorMessage, true);
                if (__strand.isYielded()) {
                    break;
                }
                return result;
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                return result;
            default:
                break;
        }
        base64DecodeBlobFrame frame = new base64DecodeBlobFrame();
        frame._0 = result;
        frame._1 = valueToBeDecoded;
        frame._syn0 = valueToBeDecodedIsSet;
        frame._2 = decodingResult;
        frame._5 = isDecoded;
        frame._9 = errorMessage;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public static Object getEncoding(Strand __strand, ObjectValue contentType, boolean contentTypeIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue parameters = null;
        String charsetName = null;
        String charsetText = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getEncodingFrame frame = (getEncodingFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentType = frame._1;
            contentTypeIsSet = frame._syn0;
            parameters = frame._2;
            charsetName = frame._4;
            charsetText = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Reads the "charset" entry of the content type's parameters map; the result is
                // whatever get returns for a missing key. The cast fails if "parameters" is not a
                // MapValue.
                result = ((MapValue) contentType.get("parameters")).get("charset");
            // This method never yields, so every path returns here and the frame code below runs
            // only for an unexpected state.
            case 1:
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        getEncodingFrame frame = new getEncodingFrame();
        frame._0 = result;
        frame._1 = contentType;
        frame._syn0 = contentTypeIsSet;
        frame._2 = parameters;
        frame._4 = charsetName;
        frame._5 = charsetText;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public static Object getMediaType(Strand __strand, String contentType, boolean contentTypeIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue contentTypeValue = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getMediaTypeFrame frame = (getMediaTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentType = frame._1;
            contentTypeIsSet = frame._syn0;
            contentTypeValue = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The Ballerina string is wrapped as a handle first, because the extern variant
                // reads a Java String from it.
                contentTypeValue = ballerina_values_to_Java.fromString(__strand, contentType, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Whatever externGetMediaType returns, a MediaType or an InvalidContentTypeError,
                // is returned unchanged.
                result = externGetMediaType(__strand, contentTypeValue, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 3:
            case 4:
            case 5:
                return result;
            default:
                break;
        }
        getMediaTypeFrame frame = new getMediaTypeFrame();
        frame._0 = result;
        frame._1 = contentType;
        frame._syn0 = contentTypeIsSet;
        frame._3 = contentTypeValue;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public static Object externGetMediaType(Strand __strand, HandleValue contentType, boolean contentTypeIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String contentTypeText = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externGetMediaTypeFrame frame = (externGetMediaTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentType = frame._1;
            contentTypeIsSet = frame._syn0;
            contentTypeText = frame.$_param_jobject_var0_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                try {
                    // The cast throws ClassCastException if the handle does not hold a String; it
                    // is reported as an interop error.
                    contentTypeText = (String) contentType.getValue();
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        nativeResult = __strand.returnValue;
                    } else {
                        nativeResult = MimeEntityBody.getMediaType(contentTypeText);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object value = nativeResult;
                    // plain Java objects are wrapped as handles before the type check
                    if (!(value instanceof ErrorValue) && !(value instanceof Number) && !(value instanceof Boolean)
                            && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                        value = new HandleValue(value);
                    }
                    BType[] types = new BType[2];
                    types[0] = ___init.$type$MediaType;
                    types[1] = ___init.$type$InvalidContentTypeError;
                    // A native result that is neither MediaType nor InvalidContentTypeError makes
                    // checkCast throw instead of returning.
                    result = TypeChecker.checkCast(value, new BUnionType(types, 0));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                return result;
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        externGetMediaTypeFrame frame = new externGetMediaTypeFrame();
        frame._0 = result;
        frame._1 = contentType;
        frame._syn0 = contentTypeIsSet;
        frame.$_param_jobject_var0_$ = contentTypeText;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
