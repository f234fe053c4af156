/*
 * Returns the current invocation context as a map value cast to ___init.$type$InvocationContext.
 * The value comes from the native GetInvocationContext helper. The method follows the resumable
 * pattern: if the strand yields after the native call, a getInvocationContextFrame is pushed with
 * the state, and the next call pops it. On resume the call takes the native value from the strand
 * instead of calling again.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.stdlib.runtime.nativeimpl.GetInvocationContext;

public class invocation_context {

    public static MapValue getInvocationContext(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        getInvocationContextFrame frame;
        Object result = null;
        Object context = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
             // Restores the cast result, the raw native context and the state saved when the
             // strand last yielded.
             frame = (getInvocationContextFrame)strand.frames[--strand.resumeIndex];
             result = frame._0;
             context = frame.$_ret_jobject_var_$;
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
                            // State 0 leaves the switch and runs code block 1.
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
                        // State 2 skips the native call and jumps to the final return.
                        break codeBlock1;
                    case 3:
                        // State 3 returns the already-cast result without calling native code
                        // again.
                        return (MapValue)result;
                    default:
                        // Any other state saves a frame unchanged and returns the current result.
                        break saveFrame;
                }
                // Start of code block 1
                try {
                    state = 1;
                    // After a blocked extern call, the context is read from strand.returnValue,
                    // and the flag is cleared so it is consumed only once.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        context = (MapValue) (strand.returnValue);
                    } else {
                        context = GetInvocationContext.getInvocationContext();
                    }
                    if (strand.isYielded()) {
                        // On a yield the frame is saved with state 1, so resuming re-enters this
                        // block and reads the strand's return value.
                        break saveFrame;
                    }
                    // Fails with an error if the context does not match the InvocationContext
                    // type. ErrorValue passes through, and other throwables become interop errors.
                    result = TypeChecker.checkCast(context, ___init.$type$InvocationContext);
                } catch (ErrorValue e) {
                    throw e;
                }  catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                // End of code block 1
            }
            try {
                state = 3;
                return (MapValue)result;
            } catch (ErrorValue e) {
                throw e;
            }  catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // SAVE FRAME OBJECT WITH STATE INFORMATION.
        frame = new getInvocationContextFrame();
        frame._0 = (MapValue)result;
        frame.$_ret_jobject_var_$ = (MapValue)context;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue)result;
            
    }

}
