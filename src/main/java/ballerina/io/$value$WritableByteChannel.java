/*
 * Implements a Ballerina writable byte channel object for the JVM runtime, handing writing and
 * closing to the extern functions in writable_byte_channel. Every method follows one
 * suspend-and-resume pattern on the strand. It first rejects a cancelled strand. When resuming, it
 * pops a saved frame to restore its locals and state, runs the delegated call, and if the strand
 * yielded pushes a fresh frame so a later re-entry continues where it left off. call routes by
 * method name, while get and set accept no field names.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$WritableByteChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Returns whatever byteWriteExtern returns. When the strand yields, that value is returned
     * only after the locals have been saved for re-entry.
     */
    public Object write(Strand __strand, ArrayValue content, boolean flag, long offset, boolean otherFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        // Pre-decrementing pops the top frame. With resumeIndex at 1, frames[0] is read and
        // resumeIndex becomes 0, mirroring the post-increment push below.
        if (__strand.resumeIndex > 0) {
            WritableByteChannel_writeFrame frame = (WritableByteChannel_writeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            content = frame._2;
            flag = frame._syn0;
            offset = frame._3;
            otherFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_byte_channel.byteWriteExtern(__strand, this, true, content, true, offset, true);
                // Breaking here skips the return so the frame is saved. Without a yield, control
                // falls through the later cases and returns the result at once.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
        }

        // Strand yielded: save the frame so the call can resume later
        WritableByteChannel_writeFrame frame = new WritableByteChannel_writeFrame();
        frame._1 = result;
        frame._2 = content;
        frame._syn0 = flag;
        frame._3 = offset;
        frame._syn1 = otherFlag;
        frame.state = state;
        // Pushes after all fields are filled, so a later pop restores a complete frame. With
        // resumeIndex at 0 the frame goes into frames[0] and resumeIndex becomes 1.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same pattern as write, but only the result and state need saving because there are no
     * parameters to restore.
     */
    public Object close(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            WritableByteChannel_closeFrame frame = (WritableByteChannel_closeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_byte_channel.closeWritableByteChannelExtern(__strand, this, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
        }

        // Strand yielded: save the frame so the call can resume later
        WritableByteChannel_closeFrame frame = new WritableByteChannel_closeFrame();
        frame._1 = result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reaches __init by name through call, so the dispatch below handles it. That dispatch returns
     * null, and so does this method unless the strand yields.
     */
    public Object $__init$(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            WritableByteChannel_$__init$Frame frame = (WritableByteChannel_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = ((ObjectValue) this).call(__strand, "__init", new Object[]{});
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return result;
        }

        // Strand yielded: save the frame so the call can resume later
        WritableByteChannel_$__init$Frame frame = new WritableByteChannel_$__init$Frame();
        frame._1 = result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Does no work. From state 0 it sets the result to null and falls through to return. Only a
     * restored state outside 0 to 3 reaches the frame push.
     */
    public Object __init(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            WritableByteChannel___initFrame frame = (WritableByteChannel___initFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                return result;
        }

        // Unknown state: save the frame and return
        WritableByteChannel___initFrame frame = new WritableByteChannel___initFrame();
        frame._1 = result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public $value$WritableByteChannel(BObjectType type) {
        super(type);
    }

    /**
     * Method names map to their methods. The return values of __init and $__init$ are discarded
     * and null is returned instead.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init":
                __init(strand);
                return null;
            case "$__init$":
                $__init$(strand);
                return null;
            case "close":
                return close(strand);
            case "write":
                // The Boolean casts throw if args[1] or args[3] is not a Boolean. The third
                // argument is converted with TypeChecker.anyToInt to get a long offset.
                return write(strand, (ArrayValue) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]),
                        (Boolean) args[3]);
        }
        // Any name not matched above ends here.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        // The switch has no cases, so every name reaches the throw.
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs before the throw, so its checks still apply to the update.
        checkFieldUpdate(name, value);
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
