package ballerina.lang_boolean;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Entry points of the lang.boolean library module. The module has no state of its own, so its init,
 * start and stop functions only honour a cancelled strand and return nil.
 */
public class ___init {

    /**
     * A cancelled strand throws the cancelled-future error here instead of returning nil. Start
     * and stop do the same.
     */
    public static Object ballerina_lang_boolean__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_lang_boolean__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_lang_boolean__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
