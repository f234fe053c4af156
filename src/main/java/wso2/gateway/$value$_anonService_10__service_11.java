/*
 * Implements a JMS listener service object whose onMessage handler reads the eventType, timestamp
 * and event entries of an incoming map message, logs the event type and passes the type and event
 * strings to gateway_jms_listener.handleNotificationMessage. Messages that are not map messages,
 * and entries that are not strings, are logged through utils.printError instead. Each method runs
 * as a resumable state machine on a Strand: when a called function yields, the locals and the
 * current state are pushed onto strand.frames and the method returns, and a later call with
 * resumeIndex above zero pops them back and re-enters the switch at the saved state. Observation
 * starts on the first run of onMessage and is stopped when it completes or fails, but not when it
 * suspends.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.services.gateway_jms_listener;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Object value of the anonymous JMS notification listener service.
 */
public class $value$_anonService_10__service_11 extends AbstractObjectValue implements ObjectValue {

    /**
     * Every path that completes returns null. The sync flag is only saved and restored with the
     * other locals; nothing in the method reads it.
     */
    public Object onMessage(Strand strand, ObjectValue message, boolean sync) {
        ErrorValue error;
        try {
            try {
                // The cancel check also runs on a resumed call, so a strand cancelled while
                // suspended fails here before restoring any state.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // State variable declaration, these may be used in other states
                int isMapMessage = 0;
                Object eventTypeObj = null;
                ObjectValue typeMessage = null;
                String keyEventType = null;
                Object timestampObj = null;
                ObjectValue timestampMessage = null;
                String timestampKey = null;
                Object eventObj = null;
                ObjectValue eventMessage = null;
                String eventKey = null;
                // Ints stand in for booleans here, 1 for true and 0 for false, and are converted
                // to and from boolean fields when the frame is saved or restored.
                int eventIsString = 0;
                int eventTypeIsString = 0;
                String notificationTag = null;
                String messagePrefix = null;
                String eventTypeStr = null;
                String logText = null;
                Object printInfoResult = null;
                String eventTypeValue = null;
                String eventValue = null;
                Object handleResult = null;
                String errorTag = null;
                String errorText = null;
                Object printErrorResult = null;
                String fallbackTag = null;
                String fallbackText = null;
                Object fallbackResult = null;
                Object returnValue = null;
                // State machine.
                int state = 0;
                // The pre-decrement pops the frame that the post-increment at the end of the
                // method pushed, so the two must stay paired.
                if (strand.resumeIndex > 0) {
                    _anonService_10__service_11_onMessageFrame frame =
                            (_anonService_10__service_11_onMessageFrame) strand.frames[--strand.resumeIndex];
                    returnValue = frame._1;
                    message = frame._2;
                    sync = frame._syn0;
                    isMapMessage = frame._3 ? 1 : 0;
                    eventTypeObj = frame._5;
                    typeMessage = frame._6;
                    keyEventType = frame._8;
                    timestampObj = frame._10;
                    timestampMessage = frame._11;
                    timestampKey = frame._13;
                    eventObj = frame._15;
                    eventMessage = frame._16;
                    eventKey = frame._18;
                    eventIsString = frame._20 ? 1 : 0;
                    eventTypeIsString = frame._21 ? 1 : 0;
                    notificationTag = frame._27;
                    messagePrefix = frame._28;
                    eventTypeStr = frame._29;
                    logText = frame._31;
                    printInfoResult = frame._32;
                    eventTypeValue = frame._33;
                    eventValue = frame._35;
                    handleResult = frame._37;
                    errorTag = frame._38;
                    errorText = frame._39;
                    printErrorResult = frame._40;
                    fallbackTag = frame._41;
                    fallbackText = frame._42;
                    fallbackResult = frame._43;
                    state = frame.state;
                }
                loop:
                while (true) {
                    // The cases rely on fall-through and appear out of numeric order so that each
                    // else branch drops straight into its error print: case 1 falls into 15, and
                    // case 8 falls into 12.
                    switch (state) {
                        case 0: 
                            // Observation starts only in state 0, so a resumed call does not start
                            // it a second time.
                            ObserveUtils.startResourceObservation(strand, "$anonService$10_11", "onMessage");
                            // Only a MapMessage proceeds to the three getString reads; any other
                            // message type takes the else branch into the fallback error print at
                            // case 15.
                            isMapMessage = (TypeChecker.checkIsType(message,
                            ballerina.java_jms.___init.$type$MapMessage)) ? 1 : 0;
                        case 1: 
                            if (isMapMessage > 0) {
                                typeMessage = ((ObjectValue) message);
                                keyEventType = "eventType";
                                state = 2;
                                continue loop;
                            } else {
                                fallbackTag = "NotificationEventListener";
                                fallbackText = "Error occurred while reading notification message.";
                            }
                        case 15: 
                            // The state is set before each call so that, if the call yields, the
                            // saved frame resumes at this same call.
                            state = 15;
                            fallbackResult = utils.printError(strand, fallbackTag, true, fallbackText, true, null, false);
                            if (strand.isYielded()) {
                                break loop;
                            }
                            // State 16 leads to the shared completion case that returns null.
                            state = 16;
                            continue loop;
                        case 2: 
                            state = 2;
                            Object[] eventTypeArgs = new Object[2];
                            eventTypeArgs[0] = keyEventType;
                            eventTypeArgs[1] = true;
                            // The result is kept as Object and tested for string type only after
                            // all three reads have finished.
                            eventTypeObj = typeMessage.call(strand, "getString", eventTypeArgs);
                            if (strand.isYielded()) {
                                break loop;
                            }
                            timestampMessage = ((ObjectValue) message);
                            timestampKey = "timestamp";
                        case 3: 
                            state = 3;
                            Object[] timestampArgs = new Object[2];
                            timestampArgs[0] = timestampKey;
                            timestampArgs[1] = true;
                            timestampObj = timestampMessage.call(strand, "getString", timestampArgs);
                            if (strand.isYielded()) {
                                break loop;
                            }
                            eventMessage = ((ObjectValue) message);
                            eventKey = "event";
                        case 4: 
                            state = 4;
                            Object[] eventArgs = new Object[2];
                            eventArgs[0] = eventKey;
                            eventArgs[1] = true;
                            eventObj = eventMessage.call(strand, "getString", eventArgs);
                            if (strand.isYielded()) {
                                break loop;
                            }
                            // Only the eventType and event values are type-checked; the timestamp
                            // value takes no further part in the flow.
                            eventTypeIsString = (TypeChecker.checkIsType(eventTypeObj,
                                                                         BTypes.typeString)) ? 1 : 0;
                        case 5: 
                            // eventIsString is computed only when eventType is a string, so it
                            // ends up true only if both values are strings. For example, a string
                            // eventType with a non-string event gives 0 and leads to the error
                            // print.
                            if (eventTypeIsString > 0) {
                                eventIsString = (TypeChecker.checkIsType(eventObj,
                                                                         BTypes.typeString)) ? 1 : 0;
                            } else {
                                eventIsString = 0;
                            }
                        case 7: 
                        case 6: 
                        case 8: 
                            // This combined flag chooses between the info log followed by the
                            // handler call, and the error log at case 12.
                            if (eventIsString > 0) {
                                notificationTag = "NotificationEventListener";
                                messagePrefix = "Recieved event with type : ";
                                // The cast cannot fail, because this branch is reached only when
                                // eventType passed the string check.
                                eventTypeStr = ((String) eventTypeObj);
                                // For an eventType of "X" the log text is "Recieved event with
                                // type : X".
                                logText = messagePrefix.concat(eventTypeStr);
                                state = 9;
                                continue loop;
                            } else {
                                errorTag = "NotificationEventListener";
                                errorText = "Error occurred while reading notification message.";
                            }
                        case 12: 
                            state = 12;
                            printErrorResult = utils.printError(strand, errorTag, true, errorText, true, null, false);
                            if (strand.isYielded()) {
                                break loop;
                            }
                            // After the error print, state 13 lands on the shared completion case.
                            state = 13;
                            continue loop;
                        case 9: 
                            state = 9;
                            printInfoResult = utils.printInfo(strand, notificationTag, true, logText, true);
                            if (strand.isYielded()) {
                                break loop;
                            }
                            // These casts take fresh copies of the checked values for the handler
                            // call, which sits in its own resumable state 10.
                            eventTypeValue = ((String) eventTypeObj);
                            eventValue = ((String) eventObj);
                        case 10: 
                            state = 10;
                            // The handler's result is stored but never inspected. On completion
                            // control falls through to the return at case 11.
                            handleResult = gateway_jms_listener.handleNotificationMessage(strand,
                                                                                          eventTypeValue, true, eventValue, true);
                            if (strand.isYielded()) {
                                break loop;
                            }
                        case 11: 
                        case 13: 
                        case 14: 
                        case 16: 
                            // All completed paths, whether success, error print or fallback print,
                            // end here with observation stopped and null returned.
                            returnValue = null;
                            ObserveUtils.stopObservation(strand);
                            return returnValue;
                        // These states return returnValue as it stands, without resetting it,
                        // after stopping observation.
                        case 17: 
                        case 18: 
                        case 19: 
                            ObserveUtils.stopObservation(strand);
                            return returnValue;
                        // Leaving the loop, whether from a yield or from an unknown state, leads
                        // to the frame save below and not to an error.
                        default: 
                            break loop;
                    }
                }
                // A call yielded: save the locals so the strand can resume at this state.
                _anonService_10__service_11_onMessageFrame frame = new _anonService_10__service_11_onMessageFrame();
                frame._1 = returnValue;
                frame._2 = message;
                frame._syn0 = sync;
                frame._3 = isMapMessage != 0;
                frame._5 = eventTypeObj;
                frame._6 = typeMessage;
                frame._8 = keyEventType;
                frame._10 = timestampObj;
                frame._11 = timestampMessage;
                frame._13 = timestampKey;
                frame._15 = eventObj;
                frame._16 = eventMessage;
                frame._18 = eventKey;
                frame._20 = eventIsString != 0;
                frame._21 = eventTypeIsString != 0;
                frame._27 = notificationTag;
                frame._28 = messagePrefix;
                frame._29 = eventTypeStr;
                frame._31 = logText;
                frame._32 = printInfoResult;
                frame._33 = eventTypeValue;
                frame._35 = eventValue;
                frame._37 = handleResult;
                frame._38 = errorTag;
                frame._39 = errorText;
                frame._40 = printErrorResult;
                frame._41 = fallbackTag;
                frame._42 = fallbackText;
                frame._43 = fallbackResult;
                frame.state = state;
                // The post-increment push matches the pre-decrement pop at the start of the
                // method.
                strand.frames[strand.resumeIndex++] = frame;
                // Observation is deliberately left running here, because the handler will resume
                // on this strand.
                return returnValue;
            } catch (ErrorValue e) {
                // Ballerina errors are reported to observation first; observation is then stopped
                // and the error rethrown after the try block.
                error = e;
                ObserveUtils.reportError(strand, error);
            }
        } catch (Throwable e) {
            // Any other throwable stops observation and propagates without being reported as a
            // Ballerina error.
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        ObserveUtils.stopObservation(strand);
        throw error;
    }

    /**
     * The initializer does no work and returns null. States 0 to 3 leave the loop normally, and
     * any other state saves a frame holding that state and returns.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            _anonService_10__service_11_$__init$Frame frame =
                    (_anonService_10__service_11_$__init$Frame) strand.frames[--strand.resumeIndex];
            retResult = frame._1;
            state = frame.state;
        }
        loop:
        while (true) {
            switch (state) {
                case 0: 
                    retResult = null;
                case 1: 
                case 2: 
                case 3: 
                    break loop;
                default: 
                    _anonService_10__service_11_$__init$Frame frame = new _anonService_10__service_11_$__init$Frame();
                    frame._1 = retResult;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return retResult;
            }
        }
        return retResult;
    }

    /**
     * The object type is handed to AbstractObjectValue, and the object declares no fields of its
     * own.
     */
    public $value$_anonService_10__service_11(final BObjectType $type) {
        super($type);
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object[] $args) {
        // Arguments are cast positionally: for onMessage, slot 0 is the message and slot 1 is the
        // sync flag. Both known names return null regardless of the result, and any other name
        // throws.
        switch ($funcName) {
            case "onMessage":
                onMessage($strand, (ObjectValue) $args[0], (boolean) $args[1]);
                return null;
            case "$__init$":
                $__init$($strand);
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + $funcName);
        }
    }

    /**
     * No name is accepted here, since the object has no fields.
     */
    @Override
    public Object get(String $name) {
        String $field_name = $name;
        switch ($field_name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + $field_name);
        }
    }

    @Override
    public void set(String $name, Object $value) {
        // checkFieldUpdate runs before the name is rejected, so any check it makes takes effect
        // first.
        checkFieldUpdate($name, $value);
        String $field_name = $name;
        switch ($field_name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + $field_name);
        }
    }
}
