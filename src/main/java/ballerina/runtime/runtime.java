/*
 * Implements the runtime module's sleep, timeout and property lookup, plus builders for annotation
 * maps, as methods that can pause and resume on a Ballerina strand. Each method first rejects a
 * cancelled strand. If `strand.resumeIndex` is positive, it pops its own frame from
 * `strand.frames` and restores its locals and `state`. A switch on `state` then skips steps that
 * are already done. When a call yields, the method pushes a fresh frame and returns early so the
 * scheduler can re-enter it later. `timeout` schedules a new strand that runs `$sleep$lambda$0$`,
 * which calls `sleep`. `getProperty` chains `fromString`, `externGetProperty` and
 * `value.toString`.
 */
package ballerina.runtime;

import ballerina.java.ballerina_values_to_Java;
import ballerina.lang_value.value;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.stdlib.runtime.nativeimpl.GetProperty;
import org.ballerinalang.stdlib.runtime.nativeimpl.Sleep;

public class runtime {
    /**
     * The `sleep()` blocks the current strand from execution until the specified delay has elapsed.
     *
     * @param duration The time to sleep in milliseconds
     */
    
    public static Object sleep(Strand strand, long duration, boolean isBuiltin) {
        // A cancelled strand raises the cancelled-future error before any work or resumption, so
        // no step runs after cancellation.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
    
    int state = 0;
    // A positive `resumeIndex` means an earlier yield left a frame. The pre-decrement pops the top
    // slot, matching the post-increment push at the end.
    if (strand.resumeIndex > 0) {
        sleepFrame frame = ((sleepFrame) (strand.frames[--strand.resumeIndex]));
        result = frame._0;
        duration = frame._1;
        isBuiltin = frame._syn0;
        state = frame.state;
    }
    
        // States 0 and 1 perform the sleep and fall through to the return in cases 2 and 3. Any
        // other value reaches `default` and is saved again unchanged.
        switch(state){
            case 0:
            case 1:
                state = 1;
            // If the strand is resuming after blocking on an external call, only the flag is
            // cleared and `Sleep.sleep` is not called again, so the delay is not served twice.
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
            } else {
                Sleep.sleep(duration);
            }
            // A yield breaks out to save the frame with state 1. Otherwise control falls into case
            // 2 and returns.
            if (strand.isYielded()) { 
                break;
            } 
            case 2:
            case 3:
            // `result` is only ever set from a saved frame that itself stored `result`, so `sleep`
            // returns null.
            return result;
            default:
                break;
        }
    
        // Suspended: save the frame so the call can resume later
        sleepFrame frame = new sleepFrame();
        frame._0 = result;
        frame._1 = duration;
        frame._syn0 = isBuiltin;
        frame.state = state; 
        // The frame is written at the current `resumeIndex`, which is then incremented, so the
        // next call's pop finds it.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * The `timeout()` starts an asynchronous task that sleeps the strand for the specified delay in milliseconds.
     *
     * @param delay The time to wait in milliseconds
     * @return A new `future` linked to the newly created asynchronous task
     */
    
    public static FutureValue timeout(Strand strand, long delay, boolean isBuiltin) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        FutureValue result = null;
    
    int state = 0;
    if (strand.resumeIndex > 0) {
        timeoutFrame frame = ((timeoutFrame) (strand.frames[--strand.resumeIndex]));
        result = frame._0;
        delay = frame._1;
        isBuiltin = frame._syn0;
        state = frame.state;
    }
    
