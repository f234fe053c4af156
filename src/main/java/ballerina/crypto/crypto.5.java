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
import org.ballerinalang.stdlib.crypto.nativeimpl.Encrypt;

// Wrappers that encrypt data with RSA and AES through the Ballerina strand machinery: each method resumes from a
// saved frame, applies the default padding when none is given, calls the native encryption routine, and saves its
// frame again when the strand yields.
public class crypto {

    public static Object encryptRsaEcb(Strand __strand, ArrayValue input, boolean inputFlag, Object key, boolean keyFlag,
            Object padding, boolean paddingFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String $ret_string_var_$ = null;

        String paddingName = null;

        HandleValue $_param_jobject_var3_$ = null;
        Object $result$ = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Frames form a stack on the strand: this pop only works because a yield pushes the
            // callee's frame before this method pushes its own, so on resume the caller pops first
            // and the callee finds its frame next.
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

        l1: {
            l2: {
                switch (state) {
                    case 0:
                        // From here on paddingFlag means "padding was not supplied": false on
                        // entry becomes true. Saved frames hold the inverted value, so a resume
                        // must not run this step again.
                        paddingFlag = !paddingFlag ? true : false;

                    // Case 0 falls through on purpose, so a fresh call and a resume at state 1
                    // share the padding resolution.
                    case 1:
                        {
                            // Padding was supplied, so only its string form is needed and the
                            // default is skipped.
                            if (!paddingFlag) {
                                paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                                break;
                            }
                            // No padding given: fall back to the default one
                            $ret_string_var_$ = "PKCS1";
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
                            // The default goes through the same finite union of allowed RSA
                            // padding names that a supplied value has. A name outside that set
                            // fails the cast instead of reaching the cipher.
                            padding = TypeChecker.checkCast($ret_string_var_$, new BUnionType(memberTypes1, 6));
                        }
                    // The default path falls through to here, so both the supplied and the default
                    // padding end as a plain string in paddingName.
                    case 2:
                    case 3:
                        paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    // A resume at state 4 skips padding resolution and repeats only the conversion
                    // below, using the saved paddingName.
                    case 4:
                        break;
                    // A resume at state 5 skips the conversion and calls the extern method again,
                    // which restores its own frame.
                    case 5:
                        break l2;
                    case 6:
                    case 7:
                    case 8:
                        return $result$;
                    default:
                        break l1;
                }
                // The state is set before the call, so a yield during the conversion resumes at
                // this step rather than redoing padding resolution.
                state = 4;
                // The extern method takes the padding only as a Java handle, not as a Ballerina
                // string.
                $_param_jobject_var3_$ = ballerina_values_to_Java.fromString(__strand, paddingName, true);
                if (__strand.isYielded()) {
                    break l1;
                }
            }
            // Set before the extern call, so a yield inside it resumes by calling it again rather
            // than converting the padding again.
            state = 5;
            // The flags are passed as true because every argument is supplied by this point and
            // the defaults are already applied.
            $result$ = externEncryptRsaEcb(__strand, input, true, key, true, $_param_jobject_var3_$, true);
            if (!__strand.isYielded()) {
                return $result$;
            }
        }
        // Reached only when the strand yielded. Every local, including the inverted flag and the
        // state, is saved so the next entry can go on from the same step.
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
        // Pushed after any callee frame, which keeps the stack order the restore above relies on.
        __strand.frames[__strand.resumeIndex++] = rsaEcbFrame;
        // While yielded, the caller must not treat this value as the final result.
        return $result$;
    }

