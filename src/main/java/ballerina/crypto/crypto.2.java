package ballerina.crypto;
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.stdlib.crypto.nativeimpl.Hash;
import org.ballerinalang.stdlib.crypto.nativeimpl.Hmac;
import org.ballerinalang.stdlib.crypto.nativeimpl.Sign;

/**
 * Each method is a resumable state machine over a Strand: if the strand yields, its locals are
 * saved into a per-method frame pushed on strand.frames, and the next call pops that frame and
 * jumps back to the saved state.
 */
public class crypto {

    /**
     * Returns the HMAC-SHA384 of input under key as a byte array. The boolean parameters are never
     * read here; they are only carried through the saved frame so that a resumed call restores the
     * full argument list.
     */
    public static ArrayValue hmacSha384(Strand strand, ArrayValue input, boolean isBallerina, ArrayValue key,
                                        boolean isBallerina1) {
        // A cancelled strand must not start or resume work, so cancellation is checked before any
        // frame is popped. This leaves a pending frame on the stack untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue inputArray = null;
        ArrayValue keyArray = null;
        ArrayValue hmacResult = null;
        ArrayValue result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment used when saving, so frames are
            // popped in the reverse order of pushing. Nested calls that yield together therefore
            // each get back their own frame.
            hmacSha384Frame frame = (hmacSha384Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            isBallerina = frame._syn0;
            key = frame._2;
            isBallerina1 = frame._syn1;
            inputArray = frame.$_param_jobject_var0_$;
            keyArray = frame.$_param_jobject_var1_$;
            hmacResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        while (true) {
            try {
                switch (state) {
                    case 0:
                        inputArray = (ArrayValue) input;
                        keyArray = (ArrayValue) key;
                    // Case 0 falls through into case 1 on purpose. A resumed call enters at state
                    // 1 directly and skips the casts, because the cast values were restored from
                    // the frame.
                    case 1:
                        state = 1;
                        // On resume after a blocking extern call, the result was delivered through
                        // strand.returnValue rather than returned. The flag is cleared first so
                        // that a later call on the same strand does not mistake stale state for a
                        // pending result.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            hmacResult = (ArrayValue) strand.returnValue;
                        } else {
                            hmacResult = Hmac.hmacSha384(inputArray, keyArray);
                        }
                        // When the extern yielded, hmacResult is not final yet. Breaking out skips
                        // the cast and falls to the frame-saving code with state still 1, so the
                        // next call retries from here.
                        if (strand.isYielded()) {
                            break;
                        }
                        // Length -1 marks an open (unsized) byte array, so any digest length
                        // passes the check. A value that is not a byte array raises an ErrorValue,
                        // which the handler below rethrows unchanged.
                        result = (ArrayValue) TypeChecker.checkCast(hmacResult,
                                                                    new BArrayType(BTypes.typeByte, (int) -1));
                    case 2:
                        state = 2;
                        return result;
                    // State 3 is never assigned in this method. It returns the saved result as it
                    // stands, with no recomputation.
                    case 3:
                        return result;
                    default:
                        break;
                }
                // Only reached after a yield or an unknown state, never after a normal return.
                // Either way, control leaves the loop to save the frame.
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwableException) {
                throw BallerinaErrors.createInteropError(throwableException);
            }
        }
        // Every local and parameter is saved, including the unused booleans, because the restore
        // block reads each field back unconditionally.
        hmacSha384Frame frame = new hmacSha384Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame._2 = key;
        frame._syn1 = isBallerina1;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArray;
        frame.$_param_jobject_var1_$ = (ArrayValue) keyArray;
        frame.$_ret_jobject_var_$ = (ArrayValue) hmacResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // On this yield path result is normally still null. The caller is expected to check
        // strand.isYielded() and not use the value.
        return result;
    }

