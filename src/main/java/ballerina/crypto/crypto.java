/*
 * Bridges byte arrays, key maps and strings into the native Hash, Hmac, Sign, Decode, Encrypt and
 * Decrypt routines, through methods that run on a strand and can pause and resume. Each method
 * first throws if the strand is cancelled. When resumeIndex is above zero, it then pops its own
 * saved frame from strand.frames and jumps back into a numbered state of a switch. A native
 * result, or strand.returnValue when resuming after an external call, is wrapped in a handle if it
 * is a plain Java object and cast to a union such as byte array or Error. Outer methods fill in
 * omitted padding and tag-size arguments, turn strings into handles and call the matching extern
 * method. After a yield the inner frame sits below the outer one, so frames come back off the
 * stack in reverse order.
 */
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
import ballerina.lang_value.value;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.stdlib.crypto.nativeimpl.Sign;
import ballerina.java.ballerina_values_to_Java;
import org.ballerinalang.stdlib.crypto.nativeimpl.Decode;
import java.util.LinkedHashSet;
import java.util.Set;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.stdlib.crypto.nativeimpl.Encrypt;
import org.ballerinalang.stdlib.crypto.nativeimpl.Decrypt;

// Strand-driven wrappers that compute message digests (MD5 and the SHA family)
// and HMACs over byte arrays, saving and restoring their state across suspensions.
public class crypto {

