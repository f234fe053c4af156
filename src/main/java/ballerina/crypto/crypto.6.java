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
import org.ballerinalang.stdlib.crypto.nativeimpl.Encrypt;

/**
 * Java entry points for the crypto module's encrypt and decrypt functions. Each method can suspend
 * when its strand yields and later resume from a saved frame, so every step that may yield records
 * a state number first.
 */
public class crypto {

    /**
     * Each argument comes with a Sync flag. A false flag marks an argument the caller left out,
     * and the method then applies its default: PKCS5 padding and a 128-bit tag size.
     */
    public static Object encryptAesGcm(Strand strand, ArrayValue input, boolean inputSync, ArrayValue key,
            boolean keySync, ArrayValue iv, boolean ivSync, Object padding, boolean paddingSync, long tagSize,
            boolean tagSizeSync) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String paddingName = null;
        String paddingString = null;
        HandleValue paddingHandle = null;
        Object result = null;
        int state = 0;
        // On resume, the frame that was pushed last is popped, and every local is restored from
        // it. The field numbers read here must match the ones written when the frame is saved
        // below, or values end up in the wrong variables.
        if (strand.resumeIndex > 0) {
            encryptAesGcmFrame frame = (encryptAesGcmFrame) strand.frames[--strand.resumeIndex];
            result = (Object) frame._0;
            input = (ArrayValue) frame._1;
            inputSync = frame._syn0;
            key = (ArrayValue) frame._2;
            keySync = frame._syn1;
            iv = (ArrayValue) frame._3;
            ivSync = frame._syn2;
            padding = (Object) frame._4;
            paddingSync = frame._syn3;
            tagSize = (long) frame._7;
            tagSizeSync = frame._syn4;
            paddingName = (String) frame._6;
            paddingString = (String) frame._12;
            paddingHandle = (HandleValue) frame._14;
            state = frame.state;
        }
        suspend: {
            callExtern: {
                createHandle: {
                    convertPadding: {
                        tagSizeDefault: {
                            switch (state) {
                                case 0:

                                    // Inverting the flag turns "argument supplied" into false. The
                                    // check in case 1 therefore takes the default path only when
                                    // the caller left padding out.
                                    paddingSync = !paddingSync ? true : false;

                                case 1:
                                    // Padding was supplied, so no default is built. The tag-size
                                    // flag still has to be inverted here, because this break skips
                                    // the inversion in case 2.
                                    if (!paddingSync) {
                                        tagSizeSync = !tagSizeSync ? true : false;
                                        break;
                                    }

                                    // The default padding is cast to the union "NONE" | "PKCS5",
                                    // so it must be one of those two literals. Any other default
                                    // would fail the cast.
                                    paddingName = "PKCS5";

                                    BType[] paddingTypes = new BType[(int) 2L];
                                    Set noneSet = new LinkedHashSet<>();
                                    noneSet.add("NONE");
                                    paddingTypes[(int) 0L] = new BFiniteType("$anonType$1", noneSet, 6);
                                    Set pkcs5Set = new LinkedHashSet<>();
                                    pkcs5Set.add("PKCS5");
                                    paddingTypes[(int) 1L] = new BFiniteType("$anonType$3", pkcs5Set, 6);

                                    padding = (Object) TypeChecker.checkCast(paddingName,
                                            new BUnionType(paddingTypes, 6));

                                // Fallthrough from the default-padding path lands here, so the
                                // tag-size flag is inverted exactly once on either path.
                                case 2:
                                    tagSizeSync = !tagSizeSync ? true : false;
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    break tagSizeDefault;
                                case 5:
                                    break convertPadding;
                                case 6:
                                    break createHandle;
                                case 7:
                                    break callExtern;
                                case 8:
                                    return result;
                                case 9:
                                    return result;
                                case 10:
                                    return result;
                                default:
                                    break suspend;
                            }
                            // The flag is false here when the caller supplied a tag size, so the
                            // 128 default is skipped.
                            if (!tagSizeSync) {
                                break convertPadding;
                            }

                            tagSize = 128L;
                        }
                    }
                    // The padding value is narrowed to a plain string before it is converted to a
                    // Java handle.
                    paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                }
                // The state is recorded before the conversion call, so a yield inside fromString
                // resumes at the conversion instead of rerunning the default logic.
                state = 6;

                paddingHandle = ballerina_values_to_Java.fromString(strand, (String) paddingString, true);
                // If the conversion yielded, the partial handle must not be used. Control drops to
                // the frame-saving code and the method returns.
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            // The state is set before the extern call, so a resume re-enters the call directly
            // with the saved handle.
            state = 7;

            result = externEncryptAesGcm(strand, input, true, key, true, iv, true, paddingHandle, true, tagSize,
                    true);
            // A yielded extern call returns a placeholder result. The frame is saved so the call
            // can be re-entered later.
            if (!strand.isYielded()) {
                return result;
            }
        }
        // Save the state so the call can resume after the strand yields
        encryptAesGcmFrame frame = new encryptAesGcmFrame();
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
        // The frame is pushed at resumeIndex and the index is then advanced. This mirrors the
        // pre-decrement used when the frame is read back on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * This method unwraps the Ballerina arguments and calls Encrypt.encryptAesGcm. The result is
     * checked against byte[] | error.
     */
    public static Object externEncryptAesGcm(Strand strand, ArrayValue input, boolean inputSync, ArrayValue key,
            boolean keySync, ArrayValue iv, boolean ivSync, HandleValue padding, boolean paddingSync, long tagSize,
            boolean tagSizeSync) {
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
        if (strand.resumeIndex > 0) {
            externEncryptAesGcmFrame frame = (externEncryptAesGcmFrame) strand.frames[--strand.resumeIndex];
            result = (Object) frame._0;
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
            jobject_var3_$ = (Object) frame.$_param_jobject_var3_$;
            jobject_var_$ = (Object) frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            returnResult: {
                callNative: {
                    switch (state) {
                        case 0:
                            // The same tag-size default rule applies here: a false incoming flag
                            // means the tag size falls back to 128 bits.
                            tagSizeSync = !tagSizeSync ? true : false;

                        case 1:
                            if (!tagSizeSync) {
                                break;
                            }

                            tagSize = 128L;

                        case 2:
                            break;
                        case 3:
                            break;
                        case 4:
                            break callNative;
                        case 5:
                            break returnResult;
                        case 6:
                            return result;
                        default:
                            break suspend;
                    }
                    try {
                        jobject_var0_$ = (ArrayValue) input;
                        jobject_var1_$ = (ArrayValue) key;
                        jobject_var2_$ = (ArrayValue) iv;
                        // The padding string travels inside a HandleValue, and only its Java value
                        // is passed to the native call.
                        jobject_var3_$ = (Object) padding.getValue();
                    } catch (ErrorValue e) {
                        throw e;
                    } catch (Throwable throwable) {
                        throw BallerinaErrors.createInteropError(throwable);
                    }
                }
                try {
                    // The state is set before the native call, so a resume skips argument
                    // unpacking and goes straight to collecting the result.
                    state = 4;

                    // On resume after the native side blocked, the result is already stored on the
                    // strand. Clearing the flag first keeps a later call from reusing that stale
                    // return value.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        jobject_var_$ = (Object) strand.returnValue;
                    } else {
                        jobject_var_$ = Encrypt.encryptAesGcm(jobject_var0_$, jobject_var1_$, jobject_var2_$,
                                jobject_var3_$, tagSize);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object jobject_var_$_1 = jobject_var_$;
                    // A raw Java object that is not already a Ballerina value is wrapped in a
                    // HandleValue, so that the type check below rejects it instead of misreading
                    // it.
                    if (!(jobject_var_$_1 instanceof ErrorValue) && !(jobject_var_$_1 instanceof Number)
                            && !(jobject_var_$_1 instanceof Boolean) && !(jobject_var_$_1 instanceof SimpleValue)
                            && !(jobject_var_$_1 instanceof RefValue)) {
                        jobject_var_$_1 = new HandleValue(jobject_var_$_1);
                    }
                    BType[] types = new BType[(int) 2L];
                    types[(int) 0L] = new BArrayType(BTypes.typeByte, (int) -1L);
                    types[(int) 1L] = ___init.$type$Error;

                    // The native result must be a byte array or an error. Anything else fails this
                    // cast, and the failure is turned into an interop error by the catch below.
                    result = (Object) TypeChecker.checkCast(jobject_var_$_1,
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
        frame.$_param_jobject_var3_$ = (Object) jobject_var3_$;
        frame.$_ret_jobject_var_$ = (Object) jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * RSA-ECB decryption. When the padding argument is left out, it defaults to PKCS1.
     */
    public static Object decryptRsaEcb(Strand strand, ArrayValue input, boolean inputSync, Object key, boolean keySync,
            Object padding, boolean paddingSync) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String paddingName = null;
        String paddingString = null;
        HandleValue paddingHandle = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            decryptRsaEcbFrame frame = (decryptRsaEcbFrame) strand.frames[--strand.resumeIndex];
            result = (Object) frame._0;
            input = (ArrayValue) frame._1;
            inputSync = frame._syn0;
            key = (Object) frame._2;
            keySync = frame._syn1;
            padding = (Object) frame._3;
            paddingSync = frame._syn2;
            paddingName = (String) frame._5;
            paddingString = (String) frame._8;
            paddingHandle = (HandleValue) frame._10;
            state = frame.state;
        }
        suspend: {
            callExtern: {
                switch (state) {
                    case 0:

                        paddingSync = !paddingSync ? true : false;

                    case 1:
                        // Padding was supplied, so the string is taken directly and the code
                        // breaks to the conversion step.
                        if (!paddingSync) {
                            paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);

                            break;
                        }

                        // The default is cast to the union of PKCS1 and the five OAEP variants. It
                        // must match one of those literals exactly, including letter case.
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

                        padding = (Object) TypeChecker.checkCast(paddingName, new BUnionType(paddingTypes, 6));

                    // Fallthrough from the default path lands here to narrow the chosen padding to
                    // a string.
                    case 2:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 3:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 4:
                        break;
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
                // The state is recorded before the handle conversion, so a yield resumes there
                // rather than re-deriving the padding.
                state = 4;

                paddingHandle = ballerina_values_to_Java.fromString(strand, (String) paddingString, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            // The state is set before the extern call, so a resume re-enters the decrypt call
            // directly with the saved handle.
            state = 5;

            result = externDecryptRsaEcb(strand, input, true, key, true, paddingHandle, true);
            if (!strand.isYielded()) {
                return result;
            }
        }
        // Save the state so the call can resume after the strand yields
        decryptRsaEcbFrame frame = new decryptRsaEcbFrame();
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
     * This method unwraps the arguments and calls Decrypt.decryptRsaEcb. The key is passed through
     * as an untyped Object.
     */
    public static Object externDecryptRsaEcb(Strand strand, ArrayValue input, boolean inputSync, Object key,
            boolean keySync, HandleValue padding, boolean paddingSync) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jobject_var0_$ = null;
        Object jobject_var1_$ = null;
        Object jobject_var2_$ = null;
        Object jobject_var_$ = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externDecryptRsaEcbFrame frame = (externDecryptRsaEcbFrame) strand.frames[--strand.resumeIndex];
            result = (Object) frame._0;
            input = (ArrayValue) frame._1;
            inputSync = frame._syn0;
            key = (Object) frame._2;
            keySync = frame._syn1;
            padding = (HandleValue) frame._3;
            paddingSync = frame._syn2;
            jobject_var0_$ = (ArrayValue) frame.$_param_jobject_var0_$;
            jobject_var1_$ = (Object) frame.$_param_jobject_var1_$;
            jobject_var2_$ = (Object) frame.$_param_jobject_var2_$;
            jobject_var_$ = (Object) frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            returnResult: {
                switch (state) {
                    case 0:
                        // The arguments are unpacked only on a fresh entry (state 0). A resumed
                        // call keeps the unpacked values restored from its frame.
                        try {
                            jobject_var0_$ = (ArrayValue) input;
                            jobject_var1_$ = (Object) key;
                            jobject_var2_$ = (Object) padding.getValue();
                            break;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    case 2:
                        break returnResult;
                    case 3:
                        return result;
                    default:
                        break suspend;
                }
                try {
                    // The state is set before the native call, so a resume uses the stored strand
                    // return value instead of unpacking the arguments again.
                    state = 1;

                    // If the native side blocked earlier, its result is read from the strand and
                    // the flag is cleared, so the value is consumed only once.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        jobject_var_$ = (Object) strand.returnValue;
                    } else {
                        jobject_var_$ = Decrypt.decryptRsaEcb(jobject_var0_$, jobject_var1_$, jobject_var2_$);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object jobject_var_$_1 = jobject_var_$;
                    // A plain Java result is wrapped in a HandleValue so that the byte[] | error
                    // check treats it as a foreign value.
                    if (!(jobject_var_$_1 instanceof ErrorValue) && !(jobject_var_$_1 instanceof Number)
                            && !(jobject_var_$_1 instanceof Boolean) && !(jobject_var_$_1 instanceof SimpleValue)
                            && !(jobject_var_$_1 instanceof RefValue)) {
                        jobject_var_$_1 = new HandleValue(jobject_var_$_1);
                    }
                    BType[] types = new BType[(int) 2L];
                    types[(int) 0L] = new BArrayType(BTypes.typeByte, (int) -1L);
                    types[(int) 1L] = ___init.$type$Error;

                    result = (Object) TypeChecker.checkCast(jobject_var_$_1,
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
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputSync;
        frame._2 = key;
        frame._syn1 = keySync;
        frame._3 = padding;
        frame._syn2 = paddingSync;
        frame.$_param_jobject_var0_$ = (ArrayValue) jobject_var0_$;
        frame.$_param_jobject_var1_$ = (Object) jobject_var1_$;
        frame.$_param_jobject_var2_$ = (Object) jobject_var2_$;
        frame.$_ret_jobject_var_$ = (Object) jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * AES-CBC decryption. It uses the same padding rule as encryptAesGcm: if the caller leaves
     * padding out, it defaults to PKCS5, limited to "NONE" or "PKCS5".
     */
    public static Object decryptAesCbc(Strand strand, ArrayValue input, boolean inputSync, ArrayValue key,
            boolean keySync, ArrayValue iv, boolean ivSync, Object padding, boolean paddingSync) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String paddingName = null;
        String paddingString = null;
        HandleValue paddingHandle = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            decryptAesCbcFrame frame = (decryptAesCbcFrame) strand.frames[--strand.resumeIndex];
            result = (Object) frame._0;
            input = (ArrayValue) frame._1;
            inputSync = frame._syn0;
            key = (ArrayValue) frame._2;
            keySync = frame._syn1;
            iv = (ArrayValue) frame._3;
            ivSync = frame._syn2;
            padding = (Object) frame._4;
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

                        // Inverting the flag means that a false incoming flag, which marks padding
                        // as not supplied, leads into the default branch below.
                        paddingSync = !paddingSync ? true : false;

                    case 1:
                        // Padding was supplied, so it is used as given and the default is skipped.
                        if (!paddingSync) {
                            paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);

                            break;
                        }

                        paddingName = "PKCS5";

                        BType[] paddingTypes = new BType[(int) 2L];
                        Set noneSet = new LinkedHashSet<>();
                        noneSet.add("NONE");
                        paddingTypes[(int) 0L] = new BFiniteType("$anonType$1", noneSet, 6);
                        Set pkcs5Set = new LinkedHashSet<>();
                        pkcs5Set.add("PKCS5");
                        paddingTypes[(int) 1L] = new BFiniteType("$anonType$3", pkcs5Set, 6);

                        padding = (Object) TypeChecker.checkCast(paddingName, new BUnionType(paddingTypes, 6));

                    case 2:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 3:
                        paddingString = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 4:
                        break;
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
                // The state is recorded before the conversion, so a yield inside fromString
                // resumes at this step.
                state = 4;

                paddingHandle = ballerina_values_to_Java.fromString(strand, (String) paddingString, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            // The state is set before the extern call, so a resumed call goes straight to the
            // decryption with the saved handle.
            state = 5;

            result = externDecryptAesCbc(strand, input, true, key, true, iv, true, paddingHandle, true);
            if (!strand.isYielded()) {
                return result;
            }
        }
        // Save the state so the call can resume after the strand yields
        decryptAesCbcFrame frame = new decryptAesCbcFrame();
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
        // The frame is pushed and resumeIndex is advanced, matching the pre-decrement used when
        // this frame is restored.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
