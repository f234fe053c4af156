package ballerina.stringutils;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Entry points of the ballerina/stringutils module. The module keeps no state, so its init, start and
 * stop functions only honour a cancelled strand and return nil.
 */
public class ___init {

    /**
     * Even with nothing to do, a cancelled strand is stopped here as it is anywhere else.
     */
    public static Object ballerina_stringutils__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_stringutils__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_stringutils__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
