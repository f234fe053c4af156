package ballerina.mime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.mime.nativeimpl.EntityHeaders;
import org.ballerinalang.mime.nativeimpl.MimeDataSourceBuilder;
import org.ballerinalang.mime.nativeimpl.MimeEntityBody;

public class natives {

    /**
     * Resumable wrapper around MimeDataSourceBuilder.getByteArray. Frames are pushed and popped on
     * the strand's frame stack, so a resumed call must pop exactly the frame this method pushed
     * when it last yielded.
     */
    public static Object externGetByteArray(final Strand __strand, ObjectValue entity, boolean entityProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        ObjectValue entityArg = null;
        Object externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            // The pre-decrement pops the newest frame; the cast holds only if the frames nested in
            // this call have already been popped, so this frame is on top.
            externGetByteArrayFrame frame = (externGetByteArrayFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            entityArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    entityArg = entity;
                // Case 0 falls through on purpose: the first call copies the arguments and then
                // runs the call, while a resumed call enters at case 1 with the copies restored
                // from the frame.
                case 1:
                    // The state is set before the call so that a yield inside it saves state 1,
                    // and the resumed call retries or collects the result instead of copying the
                    // arguments again.
                    state = 1;
                    // When the strand resumes after blocking in the extern call, the result is
                    // already in the strand's return value, so the Java method is not invoked a
                    // second time; the flag is cleared so later calls on this strand run normally.
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = __strand.returnValue;
                    } else {
                        externResult = MimeDataSourceBuilder.getByteArray(entityArg);
                    }
                    // A yielded strand has no usable result yet; breaking out skips the type check
                    // and saves the frame below, so the call can continue when the strand is
                    // resumed.
                    if(__strand.isYielded()) {
                        break;
                    }
                    // Plain Java objects are wrapped in a handle before the type check
                    Object converted = externResult;
                    // Only values that are not already runtime values (errors, numbers, booleans,
                    // simple or reference values) get wrapped; a raw Java object would otherwise
                    // fail the union cast below, since neither member type accepts it.
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean)
                            && !(converted instanceof SimpleValue) && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    BType[] memberTypes = new BType[(int) 2L];
                    memberTypes[(int) 0L] = new BArrayType(BTypes.typeByte, (int) -1L);
                    memberTypes[(int) 1L] = ___init.$type$ParserError;
                    // The result must be a byte array of open length (-1) or a ParserError; any
                    // other value makes the cast throw, and that error passes through the catch
                    // below unchanged.
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 4));
                // States 2 and 3 are never set in this method; a frame saved with either value
                // only returns the stored return value.
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            throw error;
        } catch(Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetByteArrayFrame frame = new externGetByteArrayFrame();
        // Every local and argument is saved, including the provided flags, because a resumed call
        // restores all of them from this frame and ignores the arguments it is passed.
        frame._0 = returnValue;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        // The post-increment pushes this frame onto the stack; the restore code above pops it with
        // the matching pre-decrement.
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Resumable wrapper around MimeEntityBody.setByteChannel. It has no result, so it returns null
     * on every path, including when it yields.
     */
    public static Object externSetByteChannel(final Strand __strand, ObjectValue entity, boolean entityProvided, ObjectValue byteChannel, boolean byteChannelProvided, HandleValue contentType, boolean contentTypeProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        ObjectValue entityArg = null;
        ObjectValue byteChannelArg = null;
        String contentTypeArg = null;
        Object returnValue = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externSetByteChannelFrame frame = (externSetByteChannelFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            byteChannel = frame._2;
            byteChannelProvided = frame._syn1;
            contentType = frame._3;
            contentTypeProvided = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            byteChannelArg = frame.$_param_jobject_var1_$;
            contentTypeArg = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch(state) {
            case 0:
                entityArg = entity;
                byteChannelArg = byteChannel;
                // The content type arrives as a handle and is unwrapped to the String held inside
                // it; the cast throws if the handle holds anything else. It is outside any try, so
                // such an exception is not turned into an interop error.
                contentTypeArg = (String) contentType.getValue();
            case 1:
                state = 1;
                // On resume the setter has already run, so it is skipped and only the blocked flag
                // is cleared, which keeps the setter from running twice.
                if(__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    MimeEntityBody.setByteChannel(entityArg, byteChannelArg, contentTypeArg);
                }
                if(__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return returnValue;
        }

        // Save the locals so the call can be resumed
        externSetByteChannelFrame frame = new externSetByteChannelFrame();
        frame._2 = byteChannel;
        frame.$_param_jobject_var1_$ = byteChannelArg;
        frame._0 = returnValue;
        frame._1 = entity;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_param_jobject_var2_$ = contentTypeArg;
        frame._syn1 = byteChannelProvided;
        frame._3 = contentType;
        frame._syn0 = entityProvided;
        frame._syn2 = contentTypeProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Resumable wrapper around MimeEntityBody.getByteChannel; the result must be a
     * ReadableByteChannel or a ParserError.
     */
    public static Object externGetByteChannel(final Strand __strand, ObjectValue entity, boolean entityProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        ObjectValue entityArg = null;
        Object externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externGetByteChannelFrame frame = (externGetByteChannelFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            entityArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    entityArg = entity;
                case 1:
                    state = 1;
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = __strand.returnValue;
                    } else {
                        externResult = MimeEntityBody.getByteChannel(entityArg);
                    }
                    if(__strand.isYielded()) {
                        break;
                    }
                    // Plain Java objects are wrapped in a handle before the type check
                    Object converted = externResult;
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean)
                            && !(converted instanceof SimpleValue) && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    BType[] memberTypes = new BType[(int) 2L];
                    memberTypes[(int) 0L] = ballerina.io.___init.$type$ReadableByteChannel;
                    memberTypes[(int) 1L] = ___init.$type$ParserError;
                    // This union is built with flag value 0, while the byte array union above uses
                    // 4; the flags are passed through unchanged to the runtime type.
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            throw error;
        } catch(Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetByteChannelFrame frame = new externGetByteChannelFrame();
        frame._0 = returnValue;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Resumable wrapper around MimeEntityBody.setBodyParts. It has the same steps as
     * externSetByteChannel, and it likewise has no try block, so exceptions reach the caller
     * unwrapped.
     */
    public static Object externSetBodyParts(final Strand __strand, ObjectValue entity, boolean entityProvided, ArrayValue bodyParts, boolean bodyPartsProvided, HandleValue contentType, boolean contentTypeProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        ObjectValue entityArg = null;
        ArrayValue bodyPartsArg = null;
        String contentTypeArg = null;
        Object returnValue = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externSetBodyPartsFrame frame = (externSetBodyPartsFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            bodyParts = frame._2;
            bodyPartsProvided = frame._syn1;
            contentType = frame._3;
            contentTypeProvided = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            bodyPartsArg = frame.$_param_jobject_var1_$;
            contentTypeArg = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch(state) {
            case 0:
                entityArg = entity;
                bodyPartsArg = bodyParts;
                contentTypeArg = (String) contentType.getValue();
            case 1:
                state = 1;
                if(__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    MimeEntityBody.setBodyParts(entityArg, bodyPartsArg, contentTypeArg);
                }
                if(__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return returnValue;
        }

        // Save the locals so the call can be resumed
        externSetBodyPartsFrame frame = new externSetBodyPartsFrame();
        frame._2 = bodyParts;
        frame.$_param_jobject_var1_$ = bodyPartsArg;
        frame._0 = returnValue;
        frame._1 = entity;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_param_jobject_var2_$ = contentTypeArg;
        frame._syn1 = bodyPartsProvided;
        frame._3 = contentType;
        frame._syn0 = entityProvided;
        frame._syn2 = contentTypeProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Resumable wrapper around MimeEntityBody.getBodyParts; the result must be an array of Entity
     * of open length, or a ParserError.
     */
    public static Object externGetBodyParts(final Strand __strand, ObjectValue entity, boolean entityProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        ObjectValue entityArg = null;
        Object externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externGetBodyPartsFrame frame = (externGetBodyPartsFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            entityArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    entityArg = entity;
                case 1:
                    state = 1;
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = __strand.returnValue;
                    } else {
                        externResult = MimeEntityBody.getBodyParts(entityArg);
                    }
                    if(__strand.isYielded()) {
                        break;
                    }
                    // Plain Java objects are wrapped in a handle before the type check
                    Object converted = externResult;
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean)
                            && !(converted instanceof SimpleValue) && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    BType[] memberTypes = new BType[(int) 2L];
                    memberTypes[(int) 0L] = new BArrayType(___init.$type$Entity, (int) -1L);
                    memberTypes[(int) 1L] = ___init.$type$ParserError;
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            throw error;
        } catch(Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetBodyPartsFrame frame = new externGetBodyPartsFrame();
        frame._0 = returnValue;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Resumable wrapper around MimeEntityBody.getBodyPartsAsChannel; the result must be a
     * ReadableByteChannel or a ParserError.
     */
    public static Object externGetBodyPartsAsChannel(final Strand __strand, ObjectValue entity, boolean entityProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        ObjectValue entityArg = null;
        Object externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externGetBodyPartsAsChannelFrame frame = (externGetBodyPartsAsChannelFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            entityArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    entityArg = entity;
                case 1:
                    state = 1;
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = __strand.returnValue;
                    } else {
                        externResult = MimeEntityBody.getBodyPartsAsChannel(entityArg);
                    }
                    if(__strand.isYielded()) {
                        break;
                    }
                    // Plain Java objects are wrapped in a handle before the type check
                    Object converted = externResult;
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean)
                            && !(converted instanceof SimpleValue) && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    BType[] memberTypes = new BType[(int) 2L];
                    memberTypes[(int) 0L] = ballerina.io.___init.$type$ReadableByteChannel;
                    memberTypes[(int) 1L] = ___init.$type$ParserError;
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            throw error;
        } catch(Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetBodyPartsAsChannelFrame frame = new externGetBodyPartsAsChannelFrame();
        frame._0 = returnValue;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Resumable wrapper around EntityHeaders.getHeader. The header value is returned as a handle
     * wrapping the Java String, not as a Ballerina string.
     */
    public static HandleValue externGetHeader(final Strand __strand, ObjectValue entity, boolean entityProvided, HandleValue headerName, boolean headerNameProvided, Object position, boolean positionProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        ObjectValue entityArg = null;
        String headerNameArg = null;
        Object positionArg = null;
        HandleValue returnValue = null;
        String externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externGetHeaderFrame frame = (externGetHeaderFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            headerName = frame._2;
            headerNameProvided = frame._syn1;
            position = frame._3;
            positionProvided = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            positionArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    entityArg = entity;
                    headerNameArg = (String) headerName.getValue();
                    // The position is passed as it stands, whether or not positionProvided is set.
                    positionArg = position;
                case 1:
                    state = 1;
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A resumed result is cast to String here; if the strand holds any other
                        // type, the ClassCastException is turned into an interop error by the
                        // catch below.
                        externResult = (String) __strand.returnValue;
                    } else {
                        externResult = EntityHeaders.getHeader(entityArg, headerNameArg, positionArg);
                    }
                    if(__strand.isYielded()) {
                        break;
                    }
                    Object converted = externResult;
                    // A String is never a BHandle, so the result is always wrapped here; the cast
                    // to the handle type that follows then always matches.
                    if (!(converted instanceof BHandle)) {
                        converted = HandleValue.valueOfJ(converted);
                    }
                    returnValue = (HandleValue) TypeChecker.checkCast(converted, BTypes.typeHandle);
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            throw error;
        } catch(Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetHeaderFrame frame = new externGetHeaderFrame();
        frame._1 = entity;
        frame._0 = returnValue;
        frame.$_param_jobject_var2_$ = positionArg;
        frame._2 = headerName;
        frame._3 = position;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_param_jobject_var1_$ = headerNameArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame._syn1 = headerNameProvided;
        frame._syn0 = entityProvided;
        frame._syn2 = positionProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

}
