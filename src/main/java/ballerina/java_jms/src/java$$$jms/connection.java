/*
 * Exposes JMS connection handling to the Ballerina runtime as static functions that run on a
 * Strand and can suspend and later resume. Each function first checks for cancellation, then
 * restores its locals from a frame popped off strand.frames when resumeIndex is positive, and
 * enters a switch whose cases fall through in state order. If the strand yields mid-call, the
 * function leaves the switch, pushes a new frame with its locals and state, and returns.
 * createConnection builds a Connection object and runs its "$__init$" method with a config map.
 * createJmsConnection asks JmsConnectionUtils for a javax.jms Connection and returns it as a
 * handle, while startJmsConnection and stopJmsConnection unwrap such a handle and call start or
 * stop on it.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.$value$Connection;
import ballerina.java_jms.___init;
import ballerina.java_jms.createConnectionFrame;
import ballerina.java_jms.createJmsConnectionFrame;
import ballerina.java_jms.startJmsConnectionFrame;
import ballerina.java_jms.stopJmsConnectionFrame;

import javax.jms.Connection;
import javax.jms.JMSException;

import org.ballerinalang.java.jms.BallerinaJmsException;
import org.ballerinalang.java.jms.JmsConnectionUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.util.exceptions.RuntimeErrors;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.api.BMap;

/**
 * Holds no fields: between suspensions every method keeps its locals only in its own frame object
 * on the strand's frame stack.
 */
public class connection {
    /**
     * Returns the new Connection object on success, or the error value its "$__init$" returned;
     * the concurrent flag is never read, only saved and restored with the frame.
     */
    public static Object createConnection(Strand strand, MapValue config, boolean concurrent) {
        // A cancelled strand throws a cancelled-future error before any work is done or any frame
        // is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue connectionValue = null;
        Object t4Url = null;
        Object initResult = null;
        Object retValue = null;
        int errorFlag = 0;
        Object ret = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (strand.resumeIndex  > 0) {
            // The pre-decrement pops the top frame, matching the post-increment push at the end;
            // the cast only holds if the top frame was pushed by this same function.
            createConnectionFrame frame = (createConnectionFrame) strand.frames[--strand.resumeIndex];
            ret = frame._0;
            config = frame._1;
            concurrent = frame._syn0;
            connectionValue = frame._2;

            t4Url = frame._4;
            initResult = frame._5;
            retValue = frame._9;
            errorFlag = frame._10 ? 1 : 0;
            // The restored state picks the switch entry, e.g. a call that yielded inside
            // "$__init$" saved state 1, so resuming skips case 0 and reuses the object already in
            // connectionValue rather than creating a second one.
            state = frame.state;
        }
        lt0:
        {
            // No case ends in break, so control falls from each case into the next; a fresh call
            // enters at 0 and runs creation, init, the error test and a return in sequence.
            switch (state) {
            case 0: {
                int block = 0;
                // The object is built with the Connection object type held by ___init and kept in
                // both t4Url and connectionValue, which are saved as separate frame slots.
                t4Url = new $value$Connection((BObjectType) ___init.$type$Connection);
                connectionValue = (ObjectValue) t4Url;
            }
            case 1: {
                // State is set before the call so that a yield inside "$__init$" records 1 and the
                // resumed call returns here, calling "$__init$" again on the same object.
                state = 1;
                ObjectValue $obj = (ObjectValue) connectionValue;
                Object[] $args = new Object[(int) 2L];
                $args[(int) 0L] = config;
                $args[(int) 1L] = true;
                // "$__init$" receives two arguments: the caller's config map and the boolean true.
                initResult = $obj.call(strand, "$__init$", $args);
                // On a yield the result is not yet meaningful, so the error test is skipped and
                // control jumps to the frame-saving code after the block.
                if (strand.isYielded()) {
                    break lt0;
                }
                // errorFlag becomes 1 only when the init result is a Ballerina error value; any
                // other result, including nil, leaves it 0.
                errorFlag = TypeChecker.checkIsType(initResult, BTypes.typeError) ? 1 : 0;
            }
            case 2: {
                int block = 2;
                // With an error the init result itself is returned; otherwise retValue takes the
                // object and control falls into case 4, which returns it.
                if (errorFlag > 0) {
                    retValue = initResult;
                    int next = 3;
                    ret = retValue;
                    int afterNext = 5;
                    int exit = 7;
                    return ret;
                } else {
                    retValue = connectionValue;
                }
            }
            case 4: {
                int block = 4;
                ret = retValue;
                int next = 5;
                int exit = 7;
                return ret;
            }
            case 3: {
                int block = 3;
                ret = retValue;
                int next = 5;
                int exit = 7;
                return ret;
            }
            case 5: {
                int block = 5;
                int exit = 7;
                return ret;
            }
            case 6: {
                int block = 6;
                int exit = 7;
                return ret;
            }
            case 7: {
                int block = 7;
                return ret;
            }
            }
        }
        // Strand yielded: save the locals so the call can resume later.
        createConnectionFrame frame = new createConnectionFrame();
        frame._0 = ret;
        frame._1 = config;
        frame._syn0 = concurrent;
        frame._2 = connectionValue;

        frame._4 = t4Url;
        frame._5 = initResult;
        frame._9 = retValue;
        frame._10 = errorFlag != 0;
        frame.state = state;
        // The frame goes into the slot at resumeIndex and the index moves up by one, so a later
        // resume pops exactly this frame; the value returned here is whatever ret held at the
        // yield.
        strand.frames[strand.resumeIndex++] = frame;
        return ret;
    }
    
