/*
 * Exposes a readable byte channel object whose read, base64Encode, base64Decode and close each
 * forward to a static method on readable_byte_channel, and whose init methods return null. Every
 * operation follows one resumable pattern: throw if the strand was cancelled, pop a saved frame
 * when resumeIndex is positive, run the state switch, and on a yield push a new frame holding the
 * locals and state before returning. Callers reach the methods by name through call, which
 * converts the argument array; get and set accept no names and always throw.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$ReadableByteChannel extends AbstractObjectValue implements ObjectValue {
    
    /**
     * States 0 and 1 run the read; a completed call falls through to case 2 and returns, while a
     * yielded one breaks to the frame save below with the state left at 1, so resuming repeats the
     * read.
     */
    public Object read(Strand __strand, long nBytes, boolean sync){
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object __ret_val = null;
        
        int __state = 0;
        
        // Restore the saved frame when resuming a yielded strand
        if(__strand.resumeIndex > 0) {
            // Restores the return value, both parameters and the state saved by the push at the
            // end of this method, popping in the reverse order of pushing.
            ReadableByteChannel_readFrame __frame = (ReadableByteChannel_readFrame)(__strand.frames[--__strand.resumeIndex]);
            __ret_val = __frame._1;
            nBytes = __frame._2;
            sync = __frame._syn0;
            __state = __frame.state;
        }
        
        switch(__state){
            case 0:
            case 1:
                // Recording state 1 before the call means a saved frame resumes at the call rather
                // than at the start.
                __state = 1;
                __ret_val = readable_byte_channel.byteReadExtern(__strand, this, true, nBytes, true);
                // On yield, save the frame so the call resumes at this state
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return __ret_val;
            default:
                break;
        }
        // Reached only on a yield or an unknown state; the frame copies every local that the
        // restore block reads back, and resumeIndex is incremented after storing so the next
        // restore finds it at resumeIndex - 1.
        ReadableByteChannel_readFrame __frame = new ReadableByteChannel_readFrame();
        __frame._1 = __ret_val;
        __frame._2 = nBytes;
        __frame._syn0 = sync;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __ret_val;
    }
    
    
    /**
     * Uses the same resumable pattern as read, but only the return value and state need saving
     * because there are no parameters.
     */
    public Object base64Encode(Strand __strand){
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object __ret_val = null;
        
        int __state = 0;
        
        if(__strand.resumeIndex > 0) {
            ReadableByteChannel_base64EncodeFrame __frame = (ReadableByteChannel_base64EncodeFrame)(__strand.frames[--__strand.resumeIndex]);
            __ret_val = __frame._1;
            __state = __frame.state;
        }
        
        switch(__state){
            case 0:
            case 1:
                __state = 1;
                __ret_val = readable_byte_channel.base64EncodeExtern(__strand, this, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return __ret_val;
            default:
                break;
        }
        ReadableByteChannel_base64EncodeFrame __frame = new ReadableByteChannel_base64EncodeFrame();
        __frame._1 = __ret_val;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __ret_val;
    }
    
    
    /**
     * Has the same shape as base64Encode but forwards to the decode method.
     */
    public Object base64Decode(Strand __strand){
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object __ret_val = null;
        
        int __state = 0;
        
        if(__strand.resumeIndex > 0) {
            ReadableByteChannel_base64DecodeFrame __frame = (ReadableByteChannel_base64DecodeFrame)(__strand.frames[--__strand.resumeIndex]);
            __ret_val = __frame._1;
            __state = __frame.state;
        }
        
        switch(__state){
            case 0:
            case 1:
                __state = 1;
                __ret_val = readable_byte_channel.base64DecodeExtern(__strand, this, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return __ret_val;
            default:
                break;
        }
        ReadableByteChannel_base64DecodeFrame __frame = new ReadableByteChannel_base64DecodeFrame();
        __frame._1 = __ret_val;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __ret_val;
    }
    
    
    /**
     * Forwards to the close method through the same resumable pattern; the extern's return value
     * passes through unchanged.
     */
    public Object close(Strand __strand){
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object __ret_val = null;
        
        int __state = 0;
        
        if(__strand.resumeIndex > 0) {
            ReadableByteChannel_closeFrame __frame = (ReadableByteChannel_closeFrame)(__strand.frames[--__strand.resumeIndex]);
            __ret_val = __frame._1;
            __state = __frame.state;
        }
        
        switch(__state){
            case 0:
            case 1:
                __state = 1;
                __ret_val = readable_byte_channel.closeReadableByteChannelExtern(__strand, this, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return __ret_val;
            default:
                break;
        }
        ReadableByteChannel_closeFrame __frame = new ReadableByteChannel_closeFrame();
        __frame._1 = __ret_val;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __ret_val;
    }
    
    
    /**
     * Dispatches the name __init through call instead of invoking __init directly, so a yield
     * inside it is saved with this method's own frame at state 1.
     */
    public Object $__init$(Strand __strand){
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object __ret_val = null;
        
        int __state = 0;
        
        if(__strand.resumeIndex > 0) {
            ReadableByteChannel_$__init$Frame __frame = (ReadableByteChannel_$__init$Frame)(__strand.frames[--__strand.resumeIndex]);
            __ret_val = __frame._1;
            __state = __frame.state;
        }
        
        switch(__state){
            case 0:
            case 1:
                __state = 1;
                __ret_val = this.call(__strand, "__init", new Object[0]);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return __ret_val;
            default:
                break;
        }
        ReadableByteChannel_$__init$Frame __frame = new ReadableByteChannel_$__init$Frame();
        __frame._1 = __ret_val;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __ret_val;
    }
    
    
    /**
     * Has no work of its own: state 0 sets the result to null and breaks, so it returns null
     * unless a restored state outside 0 to 3 sends it to the default branch, which saves the frame
     * again.
     */
    public Object __init(Strand __strand){
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object __ret_val = null;
        
        int __state = 0;
        
        if(__strand.resumeIndex > 0) {
            ReadableByteChannel___initFrame __frame = (ReadableByteChannel___initFrame)(__strand.frames[--__strand.resumeIndex]);
            __ret_val = __frame._1;
            __state = __frame.state;
        }
        
        switch(__state){
            case 0: 
                __ret_val = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ReadableByteChannel___initFrame __frame = new ReadableByteChannel___initFrame();
                __frame._1 = __ret_val;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return __ret_val;
            }
        }
        return __ret_val;
    }
    
    public $value$ReadableByteChannel(BObjectType type){
        super(type);
    }

    /**
     * Maps a method name to the matching method; read takes its byte count through
     * TypeChecker.anyToInt and its flag by unboxing args[1], so a short array throws
     * ArrayIndexOutOfBoundsException and a null flag throws NullPointerException.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {

        switch (name) {
            case "read":
                return this.read(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "base64Encode":
                return this.base64Encode(strand);
            case "base64Decode":
                return this.base64Decode(strand);
            case "close":
                return this.close(strand);
            case "$__init$":
                // Both init entries discard their result and return null to the caller.
                $__init$(strand);
                return null;        
            case "__init":
                __init(strand);
                return null;        
        }

        // Any name not listed above, a field name included, ends here.
        throw new BLangRuntimeException("No such field or method: " + name);
    }
    
    /**
     * The switch has no cases, so every field read throws.
     */
    @Override
    public Object get(String name) {

        switch (name) {
        }

        throw new BLangRuntimeException("No such field or method: " + name);
    }
    
    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs before the lookup, so its checks apply even though every name then
        // throws below.
        checkFieldUpdate(name, value);
        switch (name) {
        }

        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
