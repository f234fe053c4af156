package ballerina.mime;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.mime.nativeimpl.ContentDisposition;

public class natives {

    /**
     * Runs the string-to-handle conversion and then the extern lookup as a resumable state
     * machine. If either call yields, the locals are saved in a frame and the method returns
     * early. A later call with the same strand resumes at the step that yielded.
     */
    public static ObjectValue getContentDispositionObject(Strand __strand, String contentDisposition, boolean $async$) {
        // A cancelled strand fails before any work or frame handling, so no frame is popped or
        // pushed for it.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue handle = null;
        ObjectValue result = null;
        int state = 0;
        // Restore the saved locals when a yielded strand resumes here.
        if (__strand.resumeIndex > 0) {
            // The frames array is used as a stack. The pre-decrement here pops the frame that the
            // post-increment at the end of this method pushed. Each resume must pop exactly one
            // frame, or nested calls would read each other's frames.
            getContentDispositionObjectFrame frame =
                    (getContentDispositionObjectFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentDisposition = frame._1;
            $async$ = frame._syn0;
            handle = frame._3;
            state = frame.state;
        }
        // The cases have no breaks, so execution falls through. Entering at the saved state skips
        // the steps that already finished and re-runs the call that yielded.
        switch (state) {
            case 0:
                int label = 0;
                ;
            case 1:
                // The state is set before the call, so a yield inside fromString resumes here and
                // not at case 0.
                state = 1;
                handle = ballerina_values_to_Java.fromString(__strand, contentDisposition, true);
                // A yield returns at once to the scheduler. The conversion's result is not used
                // until the strand resumes.
                if (__strand.isYielded()) {
                    break;
                }
                ;
            case 2:
                // The handle from step 1 is kept in the frame, so a resume at this state calls the
                // extern without converting the string again.
                state = 2;
                result = externGetContentDispositionObject(__strand, handle, true);
                if (__strand.isYielded()) {
                    break;
                }
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                ;
            case 5:
                label = 5;
                return result;
        }
        // This point is reached only when a call yielded. The returned result is whatever was
        // assigned so far and may be null. The caller must look at the strand's yield state rather
        // than at this value.
        getContentDispositionObjectFrame frame = new getContentDispositionObjectFrame();
        frame._0 = result;
        frame._1 = contentDisposition;
        frame._syn0 = $async$;
        frame._3 = handle;
        frame.state = state;
        // The push uses post-increment so that the matching pop uses pre-decrement at the same
        // slot.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Unwraps the handle to a String, asks ContentDisposition for the object, and casts it to the
     * ContentDisposition type held in ___init. Errors are split into Ballerina errors and interop
     * errors.
     */
    public static ObjectValue externGetContentDispositionObject(Strand __strand, HandleValue contentType, boolean $async$) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String contentTypeString = null;
        ObjectValue disposition = null;
        ObjectValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externGetContentDispositionObjectFrame frame =
                    (externGetContentDispositionObjectFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentType = frame._1;
            $async$ = frame._syn0;
            contentTypeString = frame.$_param_jobject_var0_$;
            disposition = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    int label = 0;
                    // This runs only on a fresh call. On resume the string comes back from the
                    // frame. A handle that does not hold a String throws ClassCastException, which
                    // the catch below turns into an interop error.
                    contentTypeString = (String) contentType.getValue();
                case 1:
                    state = 1;
                    // A blocked extern call left its result on the strand.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        disposition = (ObjectValue) __strand.returnValue;
                    } else {
                        disposition = ContentDisposition.getContentDispositionObject(contentTypeString);
                    }
                    // A yield here saves the raw disposition in the frame, so the cast runs only
                    // after the value exists.
                    if (__strand.isYielded()) {
                        break;
                    }
                    ;
                    // checkCast raises a Ballerina error when the object is not of the expected
                    // type. That error passes through the first catch unchanged.
                    result = (ObjectValue) TypeChecker.checkCast(disposition,
                            ___init.$type$ContentDisposition);
                case 2:
                    label = 2;
                    ;
                case 3:
                    label = 3;
                    return result;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Every non-Ballerina exception from the Java side, including runtime exceptions and
            // Errors, becomes an interop error for the Ballerina caller.
            throw BallerinaErrors.createInteropError(e);
        }
        // This point is reached only on a yield at state 1. The string and the pending disposition
        // are saved so the resume can go on without unwrapping the handle again.
        externGetContentDispositionObjectFrame frame = new externGetContentDispositionObjectFrame();
        frame._0 = result;
        frame._1 = contentType;
        frame._syn0 = $async$;
        frame.$_param_jobject_var0_$ = (String) contentTypeString;
        frame.$_ret_jobject_var_$ = (ObjectValue) disposition;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a fresh annotation map that holds only the tainted annotation set to true. It never
     * yields, so in practice the frame path below is not reached from state 0.
     */
    public static MapValue $annot_func$1(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$1Frame frame = ($annot_func$1Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // A new map is made on each call, so callers never share or change one instance.
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The key includes the module prefix. Readers must look it up by this exact
                // qualified name.
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                return result;
        }
        $annot_func$1Frame frame = new $annot_func$1Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Wraps the map from $annot_func$1 under the "$returns$" key. The result is a two-level map:
     * "$returns$" maps to the tainted annotation map.
     */
    public static MapValue $annot_func$0(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // The outer map is created before the nested call and is kept in the frame. A
                // resume after a yield in $annot_func$1 therefore stores into the same map rather
                // than a new one.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // The state is recorded before the call, so a resume re-enters the nested call and
                // then goes on to the store.
                state = 1;
                result = $annot_func$1(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                ;
                // The store runs only after the nested call has finished without yielding. A
                // yielded call would leave result incomplete.
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$0Frame frame = new $annot_func$0Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Same shape as $annot_func$1. It returns a new map with only the qualified tainted key set to
     * true.
     */
    public static MapValue $annot_func$3(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$3Frame frame = ($annot_func$3Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                return result;
        }
        $annot_func$3Frame frame = new $annot_func$3Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as $annot_func$0, wrapping $annot_func$3's map under "$returns$".
     */
    public static MapValue $annot_func$2(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$2Frame frame = ($annot_func$2Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                result = $annot_func$3(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                ;
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$2Frame frame = new $annot_func$2Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Same shape as $annot_func$1. It returns a new map with the tainted annotation set to true.
     */
    public static MapValue $annot_func$5(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$5Frame frame = ($annot_func$5Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                return result;
        }
        $annot_func$5Frame frame = new $annot_func$5Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as $annot_func$0, wrapping $annot_func$5's map under "$returns$".
     */
    public static MapValue $annot_func$4(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$4Frame frame = ($annot_func$4Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                result = $annot_func$5(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                ;
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$4Frame frame = new $annot_func$4Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Same shape as $annot_func$1. It returns a new tainted annotation map.
     */
    public static MapValue $annot_func$7(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$7Frame frame = ($annot_func$7Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                return result;
        }
        $annot_func$7Frame frame = new $annot_func$7Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as $annot_func$0, wrapping $annot_func$7's map under "$returns$".
     */
    public static MapValue $annot_func$6(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$6Frame frame = ($annot_func$6Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                result = $annot_func$7(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                ;
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$6Frame frame = new $annot_func$6Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Same shape as $annot_func$1. It returns a new tainted annotation map.
     */
    public static MapValue $annot_func$9(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$9Frame frame = ($annot_func$9Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                return result;
        }
        $annot_func$9Frame frame = new $annot_func$9Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as $annot_func$0, wrapping $annot_func$9's map under "$returns$".
     */
    public static MapValue $annot_func$8(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$8Frame frame = ($annot_func$8Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                result = $annot_func$9(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                ;
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$8Frame frame = new $annot_func$8Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Same shape as $annot_func$1. It returns a new map with the qualified tainted key set to
     * true.
     */
    public static MapValue $annot_func$11(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$11Frame frame = ($annot_func$11Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                return result;
        }
        $annot_func$11Frame frame = new $annot_func$11Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

}
