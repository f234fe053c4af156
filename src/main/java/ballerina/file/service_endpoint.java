/*
 * Lets three listener operations (endpoint initialisation, service registration and start) be
 * called on a Ballerina strand and be suspended while the native Java call is pending. Every
 * method takes the same steps in the same order. It throws if the strand is cancelled, pops and
 * restores a saved frame if the strand is resuming, runs the native call or takes the result it
 * already delivered, and then narrows that result to error or nil. On a yield, the locals and the
 * state number are pushed as a frame onto the strand's frame stack, and the next entry on that
 * strand pops the frame again, so each push must stay paired with a pop.
 */
package ballerina.file;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.stdlib.file.service.endpoint.InitEndpoint;
import org.ballerinalang.stdlib.file.service.endpoint.Register;
import org.ballerinalang.stdlib.file.service.endpoint.Start;

/**
 * Holds only static methods; all per-call state lives in locals or in the frame objects pushed
 * onto the strand.
 */
public class service_endpoint {

    /**
     * Runs InitEndpoint.initEndpoint on the listener and returns an ErrorValue or null; the body
     * never reads flag, it only saves and restores it with the frame.
     */
    public static Object initEndpoint(Strand __strand, ObjectValue fileListener, boolean flag) {
        // Checked on every entry, including a resume, so a cancelled strand throws before any
        // frame is popped or any native call is made.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Function Arguments or Frame Pointer Variables
        // Invocation Re-Use Data
        ObjectValue endpoint = null;
        // Holds the native call's untyped return value before it is wrapped and cast into result.
        Object raw = null;
        Object result = null;
        
        // Frame Resume Implementation for Asynchronous Return/Yield System
        int state = 0;
        // A positive resumeIndex means an earlier yield pushed a frame; the pre-decrement pops the
        // top one, and restoring it replaces the arguments passed to this call with the saved
        // ones.
        if (__strand.resumeIndex > 0) {
            initEndpointFrame frame = (initEndpointFrame)__strand.frames[--__strand.resumeIndex];
            result = frame.result;
            fileListener = frame.fileListener;
            flag = frame.flag;
            endpoint = frame.endpoint;
            raw = frame.raw;
            state = frame.state;
        }
        
        // Generated Function Body
        L1: {
            // Function Body
            try {
                // The cases fall through without breaks: state 0 runs everything, state 1 skips
                // the argument copy, states 2 and 3 only return the held result, and any other
                // value goes to the frame save below.
                switch (state) {
                    case 0:
                        // The cast does not change the declared type; it keeps the listener in a
                        // local that the frame saves.
                        endpoint = (ObjectValue) fileListener;
                    case 1:
                        // Recorded before the native call, so a yield inside that call resumes
                        // here at case 1 rather than at case 0.
                        state = 1;
                        // When the strand reports that it is blocked on an extern call, the value
                        // is taken from its returnValue and the flag is cleared, so the native
                        // method is not called a second time on resume.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            raw = (Object)__strand.returnValue;
                        } else {
                            raw = InitEndpoint.initEndpoint(endpoint);
                        }
                        // A yield skips the conversion and jumps to the frame save below with
                        // state still 1.
                        if (__strand.isYielded()) {
                            break L1;
                        }
                        Object candidate = raw;
                        // A value that is not already an ErrorValue, Number, Boolean, SimpleValue
                        // or RefValue is wrapped in a HandleValue; null is left as it is.
                        if (!(candidate instanceof ErrorValue) && !(candidate instanceof Number) && !(candidate instanceof Boolean) && !(candidate instanceof SimpleValue) && candidate != null && !(candidate instanceof RefValue)) {
                            candidate = new HandleValue(candidate);
                        }
                        // Narrows to the union of error and nil, so only an ErrorValue or null
                        // passes. For example, a null return from the native call stays null here
                        // and is returned as nil.
                        result = TypeChecker.checkCast(candidate, new BUnionType(new BType[] { BTypes.typeError, BTypes.typeNull }, 5));
                    // Case 1 falls through to here after the cast; a resume with state 2 or 3
                    // returns the held result directly.
                    case 2:
                    case 3:
                        return result;
                    // Reached only when a restored state lies outside 0 to 3; the frame is then
                    // pushed again with the same state.
                    default:
                        break L1;
                }
            } catch (ErrorValue errorValue) {
                // Ballerina errors, including a failed cast, propagate unchanged instead of being
                // wrapped as interop errors.
                throw errorValue;
            } catch (Throwable throwable) {
                // Any other Java exception from the native call, or from the steps around it,
                // becomes a Ballerina interop error.
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // Yielded: keep the state so the call can be resumed
        initEndpointFrame frame = new initEndpointFrame();
        // Reached only after a yield or an unknown state; every argument and local is copied so
        // that the resumed call rebuilds them exactly.
        frame.result = result;
        frame.fileListener = fileListener;
        frame.flag = flag;
        frame.endpoint = endpoint;
        frame.raw = raw;
        frame.state = state;
        // The post-increment writes to the slot that the resume path pre-decrements to, so frames
        // unwind last in, first out.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield from case 1, result is still null because the cast has not run yet.
        return result;
    }

    /**
     * Follows the same flow as initEndpoint, but passes the listener, the service object and the
     * name to Register.register; flag, flag1 and flag2 are only carried through the frame.
     */
    public static Object register(Strand __strand, ObjectValue fileListener, boolean flag, ObjectValue service, boolean flag1, Object name, boolean flag2) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Function Arguments or Frame Pointer Variables
        // Invocation Re-Use Data
        ObjectValue listener = null;
        ObjectValue serviceRef = null;
        Object serviceName = null;
        Object raw = null;
        Object result = null;
        
        // Frame Resume Implementation for Asynchronous Return/Yield System
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores all eleven saved locals and arguments plus the state, replacing this call's
            // arguments with those of the yielded call.
            registerFrame frame = (registerFrame)__strand.frames[--__strand.resumeIndex];
            result = frame.result;
            fileListener = frame.fileListener;
            flag = frame.flag;
            service = frame.service;
            flag1 = frame.flag1;
            name = frame.name;
            flag2 = frame.flag2;
            listener = frame.listener;
            serviceRef = frame.serviceRef;
            serviceName = frame.serviceName;
            raw = frame.raw;
            state = frame.state;
        }
        
