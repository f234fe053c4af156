/*
 * Static bridges that read and write typed entries of a JMS MapMessage held in HandleValue
 * wrappers, for code running on a Strand, plus a lookup of the message's entry names. Each method
 * has the same resumable shape. It throws at once if the strand is cancelled, and pops its own
 * saved frame from strand.frames when strand.resumeIndex is positive. It then runs a switch on a
 * label whose cases fall through. If the strand yields during its call, it pushes a new frame
 * holding its locals and returns early. Most getters convert the Java result and check it against
 * a union with error, and setters return null on success. In the methods that catch it, a
 * JMSException comes back as a returned interop error, while other failures are thrown.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.getBooleanFrame;
import ballerina.java_jms.getByteFrame;
import ballerina.java_jms.getBytesFrame;
import ballerina.java_jms.getDoubleFrame;
import ballerina.java_jms.getFloatFrame;
import ballerina.java_jms.getIntFrame;
import ballerina.java_jms.getJmsMapNamesFrame;
import ballerina.java_jms.getLongFrame;
import ballerina.java_jms.getMapNamesFrame;
import ballerina.java_jms.getShortFrame;
import ballerina.java_jms.getStringFrame;
import ballerina.java_jms.itemExistsFrame;
import ballerina.java_jms.setBooleanFrame;
import ballerina.java_jms.setByteFrame;
import ballerina.java_jms.setDoubleFrame;
import ballerina.java_jms.setFloatFrame;
import ballerina.java_jms.setIntFrame;
import ballerina.java_jms.setLongFrame;
import ballerina.java_jms.setShortFrame;
import ballerina.java_jms.setStringFrame;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;

import org.ballerinalang.java.jms.JmsMapMessageUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.util.exceptions.RuntimeErrors;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.api.BArray;

/**
 * Holds no state of its own. Every method is static, and all resumption state lives in the Strand
 * passed in, whose frames array works as a stack shared with any other method running on the same
 * strand.
 */
public class map_message {

