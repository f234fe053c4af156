package ballerina.mime;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.mime.nativeimpl.EntityHeaders;

// Native bridge for MIME entities: resumable wrappers that read, add, set, remove and test
// entity headers, plus the base64 encoding entry point. Each wrapper saves its locals in a
// frame on the strand when it yields and restores them when it is resumed.
public class natives {

    /**
     * Reads the values of one header of an entity as an array of handles. The call may yield the
     * strand part way through; on re-entry it continues from the saved state instead of starting
     * over. A cancelled strand fails before any work is done.
     */
    public static ArrayValue externGetHeaders(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        Object positionArg = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            // Frames are pushed and popped on one stack shared by all calls on the strand. The pop
            // here must mirror the push below exactly, or a resumed caller would read another
            // call's frame and the cast would fail.
            externGetHeadersFrame frame = (externGetHeadersFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            position = frame._3;
            positionFlag = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            positionArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yielded: {
            ErrorValue error;
            Throwable cause;
            finish: {
                // The state numbers are resume points. 0 converts the arguments, 1 re-enters the
                // extern call, 2 returns the computed result and 3 returns directly. Any other
                // value saves the frame again unchanged.
                switch (state) {
                    case 0:
                        try {
                            int blockId = 0;
                            entityArg = (ObjectValue) entity;
                            // The handle is expected to wrap a String; anything else fails the
                            // cast and is reported as an interop error.
                            headerNameArg = (String) headerName.getValue();
                            positionArg = (Object) position;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int blockId = 3;
                            return result;
                        }
                    default:
                        break yielded;
                }
                try {
                    // The state is set before the call, so a yield inside it resumes at the call
                    // site rather than converting the arguments again.
                    state = 1;
                    // When the strand was blocked on this extern, its answer is already in
                    // returnValue. Reading it there instead of calling again keeps the header
                    // lookup from running twice for one request.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = (ArrayValue) __strand.returnValue;
                    } else {
                        externResult = EntityHeaders.getHeaders(entityArg, headerNameArg, positionArg);
                    }
                    // A yield during the call leaves externResult incomplete, so the cast is
                    // skipped and only the locals are saved.
                    if (__strand.isYielded()) {
                        break yielded;
                    }
                    // A length of -1 denotes an open array type, so the result may hold any number
                    // of handle elements, including none.
                    result = (ArrayValue) TypeChecker.checkCast(externResult, new BArrayType(BTypes.typeHandle, (int) -1));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int blockId = 2;
                int nextBlockId = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // The strand yielded: save the locals so the call can be resumed.
        externGetHeadersFrame frame = new externGetHeadersFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = position;
        frame._syn2 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = (Object) positionArg;
        frame.$_ret_jobject_var_$ = (ArrayValue) externResult;
        frame.state = state;
        // The index is incremented after the store, so the next resume reads this slot first. A
        // yielded call returns the current result, which may still be null.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Lists the header names of an entity as an array of handles. It follows the same resume
     * protocol as externGetHeaders.
     */
    public static ArrayValue externGetHeaderNames(Strand __strand, ObjectValue entity, boolean entityFlag,
            Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        Object positionArg = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externGetHeaderNamesFrame frame = (externGetHeaderNamesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            position = frame._2;
            positionFlag = frame._syn1;
            entityArg = frame.$_param_jobject_var0_$;
            positionArg = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yielded: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int blockId = 0;
                            entityArg = (ObjectValue) entity;
                            positionArg = (Object) position;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int blockId = 3;
                            return result;
                        }
                    default:
                        break yielded;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The value from a blocked extern is taken as is; the cast below still
                        // checks its type.
                        externResult = (ArrayValue) __strand.returnValue;
                    } else {
                        externResult = EntityHeaders.getHeaderNames(entityArg, positionArg);
                    }
                    if (__strand.isYielded()) {
                        break yielded;
                    }
                    // The checkCast call fails with an error when the names are not an array of
                    // handles.
                    result = (ArrayValue) TypeChecker.checkCast(externResult, new BArrayType(BTypes.typeHandle, (int) -1));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int blockId = 2;
                int nextBlockId = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // The strand yielded: save the locals so the call can be resumed.
        externGetHeaderNamesFrame frame = new externGetHeaderNamesFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = position;
        frame._syn1 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (Object) positionArg;
        frame.$_ret_jobject_var_$ = (ArrayValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds a header value without removing existing ones. It has no value to return, so result
     * stays null and the caller gets null both on completion and on a yield.
     */
    public static Object externAddHeader(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, HandleValue headerValue, boolean headerValueFlag,
            Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        String headerValueArg = null;
        Object positionArg = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externAddHeaderFrame frame = (externAddHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            headerValue = frame._3;
            headerValueFlag = frame._syn2;
            position = frame._4;
            positionFlag = frame._syn3;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            headerValueArg = frame.$_param_jobject_var2_$;
            positionArg = frame.$_param_jobject_var3_$;
            state = frame.state;
        }
        // The cases rely on fall-through. State 0 converts the arguments and then performs the
        // call in state 1. Without a yield, control falls on to the return in state 3.
        switch (state) {
            case 0:
                {
                    int blockId = 0;
                    entityArg = (ObjectValue) entity;
                    headerNameArg = (String) headerName.getValue();
                    headerValueArg = (String) headerValue.getValue();
                    positionArg = (Object) position;
                }
            case 1:
                state = 1;
                // On resume after a blocked extern the header has already been added, so the call
                // is not repeated. Repeating it would add a duplicate value.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    EntityHeaders.addHeader(entityArg, headerNameArg, headerValueArg, positionArg);
                }
                // Only a yield leaves the switch; the save code below runs only for that path and
                // for unknown states.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals so the call can be resumed.
        externAddHeaderFrame frame = new externAddHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = headerValue;
        frame._syn2 = headerValueFlag;
        frame._4 = position;
        frame._syn3 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = (String) headerValueArg;
        frame.$_param_jobject_var3_$ = (Object) positionArg;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Replaces the values of a header. It follows the same fall-through protocol as
     * externAddHeader and returns null.
     */
    public static Object externSetHeader(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, HandleValue headerValue, boolean headerValueFlag,
            Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        String headerValueArg = null;
        Object positionArg = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externSetHeaderFrame frame = (externSetHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            headerValue = frame._3;
            headerValueFlag = frame._syn2;
            position = frame._4;
            positionFlag = frame._syn3;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            headerValueArg = frame.$_param_jobject_var2_$;
            positionArg = frame.$_param_jobject_var3_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int blockId = 0;
                    entityArg = (ObjectValue) entity;
                    headerNameArg = (String) headerName.getValue();
                    headerValueArg = (String) headerValue.getValue();
                    positionArg = (Object) position;
                }
            case 1:
                state = 1;
                // Skipping the call after a blocked extern means the set happens once per request.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    EntityHeaders.setHeader(entityArg, headerNameArg, headerValueArg, positionArg);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals so the call can be resumed.
        externSetHeaderFrame frame = new externSetHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = headerValue;
        frame._syn2 = headerValueFlag;
        frame._4 = position;
        frame._syn3 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = (String) headerValueArg;
        frame.$_param_jobject_var3_$ = (Object) positionArg;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes a header from the entity and returns null. It follows the same resume protocol as
     * externAddHeader.
     */
    public static Object externRemoveHeader(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        Object positionArg = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externRemoveHeaderFrame frame = (externRemoveHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            position = frame._3;
            positionFlag = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            positionArg = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int blockId = 0;
                    entityArg = (ObjectValue) entity;
                    headerNameArg = (String) headerName.getValue();
                    positionArg = (Object) position;
                }
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    // The removal already ran before the strand blocked, so it is not run again.
                    __strand.blockedOnExtern = false;
                } else {
                    EntityHeaders.removeHeader(entityArg, headerNameArg, positionArg);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals so the call can be resumed.
        externRemoveHeaderFrame frame = new externRemoveHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = position;
        frame._syn2 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = (Object) positionArg;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes every header from the entity and returns null. It follows the same resume protocol
     * as externAddHeader.
     */
    public static Object externRemoveAllHeaders(Strand __strand, ObjectValue entity, boolean entityFlag,
            Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        Object positionArg = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externRemoveAllHeadersFrame frame = (externRemoveAllHeadersFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            position = frame._2;
            positionFlag = frame._syn1;
            entityArg = frame.$_param_jobject_var0_$;
            positionArg = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int blockId = 0;
                    entityArg = (ObjectValue) entity;
                    positionArg = (Object) position;
                }
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    EntityHeaders.removeAllHeaders(entityArg, positionArg);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals so the call can be resumed.
        externRemoveAllHeadersFrame frame = new externRemoveAllHeadersFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = position;
        frame._syn1 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (Object) positionArg;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reports whether the entity has the named header. The boolean is kept both as externResult
     * and as result, so a yield between the call and the assignment does not lose it.
     */
    public static boolean externHasHeader(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        Object positionArg = null;
        boolean externResult = false;
        boolean result = false;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externHasHeaderFrame frame = (externHasHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            position = frame._3;
            positionFlag = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            positionArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yielded: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int blockId = 0;
                            entityArg = (ObjectValue) entity;
                            headerNameArg = (String) headerName.getValue();
                            positionArg = (Object) position;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int blockId = 3;
                            return result;
                        }
                    default:
                        break yielded;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A value delivered through the strand is an object, so it is converted to
                        // a Java boolean here.
                        externResult = TypeChecker.anyToJBoolean(__strand.returnValue);
                    } else {
                        externResult = EntityHeaders.hasHeader(entityArg, headerNameArg, positionArg);
                    }
                    if (__strand.isYielded()) {
                        break yielded;
                    }
                    // A boolean needs no type check, unlike the array results of the other
                    // readers.
                    result = externResult;
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int blockId = 2;
                int nextBlockId = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // The strand yielded: save the locals so the call can be resumed.
        externHasHeaderFrame frame = new externHasHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = position;
        frame._syn2 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = (Object) positionArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Converts the charset to a handle and then calls the extern encoder. When the caller did not
     * supply a charset, "utf-8" is used. States 4 and 5 mark the two calls that can yield.
     */
    public static Object base64Encode(Strand __strand, Object contentToBeEncoded, boolean contentFlag, String charset,
            boolean charsetFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue charsetHandle = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            base64EncodeFrame frame = (base64EncodeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentToBeEncoded = frame._1;
            contentFlag = frame._syn0;
            charset = frame._2;
            charsetFlag = frame._syn1;
            charsetHandle = frame._6;
            state = frame.state;
        }
        yielded: {
            encode: {
                switch (state) {
                    case 0:
                        {
                            int blockId = 0;
                            // From here on the flag means that the default charset is to be used.
                            charsetFlag = !charsetFlag;
                        }
                    case 1:
                        {
                            int blockId = 1;
                            // An explicit charset skips the default. Both paths meet at the
                            // conversion after the switch.
                            if (!charsetFlag) {
                                int nextBlockId = 3;
                                break;
                            }
                            charset = "utf-8";
                        }
                    case 2:
                        {
                            int blockId = 2;
                            int nextBlockId = 3;
                            break;
                        }
                    case 3:
                        {
                            int blockId = 3;
                            break;
                        }
                    case 4:
                        break;
                    case 5:
                        // Resuming at state 5 skips the conversion and reuses the charsetHandle
                        // saved in the frame, so fromString does not run a second time.
                        break encode;
                    case 6:
                        {
                            int blockId = 6;
                            int nextBlockId = 8;
                            return result;
                        }
                    case 7:
                        {
                            int blockId = 7;
                            int nextBlockId = 8;
                            return result;
                        }
                    case 8:
                        {
                            int blockId = 8;
                            return result;
                        }
                    default:
                        break yielded;
                }
                // The state is set before each call, so a yield inside it resumes at that same
                // call; state 4 runs fromString again, which restores its own frame.
                state = 4;
                charsetHandle = ballerina_values_to_Java.fromString(__strand, charset, true);
                if (__strand.isYielded()) {
                    break yielded;
                }
            }
            state = 5;
            // The flags are passed as true because both arguments are always supplied at this
            // point.
            result = externBase64Encode(__strand, contentToBeEncoded, true, charsetHandle, true);
            if (!__strand.isYielded()) {
                int blockId = 6;
                int nextBlockId = 8;
                return result;
            }
        }
        // The strand yielded: save the locals so the call can be resumed.
        base64EncodeFrame frame = new base64EncodeFrame();
        frame._0 = result;
        frame._1 = contentToBeEncoded;
        frame._syn0 = contentFlag;
        frame._2 = charset;
        frame._syn1 = charsetFlag;
        // The handle must be saved because state 5 does not rebuild it on resume.
        frame._6 = charsetHandle;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
