/*
 * Implements a Ballerina character-writing object whose methods pass string, JSON or XML content,
 * close requests and setup to writable_character_channel functions, converting strings to
 * HandleValue first where needed. Every method can be suspended and resumed on a Strand. It first
 * checks for cancellation. If resumeIndex is positive, it restores its locals and a state number
 * from a frame popped off strand.frames. It then runs its switch from that state and pushes a
 * fresh frame whenever a callee yields. call dispatches methods by name, get and set expose
 * bChannel and charset by name, and $__init$ reaches __init through call.
 */
package ballerina.io;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * Represents a writable character based channel.
 */
public class $value$WritableCharacterChannel extends AbstractObjectValue implements ObjectValue {
    public $value$WritableCharacterChannel(BObjectType type) {
        super(type);
    }

    /**
     * Channel object given to __init; written through set("bChannel", ...) and read back by get.
     */
    ObjectValue bChannel;
    public final BLock $lockbChannel = new BLock();
    /**
     * Charset name given to __init, which also converts it to a HandleValue before initialising
     * the channel.
     */
    String charset;
    public final BLock $lockcharset = new BLock();

    /**
     * Writes string content to the channel.
     *
     * @param content represents the content need to be written.
     * @param startOffset represents the offset from where the content should be written to the channel.
     * @return result of writing the content to the channel.
     */
    public Object write(Strand __strand, String content, boolean write, long startOffset, boolean startOffset$impl) {
        // Cancellation is checked before the frame is restored, so a cancelled strand throws even
        // while resuming.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object function$result = null;
        // Holds the content converted by fromString; saved in the frame so a resume at state 2
        // reuses it without converting again.
        HandleValue value$arg_1 = null;
        int state = 0;
        // A yielded strand resumes from its saved frame.
        if (__strand.resumeIndex > 0) {
            // Frames form a stack: popping uses --resumeIndex and pushing uses resumeIndex++. If
            // writeExtern yields after pushing its own frame at index 0 (resumeIndex 0→1), this
            // method pushes at 1 (→2); on resume this frame is popped first from index 1, then the
            // callee pops index 0.
            WritableCharacterChannel_writeFrame frame = (WritableCharacterChannel_writeFrame) __strand.frames[--__strand.resumeIndex];
            function$result = frame._1;
            content = frame._2;
            write = frame._syn0;
            startOffset = frame._3;
            startOffset$impl = frame._syn1;
            value$arg_1 = frame._6;
            state = frame.state;
        }
        // Cases fall through on purpose: a fresh call starts at 0 and runs every step, while a
        // resumed call jumps to the step that yielded. Each step records state before its call so
        // a yield resumes there.
        switch (state) {
        case 0:
        case 1:
            state = 1;
            value$arg_1 =
                    ballerina_values_to_Java.fromString(__strand, content, true);
            // Breaking leaves the switch to save state 1, so the conversion is run again on
            // resume.
            if (__strand.isYielded()) {
                break;
            }
        case 2:
            state = 2;
            function$result =
                    writable_character_channel.writeExtern(__strand, this, true, value$arg_1, true, startOffset, true);
            // A yield here saves state 2, so on resume only the external write is repeated, using
            // the saved value$arg_1.
            if (__strand.isYielded()) {
                break;
            }
        case 3:
        case 4:
        case 5:
            return function$result;
        default:
            break;
        }
        // Reached only after a yield; the value returned is the partial result, and the strand
        // later re-enters this method from the pushed frame.
        WritableCharacterChannel_writeFrame frame = new WritableCharacterChannel_writeFrame();
        frame._1 = function$result;
        frame._2 = content;
        frame._syn0 = write;
        frame._3 = startOffset;
        frame._syn1 = startOffset$impl;
        frame._6 = value$arg_1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return function$result;
    }

