/*
 * Exposes a header collection as a Ballerina object whose methods forward to the extern methods of
 * the headers class, first turning each string argument into a HandleValue with
 * ballerina_values_to_Java.fromString. Each method is a resumable state machine. It sets state
 * before each call that may yield; on a yield it breaks out of the switch, saves its locals and
 * state in a frame pushed onto strand.frames, and returns. On resumption the frame is popped, and
 * the switch jumps back to the saved state to re-enter the call that yielded. call dispatches
 * Ballerina invocations by method name, and the object exposes no fields.
 */
package ballerina.grpc;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$Headers extends AbstractObjectValue implements ObjectValue  {


    /**
     * Answers whether a header exists by passing the name handle to headers.externExists. State 1
     * converts the name, and state 2 performs the check.
     */
    public boolean exists(Strand strand, String headerName, boolean headerNameT)
    {
        if (strand.cancel) 
          throw BallerinaErrors.createCancelledFutureError();
        
        HandleValue nameHandle = null;
        boolean bresult = false;
        int state = 0;
        
        // A positive resumeIndex means this call is a resumption. This method's frame is the top
        // one, so it is popped with a pre-decrement, and the locals and state are restored from
        // it.
        if (strand.resumeIndex > 0) {
            Headers_existsFrame currentFrame = (Headers_existsFrame) strand.frames[--strand.resumeIndex];
            bresult = currentFrame._1;
            headerName = currentFrame._2;
            headerNameT = currentFrame._syn0;
            nameHandle = currentFrame._5;

            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // Setting state before the call means a resume re-enters this case and repeats the
                // call, which then resumes from its own frame lower on the strand.
                state = 1;
                nameHandle = ballerina_values_to_Java.fromString(strand, headerName, true);
                // After a yield, nameHandle is not yet usable. The break skips the later steps and
                // goes to the parking code.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The object itself is passed alongside the name handle, so the extern method acts
                // on this instance.
                bresult = headers.externExists(strand, this, true, nameHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
            case 4:
            case 5:
                return bresult;
            default:
                break;
        }
        // Suspended or unknown state: park the frame on the strand
        Headers_existsFrame currentFrame = new Headers_existsFrame();
            currentFrame._1 = bresult;
            currentFrame._2 = headerName;
            currentFrame._syn0 = headerNameT;
            currentFrame._5 = nameHandle;
            currentFrame.state = state;
        // This is a post-increment push. A call that yielded deeper down pushed its frame first,
        // so this frame lands above it and is popped first on resume.
        strand.frames[strand.resumeIndex++] = currentFrame;

        // On the suspended path, bresult holds whatever it had when parked, which is false if the
        // check never finished.
        return bresult;
    }
    /**
     * Looks up a single header value. The name becomes a handle, headers.externGet returns either
     * nil or a value handle, and a handle is turned back into a string with
     * ballerina_values_to_Java.toString. For example, a missing name gives a nil lookup, and nil
     * is returned; a present name gives a handle, and its string is returned.
     */
    public Object get(Strand strand, String headerName, boolean headerNameT)
    {
        if (strand.cancel) 
          throw BallerinaErrors.createCancelledFutureError();
        
        Object bresult = null;
        Object lookup = null;
        HandleValue nameHandle = null;
        boolean isNil = false;
        HandleValue valueHandle = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            Headers_getFrame currentFrame = (Headers_getFrame) strand.frames[--strand.resumeIndex];
            bresult = currentFrame._1;
            headerName = currentFrame._2;
            headerNameT = currentFrame._syn0;
            lookup = currentFrame._3;
            nameHandle = currentFrame._6;
            // isNil and valueHandle are restored as well, because the states after the lookup use
            // them without repeating it.
            isNil = currentFrame._8;
            valueHandle = currentFrame._11;

            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                nameHandle = ballerina_values_to_Java.fromString(strand, headerName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                lookup = headers.externGet(strand, this, true, nameHandle, true);
                if (strand.isYielded()) {
                    break;
                }
                // The nil test comes after the yield check, so it only runs on a finished lookup.
                // A resume into state 2 repeats the lookup and then runs the test.
                isNil = TypeChecker.checkIsType(lookup, BTypes.typeNull);
            case 3:
                // A missing header yields nil, which is returned as is
                if (isNil) {
                    bresult = lookup;
                    return bresult;
                }
                // Any non-nil lookup result is treated as a HandleValue; a value of another type
                // would fail this cast.
                valueHandle = (HandleValue) lookup;
            case 6:
                // The conversion back to a string has its own resume point, state 6, so a yield
                // here resumes without repeating the lookup.
                state = 6;
                bresult = ballerina_values_to_Java.toString(strand, valueHandle, true);
                if (strand.isYielded()) {
                    break;
                }
                return bresult;
            // States 5 and 8 return nil, and the other listed states return bresult as restored
            // from the frame.
            case 5:
            case 8:
                bresult = null;
                return bresult;
            case 4:
            case 7:
            case 9:
            case 10:
            case 11:
                return bresult;
            default:
                break;
        }
        // Suspended or unknown state: park the frame on the strand
        Headers_getFrame currentFrame = new Headers_getFrame();
            currentFrame._1 = bresult;
            currentFrame._2 = headerName;
            currentFrame._syn0 = headerNameT;
            currentFrame._3 = lookup;
            currentFrame._6 = nameHandle;
            currentFrame._8 = isNil;
            currentFrame._11 = valueHandle;
            currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return bresult;
    }

    /**
     * Returns every value stored under the name, using the same two-step resume scheme as exists.
     */
    public ArrayValue getAll(Strand strand, String headerName, boolean headerNameT)
    {
        if (strand.cancel) 
          throw BallerinaErrors.createCancelledFutureError();
        
        HandleValue nameHandle = null;
        ArrayValue bresult = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            Headers_getAllFrame currentFrame = (Headers_getAllFrame) strand.frames[--strand.resumeIndex];
            bresult = currentFrame._1;
            headerName = currentFrame._2;
            headerNameT = currentFrame._syn0;
            nameHandle = currentFrame._5;

            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                nameHandle = ballerina_values_to_Java.fromString(strand, headerName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The ArrayValue from headers.externGetAll is returned as produced, with no
                // conversion of its elements.
                bresult = headers.externGetAll(strand, this, true, nameHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
            case 4:
            case 5:
                return bresult;
            default:
                break;
        }
        // Suspended or unknown state: park the frame on the strand
        Headers_getAllFrame currentFrame = new Headers_getAllFrame();
            currentFrame._1 = bresult;
            currentFrame._2 = headerName;
            currentFrame._syn0 = headerNameT;
            currentFrame._5 = nameHandle;
            currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return bresult;
    }

    /**
     * The name and the value are converted in separate states, 1 and 2, so a yield during the
     * value conversion resumes without repeating the name conversion. State 3 then passes both
     * handles to headers.externSetEntry.
     */
    public Object setEntry(Strand strand, String headerName, boolean headerNameT, String headerValue, boolean headerValueT)
    {
        if (strand.cancel) 
          throw BallerinaErrors.createCancelledFutureError();
        
        HandleValue nameHandle = null;
        HandleValue valueHandle = null;
        Object bresult = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            Headers_setEntryFrame currentFrame = (Headers_setEntryFrame) strand.frames[--strand.resumeIndex];
            bresult = currentFrame._1;
            headerName = currentFrame._2;
            headerNameT = currentFrame._syn0;
            headerValue = currentFrame._3;
            headerValueT = currentFrame._syn1;
            nameHandle = currentFrame._6;
            valueHandle = currentFrame._8;

            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                nameHandle = ballerina_values_to_Java.fromString(strand, headerName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                valueHandle = ballerina_values_to_Java.fromString(strand, headerValue, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                bresult = headers.externSetEntry(strand, this, true, nameHandle, true, valueHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
            case 5:
            case 6:
                return bresult;
            default:
                break;
        }
        // Suspended or unknown state: park the frame on the strand
        Headers_setEntryFrame currentFrame = new Headers_setEntryFrame();
            currentFrame._1 = bresult;
            currentFrame._2 = headerName;
            currentFrame._syn0 = headerNameT;
            currentFrame._3 = headerValue;
            currentFrame._syn1 = headerValueT;
            currentFrame._6 = nameHandle;
            currentFrame._8 = valueHandle;
            currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return bresult;
    }

    /**
     * Follows the same three-step sequence as setEntry, except that the handles go to
     * headers.externAddEntry.
     */
    public Object addEntry(Strand strand, String headerName, boolean headerNameT, String headerValue, boolean headerValueT)
    {
        if (strand.cancel) 
          throw BallerinaErrors.createCancelledFutureError();
        
        HandleValue nameHandle = null;
        HandleValue valueHandle = null;
        Object bresult = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            Headers_addEntryFrame currentFrame = (Headers_addEntryFrame) strand.frames[--strand.resumeIndex];
            bresult = currentFrame._1;
            headerName = currentFrame._2;
            headerNameT = currentFrame._syn0;
            headerValue = currentFrame._3;
            headerValueT = currentFrame._syn1;
            nameHandle = currentFrame._6;
            valueHandle = currentFrame._8;

            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                nameHandle = ballerina_values_to_Java.fromString(strand, headerName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                valueHandle = ballerina_values_to_Java.fromString(strand, headerValue, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                bresult = headers.externAddEntry(strand, this, true, nameHandle, true, valueHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
            case 5:
            case 6:
                return bresult;
            default:
                break;
        }
        // Suspended or unknown state: park the frame on the strand
        Headers_addEntryFrame currentFrame = new Headers_addEntryFrame();
            currentFrame._1 = bresult;
            currentFrame._2 = headerName;
            currentFrame._syn0 = headerNameT;
            currentFrame._3 = headerValue;
            currentFrame._syn1 = headerValueT;
            currentFrame._6 = nameHandle;
            currentFrame._8 = valueHandle;
            currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return bresult;
    }

    /**
     * Converts the name to a handle, then removes that header through headers.externRemove.
     */
    public Object remove(Strand strand, String headerName, boolean headerNameT)
    {
        if (strand.cancel) 
          throw BallerinaErrors.createCancelledFutureError();
        
        HandleValue nameHandle = null;
        Object bresult = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            Headers_removeFrame currentFrame = (Headers_removeFrame) strand.frames[--strand.resumeIndex];
            bresult = currentFrame._1;
            headerName = currentFrame._2;
            headerNameT = currentFrame._syn0;
            nameHandle = currentFrame._5;

            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                nameHandle = ballerina_values_to_Java.fromString(strand, headerName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                bresult = headers.externRemove(strand, this, true, nameHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
            case 4:
            case 5:
                return bresult;
            default:
                break;
        }
        // Suspended or unknown state: park the frame on the strand
        Headers_removeFrame currentFrame = new Headers_removeFrame();
            currentFrame._1 = bresult;
            currentFrame._2 = headerName;
            currentFrame._syn0 = headerNameT;
            currentFrame._5 = nameHandle;
            currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return bresult;
    }

    /**
     * Takes no name, so there is no conversion step; state 1 is the only point that can yield.
     */
    public Object removeAll(Strand strand)
    {
        if (strand.cancel) 
          throw BallerinaErrors.createCancelledFutureError();
        
        Object bresult = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            Headers_removeAllFrame currentFrame = (Headers_removeAllFrame) strand.frames[--strand.resumeIndex];
            bresult = currentFrame._1;

            state = currentFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                bresult = headers.externRemoveAll(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return bresult;
            default:
                break;
        }
        // Suspended or unknown state: park the frame on the strand
        Headers_removeAllFrame currentFrame = new Headers_removeAllFrame();
            currentFrame._1 = bresult;
            currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return bresult;
    }

    /**
     * Initializer with no work to do. State 0 sets bresult to null and falls into the return, so
     * only a frame restored with an unknown state reaches the parking code.
     */
    public Object $__init$(Strand strand)
    {
        if (strand.cancel) 
          throw BallerinaErrors.createCancelledFutureError();
        
        Object bresult = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            Headers_$__init$Frame currentFrame = (Headers_$__init$Frame) strand.frames[--strand.resumeIndex];
            bresult = currentFrame._1;

            state = currentFrame.state;
        }
        switch (state) {
            case 0:
                bresult = null;
            case 1:
            case 2:
            case 3:
                return bresult;
            default:
                break;
        }
        // Unknown state: park the frame on the strand
        Headers_$__init$Frame currentFrame = new Headers_$__init$Frame();
            currentFrame._1 = bresult;
            currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return bresult;
    }

    /**
     * The object type is passed straight to AbstractObjectValue.
     */
    public $value$Headers(BObjectType type)
    {
        super(type);
    }

    /**
     * Arguments arrive by position, each string followed by its Boolean companion, and the
     * Booleans are unboxed for the call, so a null there throws NullPointerException. The results
     * of addEntry, remove, removeAll, setEntry and $__init$ are dropped and null is returned;
     * exists, getAll and get return theirs. An unknown method name throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "exists":
                return exists(strand, (String) args[0], (Boolean) args[1]);
            case "addEntry":
                addEntry(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
                return null;
            case "getAll":
                return getAll(strand, (String) args[0], (Boolean) args[1]);
            case "remove":
                remove(strand, (String) args[0], (Boolean) args[1]);
                return null;
            case "$__init$":
                $__init$(strand);
                return null;
            case "get":
                return get(strand, (String) args[0], ((Boolean) args[1]).booleanValue());
            case "removeAll":
                removeAll(strand);
                return null;
            case "setEntry":
                setEntry(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
                return null;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(String fieldName) {
        // This object has no fields
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the error is thrown, so any exception it raises takes
        // precedence over the missing-field error.
        checkFieldUpdate(fieldName, value);
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
