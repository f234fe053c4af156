package ballerina.lang_int;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Functions of the lang.int library.
 */
public class int_ {

    /**
     * Parses a decimal integer with an optional sign. Anything else, and a value out of the int
     * range, gives a NumberParsingError.
     */
    public static Object fromString(Strand strand, String s, boolean s_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // Long.parseLong accepts one leading + or - and nothing else, so "12 " and "1_0" fail.
            // The range is -2^63 to 2^63-1.
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("{ballerina/lang.int}NumberParsingError",
                    "'string' value '" + s + "' cannot be converted to 'int'");
        }
    }
}
