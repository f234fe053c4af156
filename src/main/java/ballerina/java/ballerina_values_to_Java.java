/*
 * Wraps the Java-interop helpers FromString, ToString, IsNull, CreateNull, JavaUtils.getClass and
 * Cast in strand-aware methods that can suspend and resume. Each method throws if the strand is
 * cancelled, and restores its locals from a frame of its own type when resumeIndex is above zero.
 * It then runs a fall-through switch whose case 1 either takes a result already placed in
 * strand.returnValue or calls the helper. If the strand yielded, the method pushes its parameters,
 * result and state onto strand.frames; otherwise it returns the result. All methods share the
 * strand's frame stack, so frames must be restored in the reverse of the order they were saved.
 */
package ballerina.java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.nativeimpl.java.Cast;
import org.ballerinalang.nativeimpl.java.CreateNull;
import org.ballerinalang.nativeimpl.java.FromString;
import org.ballerinalang.nativeimpl.java.IsNull;
import org.ballerinalang.nativeimpl.java.JavaUtils;
import org.ballerinalang.nativeimpl.java.ToString;

public class ballerina_values_to_Java {
    /**
     * Produces a HandleValue from a String through FromString.fromString under the suspend and
     * resume protocol described above.
     */
    public static HandleValue fromString(Strand strand, String string, boolean cl$anon$res) {
        // Checked before any frame is popped, so a cancelled strand throws even while resuming,
        // and its saved frame stays on the stack.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue return$variable$ = null;
        int state = 0;
        // A positive resumeIndex means an earlier yield saved a frame. The pre-decrement pops the
        // top slot, and the cast requires that slot to hold a fromStringFrame, otherwise a
        // ClassCastException is thrown.
        if (strand.resumeIndex > 0) {
            var frame = (fromStringFrame) strand.frames[--strand.resumeIndex];
            return$variable$ = frame.return$variable$;
            string = frame.string;
            cl$anon$res = frame.cl$anon$res;
            state = frame.state;
        }
        // No case breaks except on yield, so a fresh call runs case 0 into case 1 into case 2. A
        // resumed call with saved state 1 re-enters straight at the blocked-on-extern check.
        switch (state) {
            case 0: {
                int entryStep = 0;
            }
            case 1: {
                // Set before the helper runs so that a frame saved on yield records this case as
                // the resume point.
                state = 1;
                // When blockedOnExtern is set, the result is already in strand.returnValue and the
                // helper is not called again. Clearing the flag first means any later pass through
                // here calls the helper instead.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return$variable$ = (HandleValue) strand.returnValue;
                } else {
                    return$variable$ = FromString.fromString(strand, string);
                }
                // On yield, break leaves the switch with state 1 and falls to the frame-saving
                // code. Without a yield, control falls into case 2 and returns.
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                int exitStep = 2;
                return return$variable$;
            }
            default:
                break;
        }
        // Copies every parameter, the current result and the state, which is exactly what the
        // restore block above reads back.
        var frame = new fromStringFrame();
        frame.return$variable$ = return$variable$;
        frame.string = string;
        frame.cl$anon$res = cl$anon$res;
        frame.state = state;
        // Stores then post-increments, the mirror of the pre-decrement pop. Example: a frame saved
        // at index 0 leaves resumeIndex 1, and the next restore reads index 0 again.
        strand.frames[strand.resumeIndex++] = frame;
        // Returns the current value, null if the helper gave none; re-entry with this frame runs
        // case 1 again.
        return return$variable$;
    }
    /**
     * Same protocol around ToString.toString on a HandleValue. Because the result is an Object,
     * strand.returnValue is taken without a cast.
     */
    public static Object toString(Strand strand, HandleValue string, boolean cl$anon$res) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object return$variable$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            var frame = (toStringFrame) strand.frames[--strand.resumeIndex];
            return$variable$ = frame.return$variable$;
            string = frame.string;
            cl$anon$res = frame.cl$anon$res;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int entryStep = 0;
            }
            case 1: {
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return$variable$ = strand.returnValue;
                } else {
                    return$variable$ = ToString.toString(strand, string);
                }
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                int exitStep = 2;
                return return$variable$;
            }
            default:
                break;
        }
        var frame = new toStringFrame();
        frame.return$variable$ = return$variable$;
        frame.string = string;
        frame.cl$anon$res = cl$anon$res;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return return$variable$;
    }
    /**
     * Same protocol around IsNull.isNull, with a primitive boolean result that starts as false and
     * is saved as such on yield.
     */
    public static boolean isNull(Strand strand, HandleValue string, boolean cl$anon$res) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean return$variable$ = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            var frame = (isNullFrame) strand.frames[--strand.resumeIndex];
            return$variable$ = frame.return$variable$;
            string = frame.string;
            cl$anon$res = frame.cl$anon$res;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int entryStep = 0;
            }
            case 1: {
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // The Boolean cast unboxes strand.returnValue. A null there throws
                    // NullPointerException, and a non-Boolean throws ClassCastException.
                    return$variable$ = (java.lang.Boolean) strand.returnValue;
                } else {
                    return$variable$ = IsNull.isNull(strand, string);
                }
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                int exitStep = 2;
                return return$variable$;
            }
            default:
                break;
        }
        var frame = new isNullFrame();
        frame.return$variable$ = return$variable$;
        frame.string = string;
        frame.cl$anon$res = cl$anon$res;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return return$variable$;
    }
    /**
     * Takes no parameters, so its frame carries only the result and the state; otherwise it
     * follows the same protocol around CreateNull.createNull.
     */
    public static HandleValue createNull(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue return$variable$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            var frame = (createNullFrame) strand.frames[--strand.resumeIndex];
            return$variable$ = frame.return$variable$;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int entryStep = 0;
            }
            case 1: {
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return$variable$ = (HandleValue) strand.returnValue;
                } else {
                    return$variable$ = CreateNull.createNull(strand);
                }
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                int exitStep = 2;
                return return$variable$;
            }
            default:
                break;
        }
        var frame = new createNullFrame();
        frame.return$variable$ = return$variable$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return return$variable$;
    }
    /**
     * Same protocol around JavaUtils.getClass, taking a String and returning an Object stored
     * uncast from strand.returnValue on resume.
     */
    public static Object getClass(Strand strand, String string, boolean cl$anon$res) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object return$variable$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            var frame = (getClassFrame) strand.frames[--strand.resumeIndex];
            return$variable$ = frame.return$variable$;
            string = frame.string;
            cl$anon$res = frame.cl$anon$res;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int entryStep = 0;
            }
            case 1: {
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return$variable$ = strand.returnValue;
                } else {
                    return$variable$ = JavaUtils.getClass(strand, string);
                }
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                int exitStep = 2;
                return return$variable$;
            }
            default:
                break;
        }
        var frame = new getClassFrame();
        frame.return$variable$ = return$variable$;
        frame.string = string;
        frame.cl$anon$res = cl$anon$res;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return return$variable$;
    }
    /**
     * Same protocol around Cast.cast(strand, object, type). The frame saves object, type and both
     * boolean parameters so all five are restored on resume.
     */
    public static Object cast(Strand strand, ObjectValue object, boolean cl$anon$res, TypedescValue type, boolean cl$anon$res$1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object return$variable$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            var frame = (castFrame) strand.frames[--strand.resumeIndex];
            return$variable$ = frame.return$variable$;
            object = frame.object;
            cl$anon$res = frame.cl$anon$res;
            type = frame.type;
            cl$anon$res$1 = frame.cl$anon$res$1;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int entryStep = 0;
            }
            case 1: {
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return$variable$ = strand.returnValue;
                } else {
                    return$variable$ = Cast.cast(strand, object, type);
                }
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                int exitStep = 2;
                return return$variable$;
            }
            default:
                break;
        }
        var frame = new castFrame();
        frame.return$variable$ = return$variable$;
        frame.object = object;
        frame.cl$anon$res = cl$anon$res;
        frame.type = (TypedescValue) type;
        frame.cl$anon$res$1 = cl$anon$res$1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return return$variable$;
    }
}