    /**
     * Writes json content to the channel.
     *
     * @param content reperesent the json content that need to be written.
     */
    public Object writeJson(Strand __strand, Object content, boolean content$impl) {
        // Same resumable pattern as write but with one step, the external JSON write, saved as
        // state 1 if it yields.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object function$result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            WritableCharacterChannel_writeJsonFrame frame =
                    (WritableCharacterChannel_writeJsonFrame) __strand.frames[--__strand.resumeIndex];
            function$result = frame._1;
            content = frame._2;
            content$impl = frame._syn0;
            state = frame.state;
        }
        switch (state) {
        case 0:
        case 1:
            state = 1;
            function$result = writable_character_channel.writeJsonExtern(__strand, this, true, content, true);
            if (__strand.isYielded()) {
                break;
            }
        case 2:
        case 3:
        case 4:
            return function$result;
        default:
            break;
        }
        WritableCharacterChannel_writeJsonFrame frame = new WritableCharacterChannel_writeJsonFrame();
        frame._1 = function$result;
        frame._2 = content;
        frame._syn0 = content$impl;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return function$result;
    }

    /**
     * Writes xml data to the channel.
     *
     * @param content represents the xml that need to be written.
     */
    public Object writeXml(Strand __strand, XMLValue content, boolean content$impl) {
        // Mirrors writeJson, passing the XML value to writeXmlExtern; a yield saves state 1
        // together with content and its flag.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object function$result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            WritableCharacterChannel_writeXmlFrame frame =
                    (WritableCharacterChannel_writeXmlFrame) __strand.frames[--__strand.resumeIndex];
            function$result = frame._1;
            content = frame._2;
            content$impl = frame._syn0;
            state = frame.state;
        }
        switch (state) {
        case 0:
        case 1:
            state = 1;
            function$result = writable_character_channel.writeXmlExtern(__strand, this, true, content, true);
            if (__strand.isYielded()) {
                break;
            }
        case 2:
        case 3:
        case 4:
            return function$result;
        default:
            break;
        }
        WritableCharacterChannel_writeXmlFrame frame = new WritableCharacterChannel_writeXmlFrame();
        frame._1 = function$result;
        frame._2 = content;
        frame._syn0 = content$impl;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return function$result;
    }

    /**
     * Closes the channel.
     */
    public Object close(Strand __strand) {
        // Only the result and state are saved for close, since it takes nothing but the strand.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object function$result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            WritableCharacterChannel_closeFrame frame =
                    (WritableCharacterChannel_closeFrame) __strand.frames[--__strand.resumeIndex];
            function$result = frame._1;
            state = frame.state;
        }
        switch (state) {
        case 0:
        case 1:
            state = 1;
            function$result = writable_character_channel.closeWritableCharacterChannel(__strand, this, true);
            if (__strand.isYielded()) {
                break;
            }
        case 2:
        case 3:
        case 4:
            return function$result;
        default:
            break;
        }
        WritableCharacterChannel_closeFrame frame = new WritableCharacterChannel_closeFrame();
        frame._1 = function$result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return function$result;
    }

    public Object $__init$(Strand __strand, ObjectValue bChannel, boolean bChannel$impl, String charset,
            boolean charset$impl) {
        // Rather than initialising directly, this packs its arguments, with true in both flag
        // slots, into an array and dispatches "__init" through call.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object function$result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            WritableCharacterChannel_$__init$Frame frame =
                    (WritableCharacterChannel_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            function$result = frame._1;
            bChannel = frame._2;
            bChannel$impl = frame._syn0;
            charset = frame._3;
            charset$impl = frame._syn1;
            state = frame.state;
        }
        switch (state) {
        case 0:
        case 1:
            state = 1;
            ObjectValue self = (ObjectValue) this;

            Object[] args = new Object[4];
            args[0] = bChannel;
            args[1] = true;
            args[2] = charset;
            args[3] = true;
            // call routes "__init" to __init and then returns null, so function$result is null
            // here.
            function$result = self.call(__strand, "__init", args);

            if (__strand.isYielded()) {
                break;
            }
        case 2:
        case 3:
        case 4:
            return function$result;
        default:
            break;
        }
        WritableCharacterChannel_$__init$Frame frame = new WritableCharacterChannel_$__init$Frame();
        frame._1 = function$result;
        frame._2 = bChannel;
        frame._syn0 = bChannel$impl;
        frame._3 = charset;
        frame._syn1 = charset$impl;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return function$result;

    }

    public Object __init(Strand __strand, ObjectValue bChannel, boolean bChannel$impl, String charset,
            boolean charset$impl) {
        // Stores both fields, converts charset to a HandleValue, then has
        // writable_character_channel initialise the channel from bChannel and that handle.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String value$field$bChannel0 = null;
        String value$field$charset1 = null;
        HandleValue value$arg_2 = null;
        Object function$result = null;
        Object value$clone$_1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            WritableCharacterChannel___initFrame frame =
                    (WritableCharacterChannel___initFrame) __strand.frames[--__strand.resumeIndex];
            value$clone$_1 = frame._1;
            bChannel = frame._2;
            bChannel$impl = frame._syn0;
            charset = frame._3;
            charset$impl = frame._syn1;
            value$field$bChannel0 = frame._6;
            value$field$charset1 = frame._9;
            value$arg_2 = frame._13;
            function$result = frame._14;
            state = frame.state;
        }
        switch (state) {
        case 0:
            // The field stores sit in case 0 only; because state becomes 1 before any yield can
            // occur, a resumed call never repeats them. Each store goes through set, which runs
            // checkFieldUpdate first.
            value$field$bChannel0 = "bChannel";
            this.set(value$field$bChannel0, bChannel);
            value$field$charset1 = "charset";
            this.set(value$field$charset1, charset);
        case 1:
            state = 1;
            value$arg_2 =
                    ballerina_values_to_Java.fromString(__strand, charset, true);
            if (__strand.isYielded()) {
                break;
            }
        case 2:
            // The result of initWritableCharacterChannel is kept in function$result and saved in
            // the frame, while the method returns value$clone$_1, which is null on every path
            // here.
            state = 2;
            function$result = writable_character_channel.initWritableCharacterChannel(__strand, this, true, bChannel,
                    true, value$arg_2, true);
            if (__strand.isYielded()) {
                break;
            }
            value$clone$_1 = null;
        case 3:
        case 4:
        case 5:
            return value$clone$_1;
        default:
            break;
        }
        // Saves every local, the field-name strings included, so any resume point can continue.
        WritableCharacterChannel___initFrame frame = new WritableCharacterChannel___initFrame();
        frame._1 = value$clone$_1;
        frame._2 = bChannel;
        frame._syn0 = bChannel$impl;
        frame._3 = charset;
        frame._syn1 = charset$impl;
        frame._6 = value$field$bChannel0;
        frame._9 = value$field$charset1;
        frame._13 = value$arg_2;
        frame._14 = function$result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return value$clone$_1;
    }

    @Override
    public Object call(Strand __strand, String name, Object[] args) {
        // Boolean arguments are unboxed into the flag parameters, and write's offset is turned
        // into a long by TypeChecker.anyToInt; for example args {"abc", true, 0, true} reach write
        // with startOffset 0. __init and $__init$ yield null; unknown names throw
        // BLangRuntimeException.
        switch (name) {
        case "writeXml":
            return this.writeXml(__strand, (XMLValue) args[0], (Boolean) args[1]);
        case "__init":
            this.__init(__strand, (ObjectValue) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
            return null;
        case "writeJson":
            return this.writeJson(__strand, args[0], (Boolean) args[1]);
        case "$__init$":
            this.$__init$(__strand, (ObjectValue) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
            return null;
        case "close":
            return this.close(__strand);
        case "write":
            return this.write(__strand, (String) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]),
                    (Boolean) args[3]);
        default:
            throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        // Only bChannel and charset are readable; any other name falls past the switch and throws.
        switch (name) {
        case "bChannel":
            return bChannel;
        case "charset":
            return charset;

        }  
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs before the name is matched, so it is called for unknown names too;
        // the casts below throw ClassCastException for a value of the wrong type.
        checkFieldUpdate(name, value);
        switch (name) {
        case "bChannel":
            bChannel = (ObjectValue) value;
            return;
        case "charset":
            charset = (String) value;
            return;

        }  
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
