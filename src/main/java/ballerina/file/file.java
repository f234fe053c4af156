/*
 * Exposes file-system operations as static methods that run on a Ballerina Strand: current and
 * temporary directory lookup, existence checks, creating directories and files, removing,
 * renaming, copying, and reading file info and directory listings. Each operation is a pair of
 * methods. The outer one turns Ballerina strings into handles with
 * ballerina_values_to_Java.fromString, calls its extern counterpart, and for string results turns
 * the returned handle back with toString. The extern method unwraps the handles, calls the
 * matching Utils method and casts the outcome to a union type. Every method is a switch-based
 * state machine that pushes its locals and state onto $strand.frames when it stops early and pops
 * them on the next call. The $annot_func$ methods build maps that mark named parameters with the
 * untainted annotation.
 */
package ballerina.file;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.stdlib.file.nativeimpl.Utils;

/**
 * The class has only static methods and declares no fields, so nothing is kept between calls in
 * the class itself. Whatever must survive a yield travels in the frame objects pushed onto the
 * strand.
 */
public class file {
    /**
     * Returns the directory that Utils.getCurrentDirectory reports, as a Ballerina string. It gets
     * a handle from externGetCurrentDirectory (state 1) and converts it with toString (state 2).
     * If either call yields, the method saves which of the two steps was running and returns
     * currDir, which is still null at that point. The next call on the same strand resumes at that
     * step.
     */
    public static String getCurrentDirectory(Strand $strand) {
        // A cancelled strand is stopped here with a cancelled-future error before any frame is
        // popped or any file call runs. A frame pushed by an earlier yield therefore stays on the
        // stack untouched.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue currDirHandle = null;
        Object currDirValue = null;
        String currDir = null;
        // Locals start null and state 0, so a fresh call begins at the first step. A resumed call
        // overwrites all of them from the frame just below.
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // The top frame must be the one this method pushed when it last stopped, or this cast
            // fails. Frames are popped in reverse order of pushing. An outer method therefore
            // restores its own frame first and then re-calls the inner method, whose frame lies
            // just underneath.
            getCurrentDirectoryFrame frame = (getCurrentDirectoryFrame) $strand.frames[--$strand.resumeIndex];
            currDir = frame._0;
            currDirHandle = frame._2;
            currDirValue = frame._3;
            state = frame.state;
        }
        // Cases fall through on purpose. A fresh call enters at 0 and runs every step in order. A
        // resumed call enters at the saved state and repeats only that step and the ones after it,
        // never the earlier ones.
        switch (state) {
            case 0:
                {
                    int block = 0;
                }
            case 1:
                // The state is set before the call, so a yield inside externGetCurrentDirectory is
                // saved as state 1. On resume that same call runs again and restores its own
                // frame.
                state = 1;
                currDirHandle = externGetCurrentDirectory($strand);
                // After a yield the handle is not final. Breaking leaves the switch, so this
                // method's frame is pushed on top of the one the extern method pushed.
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Runs only once a handle has been obtained; on resume at state 2 the handle comes
                // back from the frame, so externGetCurrentDirectory is not called again.
                currDirValue = ballerina_values_to_Java.toString($strand, currDirHandle, true);
                if ($strand.isYielded()) {
                    break;
                }
                // The converted value must have the Ballerina string type. Anything else is
                // rejected by checkCast here rather than being returned as the directory.
                currDir = (String) TypeChecker.checkCast(currDirValue, BTypes.typeString);
            case 3:
                {
                    int block = 3;
                    int nextBlock = 5;
                    // States 3 to 5 just return currDir. This method only ever saves states 1 and
                    // 2, so these cases matter only for a frame holding one of those values.
                    return currDir;
                }
            case 4:
                {
                    int block = 4;
                    int nextBlock = 5;
                    return currDir;
                }
            case 5:
                {
                    int block = 5;
                    return currDir;
                }
            // Only a restored state outside 0 to 5 reaches here. It falls to the frame save, which
            // pushes that state again and returns currDir unchanged.
            default:
                break;
        }
        // save the frame so that the call can resume later
        getCurrentDirectoryFrame frame = new getCurrentDirectoryFrame();
        frame._0 = currDir;
        frame._2 = currDirHandle;
        frame._3 = currDirValue;
        frame.state = state;
        // Pushing advances resumeIndex, so the next call sees resumeIndex above zero and pops this
        // frame first.
        $strand.frames[$strand.resumeIndex++] = frame;
        // While the strand is yielded, this return value is not a result. Callers check isYielded
        // before using it, as every caller in this class does.
        return currDir;
    }

    /**
     * Produces a HandleValue wrapping the path from Utils.getCurrentDirectory. State 1 redoes the
     * native step, state 2 jumps straight to returning, and state 3 returns at once. Any other
     * restored state goes directly to the frame save.
     */
    public static HandleValue externGetCurrentDirectory(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String currDir = null;
        HandleValue currDirHandle = null;
        // currDir keeps the raw Java result and currDirHandle the wrapped one. Both go into the
        // frame, so a resume can reuse either.
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // Restoring here undoes the push made at the end of this method. The outer caller has
            // already popped its own frame above this one.
            externGetCurrentDirectoryFrame frame = (externGetCurrentDirectoryFrame) $strand.frames[--$strand.resumeIndex];
            currDirHandle = frame._0;
            currDir = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // The two labelled blocks act as jumps. Breaking completed skips the native call and goes
        // to the return; breaking suspended skips everything and goes to the frame save.
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                // Cases 0 and 1 both leave the switch and run the native step below. Case 0 has no
                // arguments to unwrap, so it does nothing before that.
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        // A restored state 2 means the handle was already built. It is returned
                        // from the frame without touching Utils.
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return currDirHandle;
                        }
                    default:
                        // Unknown states do no work and are pushed back unchanged, so the same
                        // frame comes back on the next call.
                        break suspended;
                }
                try {
                    // The state is set before the native step, so any yield from here on is saved
                    // as state 1 and the resume re-enters this block.
                    state = 1;
                    // When the strand is blocked on an extern call, the result is taken from
                    // $strand.returnValue instead of calling Utils again. The flag is cleared so
                    // that a later call goes back to Utils.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // The cast expects returnValue to hold a String. Any other object raises
                        // ClassCastException, which the Throwable clause below turns into an
                        // interop error.
                        currDir = (String) $strand.returnValue;
                    } else {
                        currDir = Utils.getCurrentDirectory();
                    }
                    // A yield at this point saves state 1 together with currDir. The resume then
                    // re-enters this block and reads returnValue if blockedOnExtern has been set.
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    Object wrapped = currDir;
                    // A String is not a BHandle, so it is wrapped with HandleValue.valueOfJ. A
                    // value that already is a handle is passed through as it is before the cast to
                    // the handle type.
                    if (!(wrapped instanceof BHandle)) {
                        wrapped = HandleValue.valueOfJ(wrapped);
                    }
                    // checkCast confirms the wrapped value has the handle type before it is
                    // stored, so the method only ever returns a handle or throws.
                    currDirHandle = (HandleValue) TypeChecker.checkCast(wrapped, BTypes.typeHandle);
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            // Returning inside try keeps the same error mapping as the native step. The throw
            // after this block runs only when a Throwable other than ErrorValue was caught.
            try {
                int block = 2;
                int nextBlock = 3;
                return currDirHandle;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            // cause is set whenever this line is reached, because the only way here is through the
            // Throwable clause above.
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externGetCurrentDirectoryFrame frame = new externGetCurrentDirectoryFrame();
        frame._0 = currDirHandle;
        frame.$_ret_jobject_var_$ = currDir;
        frame.state = state;
        // The frame keeps both the raw string and the handle along with the state. That lets a
        // resume at state 1 or 2 continue without losing what was already computed.
        $strand.frames[$strand.resumeIndex++] = frame;
        return currDirHandle;
    }

    /**
     * Tells whether a path exists. The Ballerina string is turned into a handle (state 1), then
     * externExists answers with a boolean (state 2), which is returned as it is. pathFlag is only
     * carried through frames; the extern call always receives true for its own flag.
     */
    public static boolean exists(Strand $strand, String path, boolean pathFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue pathHandle = null;
        boolean exists = false;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            existsFrame frame = (existsFrame) $strand.frames[--$strand.resumeIndex];
            // On resume all parameters are overwritten from the frame. The arguments passed to the
            // resuming call are ignored, and the values from the first call are used.
            exists = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            pathHandle = frame._3;
            state = frame.state;
        }
        // Same fall-through scheme as getCurrentDirectory. Only states 1 and 2 are saved, and each
        // repeats just its own step on resume.
        switch (state) {
            case 0:
                {
                    int block = 0;
                }
            case 1:
                state = 1;
                // fromString builds the handle for the path string. If it yields, the frame keeps
                // path so the conversion can be redone with the same string.
                pathHandle = ballerina_values_to_Java.fromString($strand, path, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The handle from state 1 is passed on. On resume at state 2 it comes back from
                // the frame, so fromString is not run a second time.
                exists = externExists($strand, pathHandle, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 5;
                    // Reached on every completed run. exists then holds the boolean that
                    // externExists returned.
                    return exists;
                }
            case 4:
                {
                    int block = 4;
                    int nextBlock = 5;
                    return exists;
                }
            case 5:
                {
                    int block = 5;
                    return exists;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        existsFrame frame = new existsFrame();
        frame._0 = exists;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._3 = pathHandle;
        frame.state = state;
        // While suspended, the boolean returned is whatever exists held, starting at false. It
        // must not be read as an answer until isYielded is false.
        $strand.frames[$strand.resumeIndex++] = frame;
        return exists;
    }

    /**
     * Calls Utils.exists on the string held in the path handle and returns the boolean result. The
     * string is taken from the handle once, in state 0, and kept in the frame, so a resumed call
     * skips the unwrapping.
     */
    public static boolean externExists(Strand $strand, HandleValue path, boolean pathFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String pathString = null;
        boolean existsResult = false;
        boolean exists = false;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            externExistsFrame frame = (externExistsFrame) $strand.frames[--$strand.resumeIndex];
            exists = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            // Both the unwrapped path string and the raw native result come back from the frame.
            // This lets states 1 and 2 work without the handle.
            pathString = frame.$_param_jobject_var0_$;
            existsResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                switch (state) {
                    // State 0 is the only place the handle is read. Cases 1 to 3 assume pathString
                    // is already set from the frame.
                    case 0:
                        try {
                            int block = 0;
                            // The handle must hold a String. Any other object fails this cast, and
                            // the resulting ClassCastException is reported as an interop error
                            // through the Throwable clause.
                            pathString = (String) path.getValue();
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        // A restored state 2 returns the saved boolean without asking the file
                        // system again.
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return exists;
                        }
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // When the strand is blocked on an extern call, the answer is taken from
                    // returnValue and the flag is cleared, so Utils.exists is not run twice for
                    // the same call.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // anyToJBoolean converts the Object stored on the strand into a Java
                        // boolean for existsResult.
                        existsResult = TypeChecker.anyToJBoolean($strand.returnValue);
                    } else {
                        // Both branches leave existsResult set before the yield check, so the
                        // frame can save it either way.
                        existsResult = Utils.exists(pathString);
                    }
                    // A yield here saves state 1, and resuming re-enters this block.
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    // exists is set only when the call did not yield. Until then the raw answer
                    // lives only in existsResult, which the frame also keeps.
                    exists = existsResult;
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                // The returned boolean is the same one Utils.exists produced, or the one read from
                // returnValue on the blocked-extern path.
                return exists;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externExistsFrame frame = new externExistsFrame();
        frame._0 = exists;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame.$_param_jobject_var0_$ = pathString;
        frame.$_ret_jobject_var_$ = existsResult;
        frame.state = state;
        // Saving pathString as well means a resume never needs to unwrap the handle again.
        $strand.frames[$strand.resumeIndex++] = frame;
        return exists;
    }

    /**
     * Creates a directory and returns the created path as a string, or one of four error values,
     * which are returned and not thrown. The steps in order are: fill in the parentDirs default,
     * convert dir to a handle (state 4), call externCreateDir (state 5), test the result against
     * the error union, and for a success convert the returned handle to a string (state 9).
     */
    public static Object createDir(Strand $strand, String dir, boolean dirFlag, boolean parentDirs,
            boolean parentDirsFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object createResult = null;
        HandleValue dirHandle = null;
        boolean isError = false;
        String errorMessage = null;
        HandleValue resultHandle = null;
        Object resultString = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // Every local that any later step reads comes back from the frame, including isError
            // and resultHandle. Whichever state the resume enters at, the data it needs is already
            // present.
            createDirFrame frame = (createDirFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            dir = frame._1;
            dirFlag = frame._syn0;
            parentDirs = frame._2;
            parentDirsFlag = frame._syn1;
            createResult = frame._4;
            dirHandle = frame._6;
            isError = frame._9;
            errorMessage = frame._14;
            resultHandle = frame._15;
            resultString = frame._17;
            state = frame.state;
        }
        // Nested labelled blocks stand in for jumps. Each case breaks out of the block that ends
        // just before the step it must resume at. For example, state 5 breaks callExtern and lands
        // on the externCreateDir call, state 9 breaks toStringResult and lands on toString, and
        // state 7 breaks errorResult and goes straight to the return.
        suspended: {
            finished: {
                errorResult: {
                    stringDone: {
                        toStringResult: {
                            checkError: {
                                callExtern: {
                                    toHandle: {
                                        parentDirsSet: {
                                            defaultDone: {
                                                // Only states 4, 5 and 9 are assigned before a
                                                // yield, so those are the resume points this method
                                                // writes. The remaining cases only route a state to
                                                // the right block.
                                                switch (state) {
                                                    case 0:
                                                        {
                                                            int block = 0;
                                                            // the flag is now set when parentDirs was left out
                                                            parentDirsFlag = !parentDirsFlag;
                                                            // The inversion happens only in case 0. A resume
                                                            // from a frame this method wrote enters at state 4
                                                            // or later, so a restored flag is never inverted
                                                            // twice.
                                                            break;
                                                        }
                                                    case 1:
                                                        break;
                                                    case 2:
                                                        break defaultDone;
                                                    case 3:
                                                        break parentDirsSet;
                                                    case 4:
                                                        // State 2 skips the default check, and state 3 skips
                                                        // the assignment of the default. Both then continue
                                                        // at the handle conversion.
                                                        break toHandle;
                                                    case 5:
                                                        break callExtern;
                                                    case 6:
                                                        break checkError;
                                                    case 7:
                                                        break errorResult;
                                                    case 8:
                                                        {
                                                            int block = 8;
                                                            int nextBlock = 12;
                                                            // States 8, 11, 12 and 13 all jump to the final
                                                            // return with whatever returnValue the frame
                                                            // restored.
                                                            break finished;
                                                        }
                                                    case 9:
                                                        break toStringResult;
                                                    case 10:
                                                        break stringDone;
                                                    case 11:
                                                        {
                                                            int block = 11;
                                                            int nextBlock = 12;
                                                            break finished;
                                                        }
                                                    case 12:
                                                        {
                                                            int block = 12;
                                                            break finished;
                                                        }
                                                    case 13:
                                                        break finished;
                                                    default:
                                                        break suspended;
                                                }
                                                int block = 1;
                                                // Worked example: with parentDirs true and
                                                // parentDirsFlag true, the inverted flag is false,
                                                // so this break keeps true. With the argument left
                                                // out (flag false, now true), control falls through
                                                // and parentDirs gets the default.
                                                if (!parentDirsFlag) {
                                                    break parentDirsSet;
                                                }
                                                // The default applies only when the caller did not
                                                // supply parentDirs, and it is applied before the
                                                // extern call sees the value.
                                                parentDirs = false;
                                            }
                                            int block = 2;
                                        }
                                        int block = 3;
                                    }
                                    // The path handle is made before the extern call. If
                                    // fromString yields, state 4 makes the resume redo only this
                                    // conversion, with dir restored from the frame.
                                    state = 4;
                                    dirHandle = ballerina_values_to_Java.fromString($strand, dir, true);
                                    if ($strand.isYielded()) {
                                        break suspended;
                                    }
                                }
                                state = 5;
                                // Both flags passed are true, since parentDirs was already given
                                // its default above. A yield here saves state 5 along with
                                // dirHandle, so the resume calls externCreateDir again with the
                                // same handle.
                                createResult = externCreateDir($strand, dirHandle, true, parentDirs, true);
                                if ($strand.isYielded()) {
                                    break suspended;
                                }
                                BType[] types = new BType[4];
                                types[0] = ___init.$type$InvalidOperationError;
                                types[1] = ___init.$type$PermissionError;
                                types[2] = ___init.$type$FileSystemError;
                                types[3] = ___init.$type$FileNotFoundError;
                                // The result is either a handle or an error value. Testing it
                                // against the union of the four error types decides whether it is
                                // returned as it is or converted to a string.
                                isError = TypeChecker.checkIsType(createResult, new BUnionType(types, 4));
                            }
                            int block = 6;
                            // An error is returned, not thrown. It becomes returnValue, and the
                            // jump to errorResult skips the string conversion entirely.
                            if (isError) {
                                returnValue = createResult;
                                break errorResult;
                            }
                            // A result that is none of the four errors is treated as a
                            // HandleValue. The extern method has already cast it to the
                            // handle-or-error union.
                            resultHandle = (HandleValue) createResult;
                        }
                        // State 9 marks the conversion of the result handle. resultHandle is in
                        // the frame, so a resume converts the same handle without calling the
                        // extern method again.
                        state = 9;
                        resultString = ballerina_values_to_Java.toString($strand, resultHandle, true);
                        if ($strand.isYielded()) {
                            break suspended;
                        }
                        // The converted value is first checked to be a string. It is then cast to
                        // the string-or-error union, the method's result type, before being stored
                        // as returnValue.
                        String createdPath = (String) TypeChecker.checkCast(resultString, BTypes.typeString);
                        BType[] types = new BType[5];
                        types[0] = BTypes.typeString;
                        types[1] = ___init.$type$InvalidOperationError;
                        types[2] = ___init.$type$PermissionError;
                        types[3] = ___init.$type$FileSystemError;
                        types[4] = ___init.$type$FileNotFoundError;
                        returnValue = TypeChecker.checkCast(createdPath, new BUnionType(types, 4));
                    }
                    int block = 10;
                    // After a successful conversion control jumps past the error block to the
                    // shared return.
                    break finished;
                }
                int block = 7;
            }
            // Both the success path and the error path end here. The value returned is either the
            // path string or the error value produced by externCreateDir.
            int block = 13;
            return returnValue;
        }
        // save the frame so that the call can resume later
        createDirFrame frame = new createDirFrame();
        frame._0 = returnValue;
        frame._1 = dir;
        frame._syn0 = dirFlag;
        frame._2 = parentDirs;
        frame._syn1 = parentDirsFlag;
        frame._4 = createResult;
        frame._6 = dirHandle;
        frame._9 = isError;
        frame._14 = errorMessage;
        frame._15 = resultHandle;
        frame._17 = resultString;
        frame.state = state;
        // The frame holds isError and the result handle, so a resume at state 9 can convert the
        // handle without repeating the error test.
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Unwraps the directory handle to a String and calls Utils.createDir with it and parentDirs. A
     * plain Java result is wrapped in a handle, then cast to the union of handle and the four
     * error types. ErrorValue results pass through unwrapped, which lets createDir detect them.
     */
    public static Object externCreateDir(Strand $strand, HandleValue dir, boolean dirFlag, boolean parentDirs,
            boolean parentDirsFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String dirString = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            externCreateDirFrame frame = (externCreateDirFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            dir = frame._1;
            dirFlag = frame._syn0;
            parentDirs = frame._2;
            parentDirsFlag = frame._syn1;
            dirString = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            // Unwrapping happens once. dirString is saved in the frame, so a
                            // resume at state 1 does not read the handle again.
                            dirString = (String) dir.getValue();
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        // A restored state 2 returns the saved returnValue without creating
                        // anything.
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return returnValue;
                        }
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // On resume after a blocking extern, the outcome of Utils.createDir is read
                    // from returnValue and the flag is cleared. The directory creation is
                    // therefore not requested a second time.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        result = $strand.returnValue;
                    } else {
                        // parentDirs arrives already resolved by createDir, including its default
                        // of false.
                        result = Utils.createDir(dirString, parentDirs);
                    }
                    // A yield after the native step saves state 1 with result in the frame.
                    // Resuming re-enters this block, which reads returnValue when blockedOnExtern
                    // is set.
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    Object wrapped = result;
                    // plain Java objects are passed on as handles
                    if (!(wrapped instanceof ErrorValue) && !(wrapped instanceof Number) && !(wrapped instanceof Boolean)
                            && !(wrapped instanceof SimpleValue) && !(wrapped instanceof RefValue)) {
                        Object rawResult = wrapped;
                        // The five excluded kinds pass unchanged. An ErrorValue must stay
                        // unwrapped so that the union cast below and the caller's error test both
                        // recognise it.
                        wrapped = new HandleValue(rawResult);
                    }
                    BType[] types = new BType[5];
                    types[0] = BTypes.typeHandle;
                    types[1] = ___init.$type$InvalidOperationError;
                    types[2] = ___init.$type$PermissionError;
                    types[3] = ___init.$type$FileSystemError;
                    types[4] = ___init.$type$FileNotFoundError;
                    // A value outside handle-or-error fails this cast and is thrown through one of
                    // the catch clauses below instead of being returned.
                    returnValue = TypeChecker.checkCast(wrapped, new BUnionType(types, 0));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return returnValue;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            // Only a Throwable other than ErrorValue, caught around the return above, reaches this
            // line.
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externCreateDirFrame frame = new externCreateDirFrame();
        frame._0 = returnValue;
        frame._1 = dir;
        frame._syn0 = dirFlag;
        frame._2 = parentDirs;
        frame._syn1 = parentDirsFlag;
        frame.$_param_jobject_var0_$ = dirString;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        // As in every extern method here, the value returned after a push is meaningful only once
        // the strand is no longer yielded.
        return returnValue;
    }

    /**
     * Removes a path, optionally recursively, and returns whatever externRemove gives back: a
     * value of its nil-or-error union, with no further conversion. recursive defaults to false
     * when the caller left it out. The path is converted to a handle at state 4 and the extern
     * call runs at state 5.
     */
    public static Object remove(Strand $strand, String path, boolean pathFlag, boolean recursive,
            boolean recursiveFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue pathHandle = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // recursive and its flag come back from the frame already resolved. A resume at state
            // 4 or 5 does not apply the default again.
            removeFrame frame = (removeFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            recursive = frame._2;
            recursiveFlag = frame._syn1;
            pathHandle = frame._5;
            state = frame.state;
        }
        // Only states 4 and 5 are written before a yield. State 4 falls out of the switch and
        // redoes the path conversion; state 5 breaks callExtern and redoes only the extern call.
        suspended: {
            callExtern: {
                switch (state) {
                    case 0:
                        {
                            int block = 0;
                            // the flag is now set when recursive was left out
                            recursiveFlag = !recursiveFlag;
                        }
                    case 1:
                        {
                            int block = 1;
                            // Worked example: with recursive given as true and its flag true, the
                            // inverted flag is false, so this break keeps recursive true. With
                            // recursive left out, the flag becomes true and the next line sets
                            // recursive to false.
                            if (!recursiveFlag) {
                                int nextBlock = 3;
                                break;
                            }
                            // After the default is set, control falls into case 2, which breaks to
                            // the path conversion in the same way as the other route.
                            recursive = false;
                        }
                    case 2:
                        {
                            int block = 2;
                            int nextBlock = 3;
                            // Cases 2, 3 and 4 all leave the switch and continue with the path
                            // conversion below.
                            break;
                        }
                    case 3:
                        {
                            int block = 3;
                            break;
                        }
                    case 4:
                        break;
                    case 5:
                        // Resuming at state 5 keeps pathHandle from the frame and skips
                        // fromString.
                        break callExtern;
                    case 6:
                        {
                            int block = 6;
                            int nextBlock = 8;
                            return returnValue;
                        }
                    case 7:
                        {
                            int block = 7;
                            int nextBlock = 8;
                            return returnValue;
                        }
                    case 8:
                        {
                            int block = 8;
                            return returnValue;
                        }
                    default:
                        break suspended;
                }
                // The state is recorded before the conversion so a yield inside fromString is
                // resumed here with path restored.
                state = 4;
                pathHandle = ballerina_values_to_Java.fromString($strand, path, true);
                if ($strand.isYielded()) {
                    break suspended;
                }
            }
            state = 5;
            // The flags passed are true because recursive has already been resolved. Unlike
            // createDir there is no error test or string conversion, so an error value is returned
            // exactly as received.
            returnValue = externRemove($strand, pathHandle, true, recursive, true);
            // Returning here on success means the frame code below runs only after a yield, from
            // this call or from fromString, or for an unknown state.
            if (!$strand.isYielded()) {
                int block = 6;
                int nextBlock = 8;
                return returnValue;
            }
        }
        // save the frame so that the call can resume later
        removeFrame frame = new removeFrame();
        frame._0 = returnValue;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._2 = recursive;
        frame._syn1 = recursiveFlag;
        frame._5 = pathHandle;
        frame.state = state;
        // pathHandle is saved so that a resume at state 5 can call externRemove without converting
        // the path again.
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Calls Utils.remove with the unwrapped path and the recursive flag. The outcome is cast to a
     * union of the four error types and nil, so any success result has to be null.
     */
    public static Object externRemove(Strand $strand, HandleValue path, boolean pathFlag, boolean recursive,
            boolean recursiveFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String pathString = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            externRemoveFrame frame = (externRemoveFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            recursive = frame._2;
            recursiveFlag = frame._syn1;
            pathString = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            // A path handle that holds anything but a String fails this cast and
                            // ends the call with an interop error before Utils.remove runs.
                            pathString = (String) path.getValue();
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return returnValue;
                        }
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // With blockedOnExtern set, the removal outcome is read from returnValue and
                    // the flag is cleared, so Utils.remove is not called again for the same
                    // request.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        result = $strand.returnValue;
                    } else {
                        // recursive is the value resolved by remove, including its default of
                        // false.
                        result = Utils.remove(pathString, recursive);
                    }
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    Object wrapped = result;
                    // plain Java objects are passed on as handles
                    if (!(wrapped instanceof ErrorValue) && !(wrapped instanceof Number) && !(wrapped instanceof Boolean)
                            && !(wrapped instanceof SimpleValue) && wrapped != null && !(wrapped instanceof RefValue)) {
                        Object rawResult = wrapped;
                        // Thanks to the null test in the condition above, a null result is left as
                        // null so it can match the nil member of the union. The union has no
                        // handle member for a wrapped null to match.
                        wrapped = new HandleValue(rawResult);
                    }
                    BType[] types = new BType[5];
                    types[0] = ___init.$type$InvalidOperationError;
                    types[1] = ___init.$type$PermissionError;
                    types[2] = ___init.$type$FileSystemError;
                    types[3] = ___init.$type$FileNotFoundError;
                    types[4] = BTypes.typeNull;
                    // A non-null plain object would be wrapped as a handle here and then fail this
                    // cast, because the union lists only the four errors and nil. That failure
                    // goes through the catch clauses.
                    returnValue = TypeChecker.checkCast(wrapped, new BUnionType(types, 5));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return returnValue;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externRemoveFrame frame = new externRemoveFrame();
        frame._0 = returnValue;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._2 = recursive;
        frame._syn1 = recursiveFlag;
        frame.$_param_jobject_var0_$ = pathString;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Renames oldPath to newPath. Both strings become handles in turn (states 1 and 2), then
     * externRename runs at state 3 and its nil-or-error result is returned unchanged. Each step
     * sets state before its call, so a yield during the second conversion resumes there without
     * converting oldPath again.
     */
    public static Object rename(Strand $strand, String oldPath, boolean oldPathFlag, String newPath,
            boolean newPathFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue oldPathHandle = null;
        HandleValue newPathHandle = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // Both path strings and both handles are restored. Whichever step is resumed, its
            // inputs are the ones from the first call.
            renameFrame frame = (renameFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            oldPath = frame._1;
            oldPathFlag = frame._syn0;
            newPath = frame._2;
            newPathFlag = frame._syn1;
            oldPathHandle = frame._4;
            newPathHandle = frame._6;
            state = frame.state;
        }
        // Fall-through runs the three steps in order on a fresh call. States 4 to 6 only return.
        switch (state) {
            case 0:
                {
                    int block = 0;
                }
            case 1:
                state = 1;
                oldPathHandle = ballerina_values_to_Java.fromString($strand, oldPath, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // A resume at state 2 reaches this line with oldPathHandle already restored from
                // the frame.
                newPathHandle = ballerina_values_to_Java.fromString($strand, newPath, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // Both handles come from the frame on resume at state 3, so neither conversion is
                // repeated.
                returnValue = externRename($strand, oldPathHandle, true, newPathHandle, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 4:
                {
                    int block = 4;
                    int nextBlock = 6;
                    return returnValue;
                }
            case 5:
                {
                    int block = 5;
                    int nextBlock = 6;
                    return returnValue;
                }
            case 6:
                {
                    int block = 6;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        renameFrame frame = new renameFrame();
        frame._0 = returnValue;
        frame._1 = oldPath;
        frame._syn0 = oldPathFlag;
        frame._2 = newPath;
        frame._syn1 = newPathFlag;
        frame._4 = oldPathHandle;
        frame._6 = newPathHandle;
        frame.state = state;
        // Both handles are saved, so a resume at state 3 can call externRename without converting
        // either path again.
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Unwraps both handles to strings and calls Utils.rename with them in that order, old path
     * first. The outcome is cast to the union of the four errors and nil.
     */
    public static Object externRename(Strand $strand, HandleValue oldPath, boolean oldPathFlag, HandleValue newPath,
            boolean newPathFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String oldPathString = null;
        String newPathString = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            externRenameFrame frame = (externRenameFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            oldPath = frame._1;
            oldPathFlag = frame._syn0;
            newPath = frame._2;
            newPathFlag = frame._syn1;
            oldPathString = frame.$_param_jobject_var0_$;
            newPathString = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            // Both strings are read before anything else. If the second cast
                            // fails, the call ends with an interop error and no rename is
                            // attempted.
                            oldPathString = (String) oldPath.getValue();
                            newPathString = (String) newPath.getValue();
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return returnValue;
                        }
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // On the blocked-extern path the rename outcome comes from returnValue, and
                    // the flag is cleared, so Utils.rename runs once per request.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        result = $strand.returnValue;
                    } else {
                        // Both strings are also saved in the frame, so a resume at state 1 needs
                        // neither handle.
                        result = Utils.rename(oldPathString, newPathString);
                    }
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    Object wrapped = result;
                    // plain Java objects are passed on as handles
                    if (!(wrapped instanceof ErrorValue) && !(wrapped instanceof Number) && !(wrapped instanceof Boolean)
                            && !(wrapped instanceof SimpleValue) && wrapped != null && !(wrapped instanceof RefValue)) {
                        Object rawResult = wrapped;
                        // The null check in the condition keeps a null result as null, so it can
                        // match the nil member of the union below.
                        wrapped = new HandleValue(rawResult);
                    }
                    BType[] types = new BType[5];
                    types[0] = ___init.$type$InvalidOperationError;
                    types[1] = ___init.$type$PermissionError;
                    types[2] = ___init.$type$FileSystemError;
                    types[3] = ___init.$type$FileNotFoundError;
                    types[4] = BTypes.typeNull;
                    // The result must be nil or one of the four error values to pass. Anything
                    // else ends in one of the catch clauses.
                    returnValue = TypeChecker.checkCast(wrapped, new BUnionType(types, 5));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return returnValue;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externRenameFrame frame = new externRenameFrame();
        frame._0 = returnValue;
        frame._1 = oldPath;
        frame._syn0 = oldPathFlag;
        frame._2 = newPath;
        frame._syn1 = newPathFlag;
        frame.$_param_jobject_var0_$ = oldPathString;
        frame.$_param_jobject_var1_$ = newPathString;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Returns the path from externTempDir as a Ballerina string. A handle is fetched at state 1
     * and converted at state 2, and each step is repeated on its own on resume, exactly as in
     * getCurrentDirectory.
     */
    public static String tempDir(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue tempDirHandle = null;
        Object tempDirValue = null;
        String tempDir = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            tempDirFrame frame = (tempDirFrame) $strand.frames[--$strand.resumeIndex];
            tempDir = frame._0;
            tempDirHandle = frame._2;
            tempDirValue = frame._3;
            state = frame.state;
        }
        // A fresh call falls from case 0 through both steps. Cases 3 to 5 only return the saved
        // tempDir.
        switch (state) {
            case 0:
                {
                    int block = 0;
                }
            case 1:
                state = 1;
                // A yield here saves state 1. The resume calls externTempDir again, and it
                // restores its own frame from just below this one.
                tempDirHandle = externTempDir($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // On resume at state 2 the handle comes from the frame, so externTempDir is not
                // called again.
                tempDirValue = ballerina_values_to_Java.toString($strand, tempDirHandle, true);
                if ($strand.isYielded()) {
                    break;
                }
                // Only a completed conversion reaches this cast. A value that is not a string is
                // rejected before tempDir is returned.
                tempDir = (String) TypeChecker.checkCast(tempDirValue, BTypes.typeString);
            case 3:
                {
                    int block = 3;
                    int nextBlock = 5;
                    return tempDir;
                }
            case 4:
                {
                    int block = 4;
                    int nextBlock = 5;
                    return tempDir;
                }
            case 5:
                {
                    int block = 5;
                    return tempDir;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        tempDirFrame frame = new tempDirFrame();
        frame._0 = tempDir;
        frame._2 = tempDirHandle;
        frame._3 = tempDirValue;
        frame.state = state;
        // tempDir is still null at this point unless a completed frame was restored, so callers
        // must check isYielded first.
        $strand.frames[$strand.resumeIndex++] = frame;
        return tempDir;
    }

    /**
     * Gets the temporary directory path from Utils.tempDir, or from returnValue after a blocking
     * extern, and wraps it in a HandleValue. It takes no arguments, so state 0 unwraps nothing and
     * goes straight to the native step.
     */
    public static HandleValue externTempDir(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String tempDir = null;
        HandleValue tempDirHandle = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            externTempDirFrame frame = (externTempDirFrame) $strand.frames[--$strand.resumeIndex];
            tempDirHandle = frame._0;
            tempDir = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                // State 2 returns the handle restored from the frame, and state 3 returns at once.
                // Unknown states go to the frame save.
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return tempDirHandle;
                        }
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // A pending extern result is consumed exactly once, because the flag is
                    // cleared before the value is read.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        // returnValue must hold a String here. Any other object raises
                        // ClassCastException, which becomes an interop error.
                        tempDir = (String) $strand.returnValue;
                    } else {
                        tempDir = Utils.tempDir();
                    }
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    Object wrapped = tempDir;
                    // Strings are not BHandle, so the path is wrapped with valueOfJ before the
                    // cast to the handle type.
                    if (!(wrapped instanceof BHandle)) {
                        wrapped = HandleValue.valueOfJ(wrapped);
                    }
                    // After this cast tempDirHandle is known to be a handle, which tempDir then
                    // converts back to a string.
                    tempDirHandle = (HandleValue) TypeChecker.checkCast(wrapped, BTypes.typeHandle);
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return tempDirHandle;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externTempDirFrame frame = new externTempDirFrame();
        frame._0 = tempDirHandle;
        frame.$_ret_jobject_var_$ = tempDir;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        // The returned handle is final only when the strand did not yield.
        return tempDirHandle;
    }

    /**
     * Creates a file at path and returns the created path as a string, or one of the four error
     * values. The flow matches createDir without a default to fill in: convert the path (state 1),
     * call externCreateFile (state 2), test for an error, and for a success convert the handle to
     * a string (state 6).
     */
    public static Object createFile(Strand $strand, String path, boolean pathFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object createResult = null;
        HandleValue pathHandle = null;
        boolean isError = false;
        String errorMessage = null;
        HandleValue resultHandle = null;
        Object resultString = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // All locals used after any resume point come back from the frame, including isError
            // and resultHandle.
            createFileFrame frame = (createFileFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            createResult = frame._2;
            pathHandle = frame._4;
            isError = frame._6;
            errorMessage = frame._11;
            resultHandle = frame._12;
            resultString = frame._14;
            state = frame.state;
        }
        // The labelled blocks mark resume points. Breaking a label continues right after that
        // block, at the step the saved state belongs to.
        suspended: {
            finished: {
                errorResult: {
                    stringDone: {
                        toStringResult: {
                            checkError: {
                                callExtern: {
                                    // State mapping: 2 breaks callExtern to redo the extern call,
                                    // 3 breaks checkError to reach the error test, 4 breaks
                                    // errorResult to return the saved error, 6 breaks
                                    // toStringResult to redo the conversion, and 7 breaks
                                    // stringDone. States 5, 8, 9 and 10 go to the return.
                                    switch (state) {
                                        case 0:
                                            {
                                                int block = 0;
                                                break;
                                            }
                                        case 1:
                                            break;
                                        case 2:
                                            break callExtern;
                                        case 3:
                                            break checkError;
                                        case 4:
                                            break errorResult;
                                        case 5:
                                            {
                                                int block = 5;
                                                int nextBlock = 9;
                                                break finished;
                                            }
                                        case 6:
                                            break toStringResult;
                                        case 7:
                                            break stringDone;
                                        case 8:
                                            {
                                                int block = 8;
                                                int nextBlock = 9;
                                                break finished;
                                            }
                                        case 9:
                                            {
                                                int block = 9;
                                                break finished;
                                            }
                                        case 10:
                                            break finished;
                                        default:
                                            break suspended;
                                    }
                                    // Cases 0 and 1 both reach here, so the path conversion is the
                                    // first step of a fresh call and the step that state 1
                                    // repeats.
                                    state = 1;
                                    pathHandle = ballerina_values_to_Java.fromString($strand, path, true);
                                    if ($strand.isYielded()) {
                                        break suspended;
                                    }
                                }
                                state = 2;
                                // The flag passed is true. A yield saves state 2 with pathHandle,
                                // so the resume calls externCreateFile again without converting
                                // the path.
                                createResult = externCreateFile($strand, pathHandle, true);
                                if ($strand.isYielded()) {
                                    break suspended;
                                }
                                BType[] types = new BType[4];
                                types[0] = ___init.$type$InvalidOperationError;
                                types[1] = ___init.$type$PermissionError;
                                types[2] = ___init.$type$FileSystemError;
                                types[3] = ___init.$type$FileNotFoundError;
                                // The same four-error test as createDir decides whether the result
                                // is returned as it is or converted to a string.
                                isError = TypeChecker.checkIsType(createResult, new BUnionType(types, 4));
                            }
                            int block = 3;
                            if (isError) {
                                // An error goes straight to the return; it is never thrown.
                                returnValue = createResult;
                                break errorResult;
                            }
                            // A non-error result is taken to be a handle, since externCreateFile
                            // has cast it to handle-or-error.
                            resultHandle = (HandleValue) createResult;
                        }
                        // State 6 is recorded before the conversion so that a yield inside
                        // toString resumes here with resultHandle from the frame.
                        state = 6;
                        resultString = ballerina_values_to_Java.toString($strand, resultHandle, true);
                        if ($strand.isYielded()) {
                            break suspended;
                        }
                        String createdPath = (String) TypeChecker.checkCast(resultString, BTypes.typeString);
                        BType[] types = new BType[5];
                        types[0] = BTypes.typeString;
                        types[1] = ___init.$type$InvalidOperationError;
                        types[2] = ___init.$type$PermissionError;
                        types[3] = ___init.$type$FileSystemError;
                        types[4] = ___init.$type$FileNotFoundError;
                        // The path string is cast to the string-or-error union, the method's
                        // result type, before being returned.
                        returnValue = TypeChecker.checkCast(createdPath, new BUnionType(types, 4));
                    }
                    int block = 7;
                    break finished;
                }
                int block = 4;
            }
            int block = 10;
            // Both the success path and the error path return from this single point.
            return returnValue;
        }
        // save the frame so that the call can resume later
        createFileFrame frame = new createFileFrame();
        frame._0 = returnValue;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._2 = createResult;
        frame._4 = pathHandle;
        frame._6 = isError;
        frame._11 = errorMessage;
        frame._12 = resultHandle;
        frame._14 = resultString;
        frame.state = state;
        // A frame is pushed only after a yield or for an unknown state. A completed call always
        // returns above.
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Unwraps the path handle and calls Utils.createFile. A plain Java result is wrapped as a
     * handle, then cast to the union of handle and the four error types, so createFile can tell
     * success from error.
     */
    public static Object externCreateFile(Strand $strand, HandleValue path, boolean pathFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String pathString = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            externCreateFileFrame frame = (externCreateFileFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            pathString = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            // The handle must hold a String, or the call ends with an interop
                            // error before any file is created.
                            pathString = (String) path.getValue();
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return returnValue;
                        }
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // The blocked-extern branch reads the outcome from returnValue and clears the
                    // flag, so Utils.createFile is not called twice for one request.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        result = $strand.returnValue;
                    } else {
                        // pathString may come from the frame rather than the handle when this
                        // block is re-entered at state 1.
                        result = Utils.createFile(pathString);
                    }
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    Object wrapped = result;
                    // plain Java objects are passed on as handles
                    if (!(wrapped instanceof ErrorValue) && !(wrapped instanceof Number) && !(wrapped instanceof Boolean)
                            && !(wrapped instanceof SimpleValue) && !(wrapped instanceof RefValue)) {
                        Object rawResult = wrapped;
                        // The handle wrap is what lets createFile cast a non-error result to
                        // HandleValue and convert it to a string.
                        wrapped = new HandleValue(rawResult);
                    }
                    BType[] types = new BType[5];
                    types[0] = BTypes.typeHandle;
                    types[1] = ___init.$type$InvalidOperationError;
                    types[2] = ___init.$type$PermissionError;
                    types[3] = ___init.$type$FileSystemError;
                    types[4] = ___init.$type$FileNotFoundError;
                    // A result that is neither a handle nor one of the four errors fails this cast
                    // and ends in the catch clauses.
                    returnValue = TypeChecker.checkCast(wrapped, new BUnionType(types, 0));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return returnValue;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externCreateFileFrame frame = new externCreateFileFrame();
        frame._0 = returnValue;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame.$_param_jobject_var0_$ = pathString;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Looks up information about a path. The string is converted to a handle at state 1,
     * externGetFileInfo runs at state 2, and its result, a FileInfo value or one of the four
     * errors, is returned without further conversion.
     */
    public static Object getFileInfo(Strand $strand, String path, boolean pathFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue pathHandle = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            getFileInfoFrame frame = (getFileInfoFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            pathHandle = frame._3;
            state = frame.state;
        }
        // Only states 1 and 2 are saved, and each repeats just its own step on resume.
        switch (state) {
            case 0:
                {
                    int block = 0;
                }
            case 1:
                state = 1;
                pathHandle = ballerina_values_to_Java.fromString($strand, path, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The handle comes from the frame on resume at state 2, so the path is not
                // converted twice.
                returnValue = externGetFileInfo($strand, pathHandle, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 5;
                    return returnValue;
                }
            case 4:
                {
                    int block = 4;
                    int nextBlock = 5;
                    return returnValue;
                }
            case 5:
                {
                    int block = 5;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        getFileInfoFrame frame = new getFileInfoFrame();
        frame._0 = returnValue;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._3 = pathHandle;
        frame.state = state;
        // returnValue is saved but is only meaningful once a call finishes without yielding.
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Calls Utils.getFileInfo on the unwrapped path and casts the outcome to the union of the
     * FileInfo type and the four error types.
     */
    public static Object externGetFileInfo(Strand $strand, HandleValue path, boolean pathFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String pathString = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            externGetFileInfoFrame frame = (externGetFileInfoFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            pathString = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            // Only a String path is accepted. Anything else ends in an interop
                            // error before the file system is queried.
                            pathString = (String) path.getValue();
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return returnValue;
                        }
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // A pending extern result is taken from returnValue and the flag is cleared,
                    // so the lookup is not repeated.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        result = $strand.returnValue;
                    } else {
                        // result is saved in the frame, so a yield right after this call keeps the
                        // outcome.
                        result = Utils.getFileInfo(pathString);
                    }
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    Object wrapped = result;
                    // plain Java objects are passed on as handles
                    if (!(wrapped instanceof ErrorValue) && !(wrapped instanceof Number) && !(wrapped instanceof Boolean)
                            && !(wrapped instanceof SimpleValue) && !(wrapped instanceof RefValue)) {
                        Object rawResult = wrapped;
                        // A plain Java object becomes a handle here, and a handle is not a member
                        // of the union used below.
                        wrapped = new HandleValue(rawResult);
                    }
                    BType[] types = new BType[5];
                    types[0] = ___init.$type$FileInfo;
                    types[1] = ___init.$type$InvalidOperationError;
                    types[2] = ___init.$type$PermissionError;
                    types[3] = ___init.$type$FileSystemError;
                    types[4] = ___init.$type$FileNotFoundError;
                    // To pass, the result must already be a Ballerina value of the FileInfo type
                    // or one of the four errors. Anything else fails the cast and is thrown
                    // through the catch clauses.
                    returnValue = TypeChecker.checkCast(wrapped, new BUnionType(types, 0));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return returnValue;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externGetFileInfoFrame frame = new externGetFileInfoFrame();
        frame._0 = returnValue;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame.$_param_jobject_var0_$ = pathString;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Lists a directory down to maxDepth levels and returns externReadDir's result, an array of
     * FileInfo or one of the four errors. When maxDepth is left out it is set to -1 before use.
     * The path is converted at state 4 and the extern call runs at state 5.
     */
    public static Object readDir(Strand $strand, String path, boolean pathFlag, long maxDepth, boolean maxDepthFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue pathHandle = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // maxDepth and its flag are restored already resolved, so the default is not applied
            // again on resume.
            readDirFrame frame = (readDirFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            maxDepth = frame._2;
            maxDepthFlag = frame._syn1;
            pathHandle = frame._5;
            state = frame.state;
        }
        suspended: {
            callExtern: {
                // Cases 0 and 1 fall through to resolve the default. Cases 2 to 4 then leave the
                // switch for the path conversion, and case 5 skips straight to the extern call.
                switch (state) {
                    case 0:
                        {
                            int block = 0;
                            // the flag is now set when maxDepth was left out
                            maxDepthFlag = !maxDepthFlag;
                        }
                    case 1:
                        {
                            int block = 1;
                            // Worked example: a caller passing maxDepth 2 with flag true ends with
                            // a flag of false after inversion, so this break keeps 2. A caller
                            // with flag false ends with true, and the next line sets maxDepth to
                            // -1.
                            if (!maxDepthFlag) {
                                int nextBlock = 3;
                                break;
                            }
                            // After the default is set, case 2 breaks to the conversion just as
                            // the other route does.
                            maxDepth = -1L;
                        }
                    case 2:
                        {
                            int block = 2;
                            int nextBlock = 3;
                            break;
                        }
                    case 3:
                        {
                            int block = 3;
                            break;
                        }
                    case 4:
                        break;
                    case 5:
                        break callExtern;
                    case 6:
                        {
                            int block = 6;
                            int nextBlock = 8;
                            return returnValue;
                        }
                    case 7:
                        {
                            int block = 7;
                            int nextBlock = 8;
                            return returnValue;
                        }
                    case 8:
                        {
                            int block = 8;
                            return returnValue;
                        }
                    default:
                        break suspended;
                }
                state = 4;
                // If fromString yields, state 4 makes the resume redo only this conversion, with
                // path restored.
                pathHandle = ballerina_values_to_Java.fromString($strand, path, true);
                if ($strand.isYielded()) {
                    break suspended;
                }
            }
            state = 5;
            // maxDepth is passed with a flag of true because its default has already been applied.
            // On resume at state 5 it comes from the frame.
            returnValue = externReadDir($strand, pathHandle, true, maxDepth, true);
            // A finished call returns here, so the save below runs only after a yield or for an
            // unknown state.
            if (!$strand.isYielded()) {
                int block = 6;
                int nextBlock = 8;
                return returnValue;
            }
        }
        // save the frame so that the call can resume later
        readDirFrame frame = new readDirFrame();
        frame._0 = returnValue;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._2 = maxDepth;
        frame._syn1 = maxDepthFlag;
        frame._5 = pathHandle;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Calls Utils.readDir with the unwrapped path and maxDepth. The outcome is cast to the union
     * of an array of FileInfo and the four error types.
     */
    public static Object externReadDir(Strand $strand, HandleValue path, boolean pathFlag, long maxDepth,
            boolean maxDepthFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String pathString = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            externReadDirFrame frame = (externReadDirFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            maxDepth = frame._2;
            maxDepthFlag = frame._syn1;
            pathString = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            // The path string is read once and kept in the frame for a resume at
                            // state 1.
                            pathString = (String) path.getValue();
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return returnValue;
                        }
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // The blocked-extern branch reuses the listing stored in returnValue and
                    // clears the flag, so the directory is not read twice.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        result = $strand.returnValue;
                    } else {
                        // maxDepth reaches Utils.readDir unchanged, including the -1 that readDir
                        // sets when the caller left it out.
                        result = Utils.readDir(pathString, maxDepth);
                    }
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    Object wrapped = result;
                    // plain Java objects are passed on as handles
                    if (!(wrapped instanceof ErrorValue) && !(wrapped instanceof Number) && !(wrapped instanceof Boolean)
                            && !(wrapped instanceof SimpleValue) && !(wrapped instanceof RefValue)) {
                        Object rawResult = wrapped;
                        wrapped = new HandleValue(rawResult);
                    }
                    BType[] types = new BType[5];
                    // The success member of the union is an array whose elements have the FileInfo
                    // type. The result must already be such a Ballerina array, or one of the
                    // errors, to pass the cast.
                    types[0] = new BArrayType(___init.$type$FileInfo, -1);
                    types[1] = ___init.$type$InvalidOperationError;
                    types[2] = ___init.$type$PermissionError;
                    types[3] = ___init.$type$FileSystemError;
                    types[4] = ___init.$type$FileNotFoundError;
                    // A plain Java object would be wrapped as a handle above and then fail this
                    // cast, because the union has no handle member.
                    returnValue = TypeChecker.checkCast(wrapped, new BUnionType(types, 0));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return returnValue;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externReadDirFrame frame = new externReadDirFrame();
        frame._0 = returnValue;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._2 = maxDepth;
        frame._syn1 = maxDepthFlag;
        frame.$_param_jobject_var0_$ = pathString;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Copies sourcePath to destinationPath and passes replaceExisting on, with false as its
     * default when left out. The steps are: fill in the default, convert the source (state 4) and
     * the destination (state 5) to handles, then call externCopy (state 6) and return its
     * nil-or-error result unchanged.
     */
    public static Object copy(Strand $strand, String sourcePath, boolean sourcePathFlag, String destinationPath,
            boolean destinationPathFlag, boolean replaceExisting, boolean replaceExistingFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue sourcePathHandle = null;
        HandleValue destinationPathHandle = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            // All three arguments, their flags and both handles come back from the frame, so the
            // resumed step uses the first call's values.
            copyFrame frame = (copyFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            sourcePath = frame._1;
            sourcePathFlag = frame._syn0;
            destinationPath = frame._2;
            destinationPathFlag = frame._syn1;
            replaceExisting = frame._3;
            replaceExistingFlag = frame._syn2;
            sourcePathHandle = frame._6;
            destinationPathHandle = frame._8;
            state = frame.state;
        }
        // The labels give the resume points. Falling out of the switch runs the source conversion,
        // break destinationHandle lands on the destination conversion, and break callExtern lands
        // on the extern call.
        suspended: {
            callExtern: {
                destinationHandle: {
                    switch (state) {
                        case 0:
                            {
                                int block = 0;
                                // the flag is now set when replaceExisting was left out
                                replaceExistingFlag = !replaceExistingFlag;
                            }
                        case 1:
                            {
                                int block = 1;
                                // Worked example: replaceExisting passed as true with flag true
                                // gives an inverted flag of false, so this break keeps true. A
                                // left-out argument gives a flag of true, and the next line sets
                                // the value to false.
                                if (!replaceExistingFlag) {
                                    int nextBlock = 3;
                                    break;
                                }
                                // The default is set before any conversion, so every later step
                                // sees the final replaceExisting.
                                replaceExisting = false;
                            }
                        case 2:
                            {
                                int block = 2;
                                int nextBlock = 3;
                                break;
                            }
                        case 3:
                            {
                                int block = 3;
                                break;
                            }
                        case 4:
                            break;
                        case 5:
                            break destinationHandle;
                        case 6:
                            break callExtern;
                        case 7:
                            {
                                int block = 7;
                                int nextBlock = 9;
                                return returnValue;
                            }
                        case 8:
                            {
                                int block = 8;
                                int nextBlock = 9;
                                return returnValue;
                            }
                        case 9:
                            {
                                int block = 9;
                                return returnValue;
                            }
                        default:
                            break suspended;
                    }
                    state = 4;
                    // A yield here saves state 4 with sourcePath, and the resume redoes only this
                    // conversion.
                    sourcePathHandle = ballerina_values_to_Java.fromString($strand, sourcePath, true);
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                }
                state = 5;
                // A resume at state 5 reaches this line with sourcePathHandle already restored, so
                // the source is not converted again.
                destinationPathHandle = ballerina_values_to_Java.fromString($strand, destinationPath, true);
                if ($strand.isYielded()) {
                    break suspended;
                }
            }
            state = 6;
            // All flags passed are true because replaceExisting has been resolved. A yield saves
            // state 6 with both handles.
            returnValue = externCopy($strand, sourcePathHandle, true, destinationPathHandle, true, replaceExisting,
                    true);
            // A completed call returns here, so the frame save below runs only after a yield or
            // for an unknown state.
            if (!$strand.isYielded()) {
                int block = 7;
                int nextBlock = 9;
                return returnValue;
            }
        }
        // save the frame so that the call can resume later
        copyFrame frame = new copyFrame();
        frame._0 = returnValue;
        frame._1 = sourcePath;
        frame._syn0 = sourcePathFlag;
        frame._2 = destinationPath;
        frame._syn1 = destinationPathFlag;
        frame._3 = replaceExisting;
        frame._syn2 = replaceExistingFlag;
        frame._6 = sourcePathHandle;
        frame._8 = destinationPathHandle;
        frame.state = state;
        // Both handles are saved, so a resume at state 6 can call externCopy directly.
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Unwraps the source handle, passed as path, and the destination handle, then calls Utils.copy
     * with both strings and replaceExisting. The outcome is cast to the union of the four error
     * types and nil.
     */
    public static Object externCopy(Strand $strand, HandleValue path, boolean pathFlag, HandleValue destinationPath,
            boolean destinationPathFlag, boolean replaceExisting, boolean replaceExistingFlag) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String sourcePathString = null;
        String destinationPathString = null;
        Object result = null;
        Object returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            externCopyFrame frame = (externCopyFrame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            destinationPath = frame._2;
            destinationPathFlag = frame._syn1;
            replaceExisting = frame._3;
            replaceExistingFlag = frame._syn2;
            sourcePathString = frame.$_param_jobject_var0_$;
            destinationPathString = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            ErrorValue error;
            Throwable cause;
            completed: {
                switch (state) {
                    case 0:
                        try {
                            int block = 0;
                            // Both strings are read before the copy. If either cast fails, the
                            // call ends with an interop error and nothing is copied.
                            sourcePathString = (String) path.getValue();
                            destinationPathString = (String) destinationPath.getValue();
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable caught) {
                            cause = caught;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break completed;
                    case 3:
                        {
                            int block = 3;
                            return returnValue;
                        }
                    default:
                        break suspended;
                }
                try {
                    state = 1;
                    // A stored extern result is used once and the flag is cleared, so Utils.copy
                    // is not run twice for one request.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        result = $strand.returnValue;
                    } else {
                        // The argument order is source, destination, then replaceExisting, as
                        // resolved by copy.
                        result = Utils.copy(sourcePathString, destinationPathString, replaceExisting);
                    }
                    if ($strand.isYielded()) {
                        break suspended;
                    }
                    Object wrapped = result;
                    // plain Java objects are passed on as handles
                    if (!(wrapped instanceof ErrorValue) && !(wrapped instanceof Number) && !(wrapped instanceof Boolean)
                            && !(wrapped instanceof SimpleValue) && wrapped != null && !(wrapped instanceof RefValue)) {
                        Object rawResult = wrapped;
                        // The null test in the condition above keeps a null result as null so it
                        // can match the nil member of the union.
                        wrapped = new HandleValue(rawResult);
                    }
                    BType[] types = new BType[5];
                    types[0] = ___init.$type$InvalidOperationError;
                    types[1] = ___init.$type$PermissionError;
                    types[2] = ___init.$type$FileSystemError;
                    types[3] = ___init.$type$FileNotFoundError;
                    types[4] = BTypes.typeNull;
                    // Anything other than nil or one of the four errors fails this cast and is
                    // reported through the catch clauses.
                    returnValue = TypeChecker.checkCast(wrapped, new BUnionType(types, 5));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable caught) {
                    cause = caught;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int block = 2;
                int nextBlock = 3;
                return returnValue;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable caught) {
                cause = caught;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // save the frame so that the call can resume later
        externCopyFrame frame = new externCopyFrame();
        frame._0 = returnValue;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._2 = destinationPath;
        frame._syn1 = destinationPathFlag;
        frame._3 = replaceExisting;
        frame._syn2 = replaceExistingFlag;
        frame.$_param_jobject_var0_$ = sourcePathString;
        frame.$_param_jobject_var1_$ = destinationPathString;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Returns a new map with element type any and a single entry: the untainted annotation key set
     * to true. Nothing here yields. A fresh call runs case 0, falls into case 1 and breaks to the
     * return. The default branch, which saves a frame, is reached only when a restored frame
     * carries a state above 3.
     */
    public static MapValue $annot_func$0(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    // A new map is built on every fresh call, so each caller gets its own instance
                    // rather than a shared one.
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The key is stored with Boolean true as its value, the only entry this map
                    // ever receives.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    // Cases 1 to 3 all break to the single return after the switch.
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            // Unlike the other methods, this one saves its frame inside the default branch and
            // returns from there.
            default:
                {
                    $annot_func$0Frame frame = new $annot_func$0Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        // annotValue is the map built in case 0, or the one restored from a frame on resume.
        return annotValue;
    }

    /**
     * Builds the parameter annotation map for a parameter named path. A new map with element type
     * any receives the map from $annot_func$0 under the key "$param$.path". If $annot_func$0
     * yields, state 1 is saved and the resume calls it again.
     */
    public static MapValue $annot_func$1(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotations = null;
        String tempKey = null;
        MapValue returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$1Frame frame = ($annot_func$1Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            annotations = frame._1;
            paramAnnotations = frame._3;
            tempKey = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    // The outer map is created once, in case 0. On resume it comes from the frame,
                    // so entries added before a yield are kept.
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // State 1 is set first so that a yield inside $annot_func$0 resumes this same
                // call.
                paramAnnotations = $annot_func$0($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The entry is stored only after the inner call completes, so a suspended call
                // never stores a half-built value.
                MapUtils.handleMapStore(annotations, "$param$.path", paramAnnotations);
                returnValue = annotations;
            case 2:
                {
                    int block = 2;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 4:
                {
                    int block = 4;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        $annot_func$1Frame frame = new $annot_func$1Frame();
        frame._0 = returnValue;
        frame._1 = annotations;
        frame._3 = paramAnnotations;
        frame._5 = tempKey;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        // The frame keeps the outer map, so a resume adds the entry to the same map object.
        return returnValue;
    }

    /**
     * Builds the same single-entry untainted map as $annot_func$0. $annot_func$3 stores it under
     * the dir key.
     */
    public static MapValue $annot_func$2(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$2Frame frame = ($annot_func$2Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$2Frame frame = new $annot_func$2Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        return annotValue;
    }

    /**
     * Builds a map with one entry, the map from $annot_func$2 stored under "$param$.dir", which is
     * the name of createDir's first parameter. It uses the same state scheme as $annot_func$1.
     */
    public static MapValue $annot_func$3(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotations = null;
        String tempKey = null;
        MapValue returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$3Frame frame = ($annot_func$3Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            annotations = frame._1;
            paramAnnotations = frame._3;
            tempKey = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                paramAnnotations = $annot_func$2($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Stored only after $annot_func$2 completes without yielding.
                MapUtils.handleMapStore(annotations, "$param$.dir", paramAnnotations);
                returnValue = annotations;
            case 2:
                {
                    int block = 2;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 4:
                {
                    int block = 4;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        $annot_func$3Frame frame = new $annot_func$3Frame();
        frame._0 = returnValue;
        frame._1 = annotations;
        frame._3 = paramAnnotations;
        frame._5 = tempKey;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Builds the single-entry untainted map again. $annot_func$5 stores it under the path key.
     */
    public static MapValue $annot_func$4(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$4Frame frame = ($annot_func$4Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$4Frame frame = new $annot_func$4Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        return annotValue;
    }

    /**
     * Builds a map holding the map from $annot_func$4 under "$param$.path". A yield inside the
     * inner call is resumed at state 1.
     */
    public static MapValue $annot_func$5(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotations = null;
        String tempKey = null;
        MapValue returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$5Frame frame = ($annot_func$5Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            annotations = frame._1;
            paramAnnotations = frame._3;
            tempKey = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                paramAnnotations = $annot_func$4($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The key matches the one used by $annot_func$1, but this entry goes into a
                // separate map built by this call.
                MapUtils.handleMapStore(annotations, "$param$.path", paramAnnotations);
                returnValue = annotations;
            case 2:
                {
                    int block = 2;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 4:
                {
                    int block = 4;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        $annot_func$5Frame frame = new $annot_func$5Frame();
        frame._0 = returnValue;
        frame._1 = annotations;
        frame._3 = paramAnnotations;
        frame._5 = tempKey;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Builds the single-entry untainted map. $annot_func$7 stores it under the oldPath key.
     */
    public static MapValue $annot_func$6(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$6Frame frame = ($annot_func$6Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$6Frame frame = new $annot_func$6Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        return annotValue;
    }

    /**
     * Builds the single-entry untainted map. $annot_func$7 stores it under the newPath key.
     */
    public static MapValue $annot_func$8(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$8Frame frame = ($annot_func$8Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$8Frame frame = new $annot_func$8Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        return annotValue;
    }

    /**
     * Builds one map with two entries: the map from $annot_func$6 under "$param$.oldPath" and the
     * map from $annot_func$8 under "$param$.newPath", the parameter names of rename. Each inner
     * call has its own state, 1 and 2, so a yield in the second resumes without redoing the first.
     */
    public static MapValue $annot_func$7(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue oldPathAnnotations = null;
        String oldPathKey = null;
        MapValue newPathAnnotations = null;
        String tempKey = null;
        MapValue returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$7Frame frame = ($annot_func$7Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            annotations = frame._1;
            oldPathAnnotations = frame._3;
            oldPathKey = frame._5;
            newPathAnnotations = frame._6;
            tempKey = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // A yield here saves state 1 with the map still empty, and the resume calls
                // $annot_func$6 again.
                oldPathAnnotations = $annot_func$6($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The key is held in a local that the frame also saves.
                oldPathKey = "$param$.oldPath";
                MapUtils.handleMapStore(annotations, oldPathKey, oldPathAnnotations);
            case 2:
                // On resume at state 2 the oldPath entry is already in annotations, restored from
                // the frame, so only the newPath entry is added.
                state = 2;
                newPathAnnotations = $annot_func$8($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The map becomes the return value only after both entries are stored.
                MapUtils.handleMapStore(annotations, "$param$.newPath", newPathAnnotations);
                returnValue = annotations;
            case 3:
                {
                    int block = 3;
                    int nextBlock = 5;
                    return returnValue;
                }
            case 4:
                {
                    int block = 4;
                    int nextBlock = 5;
                    return returnValue;
                }
            case 5:
                {
                    int block = 5;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        $annot_func$7Frame frame = new $annot_func$7Frame();
        frame._0 = returnValue;
        frame._1 = annotations;
        frame._3 = oldPathAnnotations;
        frame._5 = oldPathKey;
        frame._6 = newPathAnnotations;
        frame._8 = tempKey;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Builds the single-entry untainted map. $annot_func$10 stores it under the path key.
     */
    public static MapValue $annot_func$9(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$9Frame frame = ($annot_func$9Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$9Frame frame = new $annot_func$9Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        return annotValue;
    }

    /**
     * Builds a map with the map from $annot_func$9 under "$param$.path". It uses the one-step
     * state scheme shared by the other single-parameter builders.
     */
    public static MapValue $annot_func$10(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotations = null;
        String tempKey = null;
        MapValue returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$10Frame frame = ($annot_func$10Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            annotations = frame._1;
            paramAnnotations = frame._3;
            tempKey = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                paramAnnotations = $annot_func$9($strand);
                if ($strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(annotations, "$param$.path", paramAnnotations);
                returnValue = annotations;
            case 2:
                {
                    int block = 2;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 4:
                {
                    int block = 4;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        $annot_func$10Frame frame = new $annot_func$10Frame();
        frame._0 = returnValue;
        frame._1 = annotations;
        frame._3 = paramAnnotations;
        frame._5 = tempKey;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Builds the single-entry untainted map. $annot_func$12 stores it under the path key.
     */
    public static MapValue $annot_func$11(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$11Frame frame = ($annot_func$11Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$11Frame frame = new $annot_func$11Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        return annotValue;
    }

    /**
     * Builds a map with the map from $annot_func$11 under "$param$.path". State 1 is the only
     * resume point.
     */
    public static MapValue $annot_func$12(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotations = null;
        String tempKey = null;
        MapValue returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$12Frame frame = ($annot_func$12Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            annotations = frame._1;
            paramAnnotations = frame._3;
            tempKey = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                paramAnnotations = $annot_func$11($strand);
                if ($strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(annotations, "$param$.path", paramAnnotations);
                returnValue = annotations;
            case 2:
                {
                    int block = 2;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 4:
                {
                    int block = 4;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        $annot_func$12Frame frame = new $annot_func$12Frame();
        frame._0 = returnValue;
        frame._1 = annotations;
        frame._3 = paramAnnotations;
        frame._5 = tempKey;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Builds the single-entry untainted map. $annot_func$14 stores it under the path key.
     */
    public static MapValue $annot_func$13(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$13Frame frame = ($annot_func$13Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$13Frame frame = new $annot_func$13Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        return annotValue;
    }

    /**
     * Builds a map with the map from $annot_func$13 under "$param$.path". returnValue stays null
     * until the entry is stored.
     */
    public static MapValue $annot_func$14(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue paramAnnotations = null;
        String tempKey = null;
        MapValue returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$14Frame frame = ($annot_func$14Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            annotations = frame._1;
            paramAnnotations = frame._3;
            tempKey = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                paramAnnotations = $annot_func$13($strand);
                if ($strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(annotations, "$param$.path", paramAnnotations);
                returnValue = annotations;
            case 2:
                {
                    int block = 2;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    return returnValue;
                }
            case 4:
                {
                    int block = 4;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        $annot_func$14Frame frame = new $annot_func$14Frame();
        frame._0 = returnValue;
        frame._1 = annotations;
        frame._3 = paramAnnotations;
        frame._5 = tempKey;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Builds the single-entry untainted map. $annot_func$16 stores it under the sourcePath key.
     */
    public static MapValue $annot_func$15(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$15Frame frame = ($annot_func$15Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$15Frame frame = new $annot_func$15Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        return annotValue;
    }

    /**
     * Builds the single-entry untainted map. $annot_func$16 stores it under the destinationPath
     * key.
     */
    public static MapValue $annot_func$17(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tempMap = null;
        Object tempValue = null;
        boolean tempFlag = false;
        String tempKey = null;
        MapValue annotValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$17Frame frame = ($annot_func$17Frame) $strand.frames[--$strand.resumeIndex];
            annotValue = frame._0;
            tempMap = frame._1;
            tempValue = frame._3;
            tempFlag = frame._4;
            tempKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    annotValue = mapping;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$17Frame frame = new $annot_func$17Frame();
                    frame._0 = annotValue;
                    frame._1 = tempMap;
                    frame._3 = tempValue;
                    frame._4 = tempFlag;
                    frame._6 = tempKey;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return annotValue;
                }
        }
        int block = 3;
        return annotValue;
    }

    /**
     * Builds one map with the map from $annot_func$15 under "$param$.sourcePath" and the map from
     * $annot_func$17 under "$param$.destinationPath", the parameter names of copy. States 1 and 2
     * mark the two inner calls, so each is repeated alone on resume.
     */
    public static MapValue $annot_func$16(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue sourcePathAnnotations = null;
        String sourcePathKey = null;
        MapValue destinationPathAnnotations = null;
        String tempKey = null;
        MapValue returnValue = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if ($strand.resumeIndex > 0) {
            $annot_func$16Frame frame = ($annot_func$16Frame) $strand.frames[--$strand.resumeIndex];
            returnValue = frame._0;
            annotations = frame._1;
            sourcePathAnnotations = frame._3;
            sourcePathKey = frame._5;
            destinationPathAnnotations = frame._6;
            tempKey = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // A yield in $annot_func$15 saves state 1 before any entry has been stored.
                sourcePathAnnotations = $annot_func$15($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The key is kept in a local that the frame saves alongside the map.
                sourcePathKey = "$param$.sourcePath";
                MapUtils.handleMapStore(annotations, sourcePathKey, sourcePathAnnotations);
            case 2:
                // Resuming at state 2 finds the sourcePath entry already in the restored map and
                // adds only the second one.
                state = 2;
                destinationPathAnnotations = $annot_func$17($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Both entries are present once this store runs, and the map is then returned.
                MapUtils.handleMapStore(annotations, "$param$.destinationPath", destinationPathAnnotations);
                returnValue = annotations;
            case 3:
                {
                    int block = 3;
                    int nextBlock = 5;
                    return returnValue;
                }
            case 4:
                {
                    int block = 4;
                    int nextBlock = 5;
                    return returnValue;
                }
            case 5:
                {
                    int block = 5;
                    return returnValue;
                }
            default:
                break;
        }
        // save the frame so that the call can resume later
        $annot_func$16Frame frame = new $annot_func$16Frame();
        frame._0 = returnValue;
        frame._1 = annotations;
        frame._3 = sourcePathAnnotations;
        frame._5 = sourcePathKey;
        frame._6 = destinationPathAnnotations;
        frame._8 = tempKey;
        frame.state = state;
        // The pushed frame holds the partly filled map, so no entry is lost across a yield.
        $strand.frames[$strand.resumeIndex++] = frame;
        return returnValue;
    }
}
