package ballerina.crypto;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.stdlib.crypto.nativeimpl.Hash;
import org.ballerinalang.stdlib.crypto.nativeimpl.Hmac;

// Strand-driven wrappers that compute message digests (MD5 and the SHA family)
// and HMACs over byte arrays, saving and restoring their state across suspensions.
public class crypto {

    /**
     * Returns the MD5 digest of input as a byte array. It may suspend the strand and be re-entered
     * later to finish.
     */
    public static ArrayValue hashMd5(Strand strand, ArrayValue input, boolean inputIsTainted) {
        int state = 0;
        // Cancellation is checked on every entry, including resumes. A cancelled strand therefore
        // never reaches the hash call.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        // A positive resumeIndex means this call is resuming after a suspension, so every local is
        // reloaded from the frame saved at the end of the previous run instead of starting fresh.
        if (strand.resumeIndex > 0) {
            // Frames are used as a stack: pre-decrementing here matches the post-increment when
            // saving. The cast holds only if the frame on top was pushed by this same method.
            hashMd5Frame frame = (hashMd5Frame) strand.frames[--strand.resumeIndex];
            $return_value = frame._0;
            input = frame._1;
            inputIsTainted = frame._syn0;
            inputBArray = frame.$_param_jobject_var0_$;
            $$bal_temp_var0_$ = frame.$_ret_jobject_var_$;
            // Restoring the state makes the switch jump straight back to the step that was
            // suspended rather than repeating case 0.
            state = frame.state;
        }
        // Every exit from this loop goes through the frame-saving code below, so breaking out of
        // it is how the method suspends.
        TAINT: while (true) {
            try {
                switch (state) {
                case 0:
                    inputBArray = ((ArrayValue) input);
                    state = 1;
                // Case 0 falls through into case 1 on a first run. On resume the switch enters
                // here directly, with inputBArray already restored from the frame.
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        // The flag is cleared before the result is read, so a later resume of this
                        // strand does not read a stale return value.
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        $$bal_temp_var0_$ = Hash.hashMd5(inputBArray);
                    }
                    // If the strand yielded, the digest value is not final yet. The method leaves
                    // with state still 1 so the resumed call re-enters this case and picks up
                    // strand.returnValue.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    // The result must be a byte array. Any other value fails the type check and
                    // ends up as an error instead of being returned.
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                // States 2 and 3 only return the value already restored from the frame, without
                // hashing again.
                case 2:
                case 3:
                    return $return_value;
                // An unknown state is not treated as an error. It suspends again through the
                // frame-saving path.
                default:
                    break TAINT;
                }
            } catch (ErrorValue $ex$) {
                throw $ex$;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // Every local and parameter is saved, including the taint flag, so the resumed call can
        // rebuild exactly the state it had.
        hashMd5Frame frame = new hashMd5Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        // The frame is pushed at the current index and the index is then advanced. The next resume
        // pops it with the pre-decrement above.
        strand.frames[strand.resumeIndex++] = frame;
        // When suspending, $return_value may still be null. The caller is expected to check the
        // strand's yield state rather than use this value.
        return $return_value;
    }

    /**
     * Same suspend and resume protocol as hashMd5, using the SHA-1 digest.
     */
    public static ArrayValue hashSha1(Strand strand, ArrayValue input, boolean inputIsTainted) {
        int state = 0;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        if (strand.resumeIndex > 0) {
            // The popped frame must be a hashSha1Frame, pushed by an earlier suspension of this
            // method.
            hashSha1Frame frame = (hashSha1Frame) strand.frames[--strand.resumeIndex];
            $return_value = frame._0;
            input = frame._1;
            inputIsTainted = frame._syn0;
            inputBArray = frame.$_param_jobject_var0_$;
            $$bal_temp_var0_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        TAINT: while (true) {
            try {
                switch (state) {
                case 0:
                    inputBArray = ((ArrayValue) input);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        $$bal_temp_var0_$ = Hash.hashSha1(inputBArray);
                    }
                    // A yield leaves state at 1, so the resumed call reads the result from the
                    // strand instead of hashing again.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                case 2:
                case 3:
                    return $return_value;
                default:
                    break TAINT;
                }
            } catch (ErrorValue $ex$) {
                throw $ex$;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        hashSha1Frame frame = new hashSha1Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $return_value;
    }

    /**
     * Same suspend and resume protocol as hashMd5, using the SHA-256 digest.
     */
    public static ArrayValue hashSha256(Strand strand, ArrayValue input, boolean inputIsTainted) {
        int state = 0;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        if (strand.resumeIndex > 0) {
            // The popped frame must be a hashSha256Frame, pushed by an earlier suspension of this
            // method.
            hashSha256Frame frame = (hashSha256Frame) strand.frames[--strand.resumeIndex];
            $return_value = frame._0;
            input = frame._1;
            inputIsTainted = frame._syn0;
            inputBArray = frame.$_param_jobject_var0_$;
            $$bal_temp_var0_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        TAINT: while (true) {
            try {
                switch (state) {
                case 0:
                    inputBArray = ((ArrayValue) input);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        $$bal_temp_var0_$ = Hash.hashSha256(inputBArray);
                    }
                    // A yield leaves state at 1, so the resumed call reads the result from the
                    // strand instead of hashing again.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                case 2:
                case 3:
                    return $return_value;
                default:
                    break TAINT;
                }
            } catch (ErrorValue $ex$) {
                throw $ex$;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        hashSha256Frame frame = new hashSha256Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $return_value;
    }

    /**
     * Same suspend and resume protocol as hashMd5, using the SHA-384 digest.
     */
    public static ArrayValue hashSha384(Strand strand, ArrayValue input, boolean inputIsTainted) {
        int state = 0;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        if (strand.resumeIndex > 0) {
            // The popped frame must be a hashSha384Frame, pushed by an earlier suspension of this
            // method.
            hashSha384Frame frame = (hashSha384Frame) strand.frames[--strand.resumeIndex];
            $return_value = frame._0;
            input = frame._1;
            inputIsTainted = frame._syn0;
            inputBArray = frame.$_param_jobject_var0_$;
            $$bal_temp_var0_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        TAINT: while (true) {
            try {
                switch (state) {
                case 0:
                    inputBArray = ((ArrayValue) input);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        $$bal_temp_var0_$ = Hash.hashSha384(inputBArray);
                    }
                    // A yield leaves state at 1, so the resumed call reads the result from the
                    // strand instead of hashing again.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                case 2:
                case 3:
                    return $return_value;
                default:
                    break TAINT;
                }
            } catch (ErrorValue $ex$) {
                throw $ex$;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        hashSha384Frame frame = new hashSha384Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $return_value;
    }

    /**
     * Same suspend and resume protocol as hashMd5, using the SHA-512 digest.
     */
    public static ArrayValue hashSha512(Strand strand, ArrayValue input, boolean inputIsTainted) {
        int state = 0;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        if (strand.resumeIndex > 0) {
            // The popped frame must be a hashSha512Frame, pushed by an earlier suspension of this
            // method.
            hashSha512Frame frame = (hashSha512Frame) strand.frames[--strand.resumeIndex];
            $return_value = frame._0;
            input = frame._1;
            inputIsTainted = frame._syn0;
            inputBArray = frame.$_param_jobject_var0_$;
            $$bal_temp_var0_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        TAINT: while (true) {
            try {
                switch (state) {
                case 0:
                    inputBArray = ((ArrayValue) input);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        $$bal_temp_var0_$ = Hash.hashSha512(inputBArray);
                    }
                    // A yield leaves state at 1, so the resumed call reads the result from the
                    // strand instead of hashing again.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                case 2:
                case 3:
                    return $return_value;
                default:
                    break TAINT;
                }
            } catch (ErrorValue $ex$) {
                throw $ex$;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        hashSha512Frame frame = new hashSha512Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $return_value;
    }

    /**
     * Returns the HMAC-MD5 of input keyed with secret. Both arrays and both taint flags survive a
     * suspension through the frame.
     */
    public static ArrayValue hmacMd5(Strand strand, ArrayValue input, boolean inputIsTainted, ArrayValue secret,
                                     boolean secretIsTainted) {
        int state = 0;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue secretBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        if (strand.resumeIndex > 0) {
            hmacMd5Frame frame = (hmacMd5Frame) strand.frames[--strand.resumeIndex];
            $return_value = frame._0;
            input = frame._1;
            inputIsTainted = frame._syn0;
            // The secret is restored together with the input. Dropping it here would resume with a
            // null key.
            secret = frame._2;
            secretIsTainted = frame._syn1;
            inputBArray = frame.$_param_jobject_var0_$;
            secretBArray = frame.$_param_jobject_var1_$;
            $$bal_temp_var0_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        TAINT: while (true) {
            try {
                switch (state) {
                case 0:
                    inputBArray = ((ArrayValue) input);
                    // Both arguments are bound before state moves to 1, so a resume into case 1
                    // finds both the input and the key.
                    secretBArray = ((ArrayValue) secret);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        // The argument order is input first, then secret. Swapping them would key
                        // the HMAC with the message.
                        $$bal_temp_var0_$ = Hmac.hmacMd5(inputBArray, secretBArray);
                    }
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                case 2:
                case 3:
                    return $return_value;
                default:
                    break TAINT;
                }
            } catch (ErrorValue $ex$) {
                throw $ex$;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        hmacMd5Frame frame = new hmacMd5Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        // The secret and its taint flag are kept in the frame so the key is still available after
        // the strand resumes.
        frame._2 = secret;
        frame._syn1 = secretIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_param_jobject_var1_$ = secretBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $return_value;
    }

    /**
     * Same protocol as hmacMd5, using HMAC-SHA1.
     */
    public static ArrayValue hmacSha1(Strand strand, ArrayValue input, boolean inputIsTainted, ArrayValue secret,
                                      boolean secretIsTainted) {
        int state = 0;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue secretBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        if (strand.resumeIndex > 0) {
            // The popped frame must be an hmacSha1Frame, pushed by an earlier suspension of this
            // method.
            hmacSha1Frame frame = (hmacSha1Frame) strand.frames[--strand.resumeIndex];
            $return_value = frame._0;
            input = frame._1;
            inputIsTainted = frame._syn0;
            secret = frame._2;
            secretIsTainted = frame._syn1;
            inputBArray = frame.$_param_jobject_var0_$;
            secretBArray = frame.$_param_jobject_var1_$;
            $$bal_temp_var0_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        TAINT: while (true) {
            try {
                switch (state) {
                case 0:
                    inputBArray = ((ArrayValue) input);
                    secretBArray = ((ArrayValue) secret);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        // The argument order is input first, then secret.
                        $$bal_temp_var0_$ = Hmac.hmacSha1(inputBArray, secretBArray);
                    }
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                case 2:
                case 3:
                    return $return_value;
                default:
                    break TAINT;
                }
            } catch (ErrorValue $ex$) {
                throw $ex$;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        hmacSha1Frame frame = new hmacSha1Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        frame._2 = secret;
        frame._syn1 = secretIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_param_jobject_var1_$ = secretBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $return_value;
    }

    /**
     * Same protocol as hmacMd5, using HMAC-SHA256.
     */
    public static ArrayValue hmacSha256(Strand strand, ArrayValue input, boolean inputIsTainted, ArrayValue secret,
                                        boolean secretIsTainted) {
        int state = 0;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue secretBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        if (strand.resumeIndex > 0) {
            // The popped frame must be an hmacSha256Frame, pushed by an earlier suspension of this
            // method.
            hmacSha256Frame frame = (hmacSha256Frame) strand.frames[--strand.resumeIndex];
            $return_value = frame._0;
            input = frame._1;
            inputIsTainted = frame._syn0;
            secret = frame._2;
            secretIsTainted = frame._syn1;
            inputBArray = frame.$_param_jobject_var0_$;
            secretBArray = frame.$_param_jobject_var1_$;
            $$bal_temp_var0_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        TAINT: while (true) {
            try {
                switch (state) {
                case 0:
                    inputBArray = ((ArrayValue) input);
                    secretBArray = ((ArrayValue) secret);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        // The argument order is input first, then secret.
                        $$bal_temp_var0_$ = Hmac.hmacSha256(inputBArray, secretBArray);
                    }
                    // A yield leaves state at 1, so the resumed call takes the HMAC from the
                    // strand instead of recomputing it.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                case 2:
                case 3:
                    return $return_value;
                default:
                    break TAINT;
                }
            } catch (ErrorValue $ex$) {
                throw $ex$;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        hmacSha256Frame frame = new hmacSha256Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        frame._2 = secret;
        frame._syn1 = secretIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_param_jobject_var1_$ = secretBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $return_value;
    }
}