        switch(state){
            case 0:
            case 1:
                {
                state = 1;
                // Called with the "global" key before any strand is spawned, so it runs ahead of
                // the scheduling below.
                ___init.LOCK_STORE.panicIfInLock("global", strand);
                Scheduler scheduler = strand.scheduler;
                // Slot 0 is filled with the new strand by the scheduler
                Object[] sleepArgs = new Object[(int) 3];
                sleepArgs[(int) 1] = delay;
                sleepArgs[(int) 2] = true;
                // `scheduleLocal` gives back a `FutureValue` for the new strand, which runs
                // `$sleep$lambda$0$` with `sleepArgs`. `typeNull` is passed as the return type,
                // matching `sleep`'s null result.
                result = scheduler.scheduleLocal(sleepArgs, new FPValue<>(runtime::$sleep$lambda$0$, null, false),
                            strand, BTypes.typeNull);
                if (strand.isYielded()) { 
                    break;
                }
                }
            case 2:
            case 3:
            case 4:
            // The future is returned right after scheduling, so the caller does not wait for the
            // delay.
            return result;
            default:
                break;
        }
    
        
        timeoutFrame frame = new timeoutFrame();
        frame._0 = result;
        frame._1 = delay;
        frame._syn0 = isBuiltin;
        frame.state = state; 
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    public static String getProperty(Strand strand , String propertyName, boolean isBuiltin){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue nameHandle = null;
    HandleValue propertyHandle = null;
    String propertyString = null;
    String result = null;
    
    int state = 0;
    if (strand.resumeIndex > 0) {
        getPropertyFrame frame = ((getPropertyFrame) (strand.frames[--strand.resumeIndex]));
        result = frame._0;
        propertyName = frame._1;
        isBuiltin = frame._syn0;
        nameHandle = frame._4;
        propertyHandle = frame._5;
        propertyString = frame._6;
        state = frame.state;
    }
    
        // Each of the three steps records its own state (1, 2, 3). A resume therefore re-enters at
        // the step that yielded, with the earlier steps' outputs restored from the frame.
        switch(state){
            case 0:
            case 1:
                state = 1;
                // Wraps the Ballerina string name into a handle for the Java lookup.
                nameHandle = ballerina_values_to_Java.fromString(strand, propertyName, true);
            if (strand.isYielded()) { 
                break;
            } 
            case 2:
                state = 2;
                // Looks up the property through the handle. This call may itself yield and save
                // its own frame above this one.
                propertyHandle = externGetProperty(strand, nameHandle, true);
            if (strand.isYielded()) { 
                break;
            } 
            case 3:
                state = 3;
                // Converts the returned handle back into a Ballerina string.
                propertyString = value.toString(strand, propertyHandle, true);
            if (strand.isYielded()) { 
                break;
            } 
            // `result` is assigned only after all three steps finish, so a frame saved on a yield
            // holds a null result.
            result = propertyString;
            case 4:
            case 5:
            case 6:
            return result;
            default:
                break;
        }
    
        
        getPropertyFrame frame = new getPropertyFrame();
        frame._0 = result;
        frame._1 = propertyName;
        frame._syn0 = isBuiltin;
        frame._4 = nameHandle;
        frame._5 = propertyHandle;
        frame._6 = propertyString;
        frame.state = state; 
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    public static HandleValue externGetProperty(Strand strand , HandleValue key, boolean isBuiltin){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String jStr = null;
    String jVal = null;
    HandleValue result = null;
    
    int state = 0;
    if (strand.resumeIndex > 0) {
        externGetPropertyFrame frame = ((externGetPropertyFrame) (strand.frames[--strand.resumeIndex]));
        result = frame._0;
        key = frame._1;
        isBuiltin = frame._syn0;
        jStr = frame.$_param_jobject_var0_$;
        jVal = frame.$_ret_jobject_var_$;
        state = frame.state;
    }
    
        // `break invoke` skips the Java call and goes to the plain return. `break suspend` skips
        // to the frame-saving code.
        suspend: {
            invoke: {
                switch(state){
                    case 0:
                        // Unwraps the Java string from the handle. An `ErrorValue` passes through
                        // unchanged, and any other Throwable, such as a failed cast when the
                        // handle does not hold a String, becomes an interop error.
                        try {
                            jStr = (String) key.getValue();
                        } catch (ErrorValue error) {
                            throw error;
                        } catch (Throwable e) {
                            throw BallerinaErrors.createInteropError(e);
                        }
                        break;
                    // On a resume in state 1, the restored `jStr` is reused and the unwrap is not
                    // repeated.
                    case 1:
                        break;
                    // State 2 jumps past the call to return `result`, state 3 returns at once, and
                    // any other state goes straight to saving a frame.
                    case 2:
                        break invoke;
                    case 3:
                        return result;
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // After an external block, the value comes from `strand.returnValue` instead
                    // of querying again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        jVal = (String) strand.returnValue;
                    } else {
                        jVal = GetProperty.getProperty(jStr);
                    }
                    if (strand.isYielded()) { 
                        break suspend;
                    } 
                    // Wrap the Java result into a handle unless it already is one
                    Object bCastResult = jVal;
                    // For example, a found value "abc" is a String, not a `BHandle`, so it gets
                    // wrapped by `HandleValue.valueOfJ` before the cast.
                    if (!(bCastResult instanceof BHandle)) {
                        bCastResult = HandleValue.valueOfJ(bCastResult);
                    }
                    // `checkCast` checks the value against the handle type. Any exception it
                    // raises goes through the same two catch clauses as the lookup.
                    result = (HandleValue) TypeChecker.checkCast(bCastResult, BTypes.typeHandle);
                } catch (ErrorValue error) {
                    throw error;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            }
            return result;
        }
    
        
        externGetPropertyFrame frame = new externGetPropertyFrame();
        frame._0 = result;
        frame._1 = key;
        frame._syn0 = isBuiltin;
        frame.$_param_jobject_var0_$ = jStr;
        frame.$_ret_jobject_var_$ = jVal;
        frame.state = state; 
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    // Annotation data marking a value as untainted
    public static MapValue $annot_func$0(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue mapLocal = null;
    Object objLocal = null;
    boolean boolLocal = false;
    String strLocal = null;
    MapValue result = null;
    
    int state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$0Frame frame = (($annot_func$0Frame) (strand.frames[--strand.resumeIndex]));
        result = frame._0;
        mapLocal = frame._1;
        objLocal = frame._3;
        boolLocal = frame._4;
        strLocal = frame._6;
        state = frame.state;
    }
    
        switch(state){
            case 0:
            {
            // The map is typed to hold values of any type, so the boolean true can be stored.
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted" , true);
            result = annotation;
            }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$0Frame frame = new $annot_func$0Frame();
                frame._0 = result;
                frame._1 = mapLocal;
                frame._3 = objLocal;
                frame._4 = boolLocal;
                frame._6 = strLocal;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
    
        
        return result;
    }
    
    // Annotation data for the `name` parameter
    public static MapValue $annot_func$1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
    MapValue $param$ = null;
    String strLocal = null;
    MapValue result = null;
    
    int state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$1Frame frame = (($annot_func$1Frame) (strand.frames[--strand.resumeIndex]));
        result = frame._0;
        annotations = frame._1;
        $param$ = frame._3;
        strLocal = frame._5;
        state = frame.state;
    }
    
        switch(state){
            case 0:
            // The outer map is created only in state 0. On a resume in state 1 it comes from the
            // restored frame, so the same map is filled.
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
            state = 1;
            $param$ = $annot_func$0(strand);
            // If the nested call yields, the frame is saved with state 1, so a resume calls
            // `$annot_func$0` again before storing.
            if (strand.isYielded()) { 
                break;
            } 
            MapUtils.handleMapStore(annotations, "$param$.name" , $param$);
            result = annotations;
            case 2:
            case 3:
            case 4:
            return result;
            default:
                break;
        }
    
        
        $annot_func$1Frame frame = new $annot_func$1Frame();
        frame._0 = result;
        frame._1 = annotations;
        frame._3 = $param$;
        frame._5 = strLocal;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    // Annotation data marking a value as untainted
    public static MapValue $annot_func$2(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue mapLocal = null;
    Object objLocal = null;
    boolean boolLocal = false;
    String strLocal = null;
    MapValue result = null;
    
    int state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$2Frame frame = (($annot_func$2Frame) (strand.frames[--strand.resumeIndex]));
        result = frame._0;
        mapLocal = frame._1;
        objLocal = frame._3;
        boolLocal = frame._4;
        strLocal = frame._6;
        state = frame.state;
    }
    
        switch(state){
            case 0:
            {
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted" , true);
            result = annotation;
            }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$2Frame frame = new $annot_func$2Frame();
                frame._0 = result;
                frame._1 = mapLocal;
                frame._3 = objLocal;
                frame._4 = boolLocal;
                frame._6 = strLocal;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
    
        
        return result;
    }
    
    // Annotation data for the `name` parameter
    public static MapValue $annot_func$3(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
    MapValue $param$ = null;
    String strLocal = null;
    MapValue result = null;
    
    int state = 0;
    if (strand.resumeIndex > 0) {
        $annot_func$3Frame frame = (($annot_func$3Frame) (strand.frames[--strand.resumeIndex]));
        result = frame._0;
        annotations = frame._1;
        $param$ = frame._3;
        strLocal = frame._5;
        state = frame.state;
    }
    
        switch(state){
            case 0:
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
            state = 1;
            $param$ = $annot_func$2(strand);
            if (strand.isYielded()) { 
                break;
            } 
            MapUtils.handleMapStore(annotations, "$param$.name" , $param$);
            result = annotations;
            case 2:
            case 3:
            case 4:
            return result;
            default:
                break;
        }
    
        
        $annot_func$3Frame frame = new $annot_func$3Frame();
        frame._0 = result;
        frame._1 = annotations;
        frame._3 = $param$;
        frame._5 = strLocal;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    // Entry point of the strand scheduled by timeout()
    public static Object $sleep$lambda$0$(Object[] args) {
        // Slot 0 holds the strand that the scheduler created for this task.
        Strand blockedStrand = ((Strand) (args[0]));
        // When resumed after an external block, it clears the flag and returns the stored value
        // without sleeping again.
        if (blockedStrand.isBlockedOnExtern()) {
            blockedStrand.blockedOnExtern = false;
            return blockedStrand.returnValue;
        }
        // `anyToInt` turns the boxed delay from slot 1 back into a long, and slot 2 supplies the
        // isBuiltin flag.
        return sleep(blockedStrand, TypeChecker.anyToInt(args[1]), ((Boolean) (args[2])));
    }
}
