/*
 * Provides the runtime object for a readable character channel. read, readJson, readXml, close and
 * __init call into readable_character_channel, and read also turns the returned handle into a Java
 * string through ballerina_values_to_Java. Each operation is a resumable state machine. It throws
 * at once if the strand is cancelled. When strand.resumeIndex is above zero it pops a saved frame
 * from strand.frames and jumps by the saved state to the call that yielded. If a callee yields
 * again, it pushes a new frame with its locals and state before returning. call, get and set
 * dispatch members by name.
 */
package ballerina.io;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$ReadableCharacterChannel extends AbstractObjectValue implements ObjectValue {
    /**
     * Written only through set, which __init calls with the name "byteChannel", and returned by
     * get under that name.
     */
    ObjectValue byteChannel;
    public final BLock $lockbyteChannel = new BLock();
    /**
     * Written through set under the name "charset". __init stores it as a Java String before
     * converting it to a handle for the native initialiser.
     */
    String charset;
    public final BLock $lockcharset = new BLock();

    /**
     * Reads up to numberOfChars characters. readExtern returns either a handle or some other
     * value. A handle is converted to a String and checked against a union of string and five
     * error types. Any other value is returned unchanged. For example, a call with 10 that gets
     * back a handle yields the text; one that gets back an error yields that error.
     */
    public Object read(Strand strand, long numberOfChars, boolean syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        boolean isHandle = false;
        String unusedString = null;
        HandleValue handle = null;
        Object stringResult = null;
        Object returnValue = null;
        int state = 0;

        // Restore the locals of a strand that yielded earlier
        if (strand.resumeIndex > 0) {
            // Pops this method's own frame. A caller that yielded pushed its frame after ours, so
            // when it resumes it has already popped its own frame before calling back in here.
            ReadableCharacterChannel_readFrame readFrame = (ReadableCharacterChannel_readFrame) strand.frames[--strand.resumeIndex];
            returnValue = readFrame._1;
            numberOfChars = readFrame._2;
            syn0 = readFrame._syn0;
            result = readFrame._3;
            isHandle = readFrame._7;
            unusedString = readFrame._10;
            handle = readFrame._11;
            stringResult = readFrame._13;
            state = readFrame.state;
        }

        // State 1 re-enters at readExtern and state 3 at toString. Both steps set state before
        // their call, so a frame saved after a yield points back at the call that yielded.
        switch (state) {
            case 0: // initial case
            case 1:
                state = 1;
                // If the strand yields here, result is not final. Breaking out saves state 1, so
                // readExtern is called again on resume rather than using the partial value.
                result = readable_character_channel.readExtern(strand, this, true, numberOfChars, true);
                if (strand.isYielded()) {
                    break;
                }
                // Falls through into case 2. The handle test decides between returning result
                // directly and converting it to text.
                isHandle = TypeChecker.checkIsType(result, BTypes.typeHandle);
            case 2:
                if (!isHandle) {
                    returnValue = result;
                    return returnValue;
                }
                handle = (HandleValue) result;
            case 3:
                state = 3;
                // Case 3 is reached either by falling through with handle already set or by
                // resuming, where handle comes from the restored frame.
                stringResult = ballerina_values_to_Java.toString(strand, handle, true);
                if (strand.isYielded()) {
                    break;
                }
                // checkCast against the string type fails at runtime if toString returns anything
                // other than a string.
                String content = (String) TypeChecker.checkCast(stringResult, BTypes.typeString);
                // The union lists string first, followed by the five module error types, so the
                // string content found above passes the cast.
                BType[] types = new BType[6];
                types[0] = BTypes.typeString;
                types[1] = ___init.$type$GenericError;
                types[2] = ___init.$type$ConnectionTimedOutError;
                types[3] = ___init.$type$AccessDeniedError;
                types[4] = ___init.$type$FileNotFoundError;
                types[5] = ___init.$type$EofError;
                returnValue = TypeChecker.checkCast(content, new BUnionType(types, 4));
                return returnValue;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // These states are never assigned in this method. A frame carrying one of them
                // just returns the restored returnValue without calling anything.
                return returnValue;
            default:
                break;
        }

        // Reached only through a break after a yield, or through the default case. Every local is
        // saved so the next run can restore it exactly.
        ReadableCharacterChannel_readFrame readFrame = new ReadableCharacterChannel_readFrame();
        readFrame._1 = returnValue;
        readFrame._2 = numberOfChars;
        readFrame._syn0 = syn0;
        readFrame._3 = result;
        readFrame._7 = isHandle;
        readFrame._10 = unusedString;
        readFrame._11 = handle;
        readFrame._13 = stringResult;
        readFrame.state = state;
        // Pushing after any frames the callee already pushed keeps the stack ordered with the
        // outermost caller on top, which matches the pop order on resume.
        strand.frames[strand.resumeIndex++] = readFrame;
        return returnValue;
    }

    /**
     * Runs the same single-step state machine as readXml and close. It has one call,
     * readJsonExtern, and returns its result unchanged once the strand has not yielded.
     */
    public Object readJson(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_readJsonFrame readJsonFrame = (ReadableCharacterChannel_readJsonFrame) strand.frames[--strand.resumeIndex];
            result = readJsonFrame._1;
            state = readJsonFrame.state;
        }

        switch (state) {
            case 0: // initial case
            case 1:
                state = 1;
                // On a yield the result is saved with state 1, so the extern is called again when
                // the strand resumes.
                result = readable_character_channel.readJsonExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                // States 2 to 4 are never assigned here, so a frame carrying one of them returns
                // the saved result without calling the extern.
                return result;
            default:
                break;
        }

        ReadableCharacterChannel_readJsonFrame readJsonFrame = new ReadableCharacterChannel_readJsonFrame();
        readJsonFrame._1 = result;
        readJsonFrame.state = state;
        strand.frames[strand.resumeIndex++] = readJsonFrame;
        return result;
    }

    public Object readXml(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_readXmlFrame readXmlFrame = (ReadableCharacterChannel_readXmlFrame) strand.frames[--strand.resumeIndex];
            result = readXmlFrame._1;
            state = readXmlFrame.state;
        }

        switch (state) {
            case 0: // initial case
            case 1:
                state = 1;
                // Same pattern as readJson: a yield saves state 1, and the extern is called again
                // on resume.
                result = readable_character_channel.readXmlExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }

        ReadableCharacterChannel_readXmlFrame readXmlFrame = new ReadableCharacterChannel_readXmlFrame();
        readXmlFrame._1 = result;
        readXmlFrame.state = state;
        strand.frames[strand.resumeIndex++] = readXmlFrame;
        return result;
    }

    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_closeFrame closeFrame = (ReadableCharacterChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = closeFrame._1;
            state = closeFrame.state;
        }

        switch (state) {
            case 0: // initial case
            case 1:
                state = 1;
                // The native close receives this object, and its result is returned unchanged
                // whether it is nil or an error.
                result = readable_character_channel.closeReadableCharacterChannel(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }

        ReadableCharacterChannel_closeFrame closeFrame = new ReadableCharacterChannel_closeFrame();
        closeFrame._1 = result;
        closeFrame.state = state;
        strand.frames[strand.resumeIndex++] = closeFrame;
        return result;
    }

    /**
     * Initialises through dynamic dispatch rather than a direct call. this.call with "__init" runs
     * __init and always returns null, so result is null unless the strand yielded.
     */
    public Object $__init$(Strand strand, ObjectValue byteChannel, boolean syn0, String charset, boolean syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_$__init$Frame readableCharacterChannel$initFrame = (ReadableCharacterChannel_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = readableCharacterChannel$initFrame._1;
            byteChannel = readableCharacterChannel$initFrame._2;
            syn0 = readableCharacterChannel$initFrame._syn0;
            charset = readableCharacterChannel$initFrame._3;
            syn1 = readableCharacterChannel$initFrame._syn1;
            state = readableCharacterChannel$initFrame.state;
        }

        switch (state) {
            case 0: // initial case
            case 1:
                state = 1;
                // If __init yields it pushes its own frame first. This method then saves state 1,
                // so on resume this call runs again and __init pops its frame.
                result = ((ObjectValue) this).call(strand, "__init", byteChannel, true, charset, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }

        ReadableCharacterChannel_$__init$Frame readableCharacterChannel$initFrame = new ReadableCharacterChannel_$__init$Frame();
        readableCharacterChannel$initFrame._1 = result;
        readableCharacterChannel$initFrame._2 = byteChannel;
        readableCharacterChannel$initFrame._syn0 = syn0;
        readableCharacterChannel$initFrame._3 = charset;
        readableCharacterChannel$initFrame._syn1 = syn1;
        readableCharacterChannel$initFrame.state = state;
        strand.frames[strand.resumeIndex++] = readableCharacterChannel$initFrame;
        return result;
    }

    /**
     * Stores both arguments as fields, converts charset to a handle, then builds the native
     * channel from byteChannel and that handle. It returns null when it completes. initResult is
     * kept only in the saved frame.
     */
    public Object __init(Strand strand, ObjectValue byteChannel, boolean syn0, String charset, boolean syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String byteChannelField = null;
        String charsetField = null;
        HandleValue charsetHandle = null;
        Object initResult = null;
        Object returnValue = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel___initFrame readableCharacterChannel$initFrame = (ReadableCharacterChannel___initFrame) strand.frames[--strand.resumeIndex];
            returnValue = readableCharacterChannel$initFrame._1;
            byteChannel = readableCharacterChannel$initFrame._2;
            syn0 = readableCharacterChannel$initFrame._syn0;
            charset = readableCharacterChannel$initFrame._3;
            syn1 = readableCharacterChannel$initFrame._syn1;
            byteChannelField = readableCharacterChannel$initFrame._6;
            charsetField = readableCharacterChannel$initFrame._9;
            charsetHandle = readableCharacterChannel$initFrame._13;
            initResult = readableCharacterChannel$initFrame._14;
            state = readableCharacterChannel$initFrame.state;
        }

        switch (state) {
            case 0: // initial case
                // Case 0 runs only on first entry, so the fields are set once. A resumed frame
                // always has state 1 or 2 and skips these assignments.
                byteChannelField = "byteChannel";
                this.set(byteChannelField, byteChannel);

                charsetField = "charset";
                this.set(charsetField, charset);

            case 1:
                state = 1;
                // The handle from fromString is saved in the frame when the next call yields, so
                // the conversion is not repeated after state 2 is resumed.
                charsetHandle = ballerina_values_to_Java.fromString(strand, charset, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The result of the native initialiser is not checked or returned. The method
                // returns null whether it holds an error or not.
                initResult = readable_character_channel.initReadableCharacterChannel(strand, this, true, byteChannel, true, charsetHandle, true);
                if (strand.isYielded()) {
                    break;
                }
                returnValue = null;
            case 3:
            case 4:
            case 5:
                return returnValue;
            default:
                break;
        }

        ReadableCharacterChannel___initFrame readableCharacterChannel$initFrame = new ReadableCharacterChannel___initFrame();
        readableCharacterChannel$initFrame._1 = returnValue;
        readableCharacterChannel$initFrame._2 = byteChannel;
        readableCharacterChannel$initFrame._syn0 = syn0;
        readableCharacterChannel$initFrame._3 = charset;
        readableCharacterChannel$initFrame._syn1 = syn1;
        readableCharacterChannel$initFrame._6 = byteChannelField;
        readableCharacterChannel$initFrame._9 = charsetField;
        readableCharacterChannel$initFrame._13 = charsetHandle;
        readableCharacterChannel$initFrame._14 = initResult;
        readableCharacterChannel$initFrame.state = state;
        strand.frames[strand.resumeIndex++] = readableCharacterChannel$initFrame;
        return returnValue;
    }

    /**
     * Only stores the object type. The fields stay null until __init sets them.
     */
    public $value$ReadableCharacterChannel(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "readJson":
                return readJson(strand);
            case "close":
                return close(strand);
            case "read":
                return read(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1]);
            case "$__init$":
                $__init$(strand, (ObjectValue) args[0], (boolean) args[1], (String) args[2], (boolean) args[3]);
                return null;
            case "__init":
                __init(strand, (ObjectValue) args[0], (boolean) args[1], (String) args[2], (boolean) args[3]);
                return null;
            case "readXml":
                return readXml(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "byteChannel":
                return this.byteChannel;
            case "charset":
                return this.charset;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // The inherited check runs before the switch, so it sees every name, including ones this
        // class then rejects by throwing. If it lets a wrong value through, the casts below throw
        // ClassCastException.
        this.checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "byteChannel":
                this.byteChannel = (ObjectValue) value;
                return;
            case "charset":
                this.charset = (String) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
