package ballerina.crypto;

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
import org.ballerinalang.stdlib.crypto.nativeimpl.Sign;

/**
 * Native bindings that forward signing and verification calls to Sign. Each method can pause and
 * resume its strand, keeping its local state in a per-method frame object.
 */
public class crypto {

    /**
     * Signs input with privateKey and returns either a byte array or an error. The inputFlag and
     * privateKeyFlag values are never read here; they are only saved into the frame and restored
     * from it, so a resumed call sees the same arguments.
     */
    public static Object signRsaSha384(Strand __strand, ArrayValue input, boolean inputFlag, MapValue privateKey,
            boolean privateKeyFlag) {
        // A cancelled strand fails before any state is restored or any signing is attempted.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputArg = null;
        MapValue keyArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // Frames form a stack on the strand: a yield pushes with resumeIndex++ and a resume
            // pops with --resumeIndex. The cast assumes the top frame was pushed by this same
            // method; any other frame type fails with ClassCastException.
            signRsaSha384Frame frame = (signRsaSha384Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            privateKey = frame._2;
            privateKeyFlag = frame._syn1;
            inputArg = frame.$_param_jobject_var0_$;
            keyArg = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yield: {
            ErrorValue error;
            Throwable cause;
            done: {
                // state picks the entry point. 0 prepares the arguments, 1 goes straight to the
                // extern call, 2 skips to the return block, and 3 returns the stored result. Any
                // other value saves a frame and returns without doing work.
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            inputArg = (ArrayValue) input;
                            keyArg = (MapValue) privateKey;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    // Falling out of the switch leads into the extern call, so a resumed call
                    // never repeats the argument casts.
                    case 1:
                        break;
                    case 2:
                        break done;
                    // The stored result is returned as is, with no new type check.
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        break yield;
                }
                try {
                    // state is set before the call, so a yield during Sign saves 1 and the resumed
                    // call goes back to this step.
                    state = 1;
                    // On resume after a blocking extern call, the value the strand already
                    // received is used, so the signing is not run a second time.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = (Object) __strand.returnValue;
                    } else {
                        externResult = Sign.signRsaSha384(inputArg, keyArg);
                    }
                    // After a yield, externResult may not be final yet. Control leaves through the
                    // frame-saving path, and the value returned there is not the signature.
                    if (__strand.isYielded()) {
                        break yield;
                    }
                    Object returned = externResult;
                    // Wrap plain Java objects in a handle before the type check
                    if (!(returned instanceof ErrorValue) && !(returned instanceof Number)
                            && !(returned instanceof Boolean) && !(returned instanceof SimpleValue)
                            && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    // The cast target is a union of a byte array and the module error type. A
                    // value that fits neither makes checkCast throw, and the catch blocks below
                    // then handle it.
                    BType[] types = new BType[2];
                    types[0] = new BArrayType(BTypes.typeByte, -1);
                    types[1] = ___init.$type$Error;
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 4));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            // This is the shared exit for state 2 and the normal path. It returns the value that
            // already passed the type check.
            try {
                int block = 2;
                int nextBlock = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save the state so the strand can resume here
        signRsaSha384Frame frame = new signRsaSha384Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = privateKey;
        frame._syn1 = privateKeyFlag;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArg;
        frame.$_param_jobject_var1_$ = (MapValue) keyArg;
        frame.$_ret_jobject_var_$ = (Object) externResult;
        frame.state = state;
        // The push must mirror the pop at the top of the method; if resumeIndex goes out of step,
        // a later resume reads the wrong frame.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same flow as signRsaSha384, but it calls Sign.signRsaSha512. The result is still checked
     * against a byte array or an error.
     */
    public static Object signRsaSha512(Strand __strand, ArrayValue input, boolean inputFlag, MapValue privateKey,
            boolean privateKeyFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputArg = null;
        MapValue keyArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // The pop must match a signRsaSha512Frame that this method pushed earlier.
            signRsaSha512Frame frame = (signRsaSha512Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            privateKey = frame._2;
            privateKeyFlag = frame._syn1;
            inputArg = frame.$_param_jobject_var0_$;
            keyArg = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yield: {
            ErrorValue error;
            Throwable cause;
            done: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            inputArg = (ArrayValue) input;
                            keyArg = (MapValue) privateKey;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break done;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        break yield;
                }
                try {
                    // Saving state 1 before the call lets a resume re-enter at the extern step.
                    state = 1;
                    // On resume, the value delivered to the strand is reused instead of signing
                    // again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = (Object) __strand.returnValue;
                    } else {
                        externResult = Sign.signRsaSha512(inputArg, keyArg);
                    }
                    // A yielded strand must not type-check an unfinished result; control goes to
                    // the frame save instead.
                    if (__strand.isYielded()) {
                        break yield;
                    }
                    Object returned = externResult;
                    // Wrap plain Java objects in a handle before the type check
                    if (!(returned instanceof ErrorValue) && !(returned instanceof Number)
                            && !(returned instanceof Boolean) && !(returned instanceof SimpleValue)
                            && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    BType[] types = new BType[2];
                    types[0] = new BArrayType(BTypes.typeByte, -1);
                    types[1] = ___init.$type$Error;
                    // A value that is neither a byte array nor an error makes checkCast throw.
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 4));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save the state so the strand can resume here
        signRsaSha512Frame frame = new signRsaSha512Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = privateKey;
        frame._syn1 = privateKeyFlag;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArg;
        frame.$_param_jobject_var1_$ = (MapValue) keyArg;
        frame.$_ret_jobject_var_$ = (Object) externResult;
        frame.state = state;
        // This push pairs with the pop at the top of the method.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Checks signature against data with publicKey by calling Sign.verifyRsaMd5Signature, and
     * returns either a boolean or an error. The three flag arguments only round-trip through the
     * frame.
     */
    public static Object verifyRsaMd5Signature(Strand __strand, ArrayValue data, boolean dataFlag,
            ArrayValue signature, boolean signatureFlag, MapValue publicKey, boolean publicKeyFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue dataArg = null;
        ArrayValue signatureArg = null;
        MapValue keyArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // This pops a frame that this method pushed when it yielded. All three converted
            // arguments and the pending extern result are restored with it.
            verifyRsaMd5SignatureFrame frame = (verifyRsaMd5SignatureFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            data = frame._1;
            dataFlag = frame._syn0;
            signature = frame._2;
            signatureFlag = frame._syn1;
            publicKey = frame._3;
            publicKeyFlag = frame._syn2;
            dataArg = frame.$_param_jobject_var0_$;
            signatureArg = frame.$_param_jobject_var1_$;
            keyArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yield: {
            ErrorValue error;
            Throwable cause;
            done: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            dataArg = (ArrayValue) data;
                            signatureArg = (ArrayValue) signature;
                            keyArg = (MapValue) publicKey;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break done;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        break yield;
                }
                try {
                    // Saving state 1 first means a resumed call skips the argument casts and goes
                    // straight to the verify step.
                    state = 1;
                    // The blocked-on-extern flag is cleared as the value is taken, so a later call
                    // on this strand does not reuse a stale returnValue.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = (Object) __strand.returnValue;
                    } else {
                        externResult = Sign.verifyRsaMd5Signature(dataArg, signatureArg, keyArg);
                    }
                    // When yielded, the partial result is stored in the frame rather than checked.
                    if (__strand.isYielded()) {
                        break yield;
                    }
                    Object returned = externResult;
                    // Wrap plain Java objects in a handle before the type check
                    if (!(returned instanceof ErrorValue) && !(returned instanceof Number)
                            && !(returned instanceof Boolean) && !(returned instanceof SimpleValue)
                            && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    // Verification results must be a boolean or an error. Anything else causes
                    // checkCast to throw.
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeBoolean;
                    types[1] = ___init.$type$Error;
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 4));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save the state so the strand can resume here
        verifyRsaMd5SignatureFrame frame = new verifyRsaMd5SignatureFrame();
        frame._0 = result;
        frame._1 = data;
        frame._syn0 = dataFlag;
        frame._2 = signature;
        frame._syn1 = signatureFlag;
        frame._3 = publicKey;
        frame._syn2 = publicKeyFlag;
        frame.$_param_jobject_var0_$ = (ArrayValue) dataArg;
        frame.$_param_jobject_var1_$ = (ArrayValue) signatureArg;
        frame.$_param_jobject_var2_$ = (MapValue) keyArg;
        frame.$_ret_jobject_var_$ = (Object) externResult;
        frame.state = state;
        // This push pairs with the pop at the top of the method; the resume index must stay
        // balanced.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same flow as verifyRsaMd5Signature, but it calls Sign.verifyRsaSha1Signature.
     */
    public static Object verifyRsaSha1Signature(Strand __strand, ArrayValue data, boolean dataFlag,
            ArrayValue signature, boolean signatureFlag, MapValue publicKey, boolean publicKeyFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue dataArg = null;
        ArrayValue signatureArg = null;
        MapValue keyArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // The frame on top must have been pushed by this method.
            verifyRsaSha1SignatureFrame frame = (verifyRsaSha1SignatureFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            data = frame._1;
            dataFlag = frame._syn0;
            signature = frame._2;
            signatureFlag = frame._syn1;
            publicKey = frame._3;
            publicKeyFlag = frame._syn2;
            dataArg = frame.$_param_jobject_var0_$;
            signatureArg = frame.$_param_jobject_var1_$;
            keyArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yield: {
            ErrorValue error;
            Throwable cause;
            done: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            dataArg = (ArrayValue) data;
                            signatureArg = (ArrayValue) signature;
                            keyArg = (MapValue) publicKey;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break done;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        break yield;
                }
                try {
                    // Saving state 1 before the call lets a resume continue from the verify step.
                    state = 1;
                    // The value the strand already received is reused, so verification does not
                    // run twice.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = (Object) __strand.returnValue;
                    } else {
                        externResult = Sign.verifyRsaSha1Signature(dataArg, signatureArg, keyArg);
                    }
                    // A yield leaves the method through the frame save, without a type check.
                    if (__strand.isYielded()) {
                        break yield;
                    }
                    Object returned = externResult;
                    // Wrap plain Java objects in a handle before the type check
                    if (!(returned instanceof ErrorValue) && !(returned instanceof Number)
                            && !(returned instanceof Boolean) && !(returned instanceof SimpleValue)
                            && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    // The result must be a boolean or an error.
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeBoolean;
                    types[1] = ___init.$type$Error;
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 4));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save the state so the strand can resume here
        verifyRsaSha1SignatureFrame frame = new verifyRsaSha1SignatureFrame();
        frame._0 = result;
        frame._1 = data;
        frame._syn0 = dataFlag;
        frame._2 = signature;
        frame._syn1 = signatureFlag;
        frame._3 = publicKey;
        frame._syn2 = publicKeyFlag;
        frame.$_param_jobject_var0_$ = (ArrayValue) dataArg;
        frame.$_param_jobject_var1_$ = (ArrayValue) signatureArg;
        frame.$_param_jobject_var2_$ = (MapValue) keyArg;
        frame.$_ret_jobject_var_$ = (Object) externResult;
        frame.state = state;
        // Balanced with the pop at entry.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same flow as verifyRsaMd5Signature, but it calls Sign.verifyRsaSha256Signature.
     */
    public static Object verifyRsaSha256Signature(Strand __strand, ArrayValue data, boolean dataFlag,
            ArrayValue signature, boolean signatureFlag, MapValue publicKey, boolean publicKeyFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue dataArg = null;
        ArrayValue signatureArg = null;
        MapValue keyArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // The frame on top must have been pushed by this method.
            verifyRsaSha256SignatureFrame frame = (verifyRsaSha256SignatureFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            data = frame._1;
            dataFlag = frame._syn0;
            signature = frame._2;
            signatureFlag = frame._syn1;
            publicKey = frame._3;
            publicKeyFlag = frame._syn2;
            dataArg = frame.$_param_jobject_var0_$;
            signatureArg = frame.$_param_jobject_var1_$;
            keyArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yield: {
            ErrorValue error;
            Throwable cause;
            done: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            dataArg = (ArrayValue) data;
                            signatureArg = (ArrayValue) signature;
                            keyArg = (MapValue) publicKey;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break done;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        break yield;
                }
                try {
                    // Saving state 1 before the call lets a resume continue from the verify step.
                    state = 1;
                    // The value the strand already received is reused, so verification does not
                    // run twice.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = (Object) __strand.returnValue;
                    } else {
                        externResult = Sign.verifyRsaSha256Signature(dataArg, signatureArg, keyArg);
                    }
                    // A yield leaves the method through the frame save, without a type check.
                    if (__strand.isYielded()) {
                        break yield;
                    }
                    Object returned = externResult;
                    // Wrap plain Java objects in a handle before the type check
                    if (!(returned instanceof ErrorValue) && !(returned instanceof Number)
                            && !(returned instanceof Boolean) && !(returned instanceof SimpleValue)
                            && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    // The result must be a boolean or an error.
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeBoolean;
                    types[1] = ___init.$type$Error;
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 4));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save the state so the strand can resume here
        verifyRsaSha256SignatureFrame frame = new verifyRsaSha256SignatureFrame();
        frame._0 = result;
        frame._1 = data;
        frame._syn0 = dataFlag;
        frame._2 = signature;
        frame._syn1 = signatureFlag;
        frame._3 = publicKey;
        frame._syn2 = publicKeyFlag;
        frame.$_param_jobject_var0_$ = (ArrayValue) dataArg;
        frame.$_param_jobject_var1_$ = (ArrayValue) signatureArg;
        frame.$_param_jobject_var2_$ = (MapValue) keyArg;
        frame.$_ret_jobject_var_$ = (Object) externResult;
        frame.state = state;
        // Balanced with the pop at entry.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same flow as verifyRsaMd5Signature, but it calls Sign.verifyRsaSha384Signature.
     */
    public static Object verifyRsaSha384Signature(Strand __strand, ArrayValue data, boolean dataFlag,
            ArrayValue signature, boolean signatureFlag, MapValue publicKey, boolean publicKeyFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue dataArg = null;
        ArrayValue signatureArg = null;
        MapValue keyArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // The frame on top must have been pushed by this method.
            verifyRsaSha384SignatureFrame frame = (verifyRsaSha384SignatureFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            data = frame._1;
            dataFlag = frame._syn0;
            signature = frame._2;
            signatureFlag = frame._syn1;
            publicKey = frame._3;
            publicKeyFlag = frame._syn2;
            dataArg = frame.$_param_jobject_var0_$;
            signatureArg = frame.$_param_jobject_var1_$;
            keyArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yield: {
            ErrorValue error;
            Throwable cause;
            done: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            dataArg = (ArrayValue) data;
                            signatureArg = (ArrayValue) signature;
                            keyArg = (MapValue) publicKey;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break done;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        break yield;
                }
                try {
                    // Saving state 1 before the call lets a resume continue from the verify step.
                    state = 1;
                    // The value the strand already received is reused, so verification does not
                    // run twice.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = (Object) __strand.returnValue;
                    } else {
                        externResult = Sign.verifyRsaSha384Signature(dataArg, signatureArg, keyArg);
                    }
                    // A yield leaves the method through the frame save, without a type check.
                    if (__strand.isYielded()) {
                        break yield;
                    }
                    Object returned = externResult;
                    // Wrap plain Java objects in a handle before the type check
                    if (!(returned instanceof ErrorValue) && !(returned instanceof Number)
                            && !(returned instanceof Boolean) && !(returned instanceof SimpleValue)
                            && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    // The result must be a boolean or an error.
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeBoolean;
                    types[1] = ___init.$type$Error;
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 4));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save the state so the strand can resume here
        verifyRsaSha384SignatureFrame frame = new verifyRsaSha384SignatureFrame();
        frame._0 = result;
        frame._1 = data;
        frame._syn0 = dataFlag;
        frame._2 = signature;
        frame._syn1 = signatureFlag;
        frame._3 = publicKey;
        frame._syn2 = publicKeyFlag;
        frame.$_param_jobject_var0_$ = (ArrayValue) dataArg;
        frame.$_param_jobject_var1_$ = (ArrayValue) signatureArg;
        frame.$_param_jobject_var2_$ = (MapValue) keyArg;
        frame.$_ret_jobject_var_$ = (Object) externResult;
        frame.state = state;
        // Balanced with the pop at entry.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
