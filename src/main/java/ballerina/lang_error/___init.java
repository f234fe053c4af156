package ballerina.lang_error;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * Entry points of the lang.error library module. Its two anonymous types are the error types its
 * functions take ("error" with any reason and detail), so both are the built-in error type.
 */
public class ___init {

    /**
     * Both parameter types are the built-in error type, so any error value fits either one.
     */
    public static BType $type$$anonType$0 = BTypes.typeError;
    public static BType $type$$anonType$1 = BTypes.typeError;

    /**
     * A cancelled strand throws the cancelled-future error; otherwise the functions return nil.
     */
    public static Object ballerina_lang_error__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_lang_error__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_lang_error__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