    /**
     * Returns the Connection wrapped as a handle, or an error; the four boolean flags are never
     * read, only carried through the saved frame.
     */
    public static Object createJmsConnection(Strand strand, HandleValue initialContextFactory, boolean initialContextFactoryFlag, HandleValue providerUrl, boolean providerUrlFlag, HandleValue connectionFactoryName, boolean connectionFactoryNameFlag, MapValue otherPropeties, boolean otherPropetiesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String initialContextFactoryValue = null;
        String providerUrlValue = null;
        String connectionFactoryNameValue = null;
        BMap otherPropertiesValue = null;
        Connection connectionValue = null;

        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (strand.resumeIndex  > 0) {
            createJmsConnectionFrame frame = (createJmsConnectionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            initialContextFactory = frame._1;
            initialContextFactoryFlag = frame._syn0;
            providerUrl = frame._2;
            providerUrlFlag = frame._syn1;
            connectionFactoryName = frame._3;
            connectionFactoryNameFlag = frame._syn2;
            otherPropeties = frame._4;

            otherPropetiesFlag = frame._syn3;
            initialContextFactoryValue = frame.$_param_jobject_var0_$;
            providerUrlValue = frame.$_param_jobject_var1_$;
            connectionFactoryNameValue = frame.$_param_jobject_var2_$;
            otherPropertiesValue = frame.$_param_jobject_var3_$;
            connectionValue = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        lt0:
        {
            switch (state) {
            case 0: {
                // Each handle must hold a String; a different payload raises ClassCastException,
                // which the Throwable branch turns into a thrown interop error.
                try {
                    if (false) {
                        throw (BallerinaJmsException) null;
                    }
                    int block = 0;
                    initialContextFactoryValue = ((String) initialContextFactory.getValue());

                    providerUrlValue = ((String) providerUrl.getValue());

                    connectionFactoryNameValue = ((String) connectionFactoryName.getValue());

                    otherPropertiesValue = (BMap) otherPropeties;
                } catch (BallerinaJmsException $ex$) {
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable th) {
                    throw BallerinaErrors.createInteropError(th);
                } 
            }
            case 1: {
                try {
                    state = 1;
                    // When resuming after blocking on an external call, the connection is read
                    // from strand.returnValue and the flag cleared, so JmsConnectionUtils is not
                    // called a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        connectionValue = ((Connection) strand.returnValue);
                    } else {
                        connectionValue = JmsConnectionUtils.createJmsConnection(initialContextFactoryValue, providerUrlValue, connectionFactoryNameValue, otherPropertiesValue);
                    }
                    if (strand.isYielded()) {
                        break lt0;
                    }
                    Object returned = connectionValue;
                    // A value that is not a RefValue, such as a raw javax.jms Connection or null,
                    // is wrapped in a HandleValue; null therefore becomes a handle around null
                    // rather than nil.
                    if (!(returned instanceof RefValue)) {
                        final Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    BType[] memberTypes = new BType[(int) 2L];
                    memberTypes[(int) 0L] = BTypes.typeHandle;
                    memberTypes[(int) 1L] = BTypes.typeError;
                    // The value is cast to the union of handle and error, so a value of any other
                    // Ballerina type makes checkCast throw instead of being returned.
                    result = TypeChecker.checkCast(returned, new BUnionType(memberTypes, 0));
                } catch (BallerinaJmsException $ex$) {
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable th) {
                    throw BallerinaErrors.createInteropError(th);
                } 
            }
            case 2: {
                try {
                    if (false) {
                        throw (BallerinaJmsException) null;
                    }
                    int block = 2;
                    int next = 3;
                    // Reached by falling through from case 1, so result holds the cast handle or
                    // error.
                    return result;
                } catch (BallerinaJmsException $ex$) {
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable th) {
                    throw BallerinaErrors.createInteropError(th);
                } 
            }
            case 3: {
                int block = 3;
                return result;
            }
            }
        }
        // Strand yielded: save the locals so the call can resume later.
        createJmsConnectionFrame frame = new createJmsConnectionFrame();
        frame._0 = result;
        frame._1 = initialContextFactory;
        frame._syn0 = initialContextFactoryFlag;
        frame._2 = providerUrl;
        frame._syn1 = providerUrlFlag;
        frame._3 = connectionFactoryName;
        frame._syn2 = connectionFactoryNameFlag;
        frame._4 = otherPropeties;

        frame._syn3 = otherPropetiesFlag;
        frame.$_param_jobject_var0_$ = initialContextFactoryValue;
        frame.$_param_jobject_var1_$ = providerUrlValue;
        frame.$_param_jobject_var2_$ = connectionFactoryNameValue;
        frame.$_param_jobject_var3_$ = otherPropertiesValue;
        frame.$_ret_jobject_var_$ = connectionValue;
        frame.state = state;
        // Saves the original handle and map arguments as well as the unwrapped strings and map, so
        // a resume can reach case 1 without redoing case 0.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Returns null on success, since result is never assigned, or an error value when the JMS
     * start throws JMSException.
     */
    public static Object startJmsConnection(Strand strand, HandleValue jmsConnection, boolean concurrent) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (strand.resumeIndex  > 0) {
            startJmsConnectionFrame frame = (startJmsConnectionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            jmsConnection = frame._1;
            concurrent = frame._syn0;
            state = frame.state;
        }
        lt0:
        {
            switch (state) {
            case 0: {
                try {
                    if (false) {
                        throw (JMSException) null;
                    }
                    int block = 0;
                } catch (JMSException $ex$) {
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable th) {
                    throw BallerinaErrors.createInteropError(th);
                } 
            }
            case 1: {
                try {
                    state = 1;
                    // On resumption after blocking on an external call, start is not invoked
                    // again; only the blocked flag is cleared.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                    } else {
                        // The handle's payload is cast to Connection; a payload of another type
                        // raises ClassCastException, which the Throwable branch throws as an
                        // interop error.
                        Connection connectionValue = ((Connection) jmsConnection.getValue());

                        // A handle wrapping null, as createJmsConnection can produce, is rejected
                        // with a Java null-reference runtime error instead of reaching start.
                        if (connectionValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        connectionValue.start();
                    }
                    if (strand.isYielded()) {
                        break lt0;
                    }
                } catch (JMSException $ex$) {
                    // A JMSException from start becomes a returned error value rather than a
                    // thrown one.
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable th) {
                    throw BallerinaErrors.createInteropError(th);
                } 
            }
            case 2: {
                try {
                    if (false) {
                        throw (JMSException) null;
                    }
                    int block = 2;
                    int next = 3;
                    // result is still null here, so a successful start returns null.
                    return result;
                } catch (JMSException $ex$) {
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable th) {
                    throw BallerinaErrors.createInteropError(th);
                } 
            }
            case 3: {
                int block = 3;
                return result;
            }
            }
        }
        // Strand yielded: save the locals so the call can resume later.
        startJmsConnectionFrame frame = new startJmsConnectionFrame();
        frame._0 = result;
        // Only the handle, the flag and the state need saving, because nothing else is computed
        // before the call to start.
        frame._1 = jmsConnection;
        frame._syn0 = concurrent;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Mirrors startJmsConnection step for step, calling stop instead of start, with the same null
     * checks, resumption handling and error mapping.
     */
    public static Object stopJmsConnection(Strand strand, HandleValue jmsConnection, boolean concurrent) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (strand.resumeIndex  > 0) {
            stopJmsConnectionFrame frame = (stopJmsConnectionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            jmsConnection = frame._1;
            concurrent = frame._syn0;
            state = frame.state;
        }
        lt0:
        {
            switch (state) {
            case 0: {
                try {
                    if (false) {
                        throw (JMSException) null;
                    }
                    int block = 0;
                } catch (JMSException $ex$) {
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable th) {
                    throw BallerinaErrors.createInteropError(th);
                } 
            }
            case 1: {
                try {
                    state = 1;
                    // As in the start path, a strand resuming from an external block clears the
                    // flag without calling stop again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                    } else {
                        Connection connectionValue = ((Connection) jmsConnection.getValue());

                        if (connectionValue == null) {
                            // A handle wrapping null fails with the Java null-reference runtime
                            // error rather than a NullPointerException from stop.
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE);
                        }
                        connectionValue.stop();
                    }
                    if (strand.isYielded()) {
                        break lt0;
                    }
                } catch (JMSException $ex$) {
                    // A JMSException from stop is returned to the caller as an error value, not
                    // thrown.
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable th) {
                    throw BallerinaErrors.createInteropError(th);
                } 
            }
            case 2: {
                try {
                    if (false) {
                        throw (JMSException) null;
                    }
                    int block = 2;
                    int next = 3;
                    // As with start, result was never assigned, so success returns null.
                    return result;
                } catch (JMSException $ex$) {
                    return BallerinaErrors.createInteropError($ex$);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable th) {
                    throw BallerinaErrors.createInteropError(th);
                } 
            }
            case 3: {
                int block = 3;
                return result;
            }
            }
        }
        // Strand yielded: save the locals so the call can resume later.
        stopJmsConnectionFrame frame = new stopJmsConnectionFrame();
        frame._0 = result;
        frame._1 = jmsConnection;
        frame._syn0 = concurrent;
        frame.state = state;
        // Pushes the frame at resumeIndex and advances it so the next resume pops this frame
        // first.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