    /**
     * Returns the byte array that Hash.hashMd5 gives for input, cast to a byte array type. The
     * boolean argument is only saved and restored with the frame and is never read. If the strand
     * yields during the native call, the method saves a frame and returns null, so a caller must
     * check strand.isYielded() before using the value.
     */
    public static ArrayValue hashMd5(Strand strand, ArrayValue input, boolean inputIsTainted) {
        // State numbers the resume points of the switch below: 0 is a fresh call, and 1 is the
        // step that calls the native routine or collects its result.
        int state = 0;
        // Cancellation is checked before any frame is popped, so a cancelled strand leaves its
        // saved frame on the stack and never reaches the native call.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals start null, so a yield stores nulls for anything not yet computed, and the
        // value returned after a yield is null.
        ArrayValue inputBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        // A positive resumeIndex means this call is a resume. The pre-decrement mirrors the
        // post-increment used when saving: with resumeIndex 1 it reads frames[0] and leaves 0.
        if (strand.resumeIndex > 0) {
            // The top frame must be the one this method pushed; the cast to its frame type throws
            // if another method's frame sits there.
            hashMd5Frame frame = (hashMd5Frame) strand.frames[--strand.resumeIndex];
            $return_value = frame._0;
            input = frame._1;
            inputIsTainted = frame._syn0;
            inputBArray = frame.$_param_jobject_var0_$;
            $$bal_temp_var0_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // Every path through the loop body returns, throws or breaks out, so it runs at most once;
        // the label gives a yield a direct exit to frame saving.
        TAINT: while (true) {
            try {
                switch (state) {
                // State 0 is a fresh call: the argument is copied into the local the native call
                // uses, and state moves to 1 before falling through, so a frame saved during the
                // call resumes at the call, not at the copy.
                case 0:
                    inputBArray = ((ArrayValue) input);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        // The flag is cleared at once, so a later native call on this strand is
                        // not mistaken for a resume and handed a stale returnValue.
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        // The native routine runs only when the strand is not resuming from an
                        // external call, so one logical call hashes the input once.
                        $$bal_temp_var0_$ = Hash.hashMd5(inputBArray);
                    }
                    // If the strand yielded, the result is not ready: leave with state 1 so the
                    // resume re-enters at the native-call step and collects returnValue.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    // The native result is checked against a byte array type before it becomes the
                    // return value; a mismatch makes checkCast throw instead of returning.
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                // Cases 2 and 3 only return the stored result; case 1 also ends here by falling
                // through after its cast.
                case 2:
                case 3:
                    return $return_value;
                // A state outside 0 to 3 skips all work, pushes the same state back in a new frame
                // and returns the stored result.
                default:
                    break TAINT;
                }
            } catch (ErrorValue $ex$) {
                // Ballerina errors leave unchanged; any other Throwable from the native routine or
                // the casts is rethrown as an interop error built from it.
                throw $ex$;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // Reached only after a yield or an unknown state. The frame records the result, the
        // arguments, the copied argument, the native result and the state.
        hashMd5Frame frame = new hashMd5Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        // Stores at the current resumeIndex and then increments it, for example frames[0] with
        // resumeIndex going from 0 to 1, so the next resume pops this frame first.
        strand.frames[strand.resumeIndex++] = frame;
        return $return_value;
    }

    /**
     * Same pause-and-resume shape as hashMd5, with the digest taken from Hash.hashSha1; the
     * boolean argument is carried through frames without being read.
     */
    public static ArrayValue hashSha1(Strand strand, ArrayValue input, boolean inputIsTainted) {
        int state = 0;
        // A cancelled strand throws here, before the frame stack is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        // On resume, the locals are reloaded from the frame this method pushed when it last
        // yielded, including the state that picks the switch case.
        if (strand.resumeIndex > 0) {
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
                    // Moving to state 1 before the fall-through means a saved frame never repeats
                    // the argument copy.
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // On resume, the value computed while the strand was suspended is taken
                        // from returnValue instead of hashing again.
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        $$bal_temp_var0_$ = Hash.hashSha1(inputBArray);
                    }
                    // A yield keeps state 1 and jumps to frame saving; the null returned then must
                    // not be used by the caller.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    // A native result that is not a byte array makes checkCast throw; the
                    // ErrorValue catch lets that through unchanged.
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
        // Pushes the frame at the current resumeIndex and then increments it, so the next resume
        // of this strand pops this frame first.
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
     * Hashes input with Hash.hashSha256 through the same state switch as the other hash methods:
     * state 0 copies the argument, and state 1 calls or collects the native result.
     */
    public static ArrayValue hashSha256(Strand strand, ArrayValue input, boolean inputIsTainted) {
        int state = 0;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        // resumeIndex above zero means the strand is re-entering; the pre-decrement pairs with the
        // post-increment at save time.
        if (strand.resumeIndex > 0) {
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
                    // The copy is made once in state 0 and saved in the frame, so a resumed call
                    // uses the same array object.
                    inputBArray = ((ArrayValue) input);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        // Only a fresh run reaches the native routine; a resume takes the value
                        // already held by the strand.
                        $$bal_temp_var0_$ = Hash.hashSha256(inputBArray);
                    }
                    // Breaking out before the cast keeps checkCast from running on a result that
                    // is not ready yet.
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
        // Saves every local, including the boolean that is never read, so the resumed call sees
        // exactly the values it had.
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
     * Wraps Hash.hashSha384 in the strand protocol and returns the cast byte array, or null after
     * a yield.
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
            // Restores the locals saved at the end of this method; the state read here chooses the
            // switch case to resume at.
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
                        // The flag is reset before the stored result is read, so the next native
                        // call on this strand starts clean.
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        // The native call happens only when the strand is not coming back from an
                        // external call.
                        $$bal_temp_var0_$ = Hash.hashSha384(inputBArray);
                    }
                    // A yield leaves through the label with state 1, so the next entry goes
                    // straight back to this step.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    $return_value = ((ArrayValue) TypeChecker.checkCast(
                            $$bal_temp_var0_$,
                            new BArrayType(BTypes.typeByte, -1)));
                case 2:
                case 3:
                    // Cases 2 and 3 return the result directly; case 1 also ends here after its
                    // cast.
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
        // A frame is built only after a yield or an unknown state; a finished call never pushes
        // one.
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
     * Calls Hash.hashSha512 on input through the same resumable switch as hashMd5, returning the
     * cast byte array or, after a yield, null.
     */
    public static ArrayValue hashSha512(Strand strand, ArrayValue input, boolean inputIsTainted) {
        int state = 0;
        // Cancellation wins over resumption: the check comes before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        if (strand.resumeIndex > 0) {
            // Pops the frame with a pre-decrement; a strand holding frames from several nested
            // calls gives each its own slot in order.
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
                        // Clearing blockedOnExtern before reading returnValue keeps the flag from
                        // leaking into the next native call on this strand.
                        strand.blockedOnExtern = false;
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        $$bal_temp_var0_$ = Hash.hashSha512(inputBArray);
                    }
                    // The yield check comes before the cast, so the cast only ever sees a finished
                    // native result.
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
        // The saved state is 1 after a yield, which resumes at the native-call step.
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
     * Computes Hmac.hmacMd5 over input with secret as the key and casts the result to a byte
     * array. Both arrays are copied into locals in state 0 and saved in the frame, so a resume
     * passes the same pair. The two booleans are only carried through frames.
     */
    public static ArrayValue hmacMd5(Strand strand, ArrayValue input, boolean inputIsTainted, ArrayValue secret,
                                     boolean secretIsTainted) {
        int state = 0;
        // A cancelled strand throws before its frame is popped or any native work starts.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputBArray = null;
        ArrayValue secretBArray = null;
        ArrayValue $$bal_temp_var0_$ = null;
        ArrayValue $return_value = null;
        // Restores the two arguments, their two booleans, the two copied arrays, the native result
        // and the state.
        if (strand.resumeIndex > 0) {
            hmacMd5Frame frame = (hmacMd5Frame) strand.frames[--strand.resumeIndex];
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
                    // Both inputs are captured in one state, so a yield can never separate input
                    // from secret.
                    inputBArray = ((ArrayValue) input);
                    secretBArray = ((ArrayValue) secret);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // On resume, the value the strand holds stands in for the native call,
                        // which is not repeated.
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        // Argument order is input first, then secret.
                        $$bal_temp_var0_$ = Hmac.hmacMd5(inputBArray, secretBArray);
                    }
                    // If the strand yielded, state stays 1 and the frame is saved; the null
                    // returned must not be used.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    // The result must be a byte array; checkCast throws otherwise.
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
        // The frame keeps input and secret twice, as received and as copied, matching what the
        // restore reads back.
        hmacMd5Frame frame = new hmacMd5Frame();
        frame._0 = $return_value;
        frame._1 = input;
        frame._syn0 = inputIsTainted;
        frame._2 = secret;
        frame._syn1 = secretIsTainted;
        frame.$_param_jobject_var0_$ = inputBArray;
        frame.$_param_jobject_var1_$ = secretBArray;
        frame.$_ret_jobject_var_$ = $$bal_temp_var0_$;
        frame.state = state;
        // The push post-increments resumeIndex, leaving this frame on top for the next resume.
        strand.frames[strand.resumeIndex++] = frame;
        return $return_value;
    }

    /**
     * Same resumable shape as hmacMd5, with the value taken from Hmac.hmacSha1 over input keyed by
     * secret; the booleans are only saved and restored.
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
        // A resume reloads both arrays and the native result, so nothing is recomputed before the
        // native-call step.
        if (strand.resumeIndex > 0) {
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
                    // Copies made in state 0 are saved with the frame, so a resume never recopies
                    // them.
                    inputBArray = ((ArrayValue) input);
                    secretBArray = ((ArrayValue) secret);
                    state = 1;
                case 1:
                    // when resumed after an external call, its result is held by the strand
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // The stored value replaces the native call when the strand comes back
                        // from an external call.
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        // input first, then secret, as in the other HMAC methods.
                        $$bal_temp_var0_$ = Hmac.hmacSha1(inputBArray, secretBArray);
                    }
                    // A yield leaves state 1 in place so the resume returns to this step.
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
        // Saving happens only after a yield or an unknown state.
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
     * Runs Hmac.hmacSha256 over input with secret as key, using state 0 for the argument copies
     * and state 1 for the call, and returns the cast byte array.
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
        // The restored state picks where to re-enter: 1 means the native call or its stored
        // result.
        if (strand.resumeIndex > 0) {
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
                        // After a suspension, the value held by the strand is used instead of
                        // calling again.
                        $$bal_temp_var0_$ = (ArrayValue) strand.returnValue;
                    } else {
                        $$bal_temp_var0_$ = Hmac.hmacSha256(inputBArray, secretBArray);
                    }
                    // Yield check before the cast: the result is not used until the call has
                    // really finished.
                    if (strand.isYielded()) {
                        break TAINT;
                    }
                    // A result of any type other than a byte array makes checkCast throw.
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
        // Pushes every local needed to re-enter at state 1.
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


    /**
     * Runs Hmac.hmacSha384 over input keyed by key and returns the cast byte array. Unlike the
     * methods above, state is set to 1 at the top of case 1. A yield leaves the loop through a
     * plain break out of the switch followed by a second break.
     */
    public static ArrayValue hmacSha384(Strand strand, ArrayValue input, boolean isBallerina, ArrayValue key,
                                        boolean isBallerina1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Locals start null; after a yield, the null result is what this call returns.
        ArrayValue inputArray = null;
        ArrayValue keyArray = null;
        ArrayValue hmacResult = null;
        ArrayValue result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            // Restores the locals saved below; the top frame must be this method's, or the cast
            // throws.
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
                        // Case 0 only copies the arguments and falls through; state is still 0
                        // until case 1 sets it.
                        inputArray = (ArrayValue) input;
                        keyArray = (ArrayValue) key;
                    case 1:
                        // Setting state 1 before the native call means a yield inside it resumes
                        // here, skipping the copies.
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            // The flag is cleared before returnValue is read, so a later call on
                            // this strand is not treated as a resume.
                            strand.blockedOnExtern = false;
                            hmacResult = (ArrayValue) strand.returnValue;
                        } else {
                            hmacResult = Hmac.hmacSha384(inputArray, keyArray);
                        }
                        if (strand.isYielded()) {
                            // This break only exits the switch; the break that follows the switch
                            // then leaves the loop, so a yield ends in frame saving.
                            break;
                        }
                        // The result must be a byte array; a mismatch throws.
                        result = (ArrayValue) TypeChecker.checkCast(hmacResult,
                                                                    new BArrayType(BTypes.typeByte, (int) -1));
                    // State 2 is set just before returning and is never saved, since no frame is
                    // pushed on this path.
                    case 2:
                        state = 2;
                        return result;
                    case 3:
                        return result;
                    default:
                        break;
                }
                // Reached after the switch breaks, either on a yield or an unknown state, and
                // leaves the loop so a frame is saved.
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwableException) {
                throw BallerinaErrors.createInteropError(throwableException);
            }
        }
        // The frame holds the arguments, copies, native result and the state, 1 after a yield.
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
        return result;
    }

    /**
     * Same structure as hmacSha384, with the value from Hmac.hmacSha512 over input keyed by key,
     * returned as a byte array or, after a yield, null.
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
            // Pops this method's own frame; resumeIndex drops by one.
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
                        // State is fixed at 1 before the native call, so a suspension inside it
                        // resumes at this call.
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            hmacResult = (ArrayValue) strand.returnValue;
                        } else {
                            // input first, then key.
                            hmacResult = Hmac.hmacSha512(inputArray, keyArray);
                        }
                        if (strand.isYielded()) {
                            // Leaves the switch; the break after the switch then exits the loop to
                            // save the frame.
                            break;
                        }
                        // A result that is not a byte array makes checkCast throw.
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
                // Every non-returning exit from the switch ends up here and then at frame saving.
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwableException) {
                throw BallerinaErrors.createInteropError(throwableException);
            }
        }
        // Saves the frame and increments resumeIndex for the next resume.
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
     * Produces a string by chaining two resumable calls: externCrc32b turns input into a handle,
     * then value.toString renders that handle. Each step has its own state, 1 and 2, so a yield in
     * either resumes at that step without redoing the earlier one. No try block wraps these calls,
     * so their exceptions leave unchanged.
     */
    public static String crc32b(Strand strand, ArrayValue input, boolean isBallerina) {
        // Cancellation is checked before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        HandleValue handle = null;
        String text = null;
        String result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            // Restores the result, the input, the handle from step 1 and the text from step 2,
            // with the state.
            crc32bFrame frame = (crc32bFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            isBallerina = frame._syn0;
            handle = frame._4;
            text = frame._5;
            state = frame.state;
        }

        switch (state) {
            // State 0 has no work of its own and falls into step 1.
            case 0:
            case 1:
                state = 1;
                // externCrc32b is passed true for its flag whatever flag this method got.
                handle = externCrc32b(strand, input, true);
                // If externCrc32b yielded, it has already pushed its own frame, and this method
                // pushes its frame on top. On resume this frame is popped first and externCrc32b
                // then pops its own.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // On a resume at state 2, the handle comes from the frame rather than from a new
                // externCrc32b call.
                text = value.toString(strand, handle, true);
                // A yield inside toString saves state 2, so the next entry repeats only this call.
                if (strand.isYielded()) {
                    break;
                }
                // Only a finished toString sets the result; after a yield the method returns null.
                result = text;
            case 3:
            // States 3 to 5 only return the stored result.
            case 4:
            case 5:
                return result;
            default:
                break;
        }
        // The saved state is 1 or 2, naming the call that yielded.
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
     * Calls Hash.crc32b on the input array and returns its String result as a handle. The string
     * is wrapped with HandleValue.valueOfJ unless it already implements BHandle, and the outcome
     * is cast to the handle type.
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
            // Restores the copied array and the native String, so a resume at state 1 has both.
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
                        // State 0 copies the argument and falls into the call step.
                        inputArray = (ArrayValue) input;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            // When resuming after an external call, returnValue is cast to String;
                            // any other type throws ClassCastException, which the Throwable catch
                            // turns into an interop error.
                            hashText = (String) strand.returnValue;
                        } else {
                            // The native routine runs only on a fresh pass through state 1.
                            hashText = Hash.crc32b(inputArray);
                        }
                        // A yield leaves the switch and then the loop, saving state 1.
                        if (strand.isYielded()) {
                            break;
                        }
                        Object updatedHashText = hashText;
                        // A value that already is a BHandle is kept as it is, so it is never
                        // wrapped twice.
                        if (!(updatedHashText instanceof BHandle)) {
                            updatedHashText = HandleValue.valueOfJ(updatedHashText);
                        }
                        // Casting to the handle type confirms the wrapped value before it becomes
                        // the result.
                        result = (HandleValue) TypeChecker.checkCast(updatedHashText, BTypes.typeHandle);
                    case 2:
                        // State 2 is set on the way out and is never saved, because this path
                        // returns.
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
        // Saves the input, the copied array and the String result so a resume can finish the wrap
        // and cast.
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
     * Calls Sign.signRsaMd5 with the input array and the private key map, and returns the result
     * cast to a union of byte array and Error. Either member can come back as an ordinary return
     * value, so the caller must test which one it got.
     */
    public static Object signRsaMd5(Strand strand, ArrayValue input, boolean isBallerina, MapValue privateKey,
                                    boolean isBallerina1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Locals start null; after a yield, null is returned.
        ArrayValue inputArray = null;
        MapValue privateKeyMap = null;
        Object signature = null;
        Object result = null;
        int state = 0;

        // Restore locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            // Restores arguments, copies, the native result and the state from this method's
            // frame.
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
                        // The key map is copied in the same state as the input, so both are saved
                        // together.
                        privateKeyMap = (MapValue) privateKey;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            // returnValue is kept as an Object, since the native result may be an
                            // array or an error.
                            signature = strand.returnValue;
                        } else {
                            // input first, then the private key map.
                            signature = Sign.signRsaMd5(inputArray, privateKeyMap);
                        }
                        // A yield keeps state 1 and saves the frame before any wrapping or
                        // casting.
                        if (strand.isYielded()) {
                            break;
                        }
                        Object updatedSignature = signature;
                        // Errors, numbers, booleans, simple and reference values pass as they are;
                        // anything else is wrapped in a HandleValue. A plain Java String, for
                        // example, matches none of these types, is wrapped, and then fits neither
                        // union member, so the cast throws.
                        if (!(updatedSignature instanceof ErrorValue) && !(updatedSignature instanceof Number)
                                && !(updatedSignature instanceof Boolean) && !(updatedSignature instanceof SimpleValue)
                                && !(updatedSignature instanceof RefValue)) {
                            updatedSignature = new HandleValue(updatedSignature);
                        }
                        // An error value returned by the native routine is a member of the union
                        // and comes back as a normal return, not a throw.
                        result = TypeChecker.checkCast(updatedSignature,
                                                       new BUnionType(new BType[] {
                                                               new BArrayType(BTypes.typeByte, (int) -1),
                                                               ___init.$type$Error
                                                       }, 4));
                    case 2:
                        state = 2;
                        return result;
                    case 3:
                        return result;
                    default:
                        break;
                }
                // Reached after a yield or an unknown state; leaves the loop for frame saving.
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwableException) {
                throw BallerinaErrors.createInteropError(throwableException);
            }
        }
        // The frame keeps the result as an Object because it may hold either union member.
        signRsaMd5Frame frame = new signRsaMd5Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame._2 = privateKey;
        frame._syn1 = isBallerina1;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArray;
        frame.$_param_jobject_var1_$ = (MapValue) privateKeyMap;
        frame.$_ret_jobject_var_$ = signature;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as signRsaMd5, with the value from Sign.signRsaSha1 over input with the private
     * key map; the result is a byte array or an Error, returned, not thrown.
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
            // Pops this method's frame and reloads every local it saved.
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
                        // State 1 is fixed before the call, so a suspension resumes at the call.
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            // The strand's stored value replaces the native call on resume.
                            signature = strand.returnValue;
                        } else {
                            signature = Sign.signRsaSha1(inputArray, privateKeyMap);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        Object updatedSignature = signature;
                        // Only values that are not already Ballerina values are wrapped, so an
                        // ErrorValue result stays an error for the union cast.
                        if (!(updatedSignature instanceof ErrorValue) && !(updatedSignature instanceof Number)
                                && !(updatedSignature instanceof Boolean) && !(updatedSignature instanceof SimpleValue)
                                && !(updatedSignature instanceof RefValue)) {
                            updatedSignature = new HandleValue(updatedSignature);
                        }
                        // The cast accepts a byte array or the module's Error type and throws for
                        // anything else.
                        result = TypeChecker.checkCast(updatedSignature,
                                                       new BUnionType(new BType[] {
                                                               new BArrayType(BTypes.typeByte, (int) -1),
                                                               ___init.$type$Error
                                                       }, 4));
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
        // Pushes the frame and increments resumeIndex so the next resume finds it first.
        signRsaSha1Frame frame = new signRsaSha1Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame._2 = privateKey;
        frame._syn1 = isBallerina1;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArray;
        frame.$_param_jobject_var1_$ = (MapValue) privateKeyMap;
        frame.$_ret_jobject_var_$ = signature;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Signs input through Sign.signRsaSha256 with the private key map and returns a byte array or
     * an Error, using the same two-state switch as signRsaMd5.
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
            // The frame popped here must be this method's own; the cast throws otherwise.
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
                        // State 0 copies input and key into the locals the native call uses.
                        inputArray = (ArrayValue) input;
                        privateKeyMap = (MapValue) privateKey;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            // On resume, the value already produced while the strand was suspended
                            // is used, so signing is not repeated.
                            signature = strand.returnValue;
                        } else {
                            signature = Sign.signRsaSha256(inputArray, privateKeyMap);
                        }
                        // The yield check precedes the wrap, so a half-finished call is never
                        // cast.
                        if (strand.isYielded()) {
                            break;
                        }
                        Object updatedSignature = signature;
                        // A result outside the listed Ballerina value types is wrapped in a
                        // HandleValue before the cast.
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
                        // State 2 returns right away; no frame is pushed.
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
        // Saves the arguments, the copies, the native result and state 1 after a yield.
        signRsaSha256Frame frame = new signRsaSha256Frame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = isBallerina;
        frame._2 = privateKey;
        frame._syn1 = isBallerina1;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArray;
        frame.$_param_jobject_var1_$ = (MapValue) privateKeyMap;
        frame.$_ret_jobject_var_$ = signature;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }



    /**
     * Calls Sign.signRsaSha384 and returns a byte array or an Error. Control runs through two
     * labelled blocks: breaking out of done skips to the plain return, and breaking out of yield
     * skips to frame saving.
     */
    public static Object signRsaSha384(Strand __strand, ArrayValue input, boolean inputFlag, MapValue privateKey,
            boolean privateKeyFlag) {
        // A cancelled strand throws before any frame is popped.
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
            // Restores this method's frame; state then selects the case below.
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
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            // State 0 copies the arguments, then breaks out of the switch into the
                            // native-call block.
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
                    // State 1 goes straight to the native-call block, which is where a yield
                    // resumes.
                    case 1:
                        break;
                    // State 2 bypasses the native call and returns the stored result.
                    case 2:
                        break done;
                    // State 3 returns the stored result at once.
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        // Unknown states skip all work and save a frame.
                        break yield;
                }
                try {
                    // State 1 is set before the call so a suspension inside it resumes here.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On resume after an external call, the strand's stored value replaces a
                        // second signing call.
                        externResult = __strand.returnValue;
                    } else {
                        externResult = Sign.signRsaSha384(inputArg, keyArg);
                    }
                    if (__strand.isYielded()) {
                        // A yield leaves state at 1 and jumps past the return to frame saving.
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
                    // The union is built from a two-slot array: byte array first, then the
                    // module's Error type.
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
            // After a successful cast, control falls out of done and returns the result here.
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
        // The frame holds the arguments, their copies, the native result and the state.
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = privateKey;
        frame._syn1 = privateKeyFlag;
        frame.$_param_jobject_var0_$ = (ArrayValue) inputArg;
        frame.$_param_jobject_var1_$ = (MapValue) keyArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same labelled-block structure as signRsaSha384, with the value from Sign.signRsaSha512 and
     * the result cast to byte array or Error.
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
            // Pops the frame saved at the last yield; the pre-decrement pairs with the
            // post-increment below.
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
                            // Copies input and private key, then breaks to the native-call block.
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
                        // State 1 resumes at the call.
                        break;
                    case 2:
                        // State 2 jumps to the return without calling again.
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
                    // Marks the call step before calling, so a yield in it is saved with state 1.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = __strand.returnValue;
                    } else {
                        // input first, then the private key map.
                        externResult = Sign.signRsaSha512(inputArg, keyArg);
                    }
                    if (__strand.isYielded()) {
                        // Yield: skip the return and save the frame; the null result must not be
                        // used.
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
                    // The cast accepts a byte array or Error; anything else throws.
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
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        // Pushes the frame and increments resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Checks a signature with Sign.verifyRsaMd5Signature over data, signature and the public key
     * map, and returns a boolean or an Error. The labelled blocks work as in signRsaSha384: done
     * leads to the return, yield to frame saving.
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
            // Restores all three arguments, their flags and copies, the native result and the
            // state.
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
                            // State 0 copies data, signature and public key together, so a later
                            // resume reuses the same three objects.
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
                        // State 1 re-enters at the native call.
                        break;
                    case 2:
                        // State 2 returns the stored result without calling again.
                        break done;
                    case 3:
                        {
                            int block = 3;
                            return result;
                        }
                    default:
                        // An unknown state saves a frame and returns.
                        break yield;
                }
                try {
                    // State 1 is recorded before the call so a yield resumes at it.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // After a suspension, the strand's stored value replaces a second
                        // verification call.
                        externResult = __strand.returnValue;
                    } else {
                        // Argument order is data, signature, public key.
                        externResult = Sign.verifyRsaMd5Signature(dataArg, signatureArg, keyArg);
                    }
                    // On a yield the cast is skipped and the frame saved with state 1.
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
                    // The accepted result is a boolean or the module's Error; a failed check can
                    // come back as false or as an error value.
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
        // The frame saves data, signature and key both as received and as copied.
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
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same structure as verifyRsaMd5Signature, with the result from Sign.verifyRsaSha1Signature
     * cast to boolean or Error.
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
            // Pops this method's own frame; the cast fails if another frame is on top.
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
                            // All three arguments are copied in state 0 before the call step.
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
                        // State 2 goes straight to returning the stored result.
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
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On resume the stored value is used, so the verification is not repeated.
                        externResult = __strand.returnValue;
                    } else {
                        // data, signature, then public key.
                        externResult = Sign.verifyRsaSha1Signature(dataArg, signatureArg, keyArg);
                    }
                    // A yield skips the cast and saves state 1.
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
                    types[0] = BTypes.typeBoolean;
                    types[1] = ___init.$type$Error;
                    // The cast accepts a boolean or Error and throws otherwise.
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
        // Saves the frame so a resume can collect the stored result at state 1.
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
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Checks a signature with Sign.verifyRsaSha256Signature and returns a boolean or an Error,
     * following the same labelled-block flow as the other verify methods.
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
            // The popped frame restores every argument, copy and result, plus the state.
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
                            // State 0 copies the three arguments and breaks to the call block.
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
                        // State 2 skips the call and returns.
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
                    // Marks state 1 before calling, so a yield inside resumes here.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The value the strand holds is used when coming back from an external
                        // call.
                        externResult = __strand.returnValue;
                    } else {
                        externResult = Sign.verifyRsaSha256Signature(dataArg, signatureArg, keyArg);
                    }
                    // Yield: jump past the return to frame saving.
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
                    types[0] = BTypes.typeBoolean;
                    types[1] = ___init.$type$Error;
                    // A result matching neither a boolean nor Error makes checkCast throw.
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
        // The frame is pushed at resumeIndex, which then increases by one.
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
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Verifies through Sign.verifyRsaSha384Signature over data, signature and public key,
     * returning a boolean or an Error, or null after a yield.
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
            // Restores this method's frame; its state chooses the re-entry case.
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
                            // The three copies are made once, in state 0.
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
                        // State 2 returns the stored result with no further call.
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
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // After a suspension, returnValue stands in for the native call.
                        externResult = __strand.returnValue;
                    } else {
                        // data, signature, public key.
                        externResult = Sign.verifyRsaSha384Signature(dataArg, signatureArg, keyArg);
                    }
                    if (__strand.isYielded()) {
                        // A yield leaves state 1 and saves the frame.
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
                    types[0] = BTypes.typeBoolean;
                    types[1] = ___init.$type$Error;
                    // Casts to a boolean or Error union; mismatches throw.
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
        // Saves the frame for the next resume of this call.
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
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }


	/*
	 * Verifies the RSA-SHA512 signature of a data array using a public key.
	 * Returns the verification result, or an `Error` if an error occurred.
	 */
	public static Object verifyRsaSha512Signature(Strand __strand, ArrayValue data, boolean dataProvided,
			ArrayValue signature, boolean signatureProvided, MapValue publicKey, boolean publicKeyProvided) {
		// Cancellation is checked before the frame is popped, so a cancelled strand never reaches
		// the native verification.
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		ArrayValue $_param_jobject_var0_1 = null;
		ArrayValue $_param_jobject_var1_1 = null;
		MapValue $_param_jobject_var2_1 = null;
		Object $_ret_jobject_var_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		// State 0 is a fresh call, and 1 is the native-call step.
		int state = 0;
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			verifyRsaSha512SignatureFrame frame = ((verifyRsaSha512SignatureFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			data = frame._1;
			dataProvided = frame._syn0;
			signature = frame._2;
			signatureProvided = frame._syn1;
			publicKey = frame._3;
			publicKeyProvided = frame._syn2;
			$_param_jobject_var0_1 = frame.$_param_jobject_var0_$;
			$_param_jobject_var1_1 = frame.$_param_jobject_var1_$;
			$_param_jobject_var2_1 = frame.$_param_jobject_var2_$;
			$_ret_jobject_var_1 = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		l1: {
			try {
				switch (state) {
					case 0:
						// State 0 copies the three arguments without any cast, since their
						// declared types already match the locals passed to the native call.
						$_param_jobject_var0_1 = data;

						$_param_jobject_var1_1 = signature;

						$_param_jobject_var2_1 = publicKey;

					case 1:
						// State 1 is set before the call so a yield inside it resumes at this
						// step.
						state = 1;
						if (__strand.isBlockedOnExtern()) {
							__strand.blockedOnExtern = false;
							// Coming back from an external call, the stored value replaces a
							// second verification.
							$_ret_jobject_var_1 = __strand.returnValue;
						} else {
							// Argument order is data, signature, public key.
							$_ret_jobject_var_1 = Sign.verifyRsaSha512Signature($_param_jobject_var0_1, $_param_jobject_var1_1, $_param_jobject_var2_1);
						}
						// A yield skips the cast and saves state 1.
						if (__strand.isYielded()) {
							break l1;
						}
						// a result that is not a Ballerina value is wrapped as a handle before the type check
						Object result = $_ret_jobject_var_1;
						if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
								&& !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
							result = new HandleValue(result);
						}
						BType[] types = new BType[2];
						// The result must be a boolean or the module's Error.
						types[0] = BTypes.typeBoolean;
						types[1] = ___init.$type$Error;
						$_ret_jobject_var_0$V$B$0 = TypeChecker.checkCast(result, new BUnionType(types, 4));
					// States 2 and 3 only return the stored result.
					case 2:
					case 3:
						return $_ret_jobject_var_0$V$B$0;
					default:
						// An unknown state saves a frame without doing any work.
						break l1;
				}
			} catch (ErrorValue ex) {
				throw ex;
			} catch (Throwable e) {
				// Any non-Ballerina Throwable is rethrown as an interop error; ErrorValue passes
				// through.
				throw BallerinaErrors.createInteropError(e);
			}
		}
		// The frame keeps the three arguments, their copies and the native result.
		verifyRsaSha512SignatureFrame frame = new verifyRsaSha512SignatureFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = data;
		frame._syn0 = dataProvided;
		frame._2 = signature;
		frame._syn1 = signatureProvided;
		frame._3 = publicKey;
		frame._syn2 = publicKeyProvided;
		frame.$_param_jobject_var0_$ = (($_param_jobject_var0_1));
		frame.$_param_jobject_var1_$ = (($_param_jobject_var1_1));
		frame.$_param_jobject_var2_$ = (($_param_jobject_var2_1));
		frame.$_ret_jobject_var_$ = (($_ret_jobject_var_1));
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Decodes a private key using a key store.
	 * Returns the decoded `PrivateKey`, or an `Error` if an error occurred.
	 */
	public static Object decodePrivateKey(Strand __strand, Object keyStore, boolean keyStoreProvided,
			String keyAlias, boolean keyAliasProvided, String keyPassword, boolean keyPasswordProvided) {
		// A cancelled strand throws before any frame is popped.
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		HandleValue $_param_jobject_var1_1 = null;
		HandleValue $_param_jobject_var2_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		// On resume, the two handles converted in earlier steps come back from the frame, so those
		// steps are not repeated.
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			decodePrivateKeyFrame frame = ((decodePrivateKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			keyStore = frame._1;
			keyStoreProvided = frame._syn0;
			keyAlias = frame._2;
			keyAliasProvided = frame._syn1;
			keyPassword = frame._3;
			keyPasswordProvided = frame._syn2;
			$_param_jobject_var1_1 = frame._6;
			$_param_jobject_var2_1 = frame._8;
			state = frame.state;
		}
		// Three steps, each with its own state: convert keyAlias to a handle (1), convert
		// keyPassword to a handle (2), then call externDecodePrivateKey (3). A yield at any step
		// saves that state, so the resume re-enters only the unfinished step.
		switch (state) {
			// State 0 has no work of its own and falls into step 1.
			case 0:

			case 1:
				state = 1;
				// fromString can itself yield, so the check after it decides whether to save a
				// frame here.
				$_param_jobject_var1_1 = ballerina_values_to_Java.fromString(__strand, keyAlias, true);
				if (__strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				// On a resume at state 2, the alias handle is the one restored from the frame.
				$_param_jobject_var2_1 = ballerina_values_to_Java.fromString(__strand, keyPassword, true);
				if (__strand.isYielded()) {
					break;
				}
			case 3:
				state = 3;
				// keyStore is passed unchanged; the two handles come from steps 1 and 2, and every
				// flag passed down is true.
				$_ret_jobject_var_0$V$B$0 = externDecodePrivateKey(__strand, keyStore, true, $_param_jobject_var1_1, true, $_param_jobject_var2_1, true);
				// If the extern call yielded, it has already pushed its frame; this frame goes on
				// top, so it is popped first on resume.
				if (__strand.isYielded()) {
					break;
				}
			case 4:
			case 5:
			case 6:
				// States 4 to 6 only return the result already stored.
				return $_ret_jobject_var_0$V$B$0;
			default:
				break;
		}
		// Saves both handles so a resume at step 2 or 3 does not convert them again.
		decodePrivateKeyFrame frame = new decodePrivateKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = keyStore;
		frame._syn0 = keyStoreProvided;
		frame._2 = keyAlias;
		frame._syn1 = keyAliasProvided;
		frame._3 = keyPassword;
		frame._syn2 = keyPasswordProvided;
		frame._6 = $_param_jobject_var1_1;
		frame._8 = $_param_jobject_var2_1;
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Decodes a private key using a key store by calling Decode.decodePrivateKey.
	 * Returns the decoded `PrivateKey`, or an `Error` if an error occurred.
	 */
	public static Object externDecodePrivateKey(Strand __strand, Object keyStore, boolean keyStoreProvided,
			HandleValue keyAlias, boolean keyAliasProvided, HandleValue keyPassword, boolean keyPasswordProvided) {
		// A cancelled strand throws before the frame stack is touched.
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object $_param_jobject_var0_1 = null;
		String $_param_jobject_var1_1 = null;
		String $_param_jobject_var2_1 = null;
		Object $_ret_jobject_var_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		// Restores the arguments, the unwrapped strings, the native result and the state.
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			externDecodePrivateKeyFrame frame = ((externDecodePrivateKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			keyStore = frame._1;
			keyStoreProvided = frame._syn0;
			keyAlias = frame._2;
			keyAliasProvided = frame._syn1;
			keyPassword = frame._3;
			keyPasswordProvided = frame._syn2;
			$_param_jobject_var0_1 = frame.$_param_jobject_var0_$;
			$_param_jobject_var1_1 = frame.$_param_jobject_var1_$;
			$_param_jobject_var2_1 = frame.$_param_jobject_var2_$;
			$_ret_jobject_var_1 = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		l1: {
			try {
				switch (state) {
					case 0:
						// The key store is passed through as the Object it was given.
						$_param_jobject_var0_1 = keyStore;

						// The handles are unwrapped with getValue and cast to String; a handle
						// holding something else throws ClassCastException inside the try, which
						// becomes an interop error.
						$_param_jobject_var1_1 = (((String) (keyAlias).getValue()));

						$_param_jobject_var2_1 = (((String) (keyPassword).getValue()));

					case 1:
						// State 1 is set before the call so a yield inside it resumes here.
						state = 1;
						if (__strand.isBlockedOnExtern()) {
							__strand.blockedOnExtern = false;
							// When the strand comes back from an external call, its stored value
							// replaces a second decode.
							$_ret_jobject_var_1 = __strand.returnValue;
						} else {
							// Decode.decodePrivateKey receives the key store, the alias and the
							// password, in that order.
							$_ret_jobject_var_1 = Decode.decodePrivateKey($_param_jobject_var0_1, $_param_jobject_var1_1, $_param_jobject_var2_1);
						}
						// A yield saves state 1 and returns null.
						if (__strand.isYielded()) {
							break l1;
						}
						// a result that is not a Ballerina value is wrapped as a handle before the type check
						Object result = $_ret_jobject_var_1;
						if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
								&& !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
							// A result that is not already a Ballerina value is wrapped in a
							// HandleValue before the cast.
							result = new HandleValue(result);
						}
						BType[] types = new BType[2];
						// The result must be the module's PrivateKey type or its Error type.
						types[0] = ___init.$type$PrivateKey;
						types[1] = ___init.$type$Error;
						$_ret_jobject_var_0$V$B$0 = TypeChecker.checkCast(result, new BUnionType(types, 4));
					case 2:
					case 3:
						return $_ret_jobject_var_0$V$B$0;
					default:
						break l1;
				}
			} catch (ErrorValue ex) {
				throw ex;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		// The frame keeps both the handles and the strings unwrapped from them.
		externDecodePrivateKeyFrame frame = new externDecodePrivateKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = keyStore;
		frame._syn0 = keyStoreProvided;
		frame._2 = keyAlias;
		frame._syn1 = keyAliasProvided;
		frame._3 = keyPassword;
		frame._syn2 = keyPasswordProvided;
		frame.$_param_jobject_var0_$ = (($_param_jobject_var0_1));
		frame.$_param_jobject_var1_$ = (($_param_jobject_var1_1));
		frame.$_param_jobject_var2_$ = (($_param_jobject_var2_1));
		frame.$_ret_jobject_var_$ = (($_ret_jobject_var_1));
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Decodes a public key using a key store.
	 * Returns the decoded `PublicKey`, or an `Error` if an error occurred.
	 */
	public static Object decodePublicKey(Strand __strand, Object keyStore, boolean keyStoreProvided,
			String keyAlias, boolean keyAliasProvided) {
		// Cancellation is checked first, before resuming.
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		HandleValue $_param_jobject_var1_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		// On resume, the alias handle from step 1 is restored so it is not converted again.
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			decodePublicKeyFrame frame = ((decodePublicKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			keyStore = frame._1;
			keyStoreProvided = frame._syn0;
			keyAlias = frame._2;
			keyAliasProvided = frame._syn1;
			$_param_jobject_var1_1 = frame._5;
			state = frame.state;
		}
		// Two steps: state 1 turns keyAlias into a handle, state 2 calls externDecodePublicKey
		// with it.
		switch (state) {
			// State 0 falls straight into step 1.
			case 0:

			case 1:
				state = 1;
				// fromString may yield; the next check saves state 1 if it did.
				$_param_jobject_var1_1 = ballerina_values_to_Java.fromString(__strand, keyAlias, true);
				if (__strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				// keyStore is passed unchanged, with the alias handle from step 1 and true for
				// every flag.
				$_ret_jobject_var_0$V$B$0 = externDecodePublicKey(__strand, keyStore, true, $_param_jobject_var1_1, true);
				// If the extern call yielded, its frame lies below the one pushed here.
				if (__strand.isYielded()) {
					break;
				}
			case 3:
			case 4:
			case 5:
				// States 3 to 5 return the stored result.
				return $_ret_jobject_var_0$V$B$0;
			default:
				break;
		}
		// Saves the handle so a resume at state 2 can pass it again.
		decodePublicKeyFrame frame = new decodePublicKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = keyStore;
		frame._syn0 = keyStoreProvided;
		frame._2 = keyAlias;
		frame._syn1 = keyAliasProvided;
		frame._5 = $_param_jobject_var1_1;
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Decodes a public key using a key store by calling Decode.decodePublicKey.
	 * Returns the decoded `PublicKey`, or an `Error` if an error occurred.
	 */
	public static Object externDecodePublicKey(Strand __strand, Object keyStore, boolean keyStoreProvided,
			HandleValue keyAlias, boolean keyAliasProvided) {
		// A cancelled strand throws before anything else happens.
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object $_param_jobject_var0_1 = null;
		String $_param_jobject_var1_1 = null;
		Object $_ret_jobject_var_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		// Restores the arguments, the unwrapped alias string, the native result and the state.
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			externDecodePublicKeyFrame frame = ((externDecodePublicKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			keyStore = frame._1;
			keyStoreProvided = frame._syn0;
			keyAlias = frame._2;
			keyAliasProvided = frame._syn1;
			$_param_jobject_var0_1 = frame.$_param_jobject_var0_$;
			$_param_jobject_var1_1 = frame.$_param_jobject_var1_$;
			$_ret_jobject_var_1 = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		l1: {
			try {
				switch (state) {
					case 0:
						$_param_jobject_var0_1 = keyStore;

						// The alias handle is unwrapped and cast to String; a non-String value
						// throws inside the try and becomes an interop error.
						$_param_jobject_var1_1 = (((String) (keyAlias).getValue()));

					case 1:
						// Marks the call step before calling.
						state = 1;
						if (__strand.isBlockedOnExtern()) {
							__strand.blockedOnExtern = false;
							// The strand's stored value replaces the native call after a
							// suspension.
							$_ret_jobject_var_1 = __strand.returnValue;
						} else {
							// Decode.decodePublicKey gets the key store object and the alias
							// string.
							$_ret_jobject_var_1 = Decode.decodePublicKey($_param_jobject_var0_1, $_param_jobject_var1_1);
						}
						// A yield saves state 1 and returns null.
						if (__strand.isYielded()) {
							break l1;
						}
						// a result that is not a Ballerina value is wrapped as a handle before the type check
						Object result = $_ret_jobject_var_1;
						if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
								&& !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
							result = new HandleValue(result);
						}
						BType[] types = new BType[2];
						// The result must be the module's PublicKey type or its Error type.
						types[0] = ___init.$type$PublicKey;
						types[1] = ___init.$type$Error;
						$_ret_jobject_var_0$V$B$0 = TypeChecker.checkCast(result, new BUnionType(types, 4));
					case 2:
					case 3:
						return $_ret_jobject_var_0$V$B$0;
					default:
						break l1;
				}
			} catch (ErrorValue ex) {
				throw ex;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		// The frame keeps the handle and the string taken from it.
		externDecodePublicKeyFrame frame = new externDecodePublicKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = keyStore;
		frame._syn0 = keyStoreProvided;
		frame._2 = keyAlias;
		frame._syn1 = keyAliasProvided;
		frame.$_param_jobject_var0_$ = (($_param_jobject_var0_1));
		frame.$_param_jobject_var1_$ = (($_param_jobject_var1_1));
		frame.$_ret_jobject_var_$ = (($_ret_jobject_var_1));
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Builds an RSA public key from its modulus and exponent strings.
	 * Returns the built `PublicKey`, or an `Error` if an error occurred.
	 */
	public static Object buildRsaPublicKey(Strand __strand, String modulus, boolean modulusProvided,
			String exponent, boolean exponentProvided) {
		// A cancelled strand throws before any conversion.
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		HandleValue $_param_jobject_var0_1 = null;
		HandleValue $_param_jobject_var1_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		// Restores the two handles made in steps 1 and 2.
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			buildRsaPublicKeyFrame frame = ((buildRsaPublicKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			modulus = frame._1;
			modulusProvided = frame._syn0;
			exponent = frame._2;
			exponentProvided = frame._syn1;
			$_param_jobject_var0_1 = frame._4;
			$_param_jobject_var1_1 = frame._6;
			state = frame.state;
		}
		// Three steps: state 1 converts modulus, state 2 converts exponent, state 3 calls
		// externBuildRsaPublicKey with both handles.
		switch (state) {
			case 0:

			case 1:
				state = 1;
				// A yield inside fromString saves state 1, so the modulus conversion is redone on
				// resume.
				$_param_jobject_var0_1 = ballerina_values_to_Java.fromString(__strand, modulus, true);
				if (__strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				// On a resume at state 2, the modulus handle comes from the frame.
				$_param_jobject_var1_1 = ballerina_values_to_Java.fromString(__strand, exponent, true);
				if (__strand.isYielded()) {
					break;
				}
			case 3:
				state = 3;
				// modulus first, then exponent, with true for every flag.
				$_ret_jobject_var_0$V$B$0 = externBuildRsaPublicKey(__strand, $_param_jobject_var0_1, true, $_param_jobject_var1_1, true);
				// If the extern call yielded, this frame is pushed on top of its frame.
				if (__strand.isYielded()) {
					break;
				}
			case 4:
			case 5:
			case 6:
				// States 4 to 6 only return the stored result.
				return $_ret_jobject_var_0$V$B$0;
			default:
				break;
		}
		// Saves both handles so a resume skips the finished conversions.
		buildRsaPublicKeyFrame frame = new buildRsaPublicKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = modulus;
		frame._syn0 = modulusProvided;
		frame._2 = exponent;
		frame._syn1 = exponentProvided;
		frame._4 = $_param_jobject_var0_1;
		frame._6 = $_param_jobject_var1_1;
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Builds an RSA public key from its modulus and exponent by calling Decode.buildRsaPublicKey.
	 * Returns the built `PublicKey`, or an `Error` if an error occurred.
	 */
	public static Object externBuildRsaPublicKey(Strand __strand, HandleValue modulus, boolean modulusProvided,
			HandleValue exponent, boolean exponentProvided) {
		// Cancellation is checked before any frame is popped.
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		String $_param_jobject_var0_1 = null;
		String $_param_jobject_var1_1 = null;
		Object $_ret_jobject_var_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		// Restores the handles, the strings unwrapped from them, the native result and the state.
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			externBuildRsaPublicKeyFrame frame = ((externBuildRsaPublicKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			modulus = frame._1;
			modulusProvided = frame._syn0;
			exponent = frame._2;
			exponentProvided = frame._syn1;
			$_param_jobject_var0_1 = frame.$_param_jobject_var0_$;
			$_param_jobject_var1_1 = frame.$_param_jobject_var1_$;
			$_ret_jobject_var_1 = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		l1: {
			try {
				switch (state) {
					case 0:
						// Both handles are unwrapped and cast to String inside the try; a
						// non-String value becomes an interop error.
						$_param_jobject_var0_1 = (((String) (modulus).getValue()));

						$_param_jobject_var1_1 = (((String) (exponent).getValue()));

					case 1:
						// State 1 is recorded before the call so a yield inside it resumes here.
						state = 1;
						if (__strand.isBlockedOnExtern()) {
							__strand.blockedOnExtern = false;
							// Coming back from an external call, the stored value is used.
							$_ret_jobject_var_1 = __strand.returnValue;
						} else {
							// Decode.buildRsaPublicKey gets the modulus string first, then the
							// exponent string.
							$_ret_jobject_var_1 = Decode.buildRsaPublicKey($_param_jobject_var0_1, $_param_jobject_var1_1);
						}
						// A yield saves state 1 and returns null.
						if (__strand.isYielded()) {
							break l1;
						}
						// a result that is not a Ballerina value is wrapped as a handle before the type check
						Object result = $_ret_jobject_var_1;
						if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
								&& !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
							result = new HandleValue(result);
						}
						BType[] types = new BType[2];
						// The result must be the module's PublicKey type or its Error type.
						types[0] = ___init.$type$PublicKey;
						types[1] = ___init.$type$Error;
						$_ret_jobject_var_0$V$B$0 = TypeChecker.checkCast(result, new BUnionType(types, 4));
					case 2:
					case 3:
						return $_ret_jobject_var_0$V$B$0;
					default:
						break l1;
				}
			} catch (ErrorValue ex) {
				throw ex;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		// The frame keeps the handles and both unwrapped strings.
		externBuildRsaPublicKeyFrame frame = new externBuildRsaPublicKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = modulus;
		frame._syn0 = modulusProvided;
		frame._2 = exponent;
		frame._syn1 = exponentProvided;
		frame.$_param_jobject_var0_$ = (($_param_jobject_var0_1));
		frame.$_param_jobject_var1_$ = (($_param_jobject_var1_1));
		frame.$_ret_jobject_var_$ = (($_ret_jobject_var_1));
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}


    /**
     * Encrypts input with key through externEncryptRsaEcb after settling the padding name. When
     * the padding argument is absent it becomes "PKCS1", checked against a union of six
     * single-string types; either way the name is converted to a handle before the extern call.
     * State 4 marks the handle conversion and state 5 the extern call, and those are the states a
     * frame is saved with.
     */
    public static Object encryptRsaEcb(Strand __strand, ArrayValue input, boolean inputFlag, Object key, boolean keyFlag,
            Object padding, boolean paddingFlag) {
        // A cancelled strand throws before any frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String $ret_string_var_$ = null;

        String paddingName = null;

        HandleValue $_param_jobject_var3_$ = null;
        Object $result$ = null;
        int state = 0;
        // On resume the default literal, the padding name and the handle come back from the frame,
        // so finished steps are not redone.
        if (__strand.resumeIndex > 0) {
            encryptRsaEcbFrame rsaEcbFrame = (encryptRsaEcbFrame) __strand.frames[--__strand.resumeIndex];
            $result$ = rsaEcbFrame._0;
            input = rsaEcbFrame._1;
            inputFlag = rsaEcbFrame._syn0;
            key = rsaEcbFrame._2;
            keyFlag = rsaEcbFrame._syn1;
            padding = rsaEcbFrame._3;
            paddingFlag = rsaEcbFrame._syn2;
            $ret_string_var_$ = rsaEcbFrame._5;
            paddingName = rsaEcbFrame._8;
            $_param_jobject_var3_$ = rsaEcbFrame._10;
            state = rsaEcbFrame.state;
        }

        // l1 ends at frame saving, and l2 ends just before the extern call.
        l1: {
            l2: {
                switch (state) {
                    case 0:
                        // Inverts the flag, so from here true means the padding argument was not
                        // given. A caller passing true gets false here, and the given padding is
                        // used.
                        paddingFlag = !paddingFlag ? true : false;

                    case 1:
                        {
                            // When padding was given, its string value is taken and the default
                            // block is skipped.
                            if (!paddingFlag) {
                                paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                                break;
                            }
                            // No padding given: fall back to the default one
                            $ret_string_var_$ = "PKCS1";
                            // The default is checked against a union of the six padding names
                            // accepted here, and passes because the literal is one of them.
                            BType[] memberTypes1 = new BType[6];
                            Set<Object> set = new LinkedHashSet<>();
                            set.add("PKCS1");
                            memberTypes1[0] = new BFiniteType("$anonType$2", set, 6);
                            Set<Object> set1 = new LinkedHashSet<>();
                            set1.add("OAEPwithMD5andMGF1");
                            memberTypes1[1] = new BFiniteType("$anonType$4", set1, 6);
                            Set<Object> set2 = new LinkedHashSet<>();
                            set2.add("OAEPWithSHA1AndMGF1");
                            memberTypes1[2] = new BFiniteType("$anonType$5", set2, 6);
                            Set<Object> set3 = new LinkedHashSet<>();
                            set3.add("OAEPWithSHA256AndMGF1");
                            memberTypes1[3] = new BFiniteType("$anonType$6", set3, 6);
                            Set<Object> set4 = new LinkedHashSet<>();
                            set4.add("OAEPwithSHA384andMGF1");
                            memberTypes1[4] = new BFiniteType("$anonType$7", set4, 6);
                            Set<Object> set5 = new LinkedHashSet<>();
                            set5.add("OAEPwithSHA512andMGF1");
                            memberTypes1[5] = new BFiniteType("$anonType$8", set5, 6);
                            // padding now holds the default, and falling into case 2 turns it into
                            // paddingName.
                            padding = TypeChecker.checkCast($ret_string_var_$, new BUnionType(memberTypes1, 6));
                        }
                    case 2:
                    case 3:
                        paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    // State 4 resumes at the handle conversion.
                    case 4:
                        break;
                    // State 5 skips the conversion and resumes at the extern call, whose own frame
                    // is still on the stack.
                    case 5:
                        break l2;
                    case 6:
                    case 7:
                    case 8:
                        // States 6 to 8 only return the stored result.
                        return $result$;
                    default:
                        break l1;
                }
                // Marking state 4 first means a yield inside fromString resumes at this
                // conversion.
                state = 4;
                // This handle is what externEncryptRsaEcb unwraps again with getValue.
                $_param_jobject_var3_$ = ballerina_values_to_Java.fromString(__strand, paddingName, true);
                if (__strand.isYielded()) {
                    break l1;
                }
            }
            state = 5;
            // Every flag passed down is true, so the extern method does no defaulting of its own.
            $result$ = externEncryptRsaEcb(__strand, input, true, key, true, $_param_jobject_var3_$, true);
            // The result is returned only if the extern call finished; otherwise this frame is
            // pushed on top of the extern one.
            if (!__strand.isYielded()) {
                return $result$;
            }
        }
        // The frame keeps the default literal, the padding name and the handle, so any resume
        // state has what it needs.
        encryptRsaEcbFrame rsaEcbFrame = new encryptRsaEcbFrame();
        rsaEcbFrame._0 = $result$;
        rsaEcbFrame._1 = input;
        rsaEcbFrame._syn0 = inputFlag;
        rsaEcbFrame._2 = key;
        rsaEcbFrame._syn1 = keyFlag;
        rsaEcbFrame._3 = padding;
        rsaEcbFrame._syn2 = paddingFlag;

        rsaEcbFrame._5 = $ret_string_var_$;

        rsaEcbFrame._8 = paddingName;

        rsaEcbFrame._10 = $_param_jobject_var3_$;
        rsaEcbFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = rsaEcbFrame;
        return $result$;
    }

    /**
     * Unwraps the padding handle, calls Encrypt.encryptRsaEcb on input, key and padding, and
     * returns a byte array or an Error. State 1 is the native-call step, and state 2 skips to
     * returning the stored result.
     */
    public static Object externEncryptRsaEcb(Strand __strand, ArrayValue input, boolean inputFlag, Object key,
            boolean keyFlag, HandleValue padding, boolean paddingFlag) {
        // Cancellation is checked before the frame stack is touched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue $_param_jobject_var0_$ = null;

        Object $_param_jobject_var1_$ = null;

        Object $_param_jobject_var2_$ = null;

        Object $ret_jobject_var_0 = null;
        Object $result$ = null;
        int state = 0;
        // Restores the arguments, the three values prepared for the native call, its result and
        // the state.
        if (__strand.resumeIndex > 0) {
            externEncryptRsaEcbFrame rsaEcbFrame = (externEncryptRsaEcbFrame) __strand.frames[--__strand.resumeIndex];
            $result$ = rsaEcbFrame._0;
            input = rsaEcbFrame._1;
            inputFlag = rsaEcbFrame._syn0;
            key = rsaEcbFrame._2;
            keyFlag = rsaEcbFrame._syn1;
            padding = rsaEcbFrame._3;
            paddingFlag = rsaEcbFrame._syn2;
            $_param_jobject_var0_$ = rsaEcbFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = rsaEcbFrame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = rsaEcbFrame.$_param_jobject_var2_$;
            $ret_jobject_var_0 = rsaEcbFrame.$_ret_jobject_var_$;
            state = rsaEcbFrame.state;
        }

        l1: {
            l2: {
                switch (state) {
                    case 0:
                        try {
                            // State 0 prepares the call arguments inside a try, so a failing
                            // getValue becomes an interop error.
                            $_param_jobject_var0_$ = input;

                            $_param_jobject_var1_$ = key;

                            // getValue unwraps the handle built by the caller into the value
                            // passed as padding.
                            $_param_jobject_var2_$ = padding.getValue();
                            break;
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    // State 1 resumes at the native call.
                    case 1:
                        break;
                    // State 2 skips to the final return of the stored result.
                    case 2:
                        break l2;
                    case 3:
                        return $result$;
                    default:
                        break l1;
                }
                try {
                    // State 1 is set before the call, so a yield inside it resumes here.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The strand's stored value replaces a second encryption after a
                        // suspension.
                        $ret_jobject_var_0 = __strand.returnValue;
                    } else {
                        // Encrypt.encryptRsaEcb gets input, key and the padding value in that
                        // order; key is passed as the Object it was given.
                        $ret_jobject_var_0 = Encrypt.encryptRsaEcb($_param_jobject_var0_$, $_param_jobject_var1_$,
                                $_param_jobject_var2_$);
                    }
                    // A yield skips the cast and saves state 1.
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    // Plain Java results are wrapped in a handle before the type check
                    Object wrappedResult = $ret_jobject_var_0;
                    // A result outside the listed Ballerina value types is wrapped in a handle
                    // before the cast.
                    if (!(wrappedResult instanceof ErrorValue) && !(wrappedResult instanceof Number)
                            && !(wrappedResult instanceof Boolean) && !(wrappedResult instanceof SimpleValue)
                            && !(wrappedResult instanceof RefValue)) {
                        wrappedResult = new HandleValue(wrappedResult);
                    }
                    BType[] memberTypes2 = new BType[]{
                            new BArrayType(BTypes.typeByte, -1),
                            ___init.$type$Error
                    };
                    // The result must be a byte array or the module's Error.
                    $result$ = TypeChecker.checkCast(wrappedResult, new BUnionType(memberTypes2, 4));
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            // Reached after a finished native call or from state 2.
            return $result$;
        }
        // Saves the frame; the caller then pushes its own frame above it.
        externEncryptRsaEcbFrame rsaEcbFrame = new externEncryptRsaEcbFrame();
        rsaEcbFrame._0 = $result$;
        rsaEcbFrame._1 = input;
        rsaEcbFrame._syn0 = inputFlag;
        rsaEcbFrame._2 = key;
        rsaEcbFrame._syn1 = keyFlag;
        rsaEcbFrame._3 = padding;
        rsaEcbFrame._syn2 = paddingFlag;
        rsaEcbFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        rsaEcbFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        rsaEcbFrame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        rsaEcbFrame.$_ret_jobject_var_$ = $ret_jobject_var_0;
        rsaEcbFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = rsaEcbFrame;
        return $result$;
    }

    /**
     * Encrypts input with key and iv through externEncryptAesCbc after settling the padding. An
     * absent padding argument becomes "PKCS5", checked against the two-name union of "NONE" and
     * "PKCS5". The padding string is converted to a handle at state 4, and the extern call runs at
     * state 5.
     */
    public static Object encryptAesCbc(Strand __strand, ArrayValue input, boolean inputFlag, ArrayValue key,
            boolean keyFlag, ArrayValue iv, boolean ivFlag, Object padding, boolean paddingFlag) {
        // A cancelled strand throws before resuming.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String $ret_string_var_$ = null;

        String paddingName = null;

        HandleValue $_param_jobject_var3_$ = null;
        Object $result$ = null;
        int state = 0;
        // Restores the default literal, the padding name and the handle along with the arguments.
        if (__strand.resumeIndex > 0) {
            encryptAesCbcFrame aesCbcFrame = (encryptAesCbcFrame) __strand.frames[--__strand.resumeIndex];
            $result$ = aesCbcFrame._0;
            input = aesCbcFrame._1;
            inputFlag = aesCbcFrame._syn0;
            key = aesCbcFrame._2;
            keyFlag = aesCbcFrame._syn1;
            iv = aesCbcFrame._3;
            ivFlag = aesCbcFrame._syn2;
            padding = aesCbcFrame._4;
            paddingFlag = aesCbcFrame._syn3;
            $ret_string_var_$ = aesCbcFrame._6;
            paddingName = aesCbcFrame._10;
            $_param_jobject_var3_$ = aesCbcFrame._12;
            state = aesCbcFrame.state;
        }

        l1: {
            l2: {
                switch (state) {
                    case 0:
                        // After this inversion true means padding was omitted: a caller passing
                        // false here gets the default.
                        paddingFlag = !paddingFlag ? true : false;

                    case 1:
                        {
                            // A given padding is cast to string and the default is skipped.
                            if (!paddingFlag) {
                                paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                                break;
                            }
                            // No padding given: fall back to the default one
                            $ret_string_var_$ = "PKCS5";
                            // Builds a union of the two single-string types "NONE" and "PKCS5";
                            // the default literal belongs to it.
                            BType[] memberTypes3 = new BType[2];
                            Set<Object> set = new LinkedHashSet<>();
                            set.add("NONE");
                            memberTypes3[0] = new BFiniteType("$anonType$1", set, 6);
                            Set<Object> set1 = new LinkedHashSet<>();
                            set1.add("PKCS5");
                            memberTypes3[1] = new BFiniteType("$anonType$3", set1, 6);
                            // padding takes the default, and case 2 then derives paddingName from
                            // it.
                            padding = TypeChecker.checkCast($ret_string_var_$, new BUnionType(memberTypes3, 6));
                        }
                    case 2:
                    case 3:
                        paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    // State 4 resumes at the handle conversion.
                    case 4:
                        break;
                    // State 5 resumes at the extern call, skipping the conversion.
                    case 5:
                        break l2;
                    case 6:
                    case 7:
                    case 8:
                        // States 6 to 8 only return the stored result.
                        return $result$;
                    default:
                        break l1;
                }
                state = 4;
                // fromString may yield; state 4 is already recorded for that case.
                $_param_jobject_var3_$ = ballerina_values_to_Java.fromString(__strand, paddingName, true);
                if (__strand.isYielded()) {
                    break l1;
                }
            }
            state = 5;
            // iv is passed along with input and key; every flag passed down is true.
            $result$ = externEncryptAesCbc(__strand, input, true, key, true, iv, true, $_param_jobject_var3_$, true);
            // Only a finished extern call returns; a yield falls through to frame saving.
            if (!__strand.isYielded()) {
                return $result$;
            }
        }
        // The frame keeps iv and all padding locals so any resume state can finish.
        encryptAesCbcFrame aesCbcFrame = new encryptAesCbcFrame();
        aesCbcFrame._0 = $result$;
        aesCbcFrame._1 = input;
        aesCbcFrame._syn0 = inputFlag;
        aesCbcFrame._2 = key;
        aesCbcFrame._syn1 = keyFlag;
        aesCbcFrame._3 = iv;
        aesCbcFrame._syn2 = ivFlag;
        aesCbcFrame._4 = padding;
        aesCbcFrame._syn3 = paddingFlag;

        aesCbcFrame._6 = $ret_string_var_$;

        aesCbcFrame._10 = paddingName;

        aesCbcFrame._12 = $_param_jobject_var3_$;
        aesCbcFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = aesCbcFrame;
        return $result$;
    }

    /**
     * Unwraps the padding handle and calls Encrypt.encryptAesCbc with input, key, iv and padding,
     * returning a byte array or an Error.
     */
    public static Object externEncryptAesCbc(Strand __strand, ArrayValue input, boolean inputFlag, ArrayValue key,
            boolean keyFlag, ArrayValue iv, boolean ivFlag, HandleValue padding, boolean paddingFlag) {
        // Cancellation is checked before any frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue $_param_jobject_var0_$ = null;

        ArrayValue $_param_jobject_var1_$ = null;

        ArrayValue $_param_jobject_var2_$ = null;

        Object $_param_jobject_var3_$ = null;

        Object $ret_jobject_var_0 = null;
        Object $result$ = null;
        int state = 0;
        // Restores the four prepared call arguments, the native result and the state.
        if (__strand.resumeIndex > 0) {
            externEncryptAesCbcFrame aesCbcFrame = (externEncryptAesCbcFrame) __strand.frames[--__strand.resumeIndex];
            $result$ = aesCbcFrame._0;
            input = aesCbcFrame._1;
            inputFlag = aesCbcFrame._syn0;
            key = aesCbcFrame._2;
            keyFlag = aesCbcFrame._syn1;
            iv = aesCbcFrame._3;
            ivFlag = aesCbcFrame._syn2;
            padding = aesCbcFrame._4;
            paddingFlag = aesCbcFrame._syn3;
            $_param_jobject_var0_$ = aesCbcFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = aesCbcFrame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = aesCbcFrame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = aesCbcFrame.$_param_jobject_var3_$;
            $ret_jobject_var_0 = aesCbcFrame.$_ret_jobject_var_$;
            state = aesCbcFrame.state;
        }

        l1: {
            l2: {
                switch (state) {
                    case 0:
                        try {
                            // State 0 prepares all four call values inside a try, so any failure
                            // becomes an interop error.
                            $_param_jobject_var0_$ = input;

                            $_param_jobject_var1_$ = key;

                            $_param_jobject_var2_$ = iv;

                            // Unwraps the handle made by the caller into the padding value.
                            $_param_jobject_var3_$ = padding.getValue();
                            break;
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    // State 2 returns the stored result without a new call.
                    case 2:
                        break l2;
                    case 3:
                        return $result$;
                    default:
                        break l1;
                }
                try {
                    // The call step is marked before calling, so a yield inside it resumes here.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // After a suspension, the strand's stored value replaces a second
                        // encryption.
                        $ret_jobject_var_0 = __strand.returnValue;
                    } else {
                        // Argument order is input, key, iv, padding.
                        $ret_jobject_var_0 = Encrypt.encryptAesCbc($_param_jobject_var0_$, $_param_jobject_var1_$,
                                $_param_jobject_var2_$, $_param_jobject_var3_$);
                    }
                    // Yield: skip the cast and save state 1.
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    // Plain Java results are wrapped in a handle before the type check
                    Object wrappedResult = $ret_jobject_var_0;
                    if (!(wrappedResult instanceof ErrorValue) && !(wrappedResult instanceof Number)
                            && !(wrappedResult instanceof Boolean) && !(wrappedResult instanceof SimpleValue)
                            && !(wrappedResult instanceof RefValue)) {
                        wrappedResult = new HandleValue(wrappedResult);
                    }
                    BType[] memberTypes2 = new BType[]{
                            new BArrayType(BTypes.typeByte, -1),
                            ___init.$type$Error
                    };
                    // A byte array or Error is accepted; anything else throws.
                    $result$ = TypeChecker.checkCast(wrappedResult, new BUnionType(memberTypes2, 4));
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return $result$;
        }
        // Saves the frame for the next resume of this call.
        externEncryptAesCbcFrame aesCbcFrame = new externEncryptAesCbcFrame();
        aesCbcFrame._0 = $result$;
        aesCbcFrame._1 = input;
        aesCbcFrame._syn0 = inputFlag;
        aesCbcFrame._2 = key;
        aesCbcFrame._syn1 = keyFlag;
        aesCbcFrame._3 = iv;
        aesCbcFrame._syn2 = ivFlag;
        aesCbcFrame._4 = padding;
        aesCbcFrame._syn3 = paddingFlag;
        aesCbcFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        aesCbcFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        aesCbcFrame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        aesCbcFrame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        aesCbcFrame.$_ret_jobject_var_$ = $ret_jobject_var_0;
        aesCbcFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = aesCbcFrame;
        return $result$;
    }

    /**
     * Encrypts input with key through externEncryptAesEcb after settling the padding, which
     * defaults to "PKCS5" from the union of "NONE" and "PKCS5". The steps match encryptAesCbc,
     * without an iv.
     */
    public static Object encryptAesEcb(Strand __strand, ArrayValue input, boolean inputFlag, ArrayValue key,
            boolean keyFlag, Object padding, boolean paddingFlag) {
        // A cancelled strand throws before anything else.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String $ret_string_var_$ = null;

        String paddingName = null;

        HandleValue $_param_jobject_var3_$ = null;
        Object $result$ = null;
        int state = 0;
        // On resume the padding locals are restored, so the default is not applied twice.
        if (__strand.resumeIndex > 0) {
            encryptAesEcbFrame aesEcbFrame = (encryptAesEcbFrame) __strand.frames[--__strand.resumeIndex];
            $result$ = aesEcbFrame._0;
            input = aesEcbFrame._1;
            inputFlag = aesEcbFrame._syn0;
            key = aesEcbFrame._2;
            keyFlag = aesEcbFrame._syn1;
            padding = aesEcbFrame._3;
            paddingFlag = aesEcbFrame._syn2;
            $ret_string_var_$ = aesEcbFrame._5;
            paddingName = aesEcbFrame._8;
            $_param_jobject_var3_$ = aesEcbFrame._10;
            state = aesEcbFrame.state;
        }

        l1: {
            l2: {
                switch (state) {
                    case 0:
                        // The inverted flag is true when the padding argument was left out.
                        paddingFlag = !paddingFlag ? true : false;

                    case 1:
                        {
                            // A given padding is cast to string and used as is.
                            if (!paddingFlag) {
                                paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                                break;
                            }
                            // No padding given: fall back to the default one
                            $ret_string_var_$ = "PKCS5";
                            // The default literal is checked against a two-member union, which it
                            // belongs to.
                            BType[] memberTypes3 = new BType[2];
                            Set<Object> set = new LinkedHashSet<>();
                            set.add("NONE");
                            memberTypes3[0] = new BFiniteType("$anonType$1", set, 6);
                            Set<Object> set1 = new LinkedHashSet<>();
                            set1.add("PKCS5");
                            memberTypes3[1] = new BFiniteType("$anonType$3", set1, 6);
                            padding = TypeChecker.checkCast($ret_string_var_$, new BUnionType(memberTypes3, 6));
                        }
                    // Both the given and the defaulted paths leave with paddingName set; the
                    // defaulted one through here.
                    case 2:
                    case 3:
                        paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 4:
                        break;
                    // State 5 skips straight to the extern call.
                    case 5:
                        break l2;
                    case 6:
                    case 7:
                    case 8:
                        return $result$;
                    default:
                        break l1;
                }
                state = 4;
                // Marked state 4 before this call, so a yield inside it resumes here.
                $_param_jobject_var3_$ = ballerina_values_to_Java.fromString(__strand, paddingName, true);
                if (__strand.isYielded()) {
                    break l1;
                }
            }
            state = 5;
            // The padding handle from the conversion is passed with input and key; all flags
            // passed down are true.
            $result$ = externEncryptAesEcb(__strand, input, true, key, true, $_param_jobject_var3_$, true);
            // A finished call returns; a yield pushes this frame above the extern one.
            if (!__strand.isYielded()) {
                return $result$;
            }
        }
        // The frame stores all padding locals, so any resume state can continue.
        encryptAesEcbFrame aesEcbFrame = new encryptAesEcbFrame();
        aesEcbFrame._0 = $result$;
        aesEcbFrame._1 = input;
        aesEcbFrame._syn0 = inputFlag;
        aesEcbFrame._2 = key;
        aesEcbFrame._syn1 = keyFlag;
        aesEcbFrame._3 = padding;
        aesEcbFrame._syn2 = paddingFlag;

        aesEcbFrame._5 = $ret_string_var_$;

        aesEcbFrame._8 = paddingName;

        aesEcbFrame._10 = $_param_jobject_var3_$;
        aesEcbFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = aesEcbFrame;
        return $result$;
    }

    /**
     * Unwraps the padding handle and calls Encrypt.encryptAesEcb with input, key and padding,
     * returning a byte array or an Error, or null after a yield.
     */
    public static Object externEncryptAesEcb(Strand __strand, ArrayValue input, boolean inputFlag, ArrayValue key,
            boolean keyFlag, HandleValue padding, boolean paddingFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue $_param_jobject_var0_$ = null;

        ArrayValue $_param_jobject_var1_$ = null;

        Object $_param_jobject_var2_$ = null;

        Object $ret_jobject_var_0 = null;
        Object $result$ = null;
        int state = 0;
        // Restores the prepared arguments and the native result from this method's frame.
        if (__strand.resumeIndex > 0) {
            externEncryptAesEcbFrame aesEcbFrame = (externEncryptAesEcbFrame) __strand.frames[--__strand.resumeIndex];
            $result$ = aesEcbFrame._0;
            input = aesEcbFrame._1;
            inputFlag = aesEcbFrame._syn0;
            key = aesEcbFrame._2;
            keyFlag = aesEcbFrame._syn1;
            padding = aesEcbFrame._3;
            paddingFlag = aesEcbFrame._syn2;
            $_param_jobject_var0_$ = aesEcbFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = aesEcbFrame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = aesEcbFrame.$_param_jobject_var2_$;
            $ret_jobject_var_0 = aesEcbFrame.$_ret_jobject_var_$;
            state = aesEcbFrame.state;
        }

        l1: {
            l2: {
                switch (state) {
                    case 0:
                        try {
                            $_param_jobject_var0_$ = input;

                            $_param_jobject_var1_$ = key;

                            // getValue unwraps the caller's handle; a failure here becomes an
                            // interop error through the catch below.
                            $_param_jobject_var2_$ = padding.getValue();
                            break;
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    // State 2 skips to the return of the stored result.
                    case 2:
                        break l2;
                    case 3:
                        return $result$;
                    default:
                        break l1;
                }
                try {
                    // State 1 is set before calling so a yield resumes here.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The strand's stored value is used after a suspension.
                        $ret_jobject_var_0 = __strand.returnValue;
                    } else {
                        // input, key, then padding.
                        $ret_jobject_var_0 = Encrypt.encryptAesEcb($_param_jobject_var0_$, $_param_jobject_var1_$,
                                $_param_jobject_var2_$);
                    }
                    // A yield saves state 1 and skips the cast.
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    // Plain Java results are wrapped in a handle before the type check
                    Object wrappedResult = $ret_jobject_var_0;
                    if (!(wrappedResult instanceof ErrorValue) && !(wrappedResult instanceof Number)
                            && !(wrappedResult instanceof Boolean) && !(wrappedResult instanceof SimpleValue)
                            && !(wrappedResult instanceof RefValue)) {
                        wrappedResult = new HandleValue(wrappedResult);
                    }
                    BType[] memberTypes2 = new BType[]{
                            new BArrayType(BTypes.typeByte, -1),
                            ___init.$type$Error
                    };
                    // Casts to a byte array or Error union; mismatches throw.
                    $result$ = TypeChecker.checkCast(wrappedResult, new BUnionType(memberTypes2, 4));
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return $result$;
        }
        // Saves this frame; the caller then pushes its own above it.
        externEncryptAesEcbFrame aesEcbFrame = new externEncryptAesEcbFrame();
        aesEcbFrame._0 = $result$;
        aesEcbFrame._1 = input;
        aesEcbFrame._syn0 = inputFlag;
        aesEcbFrame._2 = key;
        aesEcbFrame._syn1 = keyFlag;
        aesEcbFrame._3 = padding;
        aesEcbFrame._syn2 = paddingFlag;
        aesEcbFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        aesEcbFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        aesEcbFrame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        aesEcbFrame.$_ret_jobject_var_$ = $ret_jobject_var_0;
        aesEcbFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = aesEcbFrame;
        return $result$;
    }



    /**
     * Encrypts with AES-GCM through externEncryptAesGcm after defaulting two arguments: padding
     * becomes "PKCS5" and tagSize becomes 128 when they were not given. Nested labelled blocks let
     * a resume jump to any step: the tag-size default, the padding cast, the handle conversion
     * (state 6) or the extern call (state 7). A frame is saved only with state 6 or 7, after a
     * yield in those calls.
     */
    public static Object encryptAesGcm(Strand strand, ArrayValue input, boolean inputSync, ArrayValue key,
            boolean keySync, ArrayValue iv, boolean ivSync, Object padding, boolean paddingSync, long tagSize,
            boolean tagSizeSync) {
        // Cancellation is checked before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String paddingName = null;
        String paddingString = null;
        HandleValue paddingHandle = null;
        Object result = null;
        int state = 0;
        // Restores the arguments and the padding locals; the flags come back already inverted.
        if (strand.resumeIndex > 0) {
            encryptAesGcmFrame frame = (encryptAesGcmFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = (ArrayValue) frame._1;
            inputSync = frame._syn0;
            key = (ArrayValue) frame._2;
            keySync = frame._syn1;
            iv = (ArrayValue) frame._3;
            ivSync = frame._syn2;
            padding = frame._4;
            paddingSync = frame._syn3;
            tagSize = (long) frame._7;
            tagSizeSync = frame._syn4;
            paddingName = (String) frame._6;
            paddingString = (String) frame._12;
            paddingHandle = (HandleValue) frame._14;
            state = frame.state;
        }
        // Breaking out of convertPadding lands at the padding cast, createHandle at the handle
        // conversion, callExtern at the extern call, and suspend at frame saving.
        suspend: {
            callExtern: {
                createHandle: {
                    convertPadding: {
                        tagSizeDefault: {
                            switch (state) {
                                case 0:

                                    // After inversion true means padding was omitted. A caller
                                    // passing true gets false, and the given padding is kept.
                                    paddingSync = !paddingSync ? true : false;

                                case 1:
                                    // With padding given, only the tag-size flag is inverted and
                                    // the switch is left for the tag-size check.
                                    if (!paddingSync) {
                                        tagSizeSync = !tagSizeSync ? true : false;
                                        break;
                                    }

                                    // Padding omitted: the default literal is checked against the
                                    // union of "NONE" and "PKCS5" and stored in padding.
                                    paddingName = "PKCS5";

                                    BType[] paddingTypes = new BType[(int) 2L];
                                    Set noneSet = new LinkedHashSet<>();
                                    noneSet.add("NONE");
                                    paddingTypes[(int) 0L] = new BFiniteType("$anonType$1", noneSet, 6);
                                    Set pkcs5Set = new LinkedHashSet<>();
                                    pkcs5Set.add("PKCS5");
                                    paddingTypes[(int) 1L] = new BFiniteType("$anonType$3", pkcs5Set, 6);

                                    padding = TypeChecker.checkCast(paddingName,
                                            new BUnionType(paddingTypes, 6));

                                // Falls in after the default, so the tag-size flag is inverted
                                // exactly once on either path.
                                case 2:
                                    tagSizeSync = !tagSizeSync ? true : false;
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    // State 4 skips the tag-size check and goes to the padding
                                    // cast.
                                    break tagSizeDefault;
                                case 5:
                                    // State 5 goes to the padding cast as well.
                                    break convertPadding;
                                case 6:
                                    // State 6 resumes at the handle conversion.
                                    break createHandle;
                                case 7:
                                    // State 7 resumes at the extern call, whose frame is still on
                                    // the stack.
                                    break callExtern;
                                case 8:
                                    // States 8 to 10 only return the stored result.
                                    return result;
                                case 9:
                                    return result;
                                case 10:
                                    return result;
                                default:
                                    break suspend;
                            }
                            // An inverted flag of false means the tag size was given, so it is
                            // kept. A caller passing true with 96 keeps 96.
                            if (!tagSizeSync) {
                                break convertPadding;
                            }

                            // Tag size omitted: 128 replaces whatever value came in, so a caller
                            // passing false with 96 gets 128.
                            tagSize = 128L;
                        }
                    }
                    // Both tag-size paths reach this cast of padding to string.
                    paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                }
                // State 6 is set before the conversion so a yield inside it resumes here.
                state = 6;

                paddingHandle = ballerina_values_to_Java.fromString(strand, (String) paddingString, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            // State 7 is set before the extern call for the same reason.
            state = 7;

            // Passes the settled tag size and the padding handle; every flag passed down is true,
            // so the extern method keeps the tag size.
            result = externEncryptAesGcm(strand, input, true, key, true, iv, true, paddingHandle, true, tagSize,
                    true);
            if (!strand.isYielded()) {
                return result;
            }
        }
        // Save the state so the call can resume after the strand yields
        encryptAesGcmFrame frame = new encryptAesGcmFrame();
        // Saves the settled tag size and the inverted flags along with the padding locals.
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputSync;
        frame._2 = key;
        frame._syn1 = keySync;
        frame._3 = iv;
        frame._syn2 = ivSync;
        frame._4 = padding;
        frame._syn3 = paddingSync;
        frame._7 = tagSize;
        frame._syn4 = tagSizeSync;
        frame._6 = paddingName;
        frame._12 = paddingString;
        frame._14 = paddingHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls Encrypt.encryptAesGcm on input, key, iv, the unwrapped padding and tagSize, and
     * returns a byte array or an Error. It applies its own default of 128 when its tag-size flag
     * is false; encryptAesGcm always passes true, so no default is applied on that path.
     */
    public static Object externEncryptAesGcm(Strand strand, ArrayValue input, boolean inputSync, ArrayValue key,
            boolean keySync, ArrayValue iv, boolean ivSync, HandleValue padding, boolean paddingSync, long tagSize,
            boolean tagSizeSync) {
        // A cancelled strand throws before anything else.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jobject_var0_$ = null;
        ArrayValue jobject_var1_$ = null;
        ArrayValue jobject_var2_$ = null;
        Object jobject_var3_$ = null;
        Object jobject_var_$ = null;
        Object result = null;
        int state = 0;
        // Restores the arguments, the prepared call values, the native result and the state.
        if (strand.resumeIndex > 0) {
            externEncryptAesGcmFrame frame = (externEncryptAesGcmFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = (ArrayValue) frame._1;
            inputSync = frame._syn0;
            key = (ArrayValue) frame._2;
            keySync = frame._syn1;
            iv = (ArrayValue) frame._3;
            ivSync = frame._syn2;
            padding = (HandleValue) frame._4;
            paddingSync = frame._syn3;
            tagSize = (long) frame._5;
            tagSizeSync = frame._syn4;
            jobject_var0_$ = (ArrayValue) frame.$_param_jobject_var0_$;
            jobject_var1_$ = (ArrayValue) frame.$_param_jobject_var1_$;
            jobject_var2_$ = (ArrayValue) frame.$_param_jobject_var2_$;
            jobject_var3_$ = frame.$_param_jobject_var3_$;
            jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // Breaking out of callNative skips argument preparation, returnResult goes to the plain
        // return, and suspend goes to frame saving.
        suspend: {
            returnResult: {
                callNative: {
                    switch (state) {
                        case 0:
                            // Inverts the flag, so a caller passing true gets false here and the
                            // given tag size stays.
                            tagSizeSync = !tagSizeSync ? true : false;

                        case 1:
                            if (!tagSizeSync) {
                                break;
                            }

                            // Only reached when the flag was false on entry: tagSize is forced to
                            // 128.
                            tagSize = 128L;

                        case 2:
                            break;
                        case 3:
                            break;
                        case 4:
                            // State 4 resumes at the native call with the prepared values from the
                            // frame.
                            break callNative;
                        case 5:
                            // State 5 returns the stored result.
                            break returnResult;
                        case 6:
                            return result;
                        default:
                            // Unknown states save a frame without doing work.
                            break suspend;
                    }
                    try {
                        jobject_var0_$ = (ArrayValue) input;
                        jobject_var1_$ = (ArrayValue) key;
                        jobject_var2_$ = (ArrayValue) iv;
                        // The padding handle is unwrapped here; a failing getValue becomes an
                        // interop error.
                        jobject_var3_$ = padding.getValue();
                    } catch (ErrorValue e) {
                        throw e;
                    } catch (Throwable throwable) {
                        throw BallerinaErrors.createInteropError(throwable);
                    }
                }
                try {
                    // State 4 is set before calling so a suspension resumes at the call.
                    state = 4;

                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // The strand's stored value replaces a second encryption after a
                        // suspension.
                        jobject_var_$ = strand.returnValue;
                    } else {
                        // Argument order is input, key, iv, padding, tag size.
                        jobject_var_$ = Encrypt.encryptAesGcm(jobject_var0_$, jobject_var1_$, jobject_var2_$,
                                jobject_var3_$, tagSize);
                    }
                    // A yield skips the cast and saves state 4.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object jobject_var_$_1 = jobject_var_$;
                    // A result outside the Ballerina value types is wrapped in a handle before the
                    // cast.
                    if (!(jobject_var_$_1 instanceof ErrorValue) && !(jobject_var_$_1 instanceof Number)
                            && !(jobject_var_$_1 instanceof Boolean) && !(jobject_var_$_1 instanceof SimpleValue)
                            && !(jobject_var_$_1 instanceof RefValue)) {
                        jobject_var_$_1 = new HandleValue(jobject_var_$_1);
                    }
                    BType[] types = new BType[(int) 2L];
                    types[(int) 0L] = new BArrayType(BTypes.typeByte, (int) -1L);
                    types[(int) 1L] = ___init.$type$Error;

                    // The result must be a byte array or Error; a mismatch throws.
                    result = TypeChecker.checkCast(jobject_var_$_1,
                                    new BUnionType(types, 4));

                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return result;
        }
        // Save the state so the call can resume after the strand yields
        externEncryptAesGcmFrame frame = new externEncryptAesGcmFrame();
        // The frame keeps the possibly defaulted tag size and all prepared values.
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputSync;
        frame._2 = key;
        frame._syn1 = keySync;
        frame._3 = iv;
        frame._syn2 = ivSync;
        frame._4 = padding;
        frame._syn3 = paddingSync;
        frame._5 = tagSize;
        frame._syn4 = tagSizeSync;
        frame.$_param_jobject_var0_$ = (ArrayValue) jobject_var0_$;
        frame.$_param_jobject_var1_$ = (ArrayValue) jobject_var1_$;
        frame.$_param_jobject_var2_$ = (ArrayValue) jobject_var2_$;
        frame.$_param_jobject_var3_$ = jobject_var3_$;
        frame.$_ret_jobject_var_$ = jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Decrypts input with key through externDecryptRsaEcb after settling the padding. An omitted
     * padding becomes "PKCS1", checked against the same six-name union used for RSA encryption.
     * The handle conversion runs at state 4, the extern call at state 5.
     */
    public static Object decryptRsaEcb(Strand strand, ArrayValue input, boolean inputSync, Object key, boolean keySync,
            Object padding, boolean paddingSync) {
        // Cancellation is checked before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String paddingName = null;
        String paddingString = null;
        HandleValue paddingHandle = null;
        Object result = null;
        int state = 0;
        // Restores the arguments and the padding locals; the flag comes back already inverted.
        if (strand.resumeIndex > 0) {
            decryptRsaEcbFrame frame = (decryptRsaEcbFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = (ArrayValue) frame._1;
            inputSync = frame._syn0;
            key = frame._2;
            keySync = frame._syn1;
            padding = frame._3;
            paddingSync = frame._syn2;
            paddingName = (String) frame._5;
            paddingString = (String) frame._8;
            paddingHandle = (HandleValue) frame._10;
            state = frame.state;
        }
        // Breaking out of callExtern skips the handle conversion; breaking out of suspend goes to
        // frame saving.
        suspend: {
            callExtern: {
                switch (state) {
                    case 0:

                        // After inversion true means padding was omitted; a caller passing true
                        // keeps the given padding.
                        paddingSync = !paddingSync ? true : false;

                    case 1:
                        // A given padding is cast to string and taken straight to the conversion.
                        if (!paddingSync) {
                            paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);

                            break;
                        }

                        // The default literal is checked against the six single-string types and
                        // stored in padding.
                        paddingName = "PKCS1";

                        BType[] paddingTypes = new BType[(int) 6L];
                        Set pkcs1Set = new LinkedHashSet<>();
                        pkcs1Set.add("PKCS1");
                        paddingTypes[(int) 0L] = new BFiniteType("$anonType$2", pkcs1Set, 6);
                        Set oaepMd5Set = new LinkedHashSet<>();
                        oaepMd5Set.add("OAEPwithMD5andMGF1");
                        paddingTypes[(int) 1L] = new BFiniteType("$anonType$4", oaepMd5Set, 6);
                        Set oaepSha1Set = new LinkedHashSet<>();
                        oaepSha1Set.add("OAEPWithSHA1AndMGF1");
                        paddingTypes[(int) 2L] = new BFiniteType("$anonType$5", oaepSha1Set, 6);
                        Set oaepSha256Set = new LinkedHashSet<>();
                        oaepSha256Set.add("OAEPWithSHA256AndMGF1");
                        paddingTypes[(int) 3L] = new BFiniteType("$anonType$6", oaepSha256Set, 6);
                        Set oaepSha384Set = new LinkedHashSet<>();
                        oaepSha384Set.add("OAEPwithSHA384andMGF1");
                        paddingTypes[(int) 4L] = new BFiniteType("$anonType$7", oaepSha384Set, 6);
                        Set oaepSha512Set = new LinkedHashSet<>();
                        oaepSha512Set.add("OAEPwithSHA512andMGF1");
                        paddingTypes[(int) 5L] = new BFiniteType("$anonType$8", oaepSha512Set, 6);

                        padding = TypeChecker.checkCast(paddingName, new BUnionType(paddingTypes, 6));

                    // Falls in after the default to cast padding to string; states 2 and 3 do the
                    // same cast.
                    case 2:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 3:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    // State 4 resumes at the handle conversion.
                    case 4:
                        break;
                    // State 5 resumes at the extern call.
                    case 5:
                        break callExtern;
                    case 6:
                        // States 6 to 8 return the stored result.
                        return result;
                    case 7:
                        return result;
                    case 8:
                        return result;
                    default:
                        break suspend;
                }
                // State 4 is recorded before the conversion so a yield inside it resumes here.
                state = 4;

                paddingHandle = ballerina_values_to_Java.fromString(strand, (String) paddingString, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            state = 5;

            // All flags passed down are true, and the padding handle carries the settled name.
            result = externDecryptRsaEcb(strand, input, true, key, true, paddingHandle, true);
            // Only a finished call returns; after a yield this frame goes on top of the extern
            // one.
            if (!strand.isYielded()) {
                return result;
            }
        }
        // Save the state so the call can resume after the strand yields
        decryptRsaEcbFrame frame = new decryptRsaEcbFrame();
        // Saves the padding name, string and handle so a resume at state 4 or 5 can continue.
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputSync;
        frame._2 = key;
        frame._syn1 = keySync;
        frame._3 = padding;
        frame._syn2 = paddingSync;
        frame._5 = paddingName;
        frame._8 = paddingString;
        frame._10 = paddingHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Unwraps the padding handle and calls Decrypt.decryptRsaEcb on input, key and padding,
     * returning a byte array or an Error.
     */
    public static Object externDecryptRsaEcb(Strand strand, ArrayValue input, boolean inputSync, Object key,
            boolean keySync, HandleValue padding, boolean paddingSync) {
        // Cancellation is checked before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jobject_var0_$ = null;
        Object jobject_var1_$ = null;
        Object jobject_var2_$ = null;
        Object jobject_var_$ = null;
        Object result = null;
        int state = 0;
        // Restores the arguments, the prepared call values, the native result and the state.
        if (strand.resumeIndex > 0) {
            externDecryptRsaEcbFrame frame = (externDecryptRsaEcbFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = (ArrayValue) frame._1;
            inputSync = frame._syn0;
            key = frame._2;
            keySync = frame._syn1;
            padding = (HandleValue) frame._3;
            paddingSync = frame._syn2;
            jobject_var0_$ = (ArrayValue) frame.$_param_jobject_var0_$;
            jobject_var1_$ = frame.$_param_jobject_var1_$;
            jobject_var2_$ = frame.$_param_jobject_var2_$;
            jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // Breaking out of returnResult goes to the plain return; breaking out of suspend goes to
        // frame saving.
        suspend: {
            returnResult: {
                switch (state) {
                    case 0:
                        try {
                            // State 0 prepares the three call values in a try, so a failing
                            // getValue becomes an interop error.
                            jobject_var0_$ = (ArrayValue) input;
                            jobject_var1_$ = key;
                            jobject_var2_$ = padding.getValue();
                            break;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    // State 1 resumes at the native call.
                    case 1:
                        break;
                    // State 2 skips to returning the stored result.
                    case 2:
                        break returnResult;
                    case 3:
                        return result;
                    default:
                        break suspend;
                }
                try {
                    // The call step is marked before calling.
                    state = 1;

                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // After a suspension, the value held by the strand is used.
                        jobject_var_$ = strand.returnValue;
                    } else {
                        // input, key, then padding; key is passed as the Object it was given.
                        jobject_var_$ = Decrypt.decryptRsaEcb(jobject_var0_$, jobject_var1_$, jobject_var2_$);
                    }
                    // A yield skips the cast and saves state 1.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object jobject_var_$_1 = jobject_var_$;
                    if (!(jobject_var_$_1 instanceof ErrorValue) && !(jobject_var_$_1 instanceof Number)
                            && !(jobject_var_$_1 instanceof Boolean) && !(jobject_var_$_1 instanceof SimpleValue)
                            && !(jobject_var_$_1 instanceof RefValue)) {
                        // Non-Ballerina results are wrapped in a handle before the union cast.
                        jobject_var_$_1 = new HandleValue(jobject_var_$_1);
                    }
                    BType[] types = new BType[(int) 2L];
                    types[(int) 0L] = new BArrayType(BTypes.typeByte, (int) -1L);
                    types[(int) 1L] = ___init.$type$Error;

                    // The result must be a byte array or Error; mismatches throw.
                    result = TypeChecker.checkCast(jobject_var_$_1,
                                    new BUnionType(types, 4));

                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return result;
        }
        // Save the state so the call can resume after the strand yields
        externDecryptRsaEcbFrame frame = new externDecryptRsaEcbFrame();
        // Saves the frame; the caller then pushes its own above it.
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputSync;
        frame._2 = key;
        frame._syn1 = keySync;
        frame._3 = padding;
        frame._syn2 = paddingSync;
        frame.$_param_jobject_var0_$ = (ArrayValue) jobject_var0_$;
        frame.$_param_jobject_var1_$ = jobject_var1_$;
        frame.$_param_jobject_var2_$ = jobject_var2_$;
        frame.$_ret_jobject_var_$ = jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Decrypts input with key and iv through externDecryptAesCbc after settling the padding. It
     * defaults to "PKCS5" from the union of "NONE" and "PKCS5" when omitted, and is converted to a
     * handle at state 4 before the extern call at state 5.
     */
    public static Object decryptAesCbc(Strand strand, ArrayValue input, boolean inputSync, ArrayValue key,
            boolean keySync, ArrayValue iv, boolean ivSync, Object padding, boolean paddingSync) {
        // Cancellation is checked first.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String paddingName = null;
        String paddingString = null;
        HandleValue paddingHandle = null;
        Object result = null;
        int state = 0;
        // Restores the arguments and padding locals from this method's frame.
        if (strand.resumeIndex > 0) {
            decryptAesCbcFrame frame = (decryptAesCbcFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = (ArrayValue) frame._1;
            inputSync = frame._syn0;
            key = (ArrayValue) frame._2;
            keySync = frame._syn1;
            iv = (ArrayValue) frame._3;
            ivSync = frame._syn2;
            padding = frame._4;
            paddingSync = frame._syn3;
            paddingName = (String) frame._6;
            paddingString = (String) frame._10;
            paddingHandle = (HandleValue) frame._12;
            state = frame.state;
        }
        suspend: {
            callExtern: {
                switch (state) {
                    case 0:

                        // The inverted flag is true when padding was left out.
                        paddingSync = !paddingSync ? true : false;

                    case 1:
                        // Given padding is cast to string and goes on to the conversion.
                        if (!paddingSync) {
                            paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);

                            break;
                        }

                        // The default literal is checked against the two-member union and stored
                        // in padding.
                        paddingName = "PKCS5";

                        BType[] paddingTypes = new BType[(int) 2L];
                        Set noneSet = new LinkedHashSet<>();
                        noneSet.add("NONE");
                        paddingTypes[(int) 0L] = new BFiniteType("$anonType$1", noneSet, 6);
                        Set pkcs5Set = new LinkedHashSet<>();
                        pkcs5Set.add("PKCS5");
                        paddingTypes[(int) 1L] = new BFiniteType("$anonType$3", pkcs5Set, 6);

                        padding = TypeChecker.checkCast(paddingName, new BUnionType(paddingTypes, 6));

                    // The defaulted path falls in here to obtain the padding string.
                    case 2:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 3:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    // State 4 resumes at the conversion.
                    case 4:
                        break;
                    // State 5 resumes at the extern call.
                    case 5:
                        break callExtern;
                    case 6:
                        return result;
                    case 7:
                        return result;
                    case 8:
                        return result;
                    default:
                        break suspend;
                }
                // Marked before the conversion so a yield inside it resumes here.
                state = 4;

                paddingHandle = ballerina_values_to_Java.fromString(strand, (String) paddingString, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            state = 5;

            // iv is passed with input and key; all flags passed down are true.
            result = externDecryptAesCbc(strand, input, true, key, true, iv, true, paddingHandle, true);
            // Only a finished call returns; a yield saves this frame above the extern one.
            if (!strand.isYielded()) {
                return result;
            }
        }
        // Save the state so the call can resume after the strand yields
        decryptAesCbcFrame frame = new decryptAesCbcFrame();
        // The frame keeps iv and the padding locals.
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputSync;
        frame._2 = key;
        frame._syn1 = keySync;
        frame._3 = iv;
        frame._syn2 = ivSync;
        frame._4 = padding;
        frame._syn3 = paddingSync;
        frame._6 = paddingName;
        frame._10 = paddingString;
        frame._12 = paddingHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Unwraps the padding handle and calls Decrypt.decryptAesEcb on input, key and padding,
     * returning a byte array or an Error. decryptAesEcb is the method that calls this one.
     */
    public static Object externDecryptAesEcb(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            HandleValue padding, boolean paddingFlag) {
        // Cancellation is checked before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputArray = null;
        ArrayValue keyArray = null;
        Object paddingValue = null;
        Object result = null;
        Object output = null;
        int state = 0;
        // Restores the output, the arguments, the prepared values, the native result and the
        // state.
        if (strand.resumeIndex > 0) {
            externDecryptAesEcbFrame frame = (externDecryptAesEcbFrame) strand.frames[--strand.resumeIndex];
            output = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            key = frame._2;
            keyFlag = frame._syn1;
            padding = frame._3;
            paddingFlag = frame._syn2;
            inputArray = frame.$_param_jobject_var0_$;
            keyArray = frame.$_param_jobject_var1_$;
            paddingValue = frame.$_param_jobject_var2_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        // Breaking out of call goes to returning the output; breaking out of suspend goes to frame
        // saving.
        suspend:
        {
            call:
            {
                switch (state) {
                    case 0:
                        try {
                            // State 0 prepares the call values inside a try, so a failing cast or
                            // getValue becomes an interop error.
                            inputArray = (ArrayValue) input;
                            keyArray = (ArrayValue) key;
                            paddingValue = padding.getValue();
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw BallerinaErrors.createInteropError(e);
                        }
                        break;
                    // State 1 resumes at the native call.
                    case 1:
                        break;
                    // State 2 skips to returning the stored output.
                    case 2:
                        break call;
                    case 3:
                        return output;
                    default:
                        break suspend;
                }
                try {
                    // The call step is recorded before calling.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // The strand's stored value replaces a second decryption after a
                        // suspension.
                        result = strand.returnValue;
                    } else {
                        // input, key, then padding.
                        result = Decrypt.decryptAesEcb(inputArray, keyArray, paddingValue);
                    }
                    // A yield skips the cast and saves state 1.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object convResult = result;
                    // Plain Java objects are wrapped as handles
                    if (!(convResult instanceof ErrorValue) && !(convResult instanceof Number) && !(convResult instanceof Boolean)
                            && !(convResult instanceof SimpleValue) && !(convResult instanceof RefValue)) {
                        convResult = new HandleValue(convResult);
                    }
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = new BArrayType(BTypes.typeByte, -1);
                    memberTypes[1] = ___init.$type$Error;
                    // The output must be a byte array or Error; anything else throws.
                    output = TypeChecker.checkCast(convResult, new BUnionType(memberTypes, 4));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            }
            return output;
        }
        // Saves the frame; the caller pushes its own on top.
        externDecryptAesEcbFrame frame = new externDecryptAesEcbFrame();
        frame._0 = output;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = key;
        frame._syn1 = keyFlag;
        frame._3 = padding;
        frame._syn2 = paddingFlag;
        frame.$_param_jobject_var0_$ = inputArray;
        frame.$_param_jobject_var1_$ = keyArray;
        frame.$_param_jobject_var2_$ = paddingValue;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return output;
    }
    /**
     * Decrypts input with key through externDecryptAesEcb after settling the padding to "PKCS5"
     * when omitted. It uses the same state layout as decryptAesCbc: the handle conversion at 4,
     * the extern call at 5.
     */
    public static Object decryptAesEcb(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            Object padding, boolean paddingFlag) {
        // A cancelled strand throws before resuming.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String paddingName = null;

        String paddingString = null;

        HandleValue paddingHandle = null;
        Object output = null;
        int state = 0;
        // Restores the padding locals so finished steps are not repeated.
        if (strand.resumeIndex > 0) {
            decryptAesEcbFrame frame = (decryptAesEcbFrame) strand.frames[--strand.resumeIndex];
            output = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            key = frame._2;
            keyFlag = frame._syn1;
            padding = frame._3;
            paddingFlag = frame._syn2;
            paddingName = frame._5;
            paddingString = frame._8;
            paddingHandle = frame._10;
            state = frame.state;
        }

        suspend:
        {
            call:
            {
                switch (state) {
                    case 0:
                        // Inverts the flag; a caller passing false gets the default padding.
                        paddingFlag = !paddingFlag ? true : false;
                    case 1:
                        // Padding defaults to PKCS5 when the argument was not given
                        if (!paddingFlag) {
                            paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                            break;
                        }
                        // The literal is checked against the two-member union before becoming
                        // padding.
                        paddingName = "PKCS5";
                        {
                            BType[] memberTypes = new BType[2];
                            Set memberValuesOne0 = new LinkedHashSet();
                            memberValuesOne0.add("NONE");
                            memberTypes[0] = new BFiniteType("$anonType$1", memberValuesOne0, 6);
                            Set memberValues1 = new LinkedHashSet();
                            memberValues1.add("PKCS5");
                            memberTypes[1] = new BFiniteType("$anonType$3", memberValues1, 6);
                            padding = TypeChecker.checkCast(paddingName, new BUnionType(memberTypes, 6));
                        }
                    // The defaulted path falls in here for the string cast.
                    case 2:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 3:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    // State 4 resumes at the conversion.
                    case 4:
                        break;
                    // State 5 resumes at the extern call.
                    case 5:
                        break call;
                    case 6:
                        return output;
                    case 7:
                        return output;
                    case 8:
                        return output;
                    default:
                        break suspend;
                }
                // Marked before the conversion so a yield inside it resumes here.
                state = 4;
                paddingHandle = ballerina_values_to_Java.fromString(strand, paddingString, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            state = 5;
            // Every flag passed down is true, with the padding handle from the conversion.
            output = externDecryptAesEcb(strand, input, true, key, true, paddingHandle, true);
            // Only a finished call returns; a yield saves this frame above the extern one.
            if (!strand.isYielded()) {
                return output;
            }
        }
        // Stores the padding name, string and handle for any resume state.
        decryptAesEcbFrame frame = new decryptAesEcbFrame();
        frame._0 = output;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = key;
        frame._syn1 = keyFlag;
        frame._3 = padding;
        frame._syn2 = paddingFlag;
        frame._5 = paddingName;
        frame._8 = paddingString;
        frame._10 = paddingHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return output;
    }
    /**
     * Calls Decrypt.decryptAesGcm on input, key, iv, the unwrapped padding and tagSize, returning
     * a byte array or an Error. Its own tag-size default of 128 applies only when its flag is
     * false; decryptAesGcm always passes true.
     */
    public static Object externDecryptAesGcm(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            ArrayValue iv, boolean ivFlag, HandleValue padding, boolean paddingFlag, long tagSize, boolean tagSizeFlag) {
        // Cancellation is checked before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputArray = null;
        ArrayValue keyArray = null;
        ArrayValue ivArray = null;
        Object paddingValue = null;
        Object result = null;
        Object output = null;
        int state = 0;
        // Restores the arguments, prepared values, native result and state.
        if (strand.resumeIndex > 0) {
            externDecryptAesGcmFrame frame = (externDecryptAesGcmFrame) strand.frames[--strand.resumeIndex];
            output = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            key = frame._2;
            keyFlag = frame._syn1;
            iv = frame._3;
            ivFlag = frame._syn2;
            padding = frame._4;
            paddingFlag = frame._syn3;
            tagSize = frame._5;
            tagSizeFlag = frame._syn4;
            inputArray = frame.$_param_jobject_var0_$;
            keyArray = frame.$_param_jobject_var1_$;
            ivArray = frame.$_param_jobject_var2_$;
            paddingValue = frame.$_param_jobject_var3_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        // Breaking out of call skips preparation, finish goes to returning the output, and suspend
        // goes to frame saving.
        suspend:
        {
            finish:
            {
                call:
                {
                    switch (state) {
                        case 0:
                            // Inverts the flag; a caller passing true gets false and keeps its tag
                            // size.
                            tagSizeFlag = !tagSizeFlag ? true : false;
                        case 1:
                            // Tag size defaults to 128 when the argument was not given
                            if (!tagSizeFlag) {
                                break;
                            }
                            // Reached only when the flag was false on entry: tagSize becomes 128.
                            tagSize = 128L;
                        case 2:
                            break;
                        case 3:
                            break;
                        // State 4 resumes at the native call with values restored from the frame.
                        case 4:
                            break call;
                        // State 5 returns the stored output.
                        case 5:
                            break finish;
                        case 6:
                            return output;
                        default:
                            break suspend;
                    }
                    try {
                        inputArray = (ArrayValue) input;
                        keyArray = (ArrayValue) key;
                        ivArray = (ArrayValue) iv;
                        // The padding handle is unwrapped here; a failure becomes an interop
                        // error.
                        paddingValue = padding.getValue();
                    } catch (ErrorValue e) {
                        throw e;
                    } catch (Throwable e) {
                        throw BallerinaErrors.createInteropError(e);
                    }
                }
                try {
                    // State 4 is set before calling so a suspension resumes at the call.
                    state = 4;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // After a suspension, the strand's stored value replaces a second
                        // decryption.
                        result = strand.returnValue;
                    } else {
                        // input, key, iv, padding, then tag size.
                        result = Decrypt.decryptAesGcm(inputArray, keyArray, ivArray, paddingValue, tagSize);
                    }
                    // A yield skips the cast and saves state 4.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object convResult = result;
                    // Plain Java objects are wrapped as handles
                    if (!(convResult instanceof ErrorValue) && !(convResult instanceof Number) && !(convResult instanceof Boolean)
                            && !(convResult instanceof SimpleValue) && !(convResult instanceof RefValue)) {
                        convResult = new HandleValue(convResult);
                    }
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = new BArrayType(BTypes.typeByte, -1);
                    memberTypes[1] = ___init.$type$Error;
                    // The output must be a byte array or Error.
                    output = TypeChecker.checkCast(convResult, new BUnionType(memberTypes, 4));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            }
            return output;
        }
        // The frame keeps the tag size and the prepared values.
        externDecryptAesGcmFrame frame = new externDecryptAesGcmFrame();
        frame._0 = output;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = key;
        frame._syn1 = keyFlag;
        frame._3 = iv;
        frame._syn2 = ivFlag;
        frame._4 = padding;
        frame._syn3 = paddingFlag;
        frame._5 = tagSize;
        frame._syn4 = tagSizeFlag;
        frame.$_param_jobject_var0_$ = inputArray;
        frame.$_param_jobject_var1_$ = keyArray;
        frame.$_param_jobject_var2_$ = ivArray;
        frame.$_param_jobject_var3_$ = paddingValue;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return output;
    }
    /**
     * Decrypts with AES-GCM through externDecryptAesGcm after defaulting padding to "PKCS5" and
     * tagSize to 128 when omitted. Labelled blocks let a resume jump to the tag-size default, the
     * padding cast, the handle conversion (state 6) or the extern call (state 7).
     */
    public static Object decryptAesGcm(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            ArrayValue iv, boolean ivFlag, Object padding, boolean paddingFlag, long tagSize, boolean tagSizeFlag) {
        // Cancellation is checked first.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String paddingName = null;

        String paddingString = null;

        HandleValue paddingHandle = null;
        Object output = null;
        int state = 0;
        // Restores the arguments and padding locals; the flags come back already inverted.
        if (strand.resumeIndex > 0) {
            decryptAesGcmFrame frame = (decryptAesGcmFrame) strand.frames[--strand.resumeIndex];
            output = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            key = frame._2;
            keyFlag = frame._syn1;
            iv = frame._3;
            ivFlag = frame._syn2;
            padding = frame._4;
            paddingFlag = frame._syn3;
            tagSize = frame._7;
            tagSizeFlag = frame._syn4;
            paddingName = frame._6;
            paddingString = frame._12;
            paddingHandle = frame._14;
            state = frame.state;
        }

        // Breaking out of castPadding reaches the string cast, convert the handle conversion, call
        // the extern call, and suspend frame saving.
        suspend:
        {
            call:
            {
                convert:
                {
                    castPadding:
                    {
                        defaultTagSize:
                        {
                            switch (state) {
                                case 0:
                                    // Inverts the padding flag; true afterwards means padding was
                                    // omitted.
                                    paddingFlag = !paddingFlag ? true : false;
                                case 1:
                                    // Padding defaults to PKCS5 when the argument was not given
                                    if (!paddingFlag) {
                                        // With padding given, only the tag-size flag is inverted
                                        // before the tag-size check.
                                        tagSizeFlag = !tagSizeFlag ? true : false;
                                        break;
                                    }
                                    // Padding omitted: the default literal is checked against the
                                    // two-member union and stored in padding.
                                    paddingName = "PKCS5";
                                    {
                                        BType[] memberTypes = new BType[2];
                                        Set memberValuesOne0 = new LinkedHashSet();
                                        memberValuesOne0.add("NONE");
                                        memberTypes[0] = new BFiniteType("$anonType$1", memberValuesOne0, 6);
                                        Set memberValues1 = new LinkedHashSet();
                                        memberValues1.add("PKCS5");
                                        memberTypes[1] = new BFiniteType("$anonType$3", memberValues1, 6);
                                        padding = TypeChecker.checkCast(paddingName, new BUnionType(memberTypes, 6));
                                    }
                                // Falls in after the default, so the tag-size flag is inverted
                                // exactly once on either path.
                                case 2:
                                    tagSizeFlag = !tagSizeFlag ? true : false;
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    // State 4 skips the tag-size check.
                                    break defaultTagSize;
                                case 5:
                                    // State 5 goes to the padding cast.
                                    break castPadding;
                                case 6:
                                    // State 6 resumes at the handle conversion.
                                    break convert;
                                case 7:
                                    // State 7 resumes at the extern call.
                                    break call;
                                case 8:
                                    // States 8 to 10 return the stored output.
                                    return output;
                                case 9:
                                    return output;
                                case 10:
                                    return output;
                                default:
                                    break suspend;
                            }
                            // Tag size defaults to 128 when the argument was not given
                            if (!tagSizeFlag) {
                                break castPadding;
                            }
                            // A tag size passed with a false flag, such as 96, is replaced by 128
                            // here.
                            tagSize = 128L;
                        }
                    }
                    // Both tag-size paths reach this cast.
                    paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                }
                // State 6 is marked before the conversion.
                state = 6;
                paddingHandle = ballerina_values_to_Java.fromString(strand, paddingString, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            // State 7 is marked before the extern call.
            state = 7;
            // All flags passed down are true, so the extern method keeps this tag size.
            output = externDecryptAesGcm(strand, input, true, key, true, iv, true, paddingHandle, true, tagSize, true);
            if (!strand.isYielded()) {
                return output;
            }
        }
        // Saves the settled tag size, inverted flags and padding locals.
        decryptAesGcmFrame frame = new decryptAesGcmFrame();
        frame._0 = output;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = key;
        frame._syn1 = keyFlag;
        frame._3 = iv;
        frame._syn2 = ivFlag;
        frame._4 = padding;
        frame._syn3 = paddingFlag;
        frame._7 = tagSize;
        frame._syn4 = tagSizeFlag;
        frame._6 = paddingName;
        frame._12 = paddingString;
        frame._14 = paddingHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return output;
    }
    /**
     * Unwraps the padding handle and calls Decrypt.decryptAesCbc on input, key, iv and padding,
     * returning a byte array or an Error. decryptAesCbc is the method that calls this one.
     */
    public static Object externDecryptAesCbc(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            ArrayValue iv, boolean ivFlag, HandleValue padding, boolean paddingFlag) {
        // Cancellation is checked before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputArray = null;
        ArrayValue keyArray = null;
        ArrayValue ivArray = null;
        Object paddingValue = null;
        Object result = null;
        Object output = null;
        int state = 0;
        // Restores the output, the arguments, the prepared values, the native result and the
        // state.
        if (strand.resumeIndex > 0) {
            externDecryptAesCbcFrame frame = (externDecryptAesCbcFrame) strand.frames[--strand.resumeIndex];
            output = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            key = frame._2;
            keyFlag = frame._syn1;
            iv = frame._3;
            ivFlag = frame._syn2;
            padding = frame._4;
            paddingFlag = frame._syn3;
            inputArray = frame.$_param_jobject_var0_$;
            keyArray = frame.$_param_jobject_var1_$;
            ivArray = frame.$_param_jobject_var2_$;
            paddingValue = frame.$_param_jobject_var3_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        // Breaking out of call reaches the return; breaking out of suspend reaches frame saving.
        suspend:
        {
            call:
            {
                switch (state) {
                    case 0:
                        try {
                            // State 0 prepares the four call values inside a try, so failures
                            // become interop errors.
                            inputArray = (ArrayValue) input;
                            keyArray = (ArrayValue) key;
                            ivArray = (ArrayValue) iv;
                            paddingValue = padding.getValue();
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw BallerinaErrors.createInteropError(e);
                        }
                        break;
                    // State 1 resumes at the native call.
                    case 1:
                        break;
                    // State 2 returns the stored output.
                    case 2:
                        break call;
                    case 3:
                        return output;
                    default:
                        break suspend;
                }
                try {
                    // The call step is recorded before calling.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // After a suspension, the strand's stored value replaces a second
                        // decryption.
                        result = strand.returnValue;
                    } else {
                        // input, key, iv, then padding.
                        result = Decrypt.decryptAesCbc(inputArray, keyArray, ivArray, paddingValue);
                    }
                    // A yield skips the cast and saves state 1.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object convResult = result;
                    // Plain Java objects are wrapped as handles
                    if (!(convResult instanceof ErrorValue) && !(convResult instanceof Number) && !(convResult instanceof Boolean)
                            && !(convResult instanceof SimpleValue) && !(convResult instanceof RefValue)) {
                        convResult = new HandleValue(convResult);
                    }
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = new BArrayType(BTypes.typeByte, -1);
                    memberTypes[1] = ___init.$type$Error;
                    // The output must be a byte array or Error; a mismatch throws.
                    output = TypeChecker.checkCast(convResult, new BUnionType(memberTypes, 4));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            }
            return output;
        }
        // Saves the frame; decryptAesCbc then pushes its own above it.
        externDecryptAesCbcFrame frame = new externDecryptAesCbcFrame();
        frame._0 = output;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = key;
        frame._syn1 = keyFlag;
        frame._3 = iv;
        frame._syn2 = ivFlag;
        frame._4 = padding;
        frame._syn3 = paddingFlag;
        frame.$_param_jobject_var0_$ = inputArray;
        frame.$_param_jobject_var1_$ = keyArray;
        frame.$_param_jobject_var2_$ = ivArray;
        frame.$_param_jobject_var3_$ = paddingValue;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return output;
    }
}
