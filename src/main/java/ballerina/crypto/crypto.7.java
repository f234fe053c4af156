package ballerina.crypto;

import ballerina.java.ballerina_values_to_Java;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.stdlib.crypto.nativeimpl.Decrypt;

/**
 * Entry points for AES decryption. Each method can suspend and resume: locals are saved into a
 * frame on the strand, and a later call restores them and jumps to the saved state.
 */
public class crypto {
    public static Object externDecryptAesEcb(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            HandleValue padding, boolean paddingFlag) {
        // A cancelled strand stops before any work or resume handling, so no frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue inputArray = null;
        ArrayValue keyArray = null;
        Object paddingValue = null;
        Object result = null;
        Object output = null;
        int state = 0;
        // A positive resume index means this is a re-entry after a yield. The frame popped here is
        // the one this method pushed when it suspended.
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

        suspend:
        {
            call:
            {
                // State 0 converts the arguments. State 1 re-enters the extern call. State 2 skips
                // straight to the return. State 3 returns the saved output. Any other value jumps
                // to frame saving.
                switch (state) {
                    case 0:
                        // Ballerina errors pass through unchanged. Any other Java failure is
                        // wrapped as an interop error so callers only ever see Ballerina errors.
                        try {
                            inputArray = (ArrayValue) input;
                            keyArray = (ArrayValue) key;
                            paddingValue = padding.getValue();
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw BallerinaErrors.createInteropError(e);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        break call;
                    case 3:
                        return output;
                    default:
                        break suspend;
                }
                try {
                    // State is set before the call so that a yield inside Decrypt resumes here
                    // rather than redoing the argument conversion.
                    state = 1;
                    // On resume after blocking, the result already sits on the strand. Reading it
                    // instead of calling Decrypt again keeps the decryption from running twice.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        result = Decrypt.decryptAesEcb(inputArray, keyArray, paddingValue);
                    }
                    // If the call yielded, the result is not final yet. The frame is saved with
                    // state 1 so the next entry picks up the stored return value.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object convResult = result;
                    // Plain Java objects are wrapped as handles
                    if (!(convResult instanceof ErrorValue) && !(convResult instanceof Number) && !(convResult instanceof Boolean)
                            && !(convResult instanceof SimpleValue) && !(convResult instanceof RefValue)) {
                        convResult = new HandleValue(convResult);
                    }
                    // The result must be a byte array or the module error type. A wrapped handle
                    // matches neither member, so an unexpected Java return fails the cast.
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = new BArrayType(BTypes.typeByte, -1);
                    memberTypes[1] = ___init.$type$Error;
                    output = TypeChecker.checkCast(convResult, new BUnionType(memberTypes, 4));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            }
            return output;
        }
        // This is reached only by a yield or an unknown state. It saves every local so the resume
        // block above can restore them in the same slots.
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
        // Frames form a stack indexed by the resume index. A callee that yielded pushed its frame
        // first, so this caller's frame sits above it and is popped first on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return output;
    }
    /**
     * Fills in the padding default, converts the padding name to a Java handle, and delegates to
     * the extern. The padding flag is true when the caller supplied a padding value.
     */
    public static Object decryptAesEcb(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            Object padding, boolean paddingFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String paddingName = null;

        String paddingString = null;

        HandleValue paddingHandle = null;
        Object output = null;
        int state = 0;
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
                        // The flag is inverted once, on the first entry only. Resuming at state 1
                        // skips this, so the flag is not flipped back.
                        paddingFlag = !paddingFlag ? true : false;
                    // Case 0 falls through into case 1 on purpose.
                    case 1:
                        // Padding defaults to PKCS5 when the argument was not given
                        if (!paddingFlag) {
                            // The caller gave a padding. Its string form is used directly, and the
                            // default block is skipped.
                            paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                            break;
                        }
                        paddingName = "PKCS5";
                        {
                            BType[] memberTypes = new BType[2];
                            Set memberValuesOne0 = new LinkedHashSet();
                            memberValuesOne0.add("NONE");
                            memberTypes[0] = new BFiniteType("$anonType$1", memberValuesOne0, 6);
                            Set memberValues1 = new LinkedHashSet();
                            memberValues1.add("PKCS5");
                            memberTypes[1] = new BFiniteType("$anonType$3", memberValues1, 6);
                            // The default is cast to the finite union of "NONE" and "PKCS5", which
                            // is the same shape a supplied padding has.
                            padding = TypeChecker.checkCast(paddingName, new BUnionType(memberTypes, 6));
                        }
                    // Falls through so the default padding is converted to a string like a
                    // supplied one.
                    case 2:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 3:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 4:
                        break;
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
                // State 4 is recorded before converting, so a yield inside fromString resumes at
                // the conversion, not at the default handling.
                state = 4;
                paddingHandle = ballerina_values_to_Java.fromString(strand, paddingString, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            // State 5 makes a resume jump directly to the extern call. The extern then restores
            // its own frame from the strand.
            state = 5;
            // Every flag passed here is true because all values are now resolved. For example, the
            // extern inverts its tag-size flag from true to false and keeps the value given.
            output = externDecryptAesEcb(strand, input, true, key, true, paddingHandle, true);
            // A yield in the extern leaves output incomplete, so this frame is saved on top of the
            // extern's frame.
            if (!strand.isYielded()) {
                return output;
            }
        }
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
     * Calls Decrypt.decryptAesGcm with the tag size in bits. When the tag-size flag is false,
     * meaning no value was supplied, the tag size becomes 128.
     */
    public static Object externDecryptAesGcm(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            ArrayValue iv, boolean ivFlag, HandleValue padding, boolean paddingFlag, long tagSize, boolean tagSizeFlag) {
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

        suspend:
        {
            finish:
            {
                call:
                {
                    switch (state) {
                        case 0:
                            // The flag inversion runs only on the first entry, for the same reason
                            // as in the other methods.
                            tagSizeFlag = !tagSizeFlag ? true : false;
                        // Case 0 falls through into case 1 on purpose.
                        case 1:
                            // Tag size defaults to 128 when the argument was not given
                            if (!tagSizeFlag) {
                                // A supplied tag size is kept. For example, a flag of true becomes
                                // false here, so 96 stays 96.
                                break;
                            }
                            tagSize = 128L;
                        // Both paths continue to the argument conversion after the switch.
                        case 2:
                            break;
                        case 3:
                            break;
                        // State 4 skips the conversion, because the converted arrays were restored
                        // from the frame.
                        case 4:
                            break call;
                        // State 5 skips to the return with the restored output.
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
                        paddingValue = padding.getValue();
                    } catch (ErrorValue e) {
                        throw e;
                    } catch (Throwable e) {
                        throw BallerinaErrors.createInteropError(e);
                    }
                }
                try {
                    // State 4 is set before the call so that a resume re-enters here and reads the
                    // blocked result, rather than decrypting again.
                    state = 4;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        result = Decrypt.decryptAesGcm(inputArray, keyArray, ivArray, paddingValue, tagSize);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Java return values that are not Ballerina values are wrapped as handles. The
                    // wrapped handle then fails the cast below.
                    Object convResult = result;
                    // Plain Java objects are wrapped as handles
                    if (!(convResult instanceof ErrorValue) && !(convResult instanceof Number) && !(convResult instanceof Boolean)
                            && !(convResult instanceof SimpleValue) && !(convResult instanceof RefValue)) {
                        convResult = new HandleValue(convResult);
                    }
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = new BArrayType(BTypes.typeByte, -1);
                    memberTypes[1] = ___init.$type$Error;
                    output = TypeChecker.checkCast(convResult, new BUnionType(memberTypes, 4));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            }
            return output;
        }
        // Saves the tag size together with its flag. Restoring one without the other would
        // re-apply the default on resume.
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
     * Resolves both defaults: padding becomes PKCS5 and the tag size becomes 128. It then converts
     * the padding to a handle and delegates to externDecryptAesGcm.
     */
    public static Object decryptAesGcm(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            ArrayValue iv, boolean ivFlag, Object padding, boolean paddingFlag, long tagSize, boolean tagSizeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String paddingName = null;

        String paddingString = null;

        HandleValue paddingHandle = null;
        Object output = null;
        int state = 0;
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
                                    // Inverted once on first entry. On a resume at a later state,
                                    // the flag already holds its inverted value.
                                    paddingFlag = !paddingFlag ? true : false;
                                // Case 0 falls through into case 1 on purpose.
                                case 1:
                                    // Padding defaults to PKCS5 when the argument was not given
                                    if (!paddingFlag) {
                                        // The tag-size flag must be inverted on this path as well.
                                        // Without it, a supplied tag size would be read as missing
                                        // and replaced by 128.
                                        tagSizeFlag = !tagSizeFlag ? true : false;
                                        break;
                                    }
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
                                // Falls through from the default-padding path, so the tag-size
                                // flag is inverted exactly once on each path.
                                case 2:
                                    tagSizeFlag = !tagSizeFlag ? true : false;
                                    break;
                                case 3:
                                    break;
                                // States 4 to 7 each skip the steps that were already done before
                                // the suspension, in the order: default tag size, padding cast,
                                // conversion, extern call.
                                case 4:
                                    break defaultTagSize;
                                case 5:
                                    break castPadding;
                                case 6:
                                    break convert;
                                case 7:
                                    break call;
                                case 8:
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
                            tagSize = 128L;
                        }
                    }
                    // Both the supplied padding and the PKCS5 default reach this point as a value
                    // of the finite string union.
                    paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                }
                // State 6 makes a resume redo only the handle conversion.
                state = 6;
                paddingHandle = ballerina_values_to_Java.fromString(strand, paddingString, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            // State 7 makes a resume go straight to the extern call, which restores its own frame.
            state = 7;
            // The tag size is already resolved, so the flag is passed as true and the extern keeps
            // the value.
            output = externDecryptAesGcm(strand, input, true, key, true, iv, true, paddingHandle, true, tagSize, true);
            if (!strand.isYielded()) {
                return output;
            }
        }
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
        // The tag size is stored with its flag so that a resume neither re-applies the default nor
        // inverts the flag again.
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
     * Calls Decrypt.decryptAesCbc with the converted key, the IV and the padding value. It has no
     * defaults, so it follows the same state layout as the ECB extern.
     */
    public static Object externDecryptAesCbc(Strand strand, ArrayValue input, boolean inputFlag, ArrayValue key, boolean keyFlag,
            ArrayValue iv, boolean ivFlag, HandleValue padding, boolean paddingFlag) {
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

        suspend:
        {
            call:
            {
                // State 0 converts the arguments, state 1 retries the extern call, state 2 returns
                // the converted output, and state 3 returns the saved output.
                switch (state) {
                    case 0:
                        try {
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
                    case 1:
                        break;
                    case 2:
                        break call;
                    case 3:
                        return output;
                    default:
                        break suspend;
                }
                try {
                    // State 1 is recorded before the call, so that after a block the result is
                    // read from the strand instead of decrypting again.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        result = strand.returnValue;
                    } else {
                        result = Decrypt.decryptAesCbc(inputArray, keyArray, ivArray, paddingValue);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object convResult = result;
                    // Plain Java objects are wrapped as handles
                    if (!(convResult instanceof ErrorValue) && !(convResult instanceof Number) && !(convResult instanceof Boolean)
                            && !(convResult instanceof SimpleValue) && !(convResult instanceof RefValue)) {
                        convResult = new HandleValue(convResult);
                    }
                    // Only a byte array or the module error type is accepted as the result.
                    BType[] memberTypes = new BType[2];
                    memberTypes[0] = new BArrayType(BTypes.typeByte, -1);
                    memberTypes[1] = ___init.$type$Error;
                    output = TypeChecker.checkCast(convResult, new BUnionType(memberTypes, 4));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            }
            return output;
        }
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
        // The frame is pushed above any frame the callee pushed, so they are restored in reverse
        // order.
        strand.frames[strand.resumeIndex++] = frame;
        return output;
    }
}
