/*
 * Opens files, and byte arrays held in memory, as Ballerina byte channels and stacks character and
 * CSV channels over them, with each operation written as a resumable function on a Strand. A
 * public opener converts its arguments and calls a matching Extern method that reaches
 * ByteChannelUtils; the Extern method checks the Java result against a union of a channel type and
 * io error types. Each method restores its locals from strand.frames when strand.resumeIndex is
 * positive, enters a fall-through switch at its saved state, and pushes a frame when a callee
 * yields. The $annot_func$ methods build maps marking parameters and returns as tainted or
 * untainted.
 */
package ballerina.io;

import ballerina.java.ballerina_values_to_Java;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Holds only static methods and no fields, so all state that must survive a suspension lives in
 * the frames kept by the Strand.
 */
public class open {

    /**
     * Opens path for reading in two resumable steps, converting the string to a handle and then
     * calling openReadableFileExtern, and returns what that call produces: a ReadableByteChannel
     * object or one of the io error values. The path_$ flag is only carried through the frame; the
     * callee is handed true for its own flag.
     */
    public static Object openReadableFile(Strand strand, String path, boolean path_$) {
        // Tested on every entry, re-entry after a suspension included, so a cancelled strand stops
        // before any conversion or file work starts.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Locals start as null and 0; on a fresh call state 0 makes the switch run every step, and
        // on a resumed call the values restored below replace them.
        HandleValue pathHandle = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // This call pushed its frame after the frame of whichever callee yielded, so the top
            // of the stack is this method's; popping it with the pre-decrement leaves the callee's
            // frame on top, ready for when the callee is called again at the saved state.
            openReadableFileFrame frame = (openReadableFileFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            path_$ = frame._syn0;
            pathHandle = frame._3;
            state = frame.state;
        }
        // Cases fall through on purpose: a fresh run starts at 0 and passes every step in order,
        // while a resumed run enters at the step that yielded and skips the ones already done.
        switch (state) {
            case 0: {
            int mark = 0;
            }
            case 1: {
            // Setting state before the call is what a resume relies on; if the conversion yields,
            // the frame saved below records 1 and the next run re-enters exactly here.
            state = 1;
            // Produces a HandleValue around a Java value; openReadableFileExtern later calls
            // getValue on it and casts the result to String.
            pathHandle = ballerina_values_to_Java.fromString(strand, path, true);
            // A suspended conversion has no finished result yet, so breaking out of the switch
            // skips the remaining steps and goes straight to saving the frame.
            if (strand.isYielded()) break;
            }
            case 2: {
            state = 2;
            // On a run resumed at state 2, pathHandle comes from the frame, so the handle made
            // before the suspension is reused rather than rebuilt.
            result = openReadableFileExtern(strand, pathHandle, true);
            if (strand.isYielded()) break;
            }
            // Reached by falling through once the extern call has finished; result is returned as
            // it stands, whether it holds a channel or an error value.
            case 3: {
                int mark = 3;
                int nextMark = 5;
                return result;
            }
            case 4: {
                int mark = 4;
                int nextMark = 5;
                return result;
            }
            case 5: {
            int mark = 5;
            return result;
            }
        }
        // The strand yielded: keep the locals so the call can resume at this state.
        openReadableFileFrame frame = new openReadableFileFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = path_$;
        frame._3 = pathHandle;
        frame.state = state;
        // The post-increment pushes this frame above any frame the yielding callee already pushed,
        // giving the caller-first order that the restore step expects.
        strand.frames[strand.resumeIndex++] = frame;
        // Callers in this file test isYielded right after calling and break without using the
        // value, so what is returned while suspended is not treated as a result.
        return result;
    }