        // Generated Function Body
        L1: {
            // Function Body
            try {
                switch (state) {
                    case 0:
                        listener = (ObjectValue) fileListener;
                        serviceRef = (ObjectValue) service;
                        // name is passed on as an untyped Object, so which values it may hold is
                        // decided inside Register.register.
                        serviceName = name;
                    case 1:
                        // Set before the call for the same reason as in initEndpoint: a yield
                        // inside Register.register resumes at case 1.
                        state = 1;
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            raw = (Object)__strand.returnValue;
                        } else {
                            // Runs only on a first entry to case 1; a resume after an extern block
                            // takes the result from the strand instead.
                            raw = Register.register(listener, serviceRef, serviceName);
                        }
                        if (__strand.isYielded()) {
                            break L1;
                        }
                        Object candidate = raw;
                        if (!(candidate instanceof ErrorValue) && !(candidate instanceof Number) && !(candidate instanceof Boolean) && !(candidate instanceof SimpleValue) && candidate != null && !(candidate instanceof RefValue)) {
                            candidate = new HandleValue(candidate);
                        }
                        // A successful registration that returns null becomes nil, and a returned
                        // ErrorValue passes through as the error branch.
                        result = TypeChecker.checkCast(candidate, new BUnionType(new BType[] { BTypes.typeError, BTypes.typeNull }, 5));
                    case 2:
                    case 3:
                        // Returns the cast result, or the result restored from a frame for state 2
                        // or 3.
                        return result;
                    default:
                        break L1;
                }
            } catch (ErrorValue errorValue) {
                throw errorValue;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // Yielded: keep the state so the call can be resumed
        registerFrame frame = new registerFrame();
        // Saves every argument, including the three unread flags, so that register's signature can
        // be rebuilt on resume.
        frame.result = result;
        frame.fileListener = fileListener;
        frame.flag = flag;
        frame.service = service;
        frame.flag1 = flag1;
        frame.name = name;
        frame.flag2 = flag2;
        frame.listener = listener;
        frame.serviceRef = serviceRef;
        frame.serviceName = serviceName;
        frame.raw = raw;
        frame.state = state;
        // This push must pair with the pop in the resume block above, or a later call would
        // restore the wrong frame.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Starts the listener through Start.start, with the same flow as initEndpoint but saving and
     * restoring a startFrame.
     */
    public static Object start(Strand __strand, ObjectValue fileListener, boolean flag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Function Arguments or Frame Pointer Variables
        // Invocation Re-Use Data
        ObjectValue endpoint = null;
        Object raw = null;
        Object result = null;
        
        // Frame Resume Implementation for Asynchronous Return/Yield System
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The frame on top of the stack must be a startFrame, otherwise this cast throws
            // before the try block is entered.
            startFrame frame = (startFrame)__strand.frames[--__strand.resumeIndex];
            result = frame.result;
            fileListener = frame.fileListener;
            flag = frame.flag;
            endpoint = frame.endpoint;
            raw = frame.raw;
            state = frame.state;
        }
        
        // Generated Function Body
        L1: {
            // Function Body
            try {
                switch (state) {
                    case 0:
                        endpoint = (ObjectValue) fileListener;
                    case 1:
                        // The state is stored before Start.start runs, so resuming after a yield
                        // does not start the listener a second time.
                        state = 1;
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            raw = (Object)__strand.returnValue;
                        } else {
                            // Any Java exception thrown here is rethrown below as a Ballerina
                            // interop error.
                            raw = Start.start(endpoint);
                        }
                        if (__strand.isYielded()) {
                            break L1;
                        }
                        Object candidate = raw;
                        if (!(candidate instanceof ErrorValue) && !(candidate instanceof Number) && !(candidate instanceof Boolean) && !(candidate instanceof SimpleValue) && candidate != null && !(candidate instanceof RefValue)) {
                            candidate = new HandleValue(candidate);
                        }
                        // As in the other two methods, only an ErrorValue or null survives this
                        // cast.
                        result = TypeChecker.checkCast(candidate, new BUnionType(new BType[] { BTypes.typeError, BTypes.typeNull }, 5));
                    case 2:
                    case 3:
                        return result;
                    // An unknown restored state falls to the frame save with its value unchanged.
                    default:
                        break L1;
                }
            } catch (ErrorValue errorValue) {
                throw errorValue;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // Yielded: keep the state so the call can be resumed
        startFrame frame = new startFrame();
        frame.result = result;
        frame.fileListener = fileListener;
        frame.flag = flag;
        frame.endpoint = endpoint;
        frame.raw = raw;
        frame.state = state;
        // Pushes the frame onto the strand stack so the next entry to start on this strand
        // restores it.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
