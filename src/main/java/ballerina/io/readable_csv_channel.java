/*
 * Runs a native CSV-to-table read and builds annotation maps, all written as resumable steps over
 * a shared Strand. Each method first checks for cancellation. When resumeIndex is positive it pops
 * its saved frame from strand.frames and restores locals and state. It then switches on that state
 * and, if a call yields, pushes a new frame so a later call picks up at the same state.
 * getTableExtern passes the channel and type descriptor to GetTable.getTable and casts the result
 * to a table-or-error union. $annot_func$38, 52 and 54 each nest the tainted-flag map built by
 * their partner method under "$returns$".
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.stdlib.io.nativeimpl.GetTable;

public class readable_csv_channel {

    /**
     * Returns the table value or one of the listed errors on completion; if the native call
     * yields, it returns what tableResult held at that point (null on a first call) and the caller
     * must check the strand before using it.
     */
    public static Object getTableExtern(Strand __strand, ObjectValue csvChannel,
                                        boolean headersAvailable, TypedescValue structType, boolean useFirstRowAsHeader) {
        // A cancelled strand throws a cancelled-future error before any state is restored or any
        // native work starts.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue channel = null;
        TypedescValue typedesc = null;
        Object result = null;
        Object tableResult = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame, since resumeIndex counts pushed frames: an
            // index of 1 reads slot 0 and leaves the index at 0.
            getTableExternFrame frame = (getTableExternFrame) __strand.frames[--__strand.resumeIndex];
            tableResult = frame._0;
            csvChannel = frame._1;
            headersAvailable = frame._syn0;
            structType = frame._2;
            useFirstRowAsHeader = frame._syn1;
            channel = frame.$_param_jobject_var0_$;
            typedesc = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // State 0 is a fresh call, state 1 is the native call, states 2 and 3 just return the
        // stored result, and any other state falls out of the switch to the frame-saving code.
        switch (state) {
            case 0:
                channel = (ObjectValue) csvChannel;
                typedesc = (TypedescValue) structType;
                // fall through
            case 1:
                try {
                    // State is set to 1 before the call, so a frame saved after a yield resumes at
                    // the native call instead of redoing the casts from state 0.
                    state = 1;
                    // When the strand was blocked on an extern call, the native work has already
                    // finished and its result sits in returnValue; clearing the flag first stops a
                    // later call from picking up that stale value.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        result = __strand.returnValue;
                    } else {
                        result = GetTable.getTable(channel, typedesc);
                    }
                    // On yield the break skips the cast and reaches the frame push below the
                    // switch.
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object value = result;
                    // Results that are not already errors, numbers, booleans, SimpleValues or
                    // RefValues are wrapped in a HandleValue so the type check receives a runtime
                    // value; any other Java object takes this branch.
                    if (!(value instanceof ErrorValue) && !(value instanceof Number) &&
                            !(value instanceof Boolean) &&
                            !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                        Object raw = value;
                        value = new HandleValue(raw);
                    }
                    // The union holds a table of ___init.$type$$anonType$14 plus five error types;
                    // a value matching none of them makes checkCast fail, and that failure leaves
                    // through the catch blocks below.
                    tableResult = TypeChecker.checkCast(value, new BUnionType(
                            new BType[]{new BTableType(___init.$type$$anonType$14), ___init.$type$GenericError,
                                    ___init.$type$ConnectionTimedOutError,
                                    ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError,
                                    ___init.$type$EofError}, 4));
                } catch (ErrorValue err) {
                    // Runtime errors, including a failed cast, are rethrown unchanged, while any
                    // other Throwable from the native call is wrapped as an interop error.
                    throw err;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
                return tableResult;
            case 2:
            case 3:
                return tableResult;
            default:
                break;
        }
        // save the state so the call can be resumed later
        getTableExternFrame frame = new getTableExternFrame();
        frame._0 = tableResult;
        frame._1 = csvChannel;
        frame._syn0 = headersAvailable;
        frame._2 = (TypedescValue) structType;
        frame._syn1 = useFirstRowAsHeader;
        frame.$_param_jobject_var0_$ = (ObjectValue) channel;
        frame.$_param_jobject_var1_$ = (TypedescValue) typedesc;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return tableResult;
    }

    /**
     * Builds a map of any values with "ballerina/lang.annotations:tainted" set to true; nothing in
     * it yields, so state 0 falls through to return, and the default frame push runs only for a
     * state outside 0 to 3.
     */
    public static MapValue $annot_func$39(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object ref = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$39Frame frame = ($annot_func$39Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            ref = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A fresh map is made on every call, so each caller gets its own instance rather
                // than a shared one.
                result =
                        new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore((result), "ballerina/lang.annotations:tainted",
                        (Boolean) true);
                // fall through
            case 1:
            case 2:
            case 3:
                return result;
            default:
                // The unused locals map, ref, flag and text are saved as null or false, keeping
                // the frame layout the same as on any other path.
                $annot_func$39Frame frame = new $annot_func$39Frame();
                frame._0 = result;
                frame._1 = map;
                frame._3 = ref;
                frame._4 = flag;
                frame._6 = text;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
    }

    /**
     * Builds the outer annotation map: it calls $annot_func$39 and stores that result under
     * "$returns$", so the tainted flag ends up one level down.
     */
    public static MapValue $annot_func$38(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue returned = null;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$38Frame frame = ($annot_func$38Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            returned = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                // State 1 is recorded before the nested call, so a resumed frame calls
                // $annot_func$39 again and that callee pops its own frame at its start.
                state = 1;
                returned = $annot_func$39(__strand);
                // If the callee yielded it has already pushed its frame, so this method's frame
                // goes on top and is popped first on resume, keeping the stack in LIFO order.
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore((map),
                        "$returns$", returned);
                // result stays null until the inner map is stored, so a frame saved after a yield
                // carries a null result.
                result = map;
                // fall through
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        // Saves result, map, the nested return value, text and state for resumption; result is
        // still null here when the nested call yielded.
        $annot_func$38Frame frame = new $annot_func$38Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = returned;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same as $annot_func$39: a fresh map of any values with the tainted key set to true, returned
     * straight from state 0.
     */
    public static MapValue $annot_func$53(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object ref = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$53Frame frame = ($annot_func$53Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            ref = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result =
                        new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore((result), "ballerina/lang.annotations:tainted",
                        (Boolean) true);
                // fall through
            case 1:
            case 2:
            case 3:
                return result;
            default:
                $annot_func$53Frame frame = new $annot_func$53Frame();
                frame._0 = result;
                frame._1 = map;
                frame._3 = ref;
                frame._4 = flag;
                frame._6 = text;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
    }

    /**
     * Same flow as $annot_func$38, but it nests the map from $annot_func$53 under "$returns$".
     */
    public static MapValue $annot_func$52(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue returned = null;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$52Frame frame = ($annot_func$52Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            returned = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                // Setting state 1 before the nested call lets a resumed frame call $annot_func$53
                // again instead of rebuilding the outer map.
                state = 1;
                returned = $annot_func$53(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore((map),
                        "$returns$", returned);
                result = map;
                // fall through
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$52Frame frame = new $annot_func$52Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = returned;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same as $annot_func$39: a fresh map of any values with the tainted key set to true, returned
     * straight from state 0.
     */
    public static MapValue $annot_func$55(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object ref = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$55Frame frame = ($annot_func$55Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            ref = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result =
                        new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore((result), "ballerina/lang.annotations:tainted",
                        (Boolean) true);
                // fall through
            case 1:
            case 2:
            case 3:
                return result;
            default:
                $annot_func$55Frame frame = new $annot_func$55Frame();
                frame._0 = result;
                frame._1 = map;
                frame._3 = ref;
                frame._4 = flag;
                frame._6 = text;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
    }

    /**
     * Same flow as $annot_func$38, but it nests the map from $annot_func$55 under "$returns$".
     */
    public static MapValue $annot_func$54(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue returned = null;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$54Frame frame = ($annot_func$54Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            returned = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // fall through
            case 1:
                state = 1;
                returned = $annot_func$55(__strand);
                // On yield the break leaves result null and the frame push below records state 1,
                // so the next call retries $annot_func$55.
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore((map),
                        "$returns$", returned);
                result = map;
                // fall through
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$54Frame frame = new $annot_func$54Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = returned;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
