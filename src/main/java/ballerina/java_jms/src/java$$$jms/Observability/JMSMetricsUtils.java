/*
 * Registers a counter or gauge object and then increments it, or decrements a gauge, by calling
 * methods on the given object through the strand. Each of the three methods is a resumable state
 * machine. An integer `state` records which call is in progress. When a call leaves the strand
 * yielded, the method saves its locals into its own frame type and pushes that frame on the
 * strand's frame array. It pops and restores the frame when it is entered again with a positive
 * resumeIndex. A failed registration is logged through printError, but the increment that follows
 * still runs.
 */
package ballerina.java_jms.src.java$$$jms.Observability;

import ballerina.java_jms.decrementGaugeFrame;
import ballerina.java_jms.registerAndIncrementCounterFrame;
import ballerina.java_jms.registerAndIncrementGaugeFrame;
import ballerina.log.natives;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class JMSMetricsUtils {

    /**
     * Calls register on the counter and logs an error if one comes back, then calls increment with
     * a long zero and false. It returns null when it completes, and also returns null after saving
     * its frame when a call yields.
     */
    public static Object registerAndIncrementCounter(Strand __strand, ObjectValue counter, boolean syn0) {
        // This check runs on every entry, including resumes, so a cancelled strand throws before
        // any saved frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object registerResult = null;
        int isError = 0;
        Object errorMessage = null;
        String messagePrefix = null;
        String counterName = null;
        String nameKey = null;
        String fullMessage = null;
        ErrorValue error = null;
        Object printResult = null;
        Object incrementResult = null;
        Object returnValue = null;
        // The state values used are 1 while register runs, 3 while printError runs and 5 while
        // increment runs. On resume the switch re-enters at that case, so the pending call is
        // issued again.
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame, so frames come off in the reverse
            // of the order they are pushed at the end of the method. The cast requires that the
            // top frame was pushed by this method.
            registerAndIncrementCounterFrame frame = (registerAndIncrementCounterFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            counter = frame._1;
            syn0 = frame._syn0;
            registerResult = frame._2;
            // The frame stores isError as a boolean, and this line turns it back into 1 or 0.
            isError = frame._5 ? 1 : 0;
            errorMessage = frame._7;
            messagePrefix = frame._8;
            counterName = frame._9;
            nameKey = frame._11;
            fullMessage = frame._12;
            error = frame._13;
            printResult = frame._15;
            incrementResult = frame._17;
            state = frame.state;
        }
        // Leaving this block with break suspend skips straight to saving the frame. A normal
        // completion returns from inside it.
        suspend: {
            switch (state) {
                case 0:
                    // falls through
                case 1:
                    state = 1;
                    // register takes no arguments. If it yields, registerResult is saved with
                    // state 1, so the resume calls register again.
                    registerResult = ((ObjectValue) counter).call(__strand, "register", new Object[0]);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // Only a result whose type is error counts as a failure. Any other result, nil
                    // included, leaves isError at 0.
                    isError = TypeChecker.checkIsType(registerResult, BTypes.typeError) ? 1 : 0;
                    // falls through
                case 2:
                    {
                        // This break leaves the switch, not just the block, so a successful
                        // register skips the logging steps and goes straight to increment.
                        if (isError <= 0) {
                            break;
                        }
                        messagePrefix = "Error in registering counter : ";
                        nameKey = "name";
                        counterName = (String) counter.get(nameKey);
                        // For a counter whose name field is "requests", the message becomes "Error
                        // in registering counter : requests".
                        fullMessage = messagePrefix.concat(counterName);
                        BType[] memberTypes = new BType[2];
                        memberTypes[0] = BTypes.typeString;
                        memberTypes[1] = new BFunctionType(new BType[0], null, BTypes.typeString);
                        // The message is cast to a union of string and a no-argument function
                        // returning string. A plain string is a member of that union, so the cast
                        // succeeds for the built message.
                        errorMessage = TypeChecker.checkCast(fullMessage, new BUnionType(memberTypes, 0));
                        error = (ErrorValue) registerResult;
                    }
                    // falls through
                case 3:
                    state = 3;
                    // The register error is passed alongside the message. If printing yields,
                    // state 3 makes the resume repeat this print before increment runs.
                    printResult = natives.printError(__strand, errorMessage, true, error, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // falls through
                case 4:
                    // States 4 and 5 both leave the switch to run increment. States 6 to 8 return
                    // the saved value without further calls, and any other value saves the frame
                    // unchanged.
                    break;
                case 5:
                    break;
                case 6:
                    return returnValue;
                case 7:
                    return returnValue;
                case 8:
                    return returnValue;
                default:
                    break suspend;
            }
            // Control reaches this point after a successful register, after logging a failed one,
            // or on resume in state 4 or 5. Increment therefore runs even when registration
            // failed.
            state = 5;
            ObjectValue counterObject = (ObjectValue) counter;
            Object[] incrementArgs = new Object[2];
            incrementArgs[0] = 0L;
            incrementArgs[1] = false;
            // If increment yields, control falls out of the suspend block with state 5 and the
            // frame is saved. Otherwise the method ends with null.
            incrementResult = counterObject.call(__strand, "increment", incrementArgs);
            if (!__strand.isYielded()) {
                returnValue = null;
                return returnValue;
            }
        }
        // Every local, including those still null, is copied into a new frame together with the
        // current state. The frame is stored at resumeIndex, and resumeIndex is then advanced.
        registerAndIncrementCounterFrame frame = new registerAndIncrementCounterFrame();
        frame._0 = returnValue;
        frame._1 = counter;
        frame._syn0 = syn0;
        frame._2 = registerResult;
        frame._5 = isError != 0;
        frame._7 = errorMessage;
        frame._8 = messagePrefix;
        frame._9 = counterName;
        frame._11 = nameKey;
        frame._12 = fullMessage;
        frame._13 = error;
        frame._15 = printResult;
        frame._17 = incrementResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // returnValue is still null at this point, so the caller receives null while the strand is
        // suspended.
        return returnValue;
    }


    /**
     * Follows the same flow as registerAndIncrementCounter, but for a gauge: register, log a
     * failed registration using the gauge's name, then increment. Only the frame type and the log
     * text differ.
     */
    public static Object registerAndIncrementGauge(Strand __strand, ObjectValue gauge, boolean syn0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object registerResult = null;
        int isError = 0;
        Object errorMessage = null;
        String messagePrefix = null;
        String gaugeName = null;
        String nameKey = null;
        String fullMessage = null;
        ErrorValue error = null;
        Object printResult = null;
        Object incrementResult = null;
        Object returnValue = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            registerAndIncrementGaugeFrame frame = (registerAndIncrementGaugeFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            gauge = frame._1;
            syn0 = frame._syn0;
            registerResult = frame._2;
            isError = frame._5 ? 1 : 0;
            errorMessage = frame._7;
            messagePrefix = frame._8;
            gaugeName = frame._9;
            nameKey = frame._11;
            fullMessage = frame._12;
            error = frame._13;
            printResult = frame._15;
            incrementResult = frame._17;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // falls through
                case 1:
                    state = 1;
                    registerResult = ((ObjectValue) gauge).call(__strand, "register", new Object[0]);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    isError = TypeChecker.checkIsType(registerResult, BTypes.typeError) ? 1 : 0;
                    // falls through
                case 2:
                    {
                        if (isError <= 0) {
                            break;
                        }
                        messagePrefix = "Error in registering gauge : ";
                        nameKey = "name";
                        gaugeName = (String) gauge.get(nameKey);
                        fullMessage = messagePrefix.concat(gaugeName);
                        BType[] memberTypes = new BType[2];
                        memberTypes[0] = BTypes.typeString;
                        memberTypes[1] = new BFunctionType(new BType[0], null, BTypes.typeString);
                        errorMessage = TypeChecker.checkCast(fullMessage, new BUnionType(memberTypes, 0));
                        error = (ErrorValue) registerResult;
                    }
                    // falls through
                case 3:
                    state = 3;
                    printResult = natives.printError(__strand, errorMessage, true, error, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // falls through
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    return returnValue;
                case 7:
                    return returnValue;
                case 8:
                    return returnValue;
                default:
                    break suspend;
            }
            state = 5;
            ObjectValue gaugeObject = (ObjectValue) gauge;
            Object[] incrementArgs = new Object[2];
            // Unlike the counter version, the first increment argument here is a double zero
            // rather than a long.
            incrementArgs[0] = 0.0;
            incrementArgs[1] = false;
            incrementResult = gaugeObject.call(__strand, "increment", incrementArgs);
            if (!__strand.isYielded()) {
                returnValue = null;
                return returnValue;
            }
        }
        registerAndIncrementGaugeFrame frame = new registerAndIncrementGaugeFrame();
        frame._0 = returnValue;
        frame._1 = gauge;
        frame._syn0 = syn0;
        frame._2 = registerResult;
        frame._5 = isError != 0;
        frame._7 = errorMessage;
        frame._8 = messagePrefix;
        frame._9 = gaugeName;
        frame._11 = nameKey;
        frame._12 = fullMessage;
        frame._13 = error;
        frame._15 = printResult;
        frame._17 = incrementResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }


    /**
     * Calls decrement on the gauge with a double zero and false, and returns null. It makes a
     * single call, so only state 1 is used while it runs.
     */
    public static Object decrementGauge(Strand __strand, ObjectValue gauge, boolean syn0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object decrementResult = null;
        Object returnValue = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            decrementGaugeFrame frame = (decrementGaugeFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            gauge = frame._1;
            syn0 = frame._syn0;
            decrementResult = frame._3;
            state = frame.state;
        }
        // There is no labelled block here. A break in case 1 on yield, and the default case, both
        // drop to the frame-saving code below. A completed call falls into case 2 and returns.
        switch (state) {
            case 0:
                // falls through
            case 1:
                {
                    state = 1;
                    ObjectValue gaugeObject = (ObjectValue) gauge;
                    Object[] decrementArgs = new Object[2];
                    decrementArgs[0] = 0.0;
                    decrementArgs[1] = false;
                    decrementResult = gaugeObject.call(__strand, "decrement", decrementArgs);
                    if (__strand.isYielded()) {
                        break;
                    }
                    returnValue = null;
                }
                // falls through
            case 2:
                return returnValue;
            case 3:
                return returnValue;
            case 4:
                return returnValue;
            default:
                break;
        }
        // After a yield the saved state is 1, so the resume issues decrement again, with the gauge
        // restored from the frame.
        decrementGaugeFrame frame = new decrementGaugeFrame();
        frame._0 = returnValue;
        frame._1 = gauge;
        frame._syn0 = syn0;
        frame._3 = decrementResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }
}
