/*
 * Builds a cache-module error value from a message, an optional cause and an optional log level,
 * logging the message first when the level is "ERROR" or "DEBUG". prepareError runs as a resumable
 * state machine on a strand: the int state picks the case to enter. Whenever printDebug,
 * printError or cloneReadOnly leaves the strand yielded, every local is copied into a
 * prepareErrorFrame pushed on __strand.frames and the method returns. A later call with
 * resumeIndex above zero pops that frame and re-enters the same case.
 */
package ballerina.cache;

import ballerina.lang_value.value;
import ballerina.log.natives;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class cache_errors {

    /**
     * message must be a String. err may be any value and becomes the cause only when it is an
     * error. Each *Provided flag tells whether the matching argument was passed. Returns the built
     * error, or null while the strand is suspended. A cancelled strand throws before any work is
     * done.
     */
    public static ErrorValue prepareError(Strand __strand, String message, boolean messageProvided, Object err, boolean errProvided, Object logLevel, boolean logLevelProvided) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        ErrorValue result = null;
        Object nothing = null;
        Object logLevelCast = null;
        String errorLiteral = null;
        Object errorLevelObj = null;
        String errorLevel = null;
        int isError = 0;
        Object errorMessage = null;
        Object printErrorResult = null;
        Object debugLevelObj = null;
        String debugLevel = null;
        int isDebug = 0;
        Object debugMessage = null;
        Object printDebugResult = null;
        ErrorValue errorValue = null;
        int isErrorType = 0;
        String errorTypeName = null;
        MapValue detailMap = null;
        MapValue causeDetail = null;
        String messageString = null;
        Object messageObj = null;
        String messageKey = null;
        Object causeObj = null;
        ErrorValue causeError = null;
        String causeKey = null;
        Object clonedDetail = null;
        String noCauseTypeName = null;
        MapValue detailMap2 = null;
        MapValue noCauseDetail = null;
        String messageString2 = null;
        Object messageObj2 = null;
        String messageKey2 = null;
        Object clonedNoCause = null;
        // state is the case label to enter; 0 starts with the defaulting of the optional
        // arguments.
        int state = 0;
        // resume a suspended call from its saved frame
        if (__strand.resumeIndex > 0) {
            // The method pops its own frame before calling on, so the callee that yielded finds
            // its frame in the next slot down. Push and pop order must mirror each other.
            prepareErrorFrame frame = (prepareErrorFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            message = frame._1;
            messageProvided = frame._syn0;
            err = frame._2;
            errProvided = frame._syn1;
            logLevel = frame._5;
            logLevelProvided = frame._syn2;
            nothing = frame._4;
            logLevelCast = frame._7;
            errorLiteral = frame._8;
            errorLevelObj = frame._10;
            errorLevel = frame._11;
            // Booleans stored in the frame are turned back into the 0/1 ints tested by the cases.
            isError = frame._12 ? 1 : 0;
            errorMessage = frame._13;
            printErrorResult = frame._16;
            debugLevelObj = frame._18;
            debugLevel = frame._19;
            isDebug = frame._20 ? 1 : 0;
            debugMessage = frame._21;
            printDebugResult = frame._23;
            errorValue = frame._24;
            isErrorType = frame._25 ? 1 : 0;
            errorTypeName = frame._28;
            detailMap = frame._29;
            causeDetail = frame._30;
            messageString = frame._32;
            messageObj = frame._33;
            messageKey = frame._36;
            causeObj = frame._37;
            causeError = frame._38;
            causeKey = frame._41;
            clonedDetail = frame._43;
            noCauseTypeName = frame._45;
            detailMap2 = frame._46;
            noCauseDetail = frame._47;
            messageString2 = frame._49;
            messageObj2 = frame._50;
            messageKey2 = frame._53;
            clonedNoCause = frame._55;
            // Restoring state makes the switch jump straight to the case that yielded, for example
            // 10 for printDebug.
            state = frame.state;
        }

        while (true) {
            switch (state) {
                case 0:
                    // The provided flags are inverted here, so a false errProvided below means err
                    // was passed. Example: errProvided true becomes false, the test in case 1
                    // holds, and err is kept as given.
                    errProvided = !errProvided ? true : false;
                case 1:
                    // err defaults to nil when it was not passed
                    if (!errProvided) {
                        // logLevelProvided is flipped on this path too, because the jump to case 3
                        // skips the flip in case 2.
                        logLevelProvided = !logLevelProvided ? true : false;
                        state = 3;
                        continue;
                    }
                    nothing = null;
                    // err was not passed, so it defaults to nil.
                    err = nothing;
                case 2:
                    logLevelProvided = !logLevelProvided ? true : false;
                case 3:
                    // logLevel defaults to "ERROR" when it was not passed
                    if (!logLevelProvided) {
                        state = 5;
                        continue;
                    }
                    // logLevel was not passed, so the literal is checked against a finite type
                    // whose only member is "ERROR" before it becomes logLevel.
                    errorLiteral = "ERROR";
                    Set anonTypeValues = new LinkedHashSet<>();
                    anonTypeValues.add("ERROR");
                    logLevelCast = TypeChecker.checkCast(errorLiteral, new BFiniteType("$anonType$2", anonTypeValues, 6));
                    logLevel = logLevelCast;
                case 4:
                case 5:
                    errorLevel = "ERROR";
                    errorLevelObj = errorLevel;
                    // isError is 1 only when logLevel equals "ERROR" by value. Any other value
                    // falls through to the "DEBUG" test.
                    isError = TypeChecker.isEqual(logLevel, errorLevelObj) ? 1 : 0;
                case 6:
                    if (isError > 0) {
                        BType[] errorTypes = new BType[2];
                        errorTypes[0] = BTypes.typeString;
                        errorTypes[1] = new BFunctionType(new BType[0], null, BTypes.typeString);
                        // Before logging, message is cast to the union of string and a no-argument
                        // function returning string.
                        errorMessage = TypeChecker.checkCast(message, new BUnionType(errorTypes, 0));
                        state = 7;
                        continue;
                    }
                    debugLevel = "DEBUG";
                    debugLevelObj = debugLevel;
                    isDebug = TypeChecker.isEqual(logLevel, debugLevelObj) ? 1 : 0;
                case 9:
                    // A level that is neither "ERROR" nor "DEBUG" logs nothing and reaches the
                    // cause test through cases 12 and 8.
                    if (!(isDebug > 0)) {
                        state = 12;
                        continue;
                    }
                    BType[] debugTypes = new BType[2];
                    debugTypes[0] = BTypes.typeString;
                    debugTypes[1] = new BFunctionType(new BType[0], null, BTypes.typeString);
                    debugMessage = TypeChecker.checkCast(message, new BUnionType(debugTypes, 0));
                case 10:
                    // state is set before the call. If printDebug yields, the saved frame resumes
                    // here and printDebug is entered again, where it can pick up its own frame.
                    state = 10;
                    printDebugResult = natives.printDebug(__strand, debugMessage, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                case 11:
                case 12:
                    // After "DEBUG" logging, or no logging, the switch skips the "ERROR" printing
                    // and goes to the cause test.
                    state = 8;
                    continue;
                case 7:
                    state = 7;
                    // The "ERROR" path passes err to printError as the cause, with its provided
                    // flag true, even when err is nil.
                    printErrorResult = natives.printError(__strand, errorMessage, true, err, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                case 8:
                    // Only an error value is attached as the cause. Example: err = 5 gives
                    // isErrorType 0, so the error carries just the message.
                    isErrorType = TypeChecker.checkIsType(err, BTypes.typeError) ? 1 : 0;
                case 13:
                    if (isErrorType > 0) {
                        errorTypeName = "{ballerina/cache}Error";
                        // A new Detail record is initialised on the strand, then filled with
                        // message and cause through handleMapStore.
                        $value$Detail detailWithCause = new $value$Detail(___init.$type$Detail);
                        $value$Detail.$init(__strand, detailWithCause);
                        causeDetail = detailWithCause;
                        messageObj = message;
                        messageString = (String) messageObj;
                        messageKey = "message";
                        MapUtils.handleMapStore(causeDetail, messageKey, messageString);
                        causeError = (ErrorValue) err;
                        causeObj = causeError;
                        causeKey = "cause";
                        MapUtils.handleMapStore(causeDetail, causeKey, causeObj);
                        state = 14;
                        continue;
                    }
                    // No-cause branch: it builds the same kind of record, holding only the
                    // message.
                    noCauseTypeName = "{ballerina/cache}Error";
                    $value$Detail detailNoCause = new $value$Detail(___init.$type$Detail);
                    $value$Detail.$init(__strand, detailNoCause);
                    noCauseDetail = detailNoCause;
                    messageObj2 = message;
                    messageString2 = (String) messageObj2;
                    messageKey2 = "message";
                    MapUtils.handleMapStore(noCauseDetail, messageKey2, messageString2);
                case 16:
                    state = 16;
                    // The detail is turned into a read-only clone before it is attached. If the
                    // clone yields, the frame resumes at 16 and the clone is made again.
                    clonedNoCause = value.cloneReadOnly(__strand, noCauseDetail, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MapValue noCauseDetailMap = (MapValue) clonedNoCause;
                    // The error gets the Error type from ___init, the name
                    // "{ballerina/cache}Error" and the frozen detail map.
                    errorValue = new ErrorValue(___init.$type$Error, noCauseTypeName, noCauseDetailMap);
                case 17:
                    return errorValue;
                case 14:
                    state = 14;
                    // This is the same read-only cloning as case 16, for the detail that carries a
                    // cause.
                    clonedDetail = value.cloneReadOnly(__strand, causeDetail, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MapValue causeDetailMap = (MapValue) clonedDetail;
                    errorValue = new ErrorValue(___init.$type$Error, errorTypeName, causeDetailMap);
                case 15:
                    result = errorValue;
                    return result;
                case 18:
                case 19:
                case 20:
                    return result;
                default:
                    break;
            }
            // This point is reached only through a break after a yield. The state and every local
            // are saved in a new frame at resumeIndex, and result, still null, is returned so the
            // call can be re-entered later.
            prepareErrorFrame frame = new prepareErrorFrame();
            frame._0 = result;
            frame._1 = message;
            frame._syn0 = messageProvided;
            frame._2 = err;
            frame._syn1 = errProvided;
            frame._5 = logLevel;
            frame._syn2 = logLevelProvided;
            frame._4 = nothing;
            frame._7 = logLevelCast;
            frame._8 = errorLiteral;
            frame._10 = errorLevelObj;
            frame._11 = errorLevel;
            frame._12 = isError != 0;
            frame._13 = errorMessage;
            frame._16 = printErrorResult;
            frame._18 = debugLevelObj;
            frame._19 = debugLevel;
            frame._20 = isDebug != 0;
            frame._21 = debugMessage;
            frame._23 = printDebugResult;
            frame._24 = errorValue;
            frame._25 = isErrorType != 0;
            frame._28 = errorTypeName;
            frame._29 = detailMap;
            frame._30 = causeDetail;
            frame._32 = messageString;
            frame._33 = messageObj;
            frame._36 = messageKey;
            frame._37 = causeObj;
            frame._38 = causeError;
            frame._41 = causeKey;
            frame._43 = clonedDetail;
            frame._45 = noCauseTypeName;
            frame._46 = detailMap2;
            frame._47 = noCauseDetail;
            frame._49 = messageString2;
            frame._50 = messageObj2;
            frame._53 = messageKey2;
            frame._55 = clonedNoCause;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }

}
