/*
 * Connects a readable byte channel object to the native operations in ByteChannelUtils: reading a
 * given number of bytes, base64 encoding, base64 decoding and closing. It also builds annotation
 * maps that mark a parameter as untainted and a return value as tainted. Every method takes the
 * current Strand and follows one resume protocol. When a call yields, its locals and a state
 * number are saved in a frame pushed onto strand.frames, and on the next entry with a positive
 * resumeIndex that frame is popped and the switch jumps back to the saved state. Native results
 * are boxed as handles when they are not already runtime values, then cast to a union of the
 * expected value type and the error types.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Holds only static entry points and no fields, so all state kept between a suspension and its
 * resume lives in the frames on the strand.
 */
public class readable_byte_channel {

    /**
     * Reads from the channel through ByteChannelUtils.read, passing nBytes as the count, and
     * returns a byte array or one of the listed error values. After a yield it pushes a frame and
     * returns the current ret, so the result only arrives when the same strand re-enters this
     * method.
     */
    public static Object byteReadExtern(Strand strand, ObjectValue byteChannel, boolean flag, long nBytes,
                                        boolean flag1) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws without
        // consuming its saved frame.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals mirror the frame fields one to one, and anything not copied to and from the
        // frame would be lost across a suspension.
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object ret = null;
        int state = 0;
        // A positive resumeIndex means this call is a resume. The top frame is popped with a
        // pre-decrement, which reverses the post-increment push at the end of the method.
        if (strand.resumeIndex > 0) {
            byteReadExternFrame frame = (byteReadExternFrame) strand.frames[--strand.resumeIndex];
            ret = frame._0;
            byteChannel = frame._1;
            flag = frame._syn0;
            nBytes = frame._2;
            flag1 = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // Breaking to this label skips the return in cases 2 and 3 and lands on the frame-saving
        // code below.
        suspend:
        {
            // The cases fall through on purpose. A fresh call enters at 0 and runs on to the
            // return, while a resumed call enters at the saved state, which is 1 after a yield
            // during the native call.
            switch (state) {
                case 0:
                {
                    int step = 0;
                    $_param_jobject_var0_$ = (ObjectValue) byteChannel;
                }
                case 1:
                    try {
                        // State is set before the native call, so a yield inside it resumes in
                        // this block rather than repeating case 0.
                        state = 1;
                        // When the native side finished asynchronously, its result is already on
                        // strand.returnValue. The flag is cleared and that value is used instead
                        // of calling read a second time.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = ByteChannelUtils.read($_param_jobject_var0_$, nBytes);
                        }
                        // After a yield the native result is not ready yet, so control leaves
                        // through the label and the frame is saved with state 1.
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        Object resultValue = $_ret_jobject_var_$;
                        // Plain Java objects are boxed into a HandleValue so the cast below sees a
                        // runtime value. Errors, numbers, booleans and simple or reference values
                        // pass through unchanged. A null result matches none of the instanceof
                        // tests, so it is boxed too.
                        if (!(resultValue instanceof ErrorValue)
                                && !(resultValue instanceof Number)
                                && !(resultValue instanceof Boolean)
                                && !(resultValue instanceof SimpleValue)
                                && !(resultValue instanceof RefValue)) {
                            resultValue = new HandleValue(resultValue);
                        }
                        // The cast accepts a byte array or any of the five error types listed. A
                        // value of any other type fails the cast.
                        ret = TypeChecker.checkCast(resultValue, new org.ballerinalang.jvm.types.BUnionType(new
                                org.ballerinalang.jvm.types.BType[] {new org.ballerinalang.jvm.types.BArrayType(BTypes
                                .typeByte, -1), ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError,
                                ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init
                                .$type$EofError}, 4));

                    } catch (ErrorValue e) {
                        // Runtime errors are rethrown as they are, and only other throwables, such
                        // as exceptions from the native code, are wrapped as interop errors.
                        throw e;
                    } catch (Throwable e) {
                        throw BallerinaErrors.createInteropError(e);
                    }
                // Reached by falling through after a successful cast, and returns the checked
                // value.
                case 2:
                case 3:
                {
                    int step = 3;
                    return ret;
                }
                // A restored state outside 0 to 3 returns nothing here and is pushed back
                // unchanged.
                default:
                    break suspend;
            }
        }
        // Saving a frame is the only way locals survive a yield, and the push here is what the pop
        // at entry reverses.
        byteReadExternFrame frame = new byteReadExternFrame();
        frame._0 = ret;
        frame._1 = byteChannel;
        // Both flags are stored and restored with the rest, so a resumed call keeps its original
        // arguments.
        frame._syn0 = flag;
        frame._2 = nBytes;
        frame._syn1 = flag1;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return ret;
    }

    /**
     * Runs ByteChannelUtils.base64Encode on the channel and returns a readable byte channel or one
     * of the error types. Suspension and resume work exactly as in byteReadExtern, with one flag
     * instead of two.
     */
    public static Object base64EncodeExtern(Strand strand, ObjectValue byteChannel, boolean flag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object ret = null;
        int state = 0;
        // The cast assumes the top frame was pushed by this method, so frames must be popped in
        // the reverse order of their pushes.
        if (strand.resumeIndex > 0) {
            base64EncodeExternFrame frame = (base64EncodeExternFrame) strand.frames[--strand.resumeIndex];
            ret = frame._0;
            byteChannel = frame._1;
            flag = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend:
        {
            switch (state) {
                case 0:
                {
                    int step = 0;
                    $_param_jobject_var0_$ = (ObjectValue) byteChannel;
                }
                case 1:
                    try {
                        state = 1;
                        // A completed asynchronous encode is taken from the strand instead of
                        // running the encode again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = ByteChannelUtils.base64Encode($_param_jobject_var0_$);
                        }
                        // A yield saves the frame with state 1, and the next entry picks up the
                        // result from the strand.
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        Object resultValue = $_ret_jobject_var_$;
                        if (!(resultValue instanceof ErrorValue)
                                && !(resultValue instanceof Number)
                                && !(resultValue instanceof Boolean)
                                && !(resultValue instanceof SimpleValue)
                                && !(resultValue instanceof RefValue)) {
                            resultValue = new HandleValue(resultValue);
                        }
                        // Unlike the read, the success member of this union is
                        // ReadableByteChannel, so the encoder's result must be a channel object.
                        ret = TypeChecker.checkCast(resultValue, new org.ballerinalang.jvm.types.BUnionType(new
                                org.ballerinalang.jvm.types.BType[] {___init.$type$ReadableByteChannel, ___init
                                .$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError,
                                ___init.$type$FileNotFoundError, ___init.$type$EofError}, 0));

                    } catch (ErrorValue e) {
                        throw e;
                    } catch (Throwable e) {
                        throw BallerinaErrors.createInteropError(e);
                    }
                case 2:
                case 3:
                {
                    int step = 3;
                    return ret;
                }
                default:
                    break suspend;
            }
        }
        base64EncodeExternFrame frame = new base64EncodeExternFrame();
        frame._0 = ret;
        frame._1 = byteChannel;
        frame._syn0 = flag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return ret;
    }

    /**
     * Mirrors base64EncodeExtern but calls ByteChannelUtils.base64Decode. The result union is the
     * same: a readable byte channel or one of the five error types.
     */
    public static Object base64DecodeExtern(Strand strand, ObjectValue byteChannel, boolean flag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object ret = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            base64DecodeExternFrame frame = (base64DecodeExternFrame) strand.frames[--strand.resumeIndex];
            ret = frame._0;
            byteChannel = frame._1;
            flag = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend:
        {
            switch (state) {
                case 0:
                {
                    int step = 0;
                    $_param_jobject_var0_$ = (ObjectValue) byteChannel;
                }
                case 1:
                    try {
                        state = 1;
                        // A decode that finished asynchronously is read from strand.returnValue,
                        // and the flag is reset so a later call is not mistaken for a resume.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = ByteChannelUtils.base64Decode($_param_jobject_var0_$);
                        }
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        Object resultValue = $_ret_jobject_var_$;
                        if (!(resultValue instanceof ErrorValue)
                                && !(resultValue instanceof Number)
                                && !(resultValue instanceof Boolean)
                                && !(resultValue instanceof SimpleValue)
                                && !(resultValue instanceof RefValue)) {
                            resultValue = new HandleValue(resultValue);
                        }
                        // Same union as encoding, so the decoded data comes back as another
                        // readable byte channel.
                        ret = TypeChecker.checkCast(resultValue, new org.ballerinalang.jvm.types.BUnionType(new
                                org.ballerinalang.jvm.types.BType[] {___init.$type$ReadableByteChannel, ___init
                                .$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError,
                                ___init.$type$FileNotFoundError, ___init.$type$EofError}, 0));

                    } catch (ErrorValue e) {
                        throw e;
                    } catch (Throwable e) {
                        throw BallerinaErrors.createInteropError(e);
                    }
                case 2:
                case 3:
                {
                    int step = 3;
                    return ret;
                }
                default:
                    break suspend;
            }
        }
        base64DecodeExternFrame frame = new base64DecodeExternFrame();
        frame._0 = ret;
        frame._1 = byteChannel;
        frame._syn0 = flag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return ret;
    }

    /**
     * Closes the channel through ByteChannelUtils.closeByteChannel and returns nil on success or
     * an error value. It shares the resume protocol of the other three channel methods.
     */
    public static Object closeReadableByteChannelExtern(Strand strand, ObjectValue byteChannel, boolean flag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object ret = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            closeReadableByteChannelExternFrame frame =
                    (closeReadableByteChannelExternFrame) strand.frames[--strand.resumeIndex];
            ret = frame._0;
            byteChannel = frame._1;
            flag = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend:
        {
            switch (state) {
                case 0:
                {
                    int step = 0;
                    $_param_jobject_var0_$ = (ObjectValue) byteChannel;
                }
                case 1:
                    try {
                        state = 1;
                        // As in the other methods, an asynchronous completion is taken from the
                        // strand rather than closing the channel again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = ByteChannelUtils.closeByteChannel($_param_jobject_var0_$);
                        }
                        if (strand.isYielded()) {
                            break suspend;
                        }

                        Object resultValue = $_ret_jobject_var_$;
                        // The extra null test keeps a nil result from being boxed into a
                        // HandleValue, so a successful close can match typeNull in the union
                        // below. The other three methods have no such test.
                        if (!(resultValue instanceof ErrorValue)
                                && !(resultValue instanceof Number)
                                && !(resultValue instanceof Boolean)
                                && !(resultValue instanceof SimpleValue)
                                && resultValue != null
                                && !(resultValue instanceof RefValue)) {
                            resultValue = new HandleValue(resultValue);
                        }
                        // The union lists the five error types and nil but no data type, since
                        // closing produces no value.
                        ret = TypeChecker.checkCast(resultValue, new org.ballerinalang.jvm.types.BUnionType(new
                                org.ballerinalang.jvm.types.BType[] {___init.$type$GenericError, ___init
                                .$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init
                                .$type$FileNotFoundError, ___init.$type$EofError, org.ballerinalang.jvm.types.BTypes
                                .typeNull}, 5));

                    } catch (ErrorValue e) {
                        throw e;
                    } catch (Throwable e) {
                        throw BallerinaErrors.createInteropError(e);
                    }
                case 2:
                case 3:
                {
                    int step = 3;
                    return ret;
                }
                default:
                    break suspend;
            }
        }
        closeReadableByteChannelExternFrame frame = new closeReadableByteChannelExternFrame();
        frame._0 = ret;
        frame._1 = byteChannel;
        frame._syn0 = flag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return ret;
    }

    /**
     * Builds a fresh map of any-typed values with the untainted annotation key set to true. It
     * makes no call that can yield, so a fresh call always runs from case 0 through to the return
     * in case 3.
     */
    public static MapValue $annot_func$28(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object value = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        // When an enclosing caller is resuming, a frame is popped here and its state picks the
        // case to enter.
        if (strand.resumeIndex > 0) {
            $annot_func$28Frame frame = ($annot_func$28Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            value = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
        case 0:
        {
            int step=0;
            // Each call creates a new map, so callers never share each other's annotation maps.
            MapValue mapping = new MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm
                    .types.BTypes.typeAny));
            MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            result = mapping;
        }
        // Cases 1 and 2 do nothing. A restored state of 1 or 2 falls through to the return with
        // the restored result.
        case 1:
        {
            int step=1;

        }
        case 2:
        {
            int step=2;

        }
        case 3:
        {
            int step=3;
            return result;
        }
        }
        // Reached only when a restored state matches no case, and then the restored values are
        // pushed back unchanged.
        $annot_func$28Frame frame = new $annot_func$28Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = value;
        frame._4 = flag;
        frame._6 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as $annot_func$28 but stores the tainted key. $annot_func$29 stores the result as
     * its return-value annotations.
     */
    public static MapValue $annot_func$30(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object value = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$30Frame frame = ($annot_func$30Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            value = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
        case 0:
        {
            int step=0;
            MapValue mapping = new MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm
                    .types.BTypes.typeAny));
            MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            result = mapping;
        }
        case 1:
        {
            int step=1;

        }
        case 2:
        {
            int step=2;

        }
        case 3:
        {
            int step=3;
            return result;
        }
        }
        $annot_func$30Frame frame = new $annot_func$30Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = value;
        frame._4 = flag;
        frame._6 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Assembles the annotation map for a function. Key $param$.nBytes maps to the untainted map
     * from $annot_func$28, and key $returns$ maps to the tainted map from $annot_func$30. The
     * outer map is created in case 0 and kept in the frame, so a resume after either helper adds
     * to the same map.
     */
    public static MapValue $annot_func$29(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotations = null;
        String paramKey = null;
        MapValue returnAnnotations = null;
        String unusedKey = null;
        MapValue result = null;
        int state = 0;
        // This pop happens before the helpers are called. The caller's frame, pushed last, comes
        // off first, and a frame pushed by a helper is left for that helper to pop.
        if (strand.resumeIndex > 0) {
            $annot_func$29Frame frame = ($annot_func$29Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotations = frame._1;
            paramAnnotations = frame._3;
            paramKey = frame._5;
            returnAnnotations = frame._6;
            unusedKey = frame._8;
            state = frame.state;
        }
        switch (state) {
        case 0:
        {
            int step=0;
            // Created only on a fresh call, because a resume enters at case 1 or 2 with the map
            // restored from the frame.
            annotations = new MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang
                    .jvm.types.BTypes.typeAny));
        }
        case 1:
        {
            // State is updated before the helper is called, so a yield inside it resumes here and
            // repeats only this call.
            state = 1;
            paramAnnotations = $annot_func$28(strand);
            if (strand.isYielded()) {
                // A plain break leaves the switch, skipping every return, and falls to the
                // frame-saving code.
                break;
            }
            // The key names the parameter nBytes, the same name as the count parameter of
            // byteReadExtern.
            paramKey = "$param$.nBytes";
            MapUtils.handleMapStore(annotations, paramKey, paramAnnotations);
        }
        case 2:
        {
            state = 2;
            // State 2 records that the parameter entry is stored, so a resume after a yield here
            // does not call $annot_func$28 again.
            returnAnnotations = $annot_func$30(strand);
            if (strand.isYielded()) {
                break;
            }
            // result is assigned only after both entries are stored, so any earlier exit returns
            // null rather than a half-built map.
            MapUtils.handleMapStore(annotations, "$returns$", returnAnnotations);
            result = annotations;
        }
        // Cases 3 and 4 are empty steps, and control falls through to case 5, which returns the
        // finished map.
        case 3:
        {
            int step=3;

        }
        case 4:
        {
            int step=4;

        }
        case 5:
        {
            int step=5;
            return result;
        }
        }
        // After a yield from either helper, the partial state, including the map under
        // construction, is pushed above the helper's own frame.
        $annot_func$29Frame frame = new $annot_func$29Frame();
        frame._0 = result;
        frame._1 = annotations;
        frame._3 = paramAnnotations;
        frame._5 = paramKey;
        frame._6 = returnAnnotations;
        frame._8 = unusedKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Behaves the same as $annot_func$28: a new map with the untainted key set to true.
     * $annot_func$43 uses it for its parameter entry.
     */
    public static MapValue $annot_func$42(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object value = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops only when resumeIndex is positive, with the same protocol as every other method
            // here.
            $annot_func$42Frame frame = ($annot_func$42Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            value = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
        case 0:
        {
            int step=0;
            MapValue mapping = new MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm
                    .types.BTypes.typeAny));
            MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            result = mapping;
        }
        case 1:
        {
            int step=1;

        }
        case 2:
        {
            int step=2;

        }
        case 3:
        {
            int step=3;
            return result;
        }
        }
        $annot_func$42Frame frame = new $annot_func$42Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = value;
        frame._4 = flag;
        frame._6 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Behaves the same as $annot_func$30, producing the tainted map that $annot_func$43 stores
     * under $returns$.
     */
    public static MapValue $annot_func$44(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object value = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$44Frame frame = ($annot_func$44Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            value = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
        case 0:
        {
            int step=0;
            MapValue mapping = new MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm
                    .types.BTypes.typeAny));
            MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            result = mapping;
        }
        case 1:
        {
            int step=1;

        }
        case 2:
        {
            int step=2;

        }
        case 3:
        {
            int step=3;
            return result;
        }
        }
        $annot_func$44Frame frame = new $annot_func$44Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = value;
        frame._4 = flag;
        frame._6 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds the same two-entry map as $annot_func$29 but uses $annot_func$42 and $annot_func$44
     * as its helpers. The parameter key is again $param$.nBytes.
     */
    public static MapValue $annot_func$43(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotations = null;
        String paramKey = null;
        MapValue returnAnnotations = null;
        String unusedKey = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$43Frame frame = ($annot_func$43Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotations = frame._1;
            paramAnnotations = frame._3;
            paramKey = frame._5;
            returnAnnotations = frame._6;
            unusedKey = frame._8;
            state = frame.state;
        }
        switch (state) {
        case 0:
        {
            int step=0;
            // As in $annot_func$29, only a fresh call creates the outer map.
            annotations = new MapValueImpl<>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang
                    .jvm.types.BTypes.typeAny));
        }
        case 1:
        {
            // Setting state 1 first means a yield inside $annot_func$42 resumes with that call
            // repeated and the map preserved.
            state = 1;
            paramAnnotations = $annot_func$42(strand);
            if (strand.isYielded()) {
                break;
            }
            paramKey = "$param$.nBytes";
            MapUtils.handleMapStore(annotations, paramKey, paramAnnotations);
        }
        case 2:
        {
            // Moving to state 2 before the second helper keeps the parameter entry from being
            // rebuilt on a resume.
            state = 2;
            returnAnnotations = $annot_func$44(strand);
            if (strand.isYielded()) {
                break;
            }
            MapUtils.handleMapStore(annotations, "$returns$", returnAnnotations);
            // The map becomes the result only once both entries are in place.
            result = annotations;
        }
        case 3:
        {
            int step=3;

        }
        case 4:
        {
            int step=4;

        }
        case 5:
        {
            int step=5;
            return result;
        }
        }
        // The frame is pushed only after a helper yields, so on the next entry it is on top and is
        // popped before the helper's own frame.
        $annot_func$43Frame frame = new $annot_func$43Frame();
        frame._0 = result;
        frame._1 = annotations;
        frame._3 = paramAnnotations;
        frame._5 = paramKey;
        frame._6 = returnAnnotations;
        frame._8 = unusedKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