    public static Object externEncryptRsaEcb(Strand __strand, ArrayValue input, boolean inputFlag, Object key,
            boolean keyFlag, HandleValue padding, boolean paddingFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue $_param_jobject_var0_$ = null;

        Object $_param_jobject_var1_$ = null;

        Object $_param_jobject_var2_$ = null;

        Object $ret_jobject_var_0 = null;
        Object $result$ = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the locals saved when the native call yielded. The matching push is at the
            // end of this method.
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
                        // Arguments are unpacked once in state 0. A failure while reading the
                        // padding handle becomes a Ballerina error, like failures of the native
                        // call.
                        try {
                            $_param_jobject_var0_$ = input;

                            $_param_jobject_var1_$ = key;

                            // Takes the Java string out of the handle made by the caller.
                            $_param_jobject_var2_$ = padding.getValue();
                            break;
                        } catch (ErrorValue error) {
                            // Ballerina errors pass through unchanged. Only other throwables are
                            // wrapped as interop errors.
                            throw error;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    // A resume at state 1 goes straight back to the native call step with the
                    // saved arguments.
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return $result$;
                    default:
                        break l1;
                }
                try {
                    // Set before the native call, so a resume comes back to this step, where
                    // blockedOnExtern decides whether to call again.
                    state = 1;
                    // After a blocking native call has finished, its result waits in the strand.
                    // Taking it here, and clearing the flag, keeps the encryption from running a
                    // second time.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        $ret_jobject_var_0 = __strand.returnValue;
                    } else {
                        $ret_jobject_var_0 = Encrypt.encryptRsaEcb($_param_jobject_var0_$, $_param_jobject_var1_$,
                                $_param_jobject_var2_$);
                    }
                    // If the native code yielded, nothing is checked yet and the frame is saved
                    // below.
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    // Plain Java results are wrapped in a handle before the type check
                    Object wrappedResult = $ret_jobject_var_0;
                    // Ballerina values and numbers are passed to the type check as they are. Any
                    // other Java object is wrapped in a handle, which fails the byte[]|error check
                    // below instead of leaking a raw Java object.
                    if (!(wrappedResult instanceof ErrorValue) && !(wrappedResult instanceof Number)
                            && !(wrappedResult instanceof Boolean) && !(wrappedResult instanceof SimpleValue)
                            && !(wrappedResult instanceof RefValue)) {
                        wrappedResult = new HandleValue(wrappedResult);
                    }
                    // The result must be a byte array of any length or an error. An open-length
                    // array type (-1) accepts ciphertext of any size.
                    BType[] memberTypes2 = new BType[]{
                            new BArrayType(BTypes.typeByte, -1),
                            ___init.$type$Error
                    };
                    // A value of any other type throws here and is reported as an interop error by
                    // the catch below.
                    $result$ = TypeChecker.checkCast(wrappedResult, new BUnionType(memberTypes2, 4));
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return $result$;
        }
        // Reached only on yield. The unpacked arguments and any returned value are kept so state 1
        // can resume without unpacking the handle again.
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
     * Same flow as encryptRsaEcb, with the IV carried as an extra argument. The default padding
     * here is PKCS5, and the allowed names are NONE and PKCS5.
     */
    public static Object encryptAesCbc(Strand __strand, ArrayValue input, boolean inputFlag, ArrayValue key,
            boolean keyFlag, ArrayValue iv, boolean ivFlag, Object padding, boolean paddingFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String $ret_string_var_$ = null;

        String paddingName = null;

        HandleValue $_param_jobject_var3_$ = null;
        Object $result$ = null;
        int state = 0;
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
                        // Inverted as in encryptRsaEcb: true now means padding was not supplied.
                        paddingFlag = !paddingFlag ? true : false;

                    case 1:
                        {
                            if (!paddingFlag) {
                                paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                                break;
                            }
                            // No padding given: fall back to the default one
                            $ret_string_var_$ = "PKCS5";
                            BType[] memberTypes3 = new BType[2];
                            Set<Object> set = new LinkedHashSet<>();
                            set.add("NONE");
                            memberTypes3[0] = new BFiniteType("$anonType$1", set, 6);
                            Set<Object> set1 = new LinkedHashSet<>();
                            set1.add("PKCS5");
                            memberTypes3[1] = new BFiniteType("$anonType$3", set1, 6);
                            // The default PKCS5 is checked against the two allowed AES padding
                            // names before use.
                            padding = TypeChecker.checkCast($ret_string_var_$, new BUnionType(memberTypes3, 6));
                        }
                    // Both the supplied and the default paths reach here and produce the padding
                    // string.
                    case 2:
                    case 3:
                        paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 4:
                        break;
                    case 5:
                        break l2;
                    case 6:
                    case 7:
                    case 8:
                        return $result$;
                    default:
                        break l1;
                }
                // Set before the conversion so a yield resumes at the conversion only.
                state = 4;
                $_param_jobject_var3_$ = ballerina_values_to_Java.fromString(__strand, paddingName, true);
                if (__strand.isYielded()) {
                    break l1;
                }
            }
            // Set before the extern call so a yield resumes by calling the extern method again.
            state = 5;
            // The IV is passed through unchanged. No check of its length is made in this method.
            $result$ = externEncryptAesCbc(__strand, input, true, key, true, iv, true, $_param_jobject_var3_$, true);
            if (!__strand.isYielded()) {
                return $result$;
            }
        }
        // Reached only on yield. Field numbers differ from the RSA frame because of the extra IV
        // argument.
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
     * Same flow as externEncryptRsaEcb, with the IV as a fourth native argument.
     */
    public static Object externEncryptAesCbc(Strand __strand, ArrayValue input, boolean inputFlag, ArrayValue key,
            boolean keyFlag, ArrayValue iv, boolean ivFlag, HandleValue padding, boolean paddingFlag) {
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
                            $_param_jobject_var0_$ = input;

                            $_param_jobject_var1_$ = key;

                            $_param_jobject_var2_$ = iv;

                            $_param_jobject_var3_$ = padding.getValue();
                            break;
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return $result$;
                    default:
                        break l1;
                }
                try {
                    // Set before the call so a resume takes the stored result while
                    // blockedOnExtern is set, rather than encrypting again.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        $ret_jobject_var_0 = __strand.returnValue;
                    } else {
                        $ret_jobject_var_0 = Encrypt.encryptAesCbc($_param_jobject_var0_$, $_param_jobject_var1_$,
                                $_param_jobject_var2_$, $_param_jobject_var3_$);
                    }
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    // Plain Java results are wrapped in a handle before the type check
                    Object wrappedResult = $ret_jobject_var_0;
                    // Non-Ballerina results are wrapped in a handle so the byte[]|error check
                    // rejects them.
                    if (!(wrappedResult instanceof ErrorValue) && !(wrappedResult instanceof Number)
                            && !(wrappedResult instanceof Boolean) && !(wrappedResult instanceof SimpleValue)
                            && !(wrappedResult instanceof RefValue)) {
                        wrappedResult = new HandleValue(wrappedResult);
                    }
                    BType[] memberTypes2 = new BType[]{
                            new BArrayType(BTypes.typeByte, -1),
                            ___init.$type$Error
                    };
                    $result$ = TypeChecker.checkCast(wrappedResult, new BUnionType(memberTypes2, 4));
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return $result$;
        }
        // Saves the unpacked arguments so a resume at state 1 reuses them.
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
     * Same flow as encryptAesCbc without an IV: the default is PKCS5, and only NONE and PKCS5 pass
     * the cast.
     */
    public static Object encryptAesEcb(Strand __strand, ArrayValue input, boolean inputFlag, ArrayValue key,
            boolean keyFlag, Object padding, boolean paddingFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String $ret_string_var_$ = null;

        String paddingName = null;

        HandleValue $_param_jobject_var3_$ = null;
        Object $result$ = null;
        int state = 0;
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
                        // Inverted as above: true now means padding was not supplied.
                        paddingFlag = !paddingFlag ? true : false;

                    case 1:
                        {
                            if (!paddingFlag) {
                                paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                                break;
                            }
                            // No padding given: fall back to the default one
                            $ret_string_var_$ = "PKCS5";
                            BType[] memberTypes3 = new BType[2];
                            Set<Object> set = new LinkedHashSet<>();
                            set.add("NONE");
                            memberTypes3[0] = new BFiniteType("$anonType$1", set, 6);
                            Set<Object> set1 = new LinkedHashSet<>();
                            set1.add("PKCS5");
                            memberTypes3[1] = new BFiniteType("$anonType$3", set1, 6);
                            padding = TypeChecker.checkCast($ret_string_var_$, new BUnionType(memberTypes3, 6));
                        }
                    case 2:
                    case 3:
                        paddingName = (String) TypeChecker.checkCast(padding, BTypes.typeString);
                        break;
                    case 4:
                        break;
                    case 5:
                        break l2;
                    case 6:
                    case 7:
                    case 8:
                        return $result$;
                    default:
                        break l1;
                }
                // Set before the conversion so a yield resumes at this step.
                state = 4;
                $_param_jobject_var3_$ = ballerina_values_to_Java.fromString(__strand, paddingName, true);
                if (__strand.isYielded()) {
                    break l1;
                }
            }
            // Set before the extern call so a yield resumes by calling it again.
            state = 5;
            $result$ = externEncryptAesEcb(__strand, input, true, key, true, $_param_jobject_var3_$, true);
            if (!__strand.isYielded()) {
                return $result$;
            }
        }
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
     * Same flow as externEncryptRsaEcb, but the key is taken as a byte array.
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

                            $_param_jobject_var2_$ = padding.getValue();
                            break;
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable throwable) {
                            throw BallerinaErrors.createInteropError(throwable);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return $result$;
                    default:
                        break l1;
                }
                try {
                    // Set before the call so a resume uses the stored result while blockedOnExtern
                    // is set.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        $ret_jobject_var_0 = __strand.returnValue;
                    } else {
                        $ret_jobject_var_0 = Encrypt.encryptAesEcb($_param_jobject_var0_$, $_param_jobject_var1_$,
                                $_param_jobject_var2_$);
                    }
                    if (__strand.isYielded()) {
                        break l1;
                    }
                    // Plain Java results are wrapped in a handle before the type check
                    Object wrappedResult = $ret_jobject_var_0;
                    // Any other Java object is wrapped so the byte[]|error check turns it into an
                    // error.
                    if (!(wrappedResult instanceof ErrorValue) && !(wrappedResult instanceof Number)
                            && !(wrappedResult instanceof Boolean) && !(wrappedResult instanceof SimpleValue)
                            && !(wrappedResult instanceof RefValue)) {
                        wrappedResult = new HandleValue(wrappedResult);
                    }
                    BType[] memberTypes2 = new BType[]{
                            new BArrayType(BTypes.typeByte, -1),
                            ___init.$type$Error
                    };
                    $result$ = TypeChecker.checkCast(wrappedResult, new BUnionType(memberTypes2, 4));
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            }
            return $result$;
        }
        // Reached only on yield. The saved state decides where the next entry goes on.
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

}
