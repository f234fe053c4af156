/*
 * Turns the Java object behind a handle into a Ballerina string in two steps, each of which can
 * suspend the strand. toStringInternal calls the object's toString and wraps the text in a handle.
 * jObjToString passes that handle to ballerina_values_to_Java.toString and inspects the result. On
 * a yield, each method pushes its locals in its own frame onto strand.frames and returns. When the
 * method is next called with resumeIndex above zero, it pops that frame and jumps back to the
 * saved state, so frames are restored in the reverse of the order in which they were pushed.
 */
package ballerina.java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.util.exceptions.RuntimeErrors;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.api.BHandle;

public class JObject {

/**
 * Returns "null" when the converted value equals nil and the string itself when it is a string.
 * Otherwise it returns returnVar1, which is null on a fresh call.
 */
public static String jObjToString(Strand strand,
        HandleValue jObj, boolean verbose) {
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    HandleValue $_var_instruction_jobject_call0 = null;
    String returnVar1 = null;
    Object $_var_instruction_jobject_call2 = null;
    Object returnVar3 = null;
    boolean $_var_instruction_typecast4 = false;
    boolean $_var_instruction_typecast5 = false;
    String returnVar6 = null;
    int state = 0;
    String method_ret_val = null;
    // resume from the frame saved when the strand last yielded
    if (strand.resumeIndex > 0) {
        jObjToStringFrame frame = (jObjToStringFrame) strand.frames[--strand.resumeIndex];
        method_ret_val = frame._0;
        jObj = frame._1;
        verbose = frame._syn0;
        $_var_instruction_jobject_call0 = frame._2;
        returnVar1 = frame._5;
        $_var_instruction_jobject_call2 = frame._6;
        returnVar3 = frame._10;
        $_var_instruction_typecast4 = frame._11;
        $_var_instruction_typecast5 = frame._13;
        returnVar6 = frame._15;
        state = frame.state;
    }

switch (state) {
    case 0:

    case 1:
        // The state is recorded before the call, so a yield inside toStringInternal resumes at
        // this same call.
        state = 1;

        $_var_instruction_jobject_call0 = toStringInternal(strand, jObj, true);

        // The callee pushed its frame before returning, so this method's frame lands above it. On
        // resume this method pops first and then calls the callee, which pops its own frame.
        if (strand.isYielded()) {
            break;
        }

    case 2:
        state = 2;

        $_var_instruction_jobject_call2 = ballerina_values_to_Java.toString(strand, $_var_instruction_jobject_call0, true);

        if (strand.isYielded()) {
            break;
        }

        // TypeChecker.isEqual against null tests for Ballerina nil rather than Java reference
        // identity.
        $_var_instruction_typecast4 = TypeChecker.isEqual($_var_instruction_jobject_call2, null);

    case 3:
        if ($_var_instruction_typecast4) {
            returnVar1 = "null";
            method_ret_val = returnVar1;
            return method_ret_val;
        }

        // Only a value that is a Ballerina string reaches the String cast below.
        $_var_instruction_typecast5 = TypeChecker.checkIsType($_var_instruction_jobject_call2, BTypes.typeString);

    case 5:
        if (!$_var_instruction_typecast5) {
            method_ret_val = returnVar1;
            return method_ret_val;
        }
        returnVar1 = (String) $_var_instruction_jobject_call2;

    case 6:
        method_ret_val = returnVar1;
        return method_ret_val;

    case 4:
        method_ret_val = returnVar1;
        return method_ret_val;

    case 7:
        method_ret_val = returnVar1;
        return method_ret_val;

    case 8:
        return method_ret_val;

    case 9:
        return method_ret_val;

    case 10:
        return method_ret_val;

    // An unknown state falls out of the switch and pushes a fresh frame.
    default:
        break;
}

    // we need to save all the data to the frame

    jObjToStringFrame frame = new jObjToStringFrame();
    // Every local is saved, including ones not yet assigned, so a resumed call sees exactly the
    // values it had.
    frame._0 = method_ret_val;
    frame._1 = jObj;
    frame._syn0 = verbose;
    frame._2 = $_var_instruction_jobject_call0;
    frame._5 = returnVar1;
    frame._6 = $_var_instruction_jobject_call2;
    frame._10 = returnVar3;
    frame._11 = $_var_instruction_typecast4;
    frame._13 = $_var_instruction_typecast5;
    frame._15 = returnVar6;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return method_ret_val;
}

/**
 * Returns a handle to the `string` representation of the given Java object.
 *
 * @param jObj Handle corresponding to the object.
 * @return handle to the `string` representation of the object.
 */

public static HandleValue toStringInternal(Strand strand,
        HandleValue jObj, boolean verbose) {
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    String $_var_instruction_toInternalCall0 = null;
    HandleValue returnVar1 = null;
    int state = 0;
    // resume from the frame saved when the strand last yielded
    if (strand.resumeIndex > 0) {
        toStringInternalFrame frame = (toStringInternalFrame) strand.frames[--strand.resumeIndex];
        returnVar1 = frame._0;
        jObj = frame._1;
        verbose = frame._syn0;
        $_var_instruction_toInternalCall0 = frame.$_ret_jobject_var_$;
        state = frame.state;
    }

    // A break out of yielded skips the return and saves a frame, while a break out of converted
    // skips the Java call and returns the restored returnVar1.
    yielded: {
        converted: {
            switch (state) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break converted;
                case 3:
                    return returnVar1;
                default:
                    break yielded;
            }
            try {
                state = 1;
                // After an external block, the result comes from strand.returnValue and the flag
                // is reset, so toString is not called again.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    $_var_instruction_toInternalCall0 = (String) strand.returnValue;
                } else {
                    Object javaObject = jObj.getValue();
                    // A handle around null is reported through the runtime's null-reference error
                    // instead of letting toString throw NullPointerException.
                    if (javaObject == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                RuntimeErrors.JAVA_NULL_REFERENCE);
                    }
                    $_var_instruction_toInternalCall0 = javaObject.toString();
                }
                if (strand.isYielded()) {
                    break yielded;
                }
                Object handleValue = $_var_instruction_toInternalCall0;
                // A String is not a BHandle, so it gets wrapped by HandleValue.valueOfJ. For
                // example, an Integer 42 gives "42", which becomes a handle holding "42".
                if (!(handleValue instanceof BHandle)) {
                    handleValue = HandleValue.valueOfJ(handleValue);
                }
                returnVar1 = (HandleValue) TypeChecker.checkCast(handleValue, BTypes.typeHandle);
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        return returnVar1;
    }

    // we need to save all the data to the frame

    toStringInternalFrame frame = new toStringInternalFrame();
    // The pending state and the partial result are stored, so a later call resumes at state 1 with
    // the same handle.
    frame._0 = returnVar1;
    frame._1 = jObj;
    frame._syn0 = verbose;
    frame.$_ret_jobject_var_$ = $_var_instruction_toInternalCall0;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return returnVar1;
}
}
