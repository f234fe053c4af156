/*
 * Wraps two java.lang.String operations as module functions. Each checks first for a cancelled
 * strand and then calls the String method, and split also copies the Java result into a Ballerina
 * string array.
 */
package ballerina.stringutils;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

/**
 * Functions of the ballerina/stringutils module, done with java.lang.String.
 */
public class natives {

    public static boolean equalsIgnoreCase(Strand strand, String firstString, boolean firstString_$,
                                           String secondString, boolean secondString_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Returns false when secondString is nil, as String.equalsIgnoreCase does.
        return firstString.equalsIgnoreCase(secondString);
    }

    /**
     * Splits the string around the matches of a regular expression, as String.split does
     * (trailing empty strings are dropped).
     */
    public static ArrayValue split(Strand strand, String receiver, boolean receiver_$, String delimiter,
                                   boolean delimiter_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The delimiter is a regular expression: "a,b,,c,," split on "," gives a, b, the empty
        // string and c. Splitting "a.b" on "." matches every character, so the result is empty,
        // while "" split on "," gives one empty string.
        String[] parts = receiver.split(delimiter);
        // The array is sized to the number of parts, and each part is then stored at its own
        // index.
        ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), parts.length);
        for (int i = 0; i < parts.length; i++) {
            result.add(i, parts[i]);
        }
        return result;
    }
}