    /**
     * Same resumable shape as hmacSha384, delegating to Hmac.hmacSha512. The result is cast to an
     * open byte array, so the 64-byte digest passes regardless of length.
     */
    public static ArrayValue hmacSha512(Strand strand, ArrayValue input, boolean isBallerina, ArrayValue key,
                                        boolean isBallerina1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue inputArray = null;
        ArrayValue keyArray = null;
        ArrayValue hmacResult = null;
        ArrayValue result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            hmacSha512Frame frame = (hmacSha512Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            isBallerina = frame._syn0;
            key = frame._2;
            isBallerina1 = frame._syn1;
            inputArray = frame.$_param_jobject_var0_$;
            keyArray = frame.$_param_jobject_var1_$;
            hmacResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        while (true) {
            try {
                switch (state) {
                    case 0:
                        inputArray = (ArrayValue) input;
                        keyArray = (ArrayValue) key;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            hmacResult = (ArrayValue) strand.returnValue;
                        } else {
                            hmacResult = Hmac.hmacSha512(inputArray, keyArray);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        result = (ArrayValue) TypeChecker.checkCast(hmacResult,
                                                                    new BArrayType(BTypes.typeByte, (int) -1));
                    case 2:
                        state = 2;
                        return result;
                    case 3:
                        return result;
                    default:
                        break;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwableException) {
                throw BallerinaErrors.createInteropError(throwableException);
            }
        }
        hmacSha512Frame frame = new hmacSha512Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame._2 = key;
        frame._syn1 = isBallerina1;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArray;
        frame.$_param_jobject_var1_$ = (ArrayValue) keyArray;
        frame.$_ret_jobject_var_$ = (ArrayValue) hmacResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the CRC32b text of input in two resumable steps: first the extern call returns a
     * handle, then value.toString turns the handle into a string. Each step can yield on its own.
     */
    public static String crc32b(Strand strand, ArrayValue input, boolean isBallerina) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        HandleValue handle = null;
        String text = null;
        String result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            crc32bFrame frame = (crc32bFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            isBallerina = frame._syn0;
            handle = frame._4;
            text = frame._5;
            state = frame.state;
        }

        // There is no try/catch here, unlike the extern wrappers. Errors from either step
        // propagate as they were thrown.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The callee manages its own frame on the same strand. If it yields, this method
                // saves state 1, so resuming re-enters externCrc32b, which pops its own frame
                // first. That is why frames are popped in reverse push order.
                handle = externCrc32b(strand, input, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Only reached after the handle is final. A yield here saves state 2 with the
                // handle kept, so the CRC is not recomputed on resume.
                text = value.toString(strand, handle, true);
                if (strand.isYielded()) {
                    break;
                }
                result = text;
            // States 3 to 5 are never set in this method. They return the current result as is.
            case 3:
            case 4:
            case 5:
                return result;
            default:
                break;
        }
        crc32bFrame frame = new crc32bFrame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame._4 = handle;
        frame._5 = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Wraps Hash.crc32b so that its Java String result reaches Ballerina as an opaque handle.
     */
    public static HandleValue externCrc32b(Strand strand, ArrayValue input, boolean isBallerina) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue inputArray = null;
        String hashText = null;
        HandleValue result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            externCrc32bFrame frame = (externCrc32bFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            isBallerina = frame._syn0;
            inputArray = frame.$_param_jobject_var0_$;
            hashText = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        while (true) {
            try {
                switch (state) {
                    case 0:
                        inputArray = (ArrayValue) input;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            hashText = (String) strand.returnValue;
                        } else {
                            hashText = Hash.crc32b(inputArray);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        // A plain String is boxed into a handle, while a value that is already a
                        // BHandle is kept as it is. This stops a handle from being wrapped twice
                        // before the typeHandle cast.
                        Object updatedHashText = hashText;
                        if (!(updatedHashText instanceof BHandle)) {
                            updatedHashText = HandleValue.valueOfJ(updatedHashText);
                        }
                        result = (HandleValue) TypeChecker.checkCast(updatedHashText, BTypes.typeHandle);
                    case 2:
                        state = 2;
                        return result;
                    case 3:
                        return result;
                    default:
                        break;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwableException) {
                throw BallerinaErrors.createInteropError(throwableException);
            }
        }
        externCrc32bFrame frame = new externCrc32bFrame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArray;
        frame.$_ret_jobject_var_$ = (String) hashText;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Signs input with the given private key map using RSA with MD5. It returns either a byte
     * array or an error value; which one depends on the outcome of Sign.signRsaMd5.
     */
    public static Object signRsaMd5(Strand strand, ArrayValue input, boolean isBallerina, MapValue privateKey,
                                    boolean isBallerina1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue inputArray = null;
        MapValue privateKeyMap = null;
        Object signature = null;
        Object result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            signRsaMd5Frame frame = (signRsaMd5Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            isBallerina = frame._syn0;
            privateKey = frame._2;
            isBallerina1 = frame._syn1;
            inputArray = frame.$_param_jobject_var0_$;
            privateKeyMap = frame.$_param_jobject_var1_$;
            signature = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        while (true) {
            try {
                switch (state) {
                    case 0:
                        inputArray = (ArrayValue) input;
                        privateKeyMap = (MapValue) privateKey;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            // The cast to Object accepts whatever the resumed extern stored,
                            // whether that is a signature or an error.
                            signature = (Object) strand.returnValue;
                        } else {
                            signature = Sign.signRsaMd5(inputArray, privateKeyMap);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        Object updatedSignature = signature;
                        // Values that are already Ballerina values (errors, numbers, booleans,
                        // simple or ref values) are passed through as they are. Any other Java
                        // object is boxed in a HandleValue, which then fails the union cast below
                        // and surfaces as an error.
                        if (!(updatedSignature instanceof ErrorValue) && !(updatedSignature instanceof Number)
                                && !(updatedSignature instanceof Boolean) && !(updatedSignature instanceof SimpleValue)
                                && !(updatedSignature instanceof RefValue)) {
                            updatedSignature = new HandleValue(updatedSignature);
                        }
                        // The union allows byte[] or the module's Error type. An ErrorValue
                        // returned by Sign is therefore a normal result here and is not thrown.
                        result = TypeChecker.checkCast(updatedSignature,
                                                       new BUnionType(new BType[] {
                                                               new BArrayType(BTypes.typeByte, (int) -1),
                                                               ___init.$type$Error
                                                       }, 4));
                    case 2:
                        state = 2;
                        return (Object) result;
                    case 3:
                        return (Object) result;
                    default:
                        break;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwableException) {
                throw BallerinaErrors.createInteropError(throwableException);
            }
        }
        signRsaMd5Frame frame = new signRsaMd5Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame._2 = privateKey;
        frame._syn1 = isBallerina1;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArray;
        frame.$_param_jobject_var1_$ = (MapValue) privateKeyMap;
        frame.$_ret_jobject_var_$ = (Object) signature;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same flow as signRsaMd5, but delegates to Sign.signRsaSha1. The result is a byte array or an
     * error value, under the same union check.
     */
    public static Object signRsaSha1(Strand strand, ArrayValue input, boolean isBallerina, MapValue privateKey,
                                     boolean isBallerina1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue inputArray = null;
        MapValue privateKeyMap = null;
        Object signature = null;
        Object result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            signRsaSha1Frame frame = (signRsaSha1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            isBallerina = frame._syn0;
            privateKey = frame._2;
            isBallerina1 = frame._syn1;
            inputArray = frame.$_param_jobject_var0_$;
            privateKeyMap = frame.$_param_jobject_var1_$;
            signature = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        while (true) {
            try {
                switch (state) {
                    case 0:
                        inputArray = (ArrayValue) input;
                        privateKeyMap = (MapValue) privateKey;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            signature = (Object) strand.returnValue;
                        } else {
                            signature = Sign.signRsaSha1(inputArray, privateKeyMap);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        Object updatedSignature = signature;
                        if (!(updatedSignature instanceof ErrorValue) && !(updatedSignature instanceof Number)
                                && !(updatedSignature instanceof Boolean) && !(updatedSignature instanceof SimpleValue)
                                && !(updatedSignature instanceof RefValue)) {
                            updatedSignature = new HandleValue(updatedSignature);
                        }
                        result = TypeChecker.checkCast(updatedSignature,
                                                       new BUnionType(new BType[] {
                                                               new BArrayType(BTypes.typeByte, (int) -1),
                                                               ___init.$type$Error
                                                       }, 4));
                    case 2:
                        state = 2;
                        return (Object) result;
                    case 3:
                        return (Object) result;
                    default:
                        break;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwableException) {
                throw BallerinaErrors.createInteropError(throwableException);
            }
        }
        signRsaSha1Frame frame = new signRsaSha1Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame._2 = privateKey;
        frame._syn1 = isBallerina1;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArray;
        frame.$_param_jobject_var1_$ = (MapValue) privateKeyMap;
        frame.$_ret_jobject_var_$ = (Object) signature;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same flow as signRsaMd5, but delegates to Sign.signRsaSha256. The result is a byte array or
     * an error value, under the same union check.
     */
    public static Object signRsaSha256(Strand strand, ArrayValue input, boolean isBallerina, MapValue privateKey,
                                       boolean isBallerina1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue inputArray = null;
        MapValue privateKeyMap = null;
        Object signature = null;
        Object result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            signRsaSha256Frame frame = (signRsaSha256Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            isBallerina = frame._syn0;
            privateKey = frame._2;
            isBallerina1 = frame._syn1;
            inputArray = frame.$_param_jobject_var0_$;
            privateKeyMap = frame.$_param_jobject_var1_$;
            signature = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        while (true) {
            try {
                switch (state) {
                    case 0:
                        inputArray = (ArrayValue) input;
                        privateKeyMap = (MapValue) privateKey;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            signature = (Object) strand.returnValue;
                        } else {
                            signature = Sign.signRsaSha256(inputArray, privateKeyMap);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        Object updatedSignature = signature;
                        if (!(updatedSignature instanceof ErrorValue) && !(updatedSignature instanceof Number)
                                && !(updatedSignature instanceof Boolean) && !(updatedSignature instanceof SimpleValue)
                                && !(updatedSignature instanceof RefValue)) {
                            updatedSignature = new HandleValue(updatedSignature);
                        }
                        result = TypeChecker.checkCast(updatedSignature,
                                                       new BUnionType(new BType[] {
                                                               new BArrayType(BTypes.typeByte, (int) -1),
                                                               ___init.$type$Error
                                                       }, 4));
                    case 2:
                        state = 2;
                        return (Object) result;
                    case 3:
                        return (Object) result;
                    default:
                        break;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwableException) {
                throw BallerinaErrors.createInteropError(throwableException);
            }
        }
        signRsaSha256Frame frame = new signRsaSha256Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame._2 = privateKey;
        frame._syn1 = isBallerina1;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArray;
        frame.$_param_jobject_var1_$ = (MapValue) privateKeyMap;
        frame.$_ret_jobject_var_$ = (Object) signature;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

}
