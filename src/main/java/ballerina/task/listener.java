/*
 * Forwards a task listener's lifecycle operations (init, start, pause, resume, stop, attach and
 * detach) from the Ballerina runtime to TaskActions, with one static method per operation. Each
 * method runs the same steps: it rejects a cancelled strand and restores saved locals if the
 * strand is resuming. It then casts its object arguments and either calls the matching TaskActions
 * method or takes the value the strand received while blocked. Finally it wraps the result and
 * casts it to the union of ListenerError and null. If the strand yields during the call, the
 * method pushes a frame of its locals onto the strand and returns, so a later call continues from
 * the saved state.
 */
package ballerina.task;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.stdlib.task.actions.TaskActions;

/**
 * Holds no state of its own; all per-call state lives in local variables or in frames pushed onto
 * the Strand's frames array.
 */
public class listener {

    /**
     * Pauses the given task through TaskActions.pause and returns either a ListenerError value or
     * null; taskSet is only carried through the saved frame.
     */
    public static Object pauseExternal(Strand __strand, ObjectValue task, boolean taskSet) {

        // Checked before the frame stack is touched, so a cancelled strand throws without popping
        // a saved frame.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        ObjectValue taskObject = null;
        Object output = null;
        int state = 0;

        // restore the locals of a suspended call
        if (__strand.resumeIndex > 0) {
            // resumeIndex counts frames pushed by suspended calls, and the pre-decrement pops the
            // top one. For example, after one yield resumeIndex is 1, so this reads frames[0] and
            // leaves the index at 0. The top frame must be a pauseExternalFrame, or the cast
            // throws outside the try block and is not wrapped.
            pauseExternalFrame frame = (pauseExternalFrame) __strand.frames[--__strand.resumeIndex];
            output = frame._0;
            task = frame._1;
            taskSet = frame._syn0;
            taskObject = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label:
        try {
            // State 0 is a fresh call that still has to cast its argument; state 1 means the
            // action was already issued, so the cast is skipped and control falls through to
            // collect the result.
            switch (state) {
                case 0:
                    taskObject = (ObjectValue) task;
                    break;
                case 1:
                    break;
                // States 2 and 3 return the restored output directly, without calling TaskActions
                // again.
                case 2:
                    return output;
                case 3:
                    return output;
                // Any other state leaves the try block and re-saves the frame unchanged.
                default:
                    break label;
            }
            // Set before the call so that a frame saved after a yield records that the action was
            // already issued.
            state = 1;
            // While the strand is blocked on this external call, the runtime places the call's
            // result in returnValue. Reading it here and clearing the flag avoids invoking pause a
            // second time when the strand resumes.
            if (__strand.isBlockedOnExtern()) {
                result = __strand.returnValue;
                __strand.blockedOnExtern = false;
            } else {
                result = TaskActions.pause(taskObject);
            }

            // A yield during the call skips the conversion and return, and jumps to the
            // frame-saving code after the try block.
            if (__strand.isYielded()) {
                break label;
            }

            Object result1 = result;
            Object converted = result1;
            // Values the runtime already represents (errors, numbers, booleans, simple and ref
            // values, and null) pass through unchanged. Any other Java object, such as a
            // java.lang.String, is wrapped in a HandleValue so that checkCast receives a runtime
            // value.
            if (result1 instanceof ErrorValue || result1 instanceof Number || result1 instanceof Boolean ||
                    result1 instanceof SimpleValue || result1 == null || result1 instanceof RefValue) {
                converted = result1;
            } else {
                converted = new HandleValue(result1);
            }

            // Rebuilds the declared return type, ListenerError or null, on every call; a converted
            // value matching neither member makes checkCast fail instead of returning.
            BType[] memberTypes = new BType[2];
            memberTypes[0] = ___init.$type$ListenerError;
            memberTypes[1] = BTypes.typeNull;
            output = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 5));
            return output;
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }

        // save the locals so the call can be resumed
        pauseExternalFrame frame = new pauseExternalFrame();
        frame._0 = output;
        frame._1 = task;
        frame._syn0 = taskSet;
        // taskObject is saved with the raw parameters so that a resume in state 1 can use it
        // without casting again.
        frame.$_param_jobject_var0_$ = (ObjectValue) taskObject;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // Stores the frame at the current resumeIndex and then advances the index, mirroring the
        // pop at restore time. The returned output is whatever was set before the yield, which is
        // null on a first call.
        __strand.frames[__strand.resumeIndex++] = frame;
        return output;
    }

    /**
     * Resumes a paused task through TaskActions.resume, following the same suspend-and-restore
     * protocol as pauseExternal, with its own resumeExternalFrame type.
     */
    public static Object resumeExternal(Strand __strand, ObjectValue task, boolean taskSet) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        ObjectValue taskObject = null;
        Object output = null;
        int state = 0;

        // restore the locals of a suspended call
        if (__strand.resumeIndex > 0) {
            // The popped frame must be a resumeExternalFrame; a frame left by another method on
            // top of the stack makes this cast throw.
            resumeExternalFrame frame = (resumeExternalFrame) __strand.frames[--__strand.resumeIndex];
            output = frame._0;
            task = frame._1;
            taskSet = frame._syn0;
            taskObject = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label:
        try {
            switch (state) {
                case 0:
                    taskObject = (ObjectValue) task;
                    break;
                case 1:
                    break;
                case 2:
                    return output;
                case 3:
                    return output;
                default:
                    break label;
            }
            state = 1;
            // Takes the result the runtime stored while the strand was blocked, so resume is not
            // issued twice for one call.
            if (__strand.isBlockedOnExtern()) {
                result = __strand.returnValue;
                __strand.blockedOnExtern = false;
            } else {
                // Reached on a fresh call, or on a state-1 resumption where the strand was not
                // blocked on extern.
                result = TaskActions.resume(taskObject);
            }

            if (__strand.isYielded()) {
                break label;
            }

            Object result1 = result;
            Object converted = result1;
            // Performs the same wrapping as in pauseExternal: unrecognised Java objects become
            // HandleValues before the cast.
            if (result1 instanceof ErrorValue || result1 instanceof Number || result1 instanceof Boolean ||
                    result1 instanceof SimpleValue || result1 == null || result1 instanceof RefValue) {
                converted = result1;
            } else {
                converted = new HandleValue(result1);
            }

            BType[] memberTypes = new BType[2];
            memberTypes[0] = ___init.$type$ListenerError;
            memberTypes[1] = BTypes.typeNull;
            output = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 5));
            return output;
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            // Non-runtime throwables surface as interop errors, so a Java exception from resume
            // never escapes raw.
            throw BallerinaErrors.createInteropError(t);
        }

        // save the locals so the call can be resumed
        resumeExternalFrame frame = new resumeExternalFrame();
        frame._0 = output;
        frame._1 = task;
        frame._syn0 = taskSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) taskObject;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // Pushes the frame so that the next call with resumeIndex above zero restores these
        // locals.
        __strand.frames[__strand.resumeIndex++] = frame;
        return output;
    }

    /**
     * Stops the task through TaskActions.stop and returns ListenerError or null; its control flow
     * matches the pause and resume methods.
     */
    public static Object stopExternal(Strand __strand, ObjectValue task, boolean taskSet) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        ObjectValue taskObject = null;
        Object output = null;
        int state = 0;

        // restore the locals of a suspended call
        if (__strand.resumeIndex > 0) {
            // Pops this call's stopExternalFrame; its state decides whether stop is issued again
            // or its result is collected.
            stopExternalFrame frame = (stopExternalFrame) __strand.frames[--__strand.resumeIndex];
            output = frame._0;
            task = frame._1;
            taskSet = frame._syn0;
            taskObject = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label:
        try {
            switch (state) {
                case 0:
                    taskObject = (ObjectValue) task;
                    break;
                case 1:
                    break;
                case 2:
                    return output;
                case 3:
                    return output;
                default:
                    break label;
            }
            state = 1;
            // The blocked-on-extern branch is what makes a resumed stop call idempotent: the
            // stored result is used instead of a second stop.
            if (__strand.isBlockedOnExtern()) {
                result = __strand.returnValue;
                __strand.blockedOnExtern = false;
            } else {
                result = TaskActions.stop(taskObject);
            }

            // After a yield, the state is already 1, so the frame saved below resumes at result
            // collection.
            if (__strand.isYielded()) {
                break label;
            }

            Object result1 = result;
            Object converted = result1;
            if (result1 instanceof ErrorValue || result1 instanceof Number || result1 instanceof Boolean ||
                    result1 instanceof SimpleValue || result1 == null || result1 instanceof RefValue) {
                converted = result1;
            } else {
                converted = new HandleValue(result1);
            }

            BType[] memberTypes = new BType[2];
            memberTypes[0] = ___init.$type$ListenerError;
            memberTypes[1] = BTypes.typeNull;
            // The union built just above accepts only a ListenerError value or null, so any other
            // result from stop fails here.
            output = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 5));
            return output;
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }

        // save the locals so the call can be resumed
        stopExternalFrame frame = new stopExternalFrame();
        frame._0 = output;
        frame._1 = task;
        frame._syn0 = taskSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) taskObject;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // The frame records state 1, so resuming skips the argument cast.
        __strand.frames[__strand.resumeIndex++] = frame;
        return output;
    }

    /**
     * Starts the task through TaskActions.start, suspending and resuming through
     * startExternalFrame in the same way as the other lifecycle methods.
     */
    public static Object startExternal(Strand __strand, ObjectValue task, boolean taskSet) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        ObjectValue taskObject = null;
        Object output = null;
        int state = 0;

        // restore the locals of a suspended call
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the frame that the last yield of this method
            // pushed.
            startExternalFrame frame = (startExternalFrame) __strand.frames[--__strand.resumeIndex];
            output = frame._0;
            task = frame._1;
            taskSet = frame._syn0;
            taskObject = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label:
        try {
            switch (state) {
                case 0:
                    taskObject = (ObjectValue) task;
                    break;
                case 1:
                    break;
                case 2:
                    return output;
                case 3:
                    return output;
                default:
                    break label;
            }
            state = 1;
            // Uses the runtime-supplied result rather than calling start again when the strand
            // resumes after blocking.
            if (__strand.isBlockedOnExtern()) {
                result = __strand.returnValue;
                __strand.blockedOnExtern = false;
            } else {
                // Issued at most once per pass through this branch; a yield inside it is handled
                // by the isYielded check that follows.
                result = TaskActions.start(taskObject);
            }

            if (__strand.isYielded()) {
                break label;
            }

            Object result1 = result;
            Object converted = result1;
            if (result1 instanceof ErrorValue || result1 instanceof Number || result1 instanceof Boolean ||
                    result1 instanceof SimpleValue || result1 == null || result1 instanceof RefValue) {
                converted = result1;
            } else {
                converted = new HandleValue(result1);
            }

            BType[] memberTypes = new BType[2];
            memberTypes[0] = ___init.$type$ListenerError;
            memberTypes[1] = BTypes.typeNull;
            // For example, a null result from start passes the instanceof chain unchanged and is
            // then checked against the nil member of the union.
            output = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 5));
            return output;
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }

        // save the locals so the call can be resumed
        startExternalFrame frame = new startExternalFrame();
        frame._0 = output;
        frame._1 = task;
        frame._syn0 = taskSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) taskObject;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // Leaves resumeIndex one higher than on entry, so the runtime's next call finds this
        // frame.
        __strand.frames[__strand.resumeIndex++] = frame;
        return output;
    }

    /**
     * Initialises the task through TaskActions.init and returns ListenerError or null, using
     * initExternalFrame to survive a yield.
     */
    public static Object initExternal(Strand __strand, ObjectValue task, boolean taskSet) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        ObjectValue taskObject = null;
        Object output = null;
        int state = 0;

        // restore the locals of a suspended call
        if (__strand.resumeIndex > 0) {
            // Restores output, the parameters, the cast task object, the last result and the state
            // in one step before the switch.
            initExternalFrame frame = (initExternalFrame) __strand.frames[--__strand.resumeIndex];
            output = frame._0;
            task = frame._1;
            taskSet = frame._syn0;
            taskObject = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label:
        try {
            switch (state) {
                case 0:
                    taskObject = (ObjectValue) task;
                    break;
                case 1:
                    break;
                case 2:
                    return output;
                case 3:
                    return output;
                default:
                    break label;
            }
            state = 1;
            // Consumes the stored return value and clears blockedOnExtern so that a later call
            // does not read a stale result.
            if (__strand.isBlockedOnExtern()) {
                result = __strand.returnValue;
                __strand.blockedOnExtern = false;
            } else {
                // On a fresh call, taskObject was set from task in state 0 just above; on a
                // state-1 resume it comes from the frame.
                result = TaskActions.init(taskObject);
            }

            if (__strand.isYielded()) {
                break label;
            }

            Object result1 = result;
            Object converted = result1;
            if (result1 instanceof ErrorValue || result1 instanceof Number || result1 instanceof Boolean ||
                    result1 instanceof SimpleValue || result1 == null || result1 instanceof RefValue) {
                converted = result1;
            } else {
                converted = new HandleValue(result1);
            }

            BType[] memberTypes = new BType[2];
            memberTypes[0] = ___init.$type$ListenerError;
            memberTypes[1] = BTypes.typeNull;
            output = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 5));
            return output;
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            // Wraps anything other than a runtime error thrown by init or by the cast.
            throw BallerinaErrors.createInteropError(t);
        }

        // save the locals so the call can be resumed
        initExternalFrame frame = new initExternalFrame();
        frame._0 = output;
        frame._1 = task;
        frame._syn0 = taskSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) taskObject;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // Frame slots mirror the restore block at the top, so both blocks must change together
        // when a local is added.
        __strand.frames[__strand.resumeIndex++] = frame;
        return output;
    }

    /**
     * Detaches attachedService from the task through TaskActions.detach. It casts two object
     * parameters instead of one, and saves both cast objects and both set flags in its frame.
     */
    public static Object detachExternal(Strand __strand, ObjectValue task, boolean taskSet,
                                        ObjectValue attachedService, boolean attachedServiceSet) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        ObjectValue taskObject = null;
        ObjectValue serviceObject = null;
        Object output = null;
        int state = 0;

        // restore the locals of a suspended call
        if (__strand.resumeIndex > 0) {
            detachExternalFrame frame = (detachExternalFrame) __strand.frames[--__strand.resumeIndex];
            output = frame._0;
            task = frame._1;
            taskSet = frame._syn0;
            attachedService = frame._2;
            attachedServiceSet = frame._syn1;
            // Both cast objects come back from the frame, so a state-1 resume can use them without
            // re-reading the parameters.
            taskObject = frame.$_param_jobject_var0_$;
            serviceObject = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label:
        try {
            switch (state) {
                case 0:
                    taskObject = (ObjectValue) task;
                    // Cast only on a fresh call; in state 1, serviceObject keeps the value
                    // restored from the frame.
                    serviceObject = (ObjectValue) attachedService;
                    break;
                case 1:
                    break;
                case 2:
                    return output;
                case 3:
                    return output;
                default:
                    break label;
            }
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                result = __strand.returnValue;
                __strand.blockedOnExtern = false;
            } else {
                // The task and the service are passed as the two cast objects; a blocked resume
                // takes the branch above instead and never calls detach twice.
                result = TaskActions.detach(taskObject, serviceObject);
            }

            if (__strand.isYielded()) {
                break label;
            }

            Object result1 = result;
            Object converted = result1;
            if (result1 instanceof ErrorValue || result1 instanceof Number || result1 instanceof Boolean ||
                    result1 instanceof SimpleValue || result1 == null || result1 instanceof RefValue) {
                converted = result1;
            } else {
                converted = new HandleValue(result1);
            }

            BType[] memberTypes = new BType[2];
            memberTypes[0] = ___init.$type$ListenerError;
            memberTypes[1] = BTypes.typeNull;
            // detach's result goes through the same wrap and cast to ListenerError or null as
            // every other method here.
            output = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 5));
            return output;
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }

        // save the locals so the call can be resumed
        detachExternalFrame frame = new detachExternalFrame();
        frame._0 = output;
        frame._1 = task;
        frame._syn0 = taskSet;
        // Saves the extra service parameter and its flag so that the restore block can reassign
        // them on resume.
        frame._2 = attachedService;
        frame._syn1 = attachedServiceSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) taskObject;
        frame.$_param_jobject_var1_$ = (ObjectValue) serviceObject;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return output;
    }

    /**
     * Attaches a service to the task through TaskActions.attach, passing its attachments as a
     * plain Object array. Otherwise it follows the same suspend-and-restore protocol as the other
     * methods.
     */
    public static Object attachExternal(Strand __strand, ObjectValue task, boolean taskSet, ObjectValue service,
                                        boolean serviceSet, ArrayValue attachments, boolean attachmentsSet) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        ObjectValue taskObject = null;
        ObjectValue serviceObject = null;
        Object output = null;
        int state = 0;

        // restore the locals of a suspended call
        if (__strand.resumeIndex > 0) {
            // Restores all three parameters and both cast objects from an attachExternalFrame; any
            // other frame type at the top makes this cast throw outside the try block.
            attachExternalFrame frame = (attachExternalFrame) __strand.frames[--__strand.resumeIndex];
            output = frame._0;
            task = frame._1;
            taskSet = frame._syn0;
            service = frame._2;
            serviceSet = frame._syn1;
            attachments = frame._3;
            attachmentsSet = frame._syn2;
            taskObject = frame.$_param_jobject_var0_$;
            serviceObject = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label:
        try {
            switch (state) {
                case 0:
                    taskObject = (ObjectValue) task;
                    // Cast only on a fresh call; state-1 resumes rely on the restored
                    // serviceObject.
                    serviceObject = (ObjectValue) service;
                    break;
                case 1:
                    break;
                case 2:
                    return output;
                case 3:
                    return output;
                default:
                    break label;
            }
            state = 1;
            if (__strand.isBlockedOnExtern()) {
                result = __strand.returnValue;
                __strand.blockedOnExtern = false;
            } else {
                ObjectValue taskArg = taskObject;
                ObjectValue serviceArg = serviceObject;
                // The array is sized from attachments.size() cast to int. With three attachments
                // it has length 3, and the loop copies indexes 0, 1 and 2 through getRefValue. An
                // empty attachments value gives a zero-length array and no loop passes.
                Object[] attachmentArgs = new Object[(int) attachments.size()];
                int index = 0;
                while (index < attachments.size()) {
                    attachmentArgs[(int) index] = attachments.getRefValue(index);
                    index += 1;
                }
                // This branch rebuilds the array on each pass where the strand is not blocked on
                // extern; the blocked branch above skips both the copy and the call.
                result = TaskActions.attach(taskArg, serviceArg, attachmentArgs);
            }

            if (__strand.isYielded()) {
                break label;
            }

            Object result1 = result;
            Object converted = result1;
            if (result1 instanceof ErrorValue || result1 instanceof Number || result1 instanceof Boolean ||
                    result1 instanceof SimpleValue || result1 == null || result1 instanceof RefValue) {
                converted = result1;
            } else {
                converted = new HandleValue(result1);
            }

            BType[] memberTypes = new BType[2];
            memberTypes[0] = ___init.$type$ListenerError;
            memberTypes[1] = BTypes.typeNull;
            // A result outside ListenerError or null makes the cast fail, and any non-runtime
            // throwable is wrapped by the catch below.
            output = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 5));
            return output;
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }

        // save the locals so the call can be resumed
        attachExternalFrame frame = new attachExternalFrame();
        frame._0 = output;
        frame._1 = task;
        frame._syn0 = taskSet;
        frame._2 = service;
        frame._syn1 = serviceSet;
        // The original attachments value is saved, not the copied array, so a resumed call that
        // reissues attach rebuilds the arguments from it.
        frame._3 = attachments;
        frame._syn2 = attachmentsSet;
        frame.$_param_jobject_var0_$ = (ObjectValue) taskObject;
        frame.$_param_jobject_var1_$ = (ObjectValue) serviceObject;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // Pushes the frame last, after every slot is filled, so a later restore reads a complete
        // frame.
        __strand.frames[__strand.resumeIndex++] = frame;
        return output;
    }
}
