/*
 * Returns the current call stack as a Ballerina array, checked against an array type of
 * ___init.$type$CallStackElement. The value comes from the native GetCallStack helper. The method
 * is a resumable state machine: if the strand yields after the native call, it saves a
 * getCallStackFrame with the state, and the next invocation pops that frame and continues from
 * there.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.stdlib.runtime.nativeimpl.GetCallStack;

public class errors {
    public static ArrayValue getCallStack(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        getCallStackFrame frame;
        Object result = null;
        Object callStack = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
             // Restores the cast result, the raw native value and the state saved by an earlier
             // yield.
             frame = (getCallStackFrame)strand.frames[--strand.resumeIndex];
             result = frame._0;
             callStack = frame.$_ret_jobject_var_$;
             state = frame.state;
        }
        // 0 -> 1 -> 2 -> 3
    saveFrame:
        {
        codeBlock1:
            {
                switch (state) {
                    case 0:
                        try {
                            // State 0 leaves the switch and runs code block 1 from the start.
                            state = 0;
                        break;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw BallerinaErrors.createInteropError(e);
                        }
                    case 1:
                        break;
                    case 2:
                        // State 2 skips the native call and goes straight to the return.
                        break codeBlock1;
                    case 3:
                        // State 3 means the result is already final, so it is returned as is.
                        return (ArrayValue)result;
                    default:
                        // An unknown state saves a frame as it is and returns the current result.
                        break saveFrame;
                }
                // Start of code block 1
                try {
                    state = 1;
                    // When resuming after a blocked extern call, the native value is taken from
                    // the strand's return value instead of calling again. The flag is cleared so a
                    // later call does not reuse a stale value.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        callStack = (ArrayValue) (strand.returnValue);
                    } else {
                        callStack = GetCallStack.getCallStack();
                    }
                    if (strand.isYielded()) {
                        // A yield saves a frame with state 1, so the next call re-enters this
                        // block and reads strand.returnValue.
                        break saveFrame;
                    }
                    // Fails with an error if the value is not an array of the call-stack element
                    // type. ErrorValue is rethrown unchanged, and any other Throwable is wrapped
                    // as an interop error.
                    result = TypeChecker.checkCast(callStack, new BArrayType(___init.$type$CallStackElement, -1));
                } catch (ErrorValue e) {
                    throw e;
                }  catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                // End of code block 1
            }
            try {
                state = 3;
                return (ArrayValue)result;
            } catch (ErrorValue e) {
                throw e;
            }  catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // SAVE FRAME OBJECT WITH STATE INFORMATION.
        frame = new getCallStackFrame();
        frame._0 = (ArrayValue)result;
        frame.$_ret_jobject_var_$ = (ArrayValue)callStack;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (ArrayValue)result;
            
    }

}