    /**
     * Reads the boolean stored under the given name. On a first call the label is 0, so the name
     * is unwrapped and the message is queried. On a resumed call the label restored from the frame
     * is 1, so the name comes from the frame and the answer comes from strand.returnValue. The
     * isconst flags are only saved and restored, never read otherwise.
     */
    public static Object getBoolean(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        // Checked before any frame is popped, so a cancelled strand raises a cancelled-future
        // error instead of resuming, and its saved frame stays where it was on the stack.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        boolean returnedValue = false;
        Object result = null;
        // Label 0 means start from the top. It is replaced by the saved state when a frame is
        // restored, and it is set to 1 just before the step that may yield.
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops the top frame: with one frame on the stack, resumeIndex goes from
            // 1 to 0 and frames[0] is read. The cast holds only if the top frame was pushed by
            // this same method, so methods sharing a strand must resume in the reverse of the
            // order they saved.
            getBooleanFrame frame = (getBooleanFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            // The frame field $_param_jobject_var1_$ carries the unwrapped name, which is why case
            // 0 need not run again after a resume.
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            // The cases fall through on purpose. Case 0 does the one-time setup, then runs
            // straight into case 1, which is the step that can be resumed, and then into the
            // return.
            switch (label) {
                case 0:
                    // Unwrapped only on the first entry. A resumed call skips case 0 and uses the
                    // name saved in the frame, so the handle is not read twice.
                    name = (String) nameValue.getValue();
                case 1:
                    // Recorded before the call so that, if the strand yields inside it, the saved
                    // frame resumes here at case 1 instead of running case 0 again.
                    label = 1;
                    // When the strand was blocked on an external call, the answer is already in
                    // strand.returnValue and the message is not queried a second time.
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        // A handle that wraps null is turned into a runtime null-reference
                        // exception, which is thrown and then handled by whichever catch clause
                        // below matches its type.
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // MapMessage.getBoolean throws a JMSException when the stored value cannot
                        // be read as a boolean. The first catch clause returns that as an error
                        // value.
                        returnedValue = message.getBoolean(name);
                    } else {
                        // Clearing the flag makes the next extern step on this strand take the
                        // direct branch again.
                        strand.blockedOnExtern = false;
                        returnedValue = TypeChecker
                            .anyToJBoolean(strand.returnValue);
                    }
                    // If the call left the strand yielded, break skips the conversion and drops to
                    // the frame-saving code after the switch. On that path result has not been
                    // computed yet.
                    if (strand.isYielded()) {
                        break;
                    }
                    Boolean value = returnedValue;
                    // The boxed Boolean is checked against a union of boolean and error. On this
                    // path checkCast's return value becomes result.
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{BTypes.typeBoolean,
                                                                                    BTypes.typeError}, 4));
                // A frame restored with state 2 or 3 lands here and returns its saved result
                // without touching the message.
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        // Reached only through the yield break. The frame captures every local and parameter so
        // that the next call can rebuild the state at label 1.
        getBooleanFrame frame = new getBooleanFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        // Post-increment pushes the frame. With resumeIndex 0 the frame goes into frames[0] and
        // resumeIndex becomes 1, which makes the next call take the restore branch.
        strand.frames[strand.resumeIndex++] = frame;
        // On this path the caller gets result as it stood before conversion, which is null on a
        // first-pass yield, not the value read from the message.
        return result;
    }

    /**
     * Reads a byte entry and returns it as an unsigned value in the range 0 to 255. Apart from
     * that widening it follows getBoolean step for step.
     */
    public static Object getByte(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        byte returnedValue = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            getByteFrame frame = (getByteFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // MapMessage.getByte returns a signed Java byte, so the raw value can be
                        // negative before the widening below.
                        returnedValue = message.getByte(name);
                    } else {
                        strand.blockedOnExtern = false;
                        // On resume the external result is converted back to a Java byte first, so
                        // the same unsigned widening applies to both branches.
                        returnedValue = TypeChecker
                            .anyToJByte(strand.returnValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The byte is read as unsigned, so a stored Java byte of -56 reaches checkCast
                    // as 200.
                    Integer value = Byte.toUnsignedInt(returnedValue);
                    // Byte.toUnsignedInt always yields a value in 0..255, so the boxed Integer is
                    // checked against the byte member of the union.
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{BTypes.typeByte,
                                                                                    BTypes.typeError}, 4));
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        // The saved frame holds the still-signed returnedValue, because the unsigned widening runs
        // only on the path that does not yield.
        getByteFrame frame = new getByteFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a byte-array entry through JmsMapMessageUtils instead of calling the message directly.
     * Unlike the typed getters, it unwraps the handle as a plain Message, does no null check of
     * its own and has no JMSException clause. Any failure from the helper is therefore wrapped and
     * thrown, not returned.
     */
    public static Object getBytes(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Message jmsMessage = null;
        String name = null;
        BArray returnedValue = null;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            getBytesFrame frame = (getBytesFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            jmsMessage = frame.$_param_jobject_var0_$;
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    // Both handles are unwrapped once, on first entry. jmsMessage is also saved in
                    // the frame, so a resumed call works on the same object.
                    jmsMessage = (Message) messageValue
                                .getValue();
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        // The helper already returns a BArray, so no conversion of single elements
                        // happens here.
                        returnedValue = JmsMapMessageUtils
                        .getBytes(jmsMessage, name);
                    } else {
                        strand.blockedOnExtern = false;
                        // On resume the external result is cast to BArray. A value of another type
                        // raises a ClassCastException, which the last catch clause wraps.
                        returnedValue = (BArray) strand.returnValue;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value = returnedValue;
                    // instanceof is false for null, so a null array reaches checkCast wrapped in a
                    // HandleValue. A RefValue passes through unchanged.
                    if (!(value instanceof RefValue)) {
                        value = new HandleValue(value);
                    }
                    // The target union pairs a byte array type with error, matching what the
                    // helper returns on success.
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1),
                                                                                    BTypes.typeError}, 4));
                case 2:
                case 3:
                    return result;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        // Unlike the typed getters, this frame also stores jmsMessage, since the message is
        // unwrapped in case 0 instead of inside the call step.
        getBytesFrame frame = new getBytesFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var0_$ = jmsMessage;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a double entry. A Java double is checked against the runtime float type after boxing
     * alone, with no numeric change.
     */
    public static Object getDouble(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        double returnedValue = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            getDoubleFrame frame = (getDoubleFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // MapMessage.getDouble throws a JMSException when the stored value cannot
                        // be read as a double, and that comes back as a returned error value.
                        returnedValue = message.getDouble(name);
                    } else {
                        strand.blockedOnExtern = false;
                        // On resume the external result is converted to a Java double before the
                        // same boxing and check.
                        returnedValue = TypeChecker
                            .anyToJDouble(strand.returnValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Autoboxing only, so the value is unchanged: a stored 2.5 comes back as 2.5.
                    Double value = returnedValue;
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{BTypes.typeFloat,
                                                                                    BTypes.typeError}, 4));
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        getDoubleFrame frame = new getDoubleFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a float entry and widens it to double, because the runtime float member of the union
     * is checked against a Double.
     */
    public static Object getFloat(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        float returnedValue = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            getFloatFrame frame = (getFloatFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        returnedValue = message.getFloat(name);
                    } else {
                        strand.blockedOnExtern = false;
                        // The resumed branch converts the external result to a Java float first,
                        // so both branches go through the same widening below.
                        returnedValue = TypeChecker
                            .anyToJFloat(strand.returnValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Widening keeps the exact binary value, not the decimal text. A stored 1.1f
                    // comes back as 1.100000023841858.
                    Double value = (double) returnedValue;
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{BTypes.typeFloat,
                                                                                    BTypes.typeError}, 4));
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        getFloatFrame frame = new getFloatFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads an int entry and widens it to long for the runtime int type. Otherwise it matches
     * getBoolean, including the handling of the null message and of JMSException.
     */
    public static Object getInt(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        int returnedValue = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            getIntFrame frame = (getIntFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // MapMessage.getInt throws a JMSException when the stored value cannot be
                        // read as an int, and that becomes a returned error value.
                        returnedValue = message.getInt(name);
                    } else {
                        strand.blockedOnExtern = false;
                        returnedValue = TypeChecker
                            .anyToJInt(strand.returnValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The widening keeps the sign: -5 becomes -5L, and Integer.MAX_VALUE stays
                    // 2147483647.
                    Long value = (long) returnedValue;
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{BTypes.typeInt,
                                                                                    BTypes.typeError}, 4));
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        getIntFrame frame = new getIntFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a long entry. It already fits the runtime int type, so only boxing happens before the
     * check.
     */
    public static Object getLong(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        long returnedValue = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            getLongFrame frame = (getLongFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException from this read is returned as an error value, the same as
                        // in the other typed getters.
                        returnedValue = message.getLong(name);
                    } else {
                        strand.blockedOnExtern = false;
                        // On resume the external result is converted to a Java long, so both
                        // branches reach the same boxing.
                        returnedValue = TypeChecker
                            .anyToJLong(strand.returnValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Long value = returnedValue;
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{BTypes.typeInt,
                                                                                    BTypes.typeError}, 4));
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        getLongFrame frame = new getLongFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the entry names of the message by delegating to getJmsMapNames on the same strand,
     * passing true for that method's flag. There is no try block here, so whatever getJmsMapNames
     * throws leaves this method unchanged.
     */
    public static Object getMapNames(Strand strand, HandleValue messageValue, boolean isconst0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // This frame holds only result, the handle, the flag and the state, since the work is
            // done by the nested call.
            getMapNamesFrame frame = (getMapNamesFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            label = frame.state;
        }

        switch (label) {
            case 0:
            case 1:
                label = 1;
                // If getJmsMapNames yields, it pushes its own frame first, and this method then
                // pushes its frame on top. On resume this method pops first and then calls
                // getJmsMapNames, which pops the frame beneath. Any other order would cast a frame
                // of the wrong type.
                result = getJmsMapNames(strand, messageValue, true);
                // Checked right after the nested call, because a yielded getJmsMapNames returns an
                // unfinished result that must not be handed back as final.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            case 4:
                return result;
        }

        // Pushed after the nested frame, so it sits on top and is the first one popped on the next
        // call.
        getMapNamesFrame frame = new getMapNamesFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the message's entry names as a string array built by JmsMapMessageUtils. Its
     * declared return type is ArrayValue, so the checked value is cast to that type, and the array
     * comes back alone, not in a union with error.
     */
    public static ArrayValue getJmsMapNames(Strand strand, HandleValue messageValue, boolean isconst0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        MapMessage jmsMessage = null;
        BArray returnedValue = null;
        ArrayValue result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            getJmsMapNamesFrame frame = (getJmsMapNamesFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            jmsMessage = frame.$_param_jobject_var0_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    // Unwrapped once and saved in the frame. The handle is cast to MapMessage
                    // here, so a handle that holds another kind of Message fails before the helper
                    // is called.
                    jmsMessage = (MapMessage) messageValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        returnedValue = JmsMapMessageUtils.getJmsMapNames(jmsMessage);
                    } else {
                        strand.blockedOnExtern = false;
                        // On resume the external result is cast to BArray, and a value of another
                        // type is wrapped as an interop error and thrown.
                        returnedValue = (BArray) strand.returnValue;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value = returnedValue;
                    // The value is checked against a string array type, then cast to ArrayValue. A
                    // checked value of another class raises a ClassCastException, which the clause
                    // below wraps.
                    result = (ArrayValue) TypeChecker.checkCast(value, new BArrayType(BTypes.typeString, -1));
                case 2:
                case 3:
                    return result;
            }
        } catch (ErrorValue e) {
            // Like getBytes, this method has no JMSException clause, so its failures are thrown
            // and never returned as values.
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        getJmsMapNamesFrame frame = new getJmsMapNamesFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame.$_param_jobject_var0_$ = jmsMessage;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a short entry and widens it to long for the runtime int type.
     */
    public static Object getShort(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        short returnedValue = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            getShortFrame frame = (getShortFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // MapMessage.getShort throws a JMSException when the stored value cannot
                        // be read as a short, and that comes back as a returned error value.
                        returnedValue = message.getShort(name);
                    } else {
                        strand.blockedOnExtern = false;
                        // On resume the external result is converted to a Java short, so the
                        // widening below treats both branches alike.
                        returnedValue = TypeChecker
                            .anyToJShort(strand.returnValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Casting a short to long sign-extends it: a stored -2 becomes -2L, and 32767
                    // stays 32767.
                    Long value = (long) returnedValue;
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{BTypes.typeInt,
                                                                                    BTypes.typeError}, 4));
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        getShortFrame frame = new getShortFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a string entry and returns it wrapped in a handle, not converted to a runtime string,
     * so the caller receives the Java String inside a HandleValue.
     */
    public static Object getString(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        String returnedValue = null;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            getStringFrame frame = (getStringFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // MapMessage.getString can return null, and that null is carried forward
                        // into the wrapping below.
                        returnedValue = message.getString(name);
                    } else {
                        strand.blockedOnExtern = false;
                        // On resume strand.returnValue is cast straight to String. No conversion
                        // helper is used for this type.
                        returnedValue = (String) strand.returnValue;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value = returnedValue;
                    // A java.lang.String never implements RefValue, so this branch wraps every
                    // string. A null result is wrapped too, because instanceof is false for null.
                    if (!(value instanceof RefValue)) {
                        value = new HandleValue(value);
                    }
                    // The union here is handle or error, which matches the wrapping just above.
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{BTypes.typeHandle,
                                                                                    BTypes.typeError}, 0));
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        getStringFrame frame = new getStringFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Asks the message whether an entry exists under the name and returns the answer as a boolean.
     * The rest follows getBoolean step for step, including the boolean conversion on resume.
     */
    public static Object itemExists(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        boolean returnedValue = false;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            itemExistsFrame frame = (itemExistsFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            name = frame.$_param_jobject_var1_$;
            returnedValue = frame.$_ret_jobject_var_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // Answers with a boolean instead of failing when the name is absent. Only
                        // a JMS failure of the query itself reaches the JMSException clause.
                        returnedValue = message.itemExists(name);
                    } else {
                        strand.blockedOnExtern = false;
                        // Resumed results are converted to a Java boolean, the same as in
                        // getBoolean.
                        returnedValue = TypeChecker
                            .anyToJBoolean(strand.returnValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Boolean value = returnedValue;
                    result = TypeChecker.checkCast(value, new BUnionType(new BType[]{BTypes.typeBoolean,
                                                                                    BTypes.typeError}, 4));
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        itemExistsFrame frame = new itemExistsFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame.$_param_jobject_var1_$ = name;
        frame.$_ret_jobject_var_$ = returnedValue;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores a boolean under the name. Setters have nothing to return, so result is never assigned
     * and a successful call returns null. The value parameter is saved in the frame and restored
     * over the argument on resume.
     */
    public static Object setBoolean(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1, boolean valueValue, boolean isconst2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            setBooleanFrame frame = (setBooleanFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            valueValue = frame._3;
            isconst2 = frame._syn2;
            name = frame.$_param_jobject_var1_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The value goes in as given. A JMSException, such as the one thrown when
                        // the message is read-only, comes back as a returned error value.
                        message.setBoolean(name, valueValue);
                    } else {
                        // On resume there is no result to read back, so clearing the flag is the
                        // only work to do.
                        strand.blockedOnExtern = false;
                    }
                    // A yield here leaves result null, both in the frame and in the early return.
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        // The frame keeps the value in its _3 field so that a resume passes the same boolean as
        // the original call.
        setBooleanFrame frame = new setBooleanFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame._3 = valueValue;
        frame._syn2 = isconst2;
        frame.$_param_jobject_var1_$ = name;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores a byte that arrives as an int. Only the low eight bits survive, because the value
     * goes through a byte cast before it is stored.
     */
    public static Object setByte(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1, int valueValue, boolean isconst2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        // Computed once in case 0 and carried in the frame, so a resume neither recomputes it nor
        // needs valueValue again.
        byte convertedInt = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            setByteFrame frame = (setByteFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            valueValue = frame._3;
            isconst2 = frame._syn2;
            name = frame.$_param_jobject_var1_$;
            convertedInt = frame.$_param_jobject_var2_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                    // The round trip keeps the bits of (byte) valueValue. For 200: the cast gives
                    // -56, toUnsignedInt gives 200, and the cast back gives -56, which getByte
                    // later reads as 200. For 300, only the low byte is kept, so the stored value
                    // is 44.
                    convertedInt = (byte) Byte.toUnsignedInt((byte) valueValue);
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The extra (byte) cast changes nothing, since convertedInt is already a
                        // byte.
                        message.setByte(name, (byte) convertedInt);
                    } else {
                        strand.blockedOnExtern = false;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        setByteFrame frame = new setByteFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame._3 = valueValue;
        frame._syn2 = isconst2;
        frame.$_param_jobject_var1_$ = name;
        // Both the original int and the converted byte are saved, so a resumed call stores exactly
        // what the first pass computed.
        frame.$_param_jobject_var2_$ = convertedInt;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores a double unchanged. It needs no converted local, so only the name is saved beside the
     * parameters.
     */
    public static Object setDouble(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1, double valueValue, boolean isconst2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            setDoubleFrame frame = (setDoubleFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            valueValue = frame._3;
            isconst2 = frame._syn2;
            name = frame.$_param_jobject_var1_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException from the store comes back as a returned error value, and
                        // success leaves result null.
                        message.setDouble(name, valueValue);
                    } else {
                        strand.blockedOnExtern = false;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        setDoubleFrame frame = new setDoubleFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame._3 = valueValue;
        frame._syn2 = isconst2;
        frame.$_param_jobject_var1_$ = name;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores a float that arrives as a double, narrowing it first.
     */
    public static Object setFloat(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1, double valueValue, boolean isconst2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        // Narrowed once in case 0 and carried in the frame, so a resume does not narrow valueValue
        // again.
        float convertedFloat = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            setFloatFrame frame = (setFloatFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            valueValue = frame._3;
            isconst2 = frame._syn2;
            name = frame.$_param_jobject_var1_$;
            convertedFloat = frame.$_param_jobject_var2_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                    // Narrowing rounds to the nearest float. 0.1 becomes 0.1f, whose exact value
                    // differs from the double 0.1, and anything above Float.MAX_VALUE, such as
                    // 1e40, becomes Infinity.
                    convertedFloat = (float) valueValue;
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException from the store comes back as a returned error value.
                        message.setFloat(name, convertedFloat);
                    } else {
                        strand.blockedOnExtern = false;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        setFloatFrame frame = new setFloatFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame._3 = valueValue;
        frame._syn2 = isconst2;
        frame.$_param_jobject_var1_$ = name;
        frame.$_param_jobject_var2_$ = convertedFloat;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores an int that arrives as a long, truncating it first.
     */
    public static Object setInt(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1, long valueValue, boolean isconst2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        // Computed in case 0 and saved in the frame beside the original long, so the same
        // truncated value is stored after a resume.
        int convertedInt = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            setIntFrame frame = (setIntFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            valueValue = frame._3;
            isconst2 = frame._syn2;
            name = frame.$_param_jobject_var1_$;
            convertedInt = frame.$_param_jobject_var2_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                    // The cast keeps the low 32 bits with no range check. 4294967297L (2^32 + 1)
                    // becomes 1, and 2147483648L becomes -2147483648.
                    convertedInt = (int) valueValue;
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException from the store comes back as a returned error value.
                        message.setInt(name, convertedInt);
                    } else {
                        strand.blockedOnExtern = false;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        setIntFrame frame = new setIntFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame._3 = valueValue;
        frame._syn2 = isconst2;
        frame.$_param_jobject_var1_$ = name;
        frame.$_param_jobject_var2_$ = convertedInt;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores a long unchanged. It is built the same way as setDouble, with only the name saved
     * beside the parameters.
     */
    public static Object setLong(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1, long valueValue, boolean isconst2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            setLongFrame frame = (setLongFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            valueValue = frame._3;
            isconst2 = frame._syn2;
            name = frame.$_param_jobject_var1_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException from the store comes back as a returned error value, and
                        // success leaves result null.
                        message.setLong(name, valueValue);
                    } else {
                        strand.blockedOnExtern = false;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        setLongFrame frame = new setLongFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame._3 = valueValue;
        frame._syn2 = isconst2;
        frame.$_param_jobject_var1_$ = name;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores a short that arrives as a long, truncating it through int.
     */
    public static Object setShort(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1, long valueValue, boolean isconst2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        short convertedInt = 0;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            setShortFrame frame = (setShortFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            valueValue = frame._3;
            isconst2 = frame._syn2;
            name = frame.$_param_jobject_var1_$;
            convertedInt = frame.$_param_jobject_var2_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                    // Both casts drop high bits with no range check. 65537L becomes the int 65537
                    // and then the short 1, while 40000L becomes -25536.
                    convertedInt = (short) (int) valueValue;
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // The extra (short) cast changes nothing, since convertedInt is already
                        // declared short.
                        message.setShort(name, (short) convertedInt);
                    } else {
                        strand.blockedOnExtern = false;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        setShortFrame frame = new setShortFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame._3 = valueValue;
        frame._syn2 = isconst2;
        frame.$_param_jobject_var1_$ = name;
        frame.$_param_jobject_var2_$ = convertedInt;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores a string taken from a handle under the name. Like the other setters, a successful
     * call returns null.
     */
    public static Object setString(Strand strand, HandleValue messageValue, boolean isconst0, HandleValue nameValue, boolean isconst1, HandleValue valueValue, boolean isconst2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String name = null;
        String convertedString = null;
        Object result = null;
        int label = 0;

        // restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            setStringFrame frame = (setStringFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            messageValue = frame._1;
            isconst0 = frame._syn0;
            nameValue = frame._2;
            isconst1 = frame._syn1;
            valueValue = frame._3;
            isconst2 = frame._syn2;
            name = frame.$_param_jobject_var1_$;
            convertedString = frame.$_param_jobject_var2_$;
            label = frame.state;
        }
        
        try {
            switch (label) {
                case 0:
                    name = (String) nameValue.getValue();
                    // The value handle is unwrapped once, on first entry, and the string is saved
                    // in the frame, so a resume stores the same string. A handle that holds
                    // something other than a String fails this cast and is wrapped as an interop
                    // error.
                    convertedString = (String) valueValue.getValue();
                case 1:
                    label = 1;
                    if (!strand.isBlockedOnExtern()) {
                        MapMessage message = (MapMessage) messageValue.getValue();
                        if (message == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                                                                            RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        // A JMSException from the store comes back as a returned error value.
                        message.setString(name, convertedString);
                    } else {
                        strand.blockedOnExtern = false;
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                case 3:
                    return result;
            }
        } catch (JMSException e) {
            return BallerinaErrors.createInteropError(e);
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }

        // As in the other methods, this frame is pushed only after a yield. Its state is 1, so the
        // next call resumes at the store itself.
        setStringFrame frame = new setStringFrame();
        frame._0 = result;
        frame._1 = messageValue;
        frame._syn0 = isconst0;
        frame._2 = nameValue;
        frame._syn1 = isconst1;
        frame._3 = valueValue;
        frame._syn2 = isconst2;
        frame.$_param_jobject_var1_$ = name;
        frame.$_param_jobject_var2_$ = convertedString;
        frame.state = label;

        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