    /**
     * Bridges to ByteChannelUtils.openReadableFile: it unwraps the path handle to a Java String,
     * calls the library, wraps a plain Java result as a handle, and casts it to a union of
     * ReadableByteChannel and five io error types. A thrown ErrorValue passes through as is; any
     * other Throwable becomes an interop error.
     */
    public static Object openReadableFileExtern(Strand strand, HandleValue path, boolean path_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These hold the unwrapped path string and the raw library result; both go into the frame
        // so a resumed run neither unwraps again nor loses the answer.
        String $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restoring state along with the parameters matters because state 1 is the only point
            // where this method can suspend, and resuming there must skip the unwrap in case 0.
            openReadableFileExternFrame frame = (openReadableFileExternFrame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            path = frame._1;
            path_$ = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // The try covers the whole switch, so the unwrap cast, the library call and the type check
        // all pass through the error handling below.
        try {
            switch (state) {
                case 0: {
                int mark = 0;
                // A handle holding something other than a String makes this cast throw
                // ClassCastException, and a null handle throws NullPointerException; the Throwable
                // catch turns either into an interop error.
                $_param_jobject_var0_$ = (String)path.getValue();
                }
                case 1: {
                state = 1;
                // When the strand was parked on this external call and is now running again, the
                // library's answer is already in strand.returnValue; taking it from there keeps
                // the library from being called a second time for the same open.
                if (strand.isBlockedOnExtern()) {
                    // The flag is cleared first so that a later extern call on this strand goes
                    // back to calling its library method.
                    strand.blockedOnExtern = false;
                    $_ret_jobject_var_$ = (Object)strand.returnValue;
                } else {
                    $_ret_jobject_var_$ = ByteChannelUtils.openReadableFile($_param_jobject_var0_$);
                }
                // Only a suspension during this step can bring the method to the frame-saving
                // code; the saved state is 1, so the resume takes the returnValue branch above.
                if (strand.isYielded()) break;
                Object retnval = $_ret_jobject_var_$;
                // Plain Java objects are wrapped as handles before the type check.
                if (!(retnval instanceof ErrorValue) &&
                        !(retnval instanceof Number) && !(retnval instanceof Boolean) &&
                        !(retnval instanceof SimpleValue) &&
                        !(retnval instanceof RefValue)) {
                    retnval = new HandleValue(retnval);
                }
                // Member order puts the channel type first and the error types after it; a value
                // of any one of these six types satisfies the cast.
                BType[] types = new BType[]{___init.$type$ReadableByteChannel, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError};
                // Whatever checkCast throws is caught below like any other failure: an ErrorValue
                // keeps its identity and anything else is wrapped.
                returned = TypeChecker.checkCast(retnval, new BUnionType(types, 0));
                }
                // Reached by falling through after the cast, so a finished call returns from
                // inside the switch.
                case 2: {
                int mark = 2;
                int nextMark = 3;
                return returned;
                }
                case 3: {
                int mark = 3;
                return returned;
                }
            }
        } catch (ErrorValue e) {
            // Ballerina error values are already in the form callers handle, so they are rethrown
            // without the interop wrapping.
            throw e;
        } catch (Throwable t) {
            // Any other Java failure, such as the ClassCastException from the unwrap or an
            // exception out of the library, becomes a Ballerina interop error built from the
            // original Throwable.
            throw BallerinaErrors.createInteropError(t);
        }
        // Reached only through the break at state 1, so the frame records state 1 together with
        // the unwrapped path.
        openReadableFileExternFrame frame = new openReadableFileExternFrame();
        frame._0 = returned;
        frame._1 = path;
        frame._syn0 = path_$;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Opens path for writing and returns a WritableByteChannel object or an io error value. append
     * is optional: append_$ reports whether the caller supplied it, an omitted append becomes
     * false, and the settled value is passed to openWritableFileExtern after the path is turned
     * into a handle.
     */
    public static Object openWritableFile(Strand strand, String path, boolean path_$, boolean append, boolean append_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue pathHandle = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The frame holds append_$ already flipped and append already defaulted; resume enters
            // at state 4 or 5, past the flip in case 0, so the flip is not applied twice.
            openWritableFileFrame frame = (openWritableFileFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            path_$ = frame._syn0;
            append = frame._2;
            append_$ = frame._syn1;
            pathHandle = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            // After the flip, true means the argument was not given and the default applies.
            append_$ = append_$ ? false : true;
            }
            case 1: {
            int mark = 1;
            // Example: openWritableCsvFile calls this with append false and append_$ false; the
            // flip makes append_$ true, so append is set to false here. A caller passing append
            // true with append_$ true keeps true.
            if (append_$) {
                append = false;
            } else {
                int nextMark = 3;
            }
            }
            case 2: {
            int mark = 2;
            int nextMark = 3;
            }
            case 3: {
            int mark = 3;
            }
            case 4: {
            // The default is settled before this state is recorded, so a resume from here onward
            // uses the defaulted append without re-running cases 0 to 3.
            state = 4;
            // Same conversion as in openReadableFile; the handle is what openWritableFileExtern
            // unwraps to a String.
            pathHandle = ballerina_values_to_Java.fromString(strand, path, true);
            if (strand.isYielded()) break;
            }
            case 5: {
            state = 5;
            // Both flags handed to the extern are true, and append is the value settled above,
            // taken from the frame on a resumed run.
            result = openWritableFileExtern(strand, pathHandle, true, append, true);
            if (strand.isYielded()) break;
            }
            // Reached by falling through after the extern call; result is returned whether it is a
            // channel or an error.
            case 6: {
                int mark = 6;
                int nextMark = 8;
                return result;
            }
            case 7: {
                int mark = 7;
                int nextMark = 8;
                return result;
            }
            case 8: {
            int mark = 8;
            return result;
            }
        }
        // The strand yielded: keep the locals so the call can resume at this state.
        openWritableFileFrame frame = new openWritableFileFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = path_$;
        frame._2 = append;
        frame._syn1 = append_$;
        frame._5 = pathHandle;
        frame.state = state;
        // Pushed above any frame the yielding callee already left, keeping the caller-first pop
        // order used on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writable counterpart of openReadableFileExtern: unwraps the path handle, passes it with
     * append to ByteChannelUtils.openWritableFile, and casts the result to a union of
     * WritableByteChannel and the same five io error types, with the same handling of thrown
     * errors.
     */
    public static Object openWritableFileExtern(Strand strand, HandleValue path, boolean path_$, boolean append, boolean append_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restoring append with the rest means a resumed run uses the value that was in force
            // when the call suspended.
            openWritableFileExternFrame frame = (openWritableFileExternFrame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            path = frame._1;
            path_$ = frame._syn0;
            append = frame._2;
            append_$ = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0: {
                int mark = 0;
                // The path must be a handle around a String; anything else throws here and is
                // reported as an interop error by the catch below.
                $_param_jobject_var0_$ = (String)path.getValue();
                }
                case 1: {
                state = 1;
                // A run resumed after the strand was parked on this call reads the answer from
                // strand.returnValue, so the library's open is not repeated.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    $_ret_jobject_var_$ = (Object)strand.returnValue;
                } else {
                    // append is forwarded unchanged; when this is called from openWritableFile its
                    // default has already been applied.
                    $_ret_jobject_var_$ = ByteChannelUtils.openWritableFile($_param_jobject_var0_$, append);
                }
                // A suspension here leaves state 1 in the frame, which routes the resumed run into
                // the returnValue branch.
                if (strand.isYielded()) break;
                Object retnval = $_ret_jobject_var_$;
                // Plain Java objects are wrapped as handles before the type check.
                if (!(retnval instanceof ErrorValue) &&
                        !(retnval instanceof Number) && !(retnval instanceof Boolean) &&
                        !(retnval instanceof SimpleValue) &&
                        !(retnval instanceof RefValue)) {
                    retnval = new HandleValue(retnval);
                }
                // Same list as the readable version except the first member, which is
                // WritableByteChannel.
                BType[] types = new BType[]{___init.$type$WritableByteChannel, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError};
                // Exceptions from this cast go through the same two catches as the library call.
                returned = TypeChecker.checkCast(retnval, new BUnionType(types, 0));
                }
                case 2: {
                int mark = 2;
                int nextMark = 3;
                return returned;
                }
                case 3: {
                int mark = 3;
                return returned;
                }
            }
        } catch (ErrorValue e) {
            // Ballerina errors leave this method unchanged.
            throw e;
        } catch (Throwable t) {
            // Other Java failures are converted to a Ballerina interop error built from the
            // Throwable.
            throw BallerinaErrors.createInteropError(t);
        }
        // Only the break after a suspension at state 1 leads here.
        openWritableFileExternFrame frame = new openWritableFileExternFrame();
        frame._0 = returned;
        frame._1 = path;
        frame._syn0 = path_$;
        frame._2 = append;
        frame._syn1 = append_$;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Exposes an in-memory byte array as a ReadableByteChannel by calling
     * createReadableChannelExtern; unlike the file openers it has no conversion step, so the array
     * goes to the extern as is and a single state covers the whole call.
     */
    public static Object createReadableChannel(Strand strand, ArrayValue content, boolean content_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Only state 1 can be saved, so a resume re-enters the extern call with the content
            // array restored from the frame.
            createReadableChannelFrame frame = (createReadableChannelFrame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            content = frame._1;
            content_$ = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            }
            case 1: {
            state = 1;
            // The extern's flag is passed as true; content_$ itself is only carried through the
            // frame.
            result = createReadableChannelExtern(strand, content, true);
            // If the extern suspended, breaking out saves state 1, and on resume this frame is
            // popped first, leaving the extern's own frame on top when it is called again.
            if (strand.isYielded()) break;
            }
            // Falling through here means the extern call finished; its channel or error value is
            // returned.
            case 2: {
                int mark = 2;
                int nextMark = 4;
                return result;
            }
            case 3: {
                int mark = 3;
                int nextMark = 4;
                return result;
            }
            case 4: {
            int mark = 4;
            return result;
            }
        }
        // The strand yielded: keep the locals so the call can resume at this state.
        createReadableChannelFrame frame = new createReadableChannelFrame();
        frame._0 = result;
        frame._1 = content;
        frame._syn0 = content_$;
        frame.state = state;
        // As in the other callers, this frame sits above the extern's frame so it is popped first
        // on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls ByteChannelUtils.createReadableChannel on the ArrayValue directly, with no handle, and
     * casts the result to the same ReadableByteChannel and io error union used for files; thrown
     * errors are handled as in the file externs.
     */
    public static Object createReadableChannelExtern(Strand strand, ArrayValue content, boolean content_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            createReadableChannelExternFrame frame = (createReadableChannelExternFrame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            content = frame._1;
            content_$ = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0: {
                int mark = 0;
                // The parameter already has the ArrayValue type, so this only copies the reference
                // into the slot the frame saves.
                $_param_jobject_var0_$ = (ArrayValue)content;
                }
                case 1: {
                state = 1;
                // On resumption after the strand was parked on this call, the stored return value
                // stands in for a second library call.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    $_ret_jobject_var_$ = (Object)strand.returnValue;
                } else {
                    // The library receives the ArrayValue itself rather than a Java array.
                    $_ret_jobject_var_$ = ByteChannelUtils.createReadableChannel($_param_jobject_var0_$);
                }
                // A yield here saves state 1, leading back to the returnValue branch on resume.
                if (strand.isYielded()) break;
                Object retnval = $_ret_jobject_var_$;
                // Plain Java objects are wrapped as handles before the type check.
                if (!(retnval instanceof ErrorValue) &&
                        !(retnval instanceof Number) && !(retnval instanceof Boolean) &&
                        !(retnval instanceof SimpleValue) &&
                        !(retnval instanceof RefValue)) {
                    retnval = new HandleValue(retnval);
                }
                // A channel built from memory is checked against the same error members as a file
                // channel, so callers handle both kinds of result alike.
                BType[] types = new BType[]{___init.$type$ReadableByteChannel, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError};
                returned = TypeChecker.checkCast(retnval, new BUnionType(types, 0));
                }
                case 2: {
                int mark = 2;
                int nextMark = 3;
                return returned;
                }
                case 3: {
                int mark = 3;
                return returned;
                }
            }
        } catch (ErrorValue e) {
            // Ballerina errors pass through unchanged.
            throw e;
        } catch (Throwable t) {
            // Other Java throwables become interop errors.
            throw BallerinaErrors.createInteropError(t);
        }
        // Reached only after a yield at state 1.
        createReadableChannelExternFrame frame = new createReadableChannelExternFrame();
        frame._0 = returned;
        frame._1 = content;
        frame._syn0 = content_$;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Opens path as a CSV reader in three layers: a byte channel from openReadableFile, a
     * ReadableCharacterChannel over it using charset, and a ReadableCSVChannel over that using
     * fieldSeparator and skipHeaders. Omitted arguments default to a comma, UTF-8 and 0. An error
     * value from opening the file is returned in place of a channel; otherwise the CSV channel
     * object is the result.
     */
    public static Object openReadableCsvFile(Strand strand, String path, boolean path_$, Object fieldSeparator, boolean fieldSeparator_$, String charset, boolean charset_$, long skipHeaders, boolean skipHeaders_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String defaultSeparator = null;
        ObjectValue byteChannel = null;
        ObjectValue matchedChannel = null;
        Object openResult = null;
        // The two branch results are ints here but travel through the frame as booleans, saved
        // with != 0 and restored with ? 1 : 0.
        int isByteChannel = 0;
        ObjectValue narrowedChannel = null;
        int isError = 0;
        ErrorValue openError = null;
        ObjectValue characterChannel = null;
        ObjectValue newCharacterChannel = null;
        Object characterInitResult = null;
        ObjectValue csvChannel = null;
        Object csvInitResult = null;
        Object returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Every local is restored, including the channel objects built so far, so a resume at
            // state 15 or 16 continues initialising the same objects instead of making new ones.
            openReadableCsvFileFrame frame = (openReadableCsvFileFrame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            path = frame._1;
            path_$ = frame._syn0;
            fieldSeparator = frame._2;
            fieldSeparator_$ = frame._syn1;
            charset = frame._5;
            charset_$ = frame._syn2;
            skipHeaders = frame._7;
            skipHeaders_$ = frame._syn3;
            defaultSeparator = frame._4;
            byteChannel = frame._9;
            matchedChannel = frame._10;
            openResult = frame._11;
            isByteChannel = frame._14 ? 1 : 0;
            narrowedChannel = frame._16;
            isError = frame._20 ? 1 : 0;
            openError = frame._22;
            characterChannel = frame._27;
            newCharacterChannel = frame._28;
            characterInitResult = frame._33;
            csvChannel = frame._35;
            csvInitResult = frame._41;
            state = frame.state;
        }
        // A fresh run starts at 0 and applies the three defaults in cases 0 to 5; a resumed run
        // enters at 8, 15 or 16, the only states this method records, so the flips are not
        // repeated.
        switch (state) {
            case 0: {
            int mark = 0;
            // After the flip, true means the argument was not given and the default applies.
            fieldSeparator_$ = fieldSeparator_$ ? false : true;
            }
            case 1: {
            int mark = 1;
            // An omitted separator becomes the comma string, cast to a union of three single-value
            // finite types for comma, tab and colon plus the string type; the comma matches the
            // first member, so fieldSeparator ends up as ",".
            if (fieldSeparator_$) {
                defaultSeparator = ",";
                BType[] types = new BType[4];
                Set<Object> commaValues = new LinkedHashSet<>();
                commaValues.add(",");
                types[0] = new BFiniteType("$anonType$3", commaValues, 6);
                Set<Object> tabValues = new LinkedHashSet<>();
                tabValues.add("\t");
                types[1] = new BFiniteType("$anonType$4", tabValues, 6);
                Set<Object> colonValues = new LinkedHashSet<>();
                colonValues.add(":");
                types[2] = new BFiniteType("$anonType$5", colonValues, 6);
                // With the string type in the union, any string passes the cast, so the three
                // listed characters are not the only separators the type allows.
                types[3] = BTypes.typeString;
                fieldSeparator = TypeChecker.checkCast(defaultSeparator, new BUnionType(types, 6));
            }
            }
            case 2: {
            int mark = 2;
            // Same flip as for fieldSeparator: from here charset_$ is true only when charset was
            // omitted.
            charset_$ = charset_$ ? false : true;
            }
            case 3: {
            int mark = 3;
            // Example: a caller passing charset_$ false gets charset replaced by UTF-8 even if
            // charset held another name.
            if (charset_$) {
                charset = "UTF-8";
            }
            }
            case 4: {
            int mark = 4;
            // skipHeaders gets the same flip, so true below means it was omitted.
            skipHeaders_$ = skipHeaders_$ ? false : true;
            }
            case 5: {
            int mark = 5;
            // An omitted skipHeaders becomes 0, and that value is what the CSV initialiser
            // receives in state 16.
            if (skipHeaders_$) {
                skipHeaders = 0;
            }
            }
            case 6: {
            int mark = 6;
            }
            case 7: {
            int mark = 7;
            }
            case 8: {
            // State 8 is recorded before the open call, so a suspension inside openReadableFile,
            // or in the path conversion it makes, resumes here with the defaults already in place.
            state = 8;
            // path_$ is not forwarded; the callee is told the path was supplied by the literal
            // true.
            openResult = openReadableFile(strand, path, true);
            if (strand.isYielded()) break;
            // The type test runs only after the open finished; it sets isByteChannel to 1 for a
            // ReadableByteChannel and 0 for anything else.
            isByteChannel = TypeChecker.checkIsType(openResult, ___init.$type$ReadableByteChannel) ? 1 : 0;
            }
            case 9: {
            int mark = 9;
            // A channel is narrowed to ObjectValue for the layers above; any other result is
            // tested against the error type, so isError becomes 1 only for an error value.
            if (isByteChannel > 0) {
                narrowedChannel = (ObjectValue)openResult;
                matchedChannel = narrowedChannel;
            } else {
                isError = TypeChecker.checkIsType(openResult, BTypes.typeError) ? 1 : 0;
            }
            }
            case 11: {
            int mark = 11;
            // Example: if openReadableFile returns a FileNotFoundError value, isByteChannel is 0
            // and isError is 1, so that error is returned here and no character or CSV channel is
            // made.
            if (isError > 0) {
                returned = (ErrorValue)openResult;
                int nextMark = 12;
                return returned;
            }
            }
            case 13:
            case 14: {
            int mark = 14;
            }
            case 10: {
            int mark = 10;
            // Reached after an open that returned no error, where byteChannel takes the narrowed
            // channel that the character layer wraps.
            byteChannel = matchedChannel;
            // Allocation and initialisation are split so the init call, which can suspend, has its
            // own state and a resume does not repeat the allocation.
            newCharacterChannel = new $value$ReadableCharacterChannel((BObjectType)___init.$type$ReadableCharacterChannel);
            }
            case 15: {
            // State 15 is recorded before init so a suspension inside the character channel's
            // $__init$ resumes on this same call with newCharacterChannel restored from the frame.
            state = 15;
            // Arguments come in value, true pairs: each true tells the initialiser that the
            // preceding argument was supplied, the same convention as this file's own _$
            // parameters before they are flipped.
            characterInitResult = newCharacterChannel.call(strand, "$__init$", new Object[] { byteChannel, true, charset, true });
            if (strand.isYielded()) break;
            // characterChannel is assigned only after init has finished, and the CSV object is
            // allocated in the same step so a resume at 16 finds both in the frame.
            characterChannel = newCharacterChannel;
            csvChannel = new $value$ReadableCSVChannel((BObjectType)___init.$type$ReadableCSVChannel);
            }
            case 16: {
            // State 16 marks the CSV initialiser call for resumption, mirroring state 15 for the
            // character layer.
            state = 16;
            // The CSV initialiser receives the character channel, the settled separator and the
            // header count, each paired with true.
            csvInitResult = csvChannel.call(strand, "$__init$", new Object[] { characterChannel, true, fieldSeparator, true, skipHeaders, true });
            if (strand.isYielded()) break;
            // The initialised CSV channel is returned from inside the switch.
            returned = csvChannel;
            int nextMark = 17;
            return returned;
            }
            case 12:
            case 17:
            case 18:
            case 19: {
            int mark = 19;
            return returned;
            }
        }
        // The strand yielded: keep the locals so the call can resume at this state.
        openReadableCsvFileFrame frame = new openReadableCsvFileFrame();
        frame._0 = returned;
        frame._1 = path;
        frame._syn0 = path_$;
        frame._2 = fieldSeparator;
        frame._syn1 = fieldSeparator_$;
        frame._5 = charset;
        frame._syn2 = charset_$;
        frame._7 = skipHeaders;
        frame._syn3 = skipHeaders_$;
        frame._4 = defaultSeparator;
        frame._9 = byteChannel;
        frame._10 = matchedChannel;
        frame._11 = openResult;
        // Stored as booleans; the restore step maps them back to 1 and 0.
        frame._14 = isByteChannel != 0;
        frame._16 = narrowedChannel;
        frame._20 = isError != 0;
        frame._22 = openError;
        frame._27 = characterChannel;
        frame._28 = newCharacterChannel;
        frame._33 = characterInitResult;
        frame._35 = csvChannel;
        frame._41 = csvInitResult;
        frame.state = state;
        // Sits above the frame of the callee that yielded, so this method's frame is popped first
        // on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Builds a CSV writer the same way as openReadableCsvFile: a writable byte channel from
     * openWritableFile, a WritableCharacterChannel with charset over it, then a WritableCSVChannel
     * with the separator. Omitted arguments get the same defaults, and an error from opening the
     * file is returned in place of a channel.
     */
    public static Object openWritableCsvFile(Strand strand, String path, boolean path_$, Object fieldSeparator, boolean fieldSeparator_$, String charset, boolean charset_$, long skipHeaders, boolean skipHeaders_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String defaultSeparator = null;
        ObjectValue byteChannel = null;
        ObjectValue matchedChannel = null;
        Object openResult = null;
        int isByteChannel = 0;
        ObjectValue narrowedChannel = null;
        int isError = 0;
        ErrorValue openError = null;
        ObjectValue characterChannel = null;
        ObjectValue newCharacterChannel = null;
        Object characterInitResult = null;
        ObjectValue csvChannel = null;
        Object csvInitResult = null;
        Object returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            openWritableCsvFileFrame frame = (openWritableCsvFileFrame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            path = frame._1;
            path_$ = frame._syn0;
            fieldSeparator = frame._2;
            fieldSeparator_$ = frame._syn1;
            charset = frame._5;
            charset_$ = frame._syn2;
            skipHeaders = frame._7;
            skipHeaders_$ = frame._syn3;
            defaultSeparator = frame._4;
            byteChannel = frame._9;
            matchedChannel = frame._10;
            openResult = frame._11;
            isByteChannel = frame._14 ? 1 : 0;
            narrowedChannel = frame._16;
            isError = frame._20 ? 1 : 0;
            openError = frame._22;
            characterChannel = frame._27;
            newCharacterChannel = frame._28;
            characterInitResult = frame._33;
            csvChannel = frame._35;
            csvInitResult = frame._40;
            state = frame.state;
        }
        // As in the reader, resumed runs enter only at states 8, 15 or 16, after the defaults, so
        // each flip happens once per call.
        switch (state) {
            case 0: {
            int mark = 0;
            // After the flip, true means the argument was not given and the default applies.
            fieldSeparator_$ = fieldSeparator_$ ? false : true;
            }
            case 1: {
            int mark = 1;
            // An omitted separator is set to "," through the same union cast as in the reader,
            // which accepts the three listed characters and any other string.
            if (fieldSeparator_$) {
                defaultSeparator = ",";
                BType[] types = new BType[4];
                Set<Object> commaValues = new LinkedHashSet<>();
                commaValues.add(",");
                types[0] = new BFiniteType("$anonType$3", commaValues, 6);
                Set<Object> tabValues = new LinkedHashSet<>();
                tabValues.add("\t");
                types[1] = new BFiniteType("$anonType$4", tabValues, 6);
                Set<Object> colonValues = new LinkedHashSet<>();
                colonValues.add(":");
                types[2] = new BFiniteType("$anonType$5", colonValues, 6);
                types[3] = BTypes.typeString;
                fieldSeparator = TypeChecker.checkCast(defaultSeparator, new BUnionType(types, 6));
            }
            }
            case 2: {
            int mark = 2;
            charset_$ = charset_$ ? false : true;
            }
            case 3: {
            int mark = 3;
            if (charset_$) {
                // An omitted charset defaults to UTF-8 for the writer too.
                charset = "UTF-8";
            }
            }
            case 4: {
            int mark = 4;
            skipHeaders_$ = skipHeaders_$ ? false : true;
            }
            case 5: {
            int mark = 5;
            // skipHeaders gets its default of 0 here as in the reader.
            if (skipHeaders_$) {
                skipHeaders = 0;
            }
            }
            case 6: {
            int mark = 6;
            }
            case 7: {
            int mark = 7;
            }
            case 8: {
            state = 8;
            // append is passed as false with append_$ false, so openWritableFile treats it as
            // omitted and uses its default of false.
            openResult = openWritableFile(strand, path, true, false, false);
            if (strand.isYielded()) break;
            // The test is against WritableByteChannel rather than the readable type used by the
            // reader.
            isByteChannel = TypeChecker.checkIsType(openResult, ___init.$type$WritableByteChannel) ? 1 : 0;
            }
            case 9: {
            int mark = 9;
            if (isByteChannel > 0) {
                narrowedChannel = (ObjectValue)openResult;
                matchedChannel = narrowedChannel;
            } else {
                isError = TypeChecker.checkIsType(openResult, BTypes.typeError) ? 1 : 0;
            }
            }
            case 11: {
            int mark = 11;
            // An error from opening is returned at once, before either writer layer is created.
            if (isError > 0) {
                returned = (ErrorValue)openResult;
                int nextMark = 12;
                return returned;
            }
            }
            case 13:
            case 14: {
            int mark = 14;
            }
            case 10: {
            int mark = 10;
            byteChannel = matchedChannel;
            // The writable character channel is allocated in this step and initialised in the
            // next, so a suspended init resumes without a new allocation.
            newCharacterChannel = new $value$WritableCharacterChannel((BObjectType)___init.$type$WritableCharacterChannel);
            }
            case 15: {
            state = 15;
            // Same value, true argument pairs as the reader: the byte channel and the charset.
            characterInitResult = newCharacterChannel.call(strand, "$__init$", new Object[] { byteChannel, true, charset, true });
            if (strand.isYielded()) break;
            characterChannel = newCharacterChannel;
            csvChannel = new $value$WritableCSVChannel((BObjectType)___init.$type$WritableCSVChannel);
            }
            case 16: {
            state = 16;
            // The writer's CSV initialiser takes the character channel and the separator, each
            // paired with true.
            csvInitResult = csvChannel.call(strand, "$__init$", new Object[] { characterChannel, true, fieldSeparator, true });
            if (strand.isYielded()) break;
            // Returned from inside the switch once the CSV writer is initialised.
            returned = csvChannel;
            int nextMark = 17;
            return returned;
            }
            case 12:
            case 17:
            case 18:
            case 19: {
            int mark = 19;
            return returned;
            }
        }
        // The strand yielded: keep the locals so the call can resume at this state.
        openWritableCsvFileFrame frame = new openWritableCsvFileFrame();
        frame._0 = returned;
        frame._1 = path;
        frame._syn0 = path_$;
        frame._2 = fieldSeparator;
        frame._syn1 = fieldSeparator_$;
        frame._5 = charset;
        frame._syn2 = charset_$;
        frame._7 = skipHeaders;
        frame._syn3 = skipHeaders_$;
        frame._4 = defaultSeparator;
        frame._9 = byteChannel;
        frame._10 = matchedChannel;
        frame._11 = openResult;
        frame._14 = isByteChannel != 0;
        frame._16 = narrowedChannel;
        frame._20 = isError != 0;
        frame._22 = openError;
        frame._27 = characterChannel;
        frame._28 = newCharacterChannel;
        frame._33 = characterInitResult;
        frame._35 = csvChannel;
        frame._40 = csvInitResult;
        frame.state = state;
        // Pushed above the yielding callee's frame, in the caller-first order the restore relies
        // on.
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Returns a new any-typed map holding one entry, ballerina/lang.annotations:untainted mapped
     * to true; $annot_func$1 stores it under $param$.path. It calls nothing that can suspend, so
     * it returns from the switch on its first run.
     */
    public static MapValue $annot_func$0(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            // A new map is built on every call, so each caller stores its own instance.
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            // The Boolean true is the entry's value; the key alone names the annotation.
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$0Frame frame = new $annot_func$0Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Returns a new map whose single entry is ballerina/lang.annotations:tainted set to true;
     * $annot_func$1 stores it under $returns$.
     */
    public static MapValue $annot_func$2(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$2Frame frame = ($annot_func$2Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            // Only the key differs from $annot_func$0: tainted rather than untainted.
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$2Frame frame = new $annot_func$2Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Builds a two-entry annotation map: $param$.path maps to the untainted map from $annot_func$0
     * and $returns$ to the tainted map from $annot_func$2, with one state per nested call so a
     * suspension resumes at the call that had not finished.
     */
    public static MapValue $annot_func$1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue pathAnnotation = null;
        String pathKey = null;
        MapValue returnAnnotation = null;
        String returnKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restoring annotations lets a resume at state 2 add the $returns$ entry to the map
            // that already holds $param$.path.
            $annot_func$1Frame frame = ($annot_func$1Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            annotations = frame._1;
            pathAnnotation = frame._3;
            pathKey = frame._5;
            returnAnnotation = frame._6;
            returnKey = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            // The outer map is made before either nested call so both entries go into one
            // instance, which the frame carries across a suspension.
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            }
            case 1: {
            state = 1;
            pathAnnotation = $annot_func$0(strand);
            // If the nested call yielded, its map is not ready and nothing is stored yet; the
            // saved state 1 re-runs that call.
            if (strand.isYielded()) break;
            pathKey = "$param$.path";
            // The path entry is stored before state 2 begins, so a run resumed at state 2 does not
            // write it again.
            MapUtils.handleMapStore(annotations, pathKey, pathAnnotation);
            }
            case 2: {
            state = 2;
            returnAnnotation = $annot_func$2(strand);
            if (strand.isYielded()) break;
            // $returns$ holds the tainted map.
            MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);
            // The finished outer map is the value returned by the fall-through below.
            returned = annotations;
            }
            case 3: {
                int mark = 3;
                int nextMark = 5;
                return returned;
            }
            case 4: {
                int mark = 4;
                int nextMark = 5;
                return returned;
            }
            case 5: {
            int mark = 5;
            return returned;
            }
        }
        $annot_func$1Frame frame = new $annot_func$1Frame();
        frame._0 = returned;
        frame._1 = annotations;
        frame._3 = pathAnnotation;
        frame._5 = pathKey;
        frame._6 = returnAnnotation;
        frame._8 = returnKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map for the $param$.path entry built by $annot_func$4, identical in content
     * to $annot_func$0.
     */
    public static MapValue $annot_func$3(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$3Frame frame = ($annot_func$3Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$3Frame frame = new $annot_func$3Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Tainted marker map for the $returns$ entry built by $annot_func$4.
     */
    public static MapValue $annot_func$5(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$5Frame frame = ($annot_func$5Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$5Frame frame = new $annot_func$5Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Builds the same two-entry map as $annot_func$1, taking the path entry from $annot_func$3 and
     * the $returns$ entry from $annot_func$5.
     */
    public static MapValue $annot_func$4(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue pathAnnotation = null;
        String pathKey = null;
        MapValue returnAnnotation = null;
        String returnKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$4Frame frame = ($annot_func$4Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            annotations = frame._1;
            pathAnnotation = frame._3;
            pathKey = frame._5;
            returnAnnotation = frame._6;
            returnKey = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            // Created before the nested calls so both results are stored in one map that the frame
            // preserves.
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            }
            case 1: {
            state = 1;
            pathAnnotation = $annot_func$3(strand);
            // A suspended nested call leaves state 1 recorded, so the resume calls $annot_func$3
            // again before storing anything.
            if (strand.isYielded()) break;
            pathKey = "$param$.path";
            // Storing here, before state 2, keeps a resume at state 2 from writing the path entry
            // twice.
            MapUtils.handleMapStore(annotations, pathKey, pathAnnotation);
            }
            case 2: {
            state = 2;
            returnAnnotation = $annot_func$5(strand);
            if (strand.isYielded()) break;
            // The tainted map from $annot_func$5 becomes the $returns$ entry.
            MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);
            returned = annotations;
            }
            case 3: {
                int mark = 3;
                int nextMark = 5;
                return returned;
            }
            case 4: {
                int mark = 4;
                int nextMark = 5;
                return returned;
            }
            case 5: {
            int mark = 5;
            return returned;
            }
        }
        $annot_func$4Frame frame = new $annot_func$4Frame();
        frame._0 = returned;
        frame._1 = annotations;
        frame._3 = pathAnnotation;
        frame._5 = pathKey;
        frame._6 = returnAnnotation;
        frame._8 = returnKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map used by $annot_func$7 for its $param$.path entry.
     */
    public static MapValue $annot_func$6(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$6Frame frame = ($annot_func$6Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$6Frame frame = new $annot_func$6Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Tainted marker map used by $annot_func$7 for its $returns$ entry.
     */
    public static MapValue $annot_func$8(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$8Frame frame = ($annot_func$8Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$8Frame frame = new $annot_func$8Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Two-entry annotation map with $param$.path from $annot_func$6 and $returns$ from
     * $annot_func$8, resumable between the two calls like $annot_func$1.
     */
    public static MapValue $annot_func$7(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue pathAnnotation = null;
        String pathKey = null;
        MapValue returnAnnotation = null;
        String returnKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$7Frame frame = ($annot_func$7Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            annotations = frame._1;
            pathAnnotation = frame._3;
            pathKey = frame._5;
            returnAnnotation = frame._6;
            returnKey = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            }
            case 1: {
            state = 1;
            pathAnnotation = $annot_func$6(strand);
            // On a yield the path map is not stored; state 1 in the frame brings the resume back
            // to this call.
            if (strand.isYielded()) break;
            pathKey = "$param$.path";
            MapUtils.handleMapStore(annotations, pathKey, pathAnnotation);
            }
            case 2: {
            state = 2;
            returnAnnotation = $annot_func$8(strand);
            if (strand.isYielded()) break;
            // Stores the tainted result marker last, after the path entry is already in place.
            MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);
            returned = annotations;
            }
            case 3: {
                int mark = 3;
                int nextMark = 5;
                return returned;
            }
            case 4: {
                int mark = 4;
                int nextMark = 5;
                return returned;
            }
            case 5: {
            int mark = 5;
            return returned;
            }
        }
        $annot_func$7Frame frame = new $annot_func$7Frame();
        frame._0 = returned;
        frame._1 = annotations;
        frame._3 = pathAnnotation;
        frame._5 = pathKey;
        frame._6 = returnAnnotation;
        frame._8 = returnKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map used by $annot_func$10 for $param$.path.
     */
    public static MapValue $annot_func$9(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$9Frame frame = ($annot_func$9Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$9Frame frame = new $annot_func$9Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Tainted marker map used by $annot_func$10 for $returns$.
     */
    public static MapValue $annot_func$11(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$11Frame frame = ($annot_func$11Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$11Frame frame = new $annot_func$11Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Two-entry annotation map: $param$.path from $annot_func$9 and $returns$ from $annot_func$11,
     * each call in its own state.
     */
    public static MapValue $annot_func$10(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue pathAnnotation = null;
        String pathKey = null;
        MapValue returnAnnotation = null;
        String returnKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$10Frame frame = ($annot_func$10Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            annotations = frame._1;
            pathAnnotation = frame._3;
            pathKey = frame._5;
            returnAnnotation = frame._6;
            returnKey = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            }
            case 1: {
            state = 1;
            pathAnnotation = $annot_func$9(strand);
            // Nothing is stored until $annot_func$9 has finished; a yield saves state 1.
            if (strand.isYielded()) break;
            pathKey = "$param$.path";
            MapUtils.handleMapStore(annotations, pathKey, pathAnnotation);
            }
            case 2: {
            state = 2;
            returnAnnotation = $annot_func$11(strand);
            if (strand.isYielded()) break;
            // The $returns$ entry comes last, from the tainted marker.
            MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);
            returned = annotations;
            }
            case 3: {
                int mark = 3;
                int nextMark = 5;
                return returned;
            }
            case 4: {
                int mark = 4;
                int nextMark = 5;
                return returned;
            }
            case 5: {
            int mark = 5;
            return returned;
            }
        }
        $annot_func$10Frame frame = new $annot_func$10Frame();
        frame._0 = returned;
        frame._1 = annotations;
        frame._3 = pathAnnotation;
        frame._5 = pathKey;
        frame._6 = returnAnnotation;
        frame._8 = returnKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map for the $param$.path entry of $annot_func$13.
     */
    public static MapValue $annot_func$12(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$12Frame frame = ($annot_func$12Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$12Frame frame = new $annot_func$12Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map for the $param$.fieldSeparator entry of $annot_func$13.
     */
    public static MapValue $annot_func$14(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$14Frame frame = ($annot_func$14Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$14Frame frame = new $annot_func$14Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map for the $param$.charset entry of $annot_func$13.
     */
    public static MapValue $annot_func$15(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$15Frame frame = ($annot_func$15Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$15Frame frame = new $annot_func$15Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map for the $param$.skipHeaders entry of $annot_func$13.
     */
    public static MapValue $annot_func$16(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$16Frame frame = ($annot_func$16Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$16Frame frame = new $annot_func$16Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Tainted marker map for the $returns$ entry of $annot_func$13.
     */
    public static MapValue $annot_func$17(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$17Frame frame = ($annot_func$17Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$17Frame frame = new $annot_func$17Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Builds a five-entry annotation map whose keys match the parameter names of the CSV openers:
     * $param$.path, $param$.fieldSeparator, $param$.charset and $param$.skipHeaders each map to an
     * untainted marker and $returns$ to a tainted one. One state per nested call lets a resume
     * continue with the first entry not yet stored.
     */
    public static MapValue $annot_func$13(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue pathAnnotation = null;
        String pathKey = null;
        MapValue separatorAnnotation = null;
        String separatorKey = null;
        MapValue charsetAnnotation = null;
        String charsetKey = null;
        MapValue skipHeadersAnnotation = null;
        String skipHeadersKey = null;
        MapValue returnAnnotation = null;
        String returnKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restoring the outer map with every partial result lets a resume at any of states 1
            // to 5 add only the entries still missing.
            $annot_func$13Frame frame = ($annot_func$13Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            annotations = frame._1;
            pathAnnotation = frame._3;
            pathKey = frame._5;
            separatorAnnotation = frame._6;
            separatorKey = frame._8;
            charsetAnnotation = frame._9;
            charsetKey = frame._11;
            skipHeadersAnnotation = frame._12;
            skipHeadersKey = frame._14;
            returnAnnotation = frame._15;
            returnKey = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            // The shared outer map exists before the first nested call, so all five entries land
            // in the same instance.
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            }
            case 1: {
            state = 1;
            pathAnnotation = $annot_func$12(strand);
            if (strand.isYielded()) break;
            pathKey = "$param$.path";
            // Each store happens before the next state is recorded, so no entry is written twice
            // across a suspension.
            MapUtils.handleMapStore(annotations, pathKey, pathAnnotation);
            }
            case 2: {
            state = 2;
            separatorAnnotation = $annot_func$14(strand);
            if (strand.isYielded()) break;
            separatorKey = "$param$.fieldSeparator";
            // Stored before state 3 is recorded, so a resume at state 3 leaves the separator entry
            // as it is.
            MapUtils.handleMapStore(annotations, separatorKey, separatorAnnotation);
            }
            case 3: {
            state = 3;
            charsetAnnotation = $annot_func$15(strand);
            if (strand.isYielded()) break;
            // The charset entry follows the separator, matching the order of states 3 and 4.
            charsetKey = "$param$.charset";
            MapUtils.handleMapStore(annotations, charsetKey, charsetAnnotation);
            }
            case 4: {
            state = 4;
            skipHeadersAnnotation = $annot_func$16(strand);
            if (strand.isYielded()) break;
            // The skipHeaders entry is the last parameter entry before the return marker.
            skipHeadersKey = "$param$.skipHeaders";
            MapUtils.handleMapStore(annotations, skipHeadersKey, skipHeadersAnnotation);
            }
            case 5: {
            state = 5;
            returnAnnotation = $annot_func$17(strand);
            if (strand.isYielded()) break;
            // The tainted marker from $annot_func$17 becomes the $returns$ entry.
            MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);
            // The outer map is complete only at this point; the fall-through below returns it.
            returned = annotations;
            }
            case 6: {
                int mark = 6;
                int nextMark = 8;
                return returned;
            }
            case 7: {
                int mark = 7;
                int nextMark = 8;
                return returned;
            }
            case 8: {
            int mark = 8;
            return returned;
            }
        }
        $annot_func$13Frame frame = new $annot_func$13Frame();
        frame._0 = returned;
        frame._1 = annotations;
        frame._3 = pathAnnotation;
        frame._5 = pathKey;
        frame._6 = separatorAnnotation;
        frame._8 = separatorKey;
        frame._9 = charsetAnnotation;
        frame._11 = charsetKey;
        frame._12 = skipHeadersAnnotation;
        frame._14 = skipHeadersKey;
        frame._15 = returnAnnotation;
        frame._17 = returnKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map for the $param$.path entry of $annot_func$19.
     */
    public static MapValue $annot_func$18(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$18Frame frame = ($annot_func$18Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$18Frame frame = new $annot_func$18Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map for the $param$.fieldSeparator entry of $annot_func$19.
     */
    public static MapValue $annot_func$20(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$20Frame frame = ($annot_func$20Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$20Frame frame = new $annot_func$20Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map for the $param$.charset entry of $annot_func$19.
     */
    public static MapValue $annot_func$21(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$21Frame frame = ($annot_func$21Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$21Frame frame = new $annot_func$21Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Untainted marker map for the $param$.skipHeaders entry of $annot_func$19.
     */
    public static MapValue $annot_func$22(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$22Frame frame = ($annot_func$22Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$22Frame frame = new $annot_func$22Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Tainted marker map for the $returns$ entry of $annot_func$19.
     */
    public static MapValue $annot_func$23(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$23Frame frame = ($annot_func$23Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            returned = annotation;
            }
            case 1: {
            int mark = 1;
            }
            case 2: {
            int mark = 2;
            }
            case 3: {
            int mark = 3;
            return returned;
            }
        }
        $annot_func$23Frame frame = new $annot_func$23Frame();
        frame._0 = returned;
        frame._1 = tempMap;
        frame._3 = tempValue;
        frame._4 = tempFlag;
        frame._6 = tempKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Same five-entry map as $annot_func$13, built from $annot_func$18, $annot_func$20,
     * $annot_func$21, $annot_func$22 and $annot_func$23 in that order, one state per call.
     */
    public static MapValue $annot_func$19(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue pathAnnotation = null;
        String pathKey = null;
        MapValue separatorAnnotation = null;
        String separatorKey = null;
        MapValue charsetAnnotation = null;
        String charsetKey = null;
        MapValue skipHeadersAnnotation = null;
        String skipHeadersKey = null;
        MapValue returnAnnotation = null;
        String returnKey = null;
        MapValue returned = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restoring the outer map and the partial results lets a resumed run add only the
            // entries that were not yet stored.
            $annot_func$19Frame frame = ($annot_func$19Frame)strand.frames[--strand.resumeIndex];
            returned = frame._0;
            annotations = frame._1;
            pathAnnotation = frame._3;
            pathKey = frame._5;
            separatorAnnotation = frame._6;
            separatorKey = frame._8;
            charsetAnnotation = frame._9;
            charsetKey = frame._11;
            skipHeadersAnnotation = frame._12;
            skipHeadersKey = frame._14;
            returnAnnotation = frame._15;
            returnKey = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            int mark = 0;
            annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            }
            case 1: {
            state = 1;
            pathAnnotation = $annot_func$18(strand);
            // A yield here saves state 1, and nothing is stored until the path marker is ready.
            if (strand.isYielded()) break;
            pathKey = "$param$.path";
            MapUtils.handleMapStore(annotations, pathKey, pathAnnotation);
            }
            case 2: {
            state = 2;
            separatorAnnotation = $annot_func$20(strand);
            if (strand.isYielded()) break;
            separatorKey = "$param$.fieldSeparator";
            // Each store precedes the next recorded state, so no key is written twice across a
            // suspension.
            MapUtils.handleMapStore(annotations, separatorKey, separatorAnnotation);
            }
            case 3: {
            state = 3;
            charsetAnnotation = $annot_func$21(strand);
            if (strand.isYielded()) break;
            charsetKey = "$param$.charset";
            MapUtils.handleMapStore(annotations, charsetKey, charsetAnnotation);
            }
            case 4: {
            state = 4;
            skipHeadersAnnotation = $annot_func$22(strand);
            if (strand.isYielded()) break;
            skipHeadersKey = "$param$.skipHeaders";
            MapUtils.handleMapStore(annotations, skipHeadersKey, skipHeadersAnnotation);
            }
            case 5: {
            state = 5;
            returnAnnotation = $annot_func$23(strand);
            if (strand.isYielded()) break;
            // The tainted marker from $annot_func$23 becomes the $returns$ entry.
            MapUtils.handleMapStore(annotations, "$returns$", returnAnnotation);
            // Only now are all five entries present; the fall-through below returns the map.
            returned = annotations;
            }
            case 6: {
                int mark = 6;
                int nextMark = 8;
                return returned;
            }
            case 7: {
                int mark = 7;
                int nextMark = 8;
                return returned;
            }
            case 8: {
            int mark = 8;
            return returned;
            }
        }
        $annot_func$19Frame frame = new $annot_func$19Frame();
        frame._0 = returned;
        frame._1 = annotations;
        frame._3 = pathAnnotation;
        frame._5 = pathKey;
        frame._6 = separatorAnnotation;
        frame._8 = separatorKey;
        frame._9 = charsetAnnotation;
        frame._11 = charsetKey;
        frame._12 = skipHeadersAnnotation;
        frame._14 = skipHeadersKey;
        frame._15 = returnAnnotation;
        frame._17 = returnKey;
        frame.state = state;
        // Pushed above the frame of the nested call that yielded, so this frame is popped first
        // when the strand resumes.
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }
}
