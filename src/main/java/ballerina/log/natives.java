package ballerina.log;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.stdlib.log.Utils;

/**
 * The java class for ballerina/log functions
 */
public class natives {

    /**
     * Resumable wrapper around Utils.printDebug. If a cancel is pending it throws before any state
     * is restored or any logging happens.
     */
    public static Object printDebug(Strand strand, Object msg, boolean flag) {
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }

        Object message = null;
        Object result = null;

        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            // Frames are stored stack-like, so the index is decremented before the read to pop the
            // frame this call pushed when it last yielded.
            printDebugFrame frame = ((printDebugFrame) strand.frames[--strand.resumeIndex]);
            result = frame._0;
            msg = frame._1;
            flag = frame._syn0;
            message = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Deliberate fall-through: case 0 copies the message, then state 1 does the print,
                // so a resume at state 1 skips the copy and keeps the restored message.
                message = msg;
            case 1:
                state = 1;
                // When the strand is resumed after blocking on an extern call, the print already
                // happened once; clearing the flag stops the same message being logged twice.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    Utils.printDebug(message);
                }
                // A yield leaves the switch so the frame can be saved; otherwise control falls
                // through to the return.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // save the frame so the strand can resume here later
        printDebugFrame frame = new printDebugFrame();
        frame._0 = result;
        frame._1 = msg;
        frame._syn0 = flag;
        frame.$_param_jobject_var0_$ = message;
        frame.state = state;
        // The increment after the store pairs with the pre-decrement in the restore; reversing
        // either one breaks the stack.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * skipErr is err's "given" flag, as in every compiled call: when it is true err is passed through,
     * else err is dropped; the message and error are printed together at state 4.
     */
    public static Object printError(Strand strand, Object msg, boolean flag, Object err,
                                    boolean skipErr) {
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }

        Object message = null;
        Object error = null;
        Object result = null;
        Object tmp = null;

        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            printErrorFrame frame = ((printErrorFrame) strand.frames[--strand.resumeIndex]);
            result = frame._0;
            msg = frame._1;
            flag = frame._syn0;
            err = frame._2;
            skipErr = frame._syn1;
            tmp = frame._4;
            message = frame.$_param_jobject_var0_$;
            error = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        label0:
        {
            switch (state) {
                case 0:
                    // The flag is inverted here, so from this point skipErr is true when the error
                    // was not given and is dropped. The inverted value is what gets saved in the frame.
                    skipErr = !skipErr;
                case 1:
                    if (skipErr) {
                        tmp = null;
                        // Dropping the error nulls err and then falls through to case 2, which
                        // copies a null error.
                        err = tmp;
                    } else {
                        message = msg;
                        error = err;
                        break;
                    }
                case 2:
                case 3:
                    message = msg;
                    error = err;
                    break;
                case 4:
                    break;
                case 5:
                case 6:
                    return result;
                default:
                    break label0;
            }
            // Set before the print so a resume after a yield goes straight to the case 4 path and
            // does not rebuild message and error.
            state = 4;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
            } else {
                Utils.printError(message, error);
            }
            if (!strand.isYielded()) {
                return result;
            }
        }
        // save the frame so the strand can resume here later
        printErrorFrame frame = new printErrorFrame();
        frame._0 = result;
        frame._1 = msg;
        frame._syn0 = flag;
        frame._2 = err;
        frame._syn1 = skipErr;
        frame._4 = tmp;
        frame.$_param_jobject_var0_$ = message;
        frame.$_param_jobject_var1_$ = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object printInfo(Strand strand, Object msg, boolean flag) {
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }

        Object message = null;
        Object result = null;

        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            printInfoFrame frame = ((printInfoFrame) strand.frames[--strand.resumeIndex]);
            result = frame._0;
            msg = frame._1;
            flag = frame._syn0;
            message = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                message = msg;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    Utils.printInfo(message);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // save the frame so the strand can resume here later
        printInfoFrame frame = new printInfoFrame();
        frame._0 = result;
        frame._1 = msg;
        frame._syn0 = flag;
        frame.$_param_jobject_var0_$ = message;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object printTrace(Strand strand, Object msg, boolean flag) {
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }

        Object message = null;
        Object result = null;

        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            printTraceFrame frame = ((printTraceFrame) strand.frames[--strand.resumeIndex]);
            result = frame._0;
            msg = frame._1;
            flag = frame._syn0;
            message = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                message = msg;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    Utils.printTrace(message);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // save the frame so the strand can resume here later
        printTraceFrame frame = new printTraceFrame();
        frame._0 = result;
        frame._1 = msg;
        frame._syn0 = flag;
        frame.$_param_jobject_var0_$ = message;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object printWarn(Strand strand, Object msg, boolean flag) {
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }

        Object message = null;
        Object result = null;

        int state = 0;
        // restore the saved frame when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            printWarnFrame frame = ((printWarnFrame) strand.frames[--strand.resumeIndex]);
            result = frame._0;
            msg = frame._1;
            flag = frame._syn0;
            message = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                message = msg;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    Utils.printWarn(message);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // save the frame so the strand can resume here later
        printWarnFrame frame = new printWarnFrame();
        frame._0 = result;
        frame._1 = msg;
        frame._syn0 = flag;
        frame.$_param_jobject_var0_$ = message;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
