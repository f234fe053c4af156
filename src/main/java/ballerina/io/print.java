package ballerina.io;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * io:sprintf: the format string with each %s, %d, %f, %x, %X, %b (with optional width and precision) replaced
 * by the next argument, and %% by %. %s takes any value in its string form, %d and %x an int, %f a float.
 * Too few arguments panic with an IllegalFormatError.
 */
public class print {

    /**
     * Group 1 is an optional '-' and width, group 2 the precision, group 3 the conversion. A '%'
     * before any other letter is not matched and stays in the output as written.
     */
    private static final Pattern SPECIFIER = Pattern.compile("%(-?\\d*)(\\.\\d+)?([sdfxXbB%])");

    public static String sprintf(Strand strand, String format, boolean format_$, ArrayValue args, boolean args_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StringBuilder result = new StringBuilder();
        Matcher matcher = SPECIFIER.matcher(format);
        int last = 0;
        int next = 0;
        while (matcher.find()) {
            // Copy the literal text between the previous specifier and this one.
            result.append(format, last, matcher.start());
            last = matcher.end();
            char conversion = matcher.group(3).charAt(0);
            // %% uses no argument, and any width given with it is dropped.
            if (conversion == '%') {
                result.append('%');
                continue;
            }
            // Extra arguments are never checked and are silently ignored.
            if (next >= args.size()) {
                throw BallerinaErrors.createError("{ballerina/io}IllegalFormatError",
                        "not enough format arguments for " + format);
            }
            Object arg = args.get(next++);
            String spec = "%" + matcher.group(1) + (matcher.group(2) == null ? "" : matcher.group(2));
            switch (conversion) {
                case 'd':
                case 'x':
                case 'X':
                    // Precision is dropped because Java's integer conversions reject one, so
                    // "%5.2d" formats as "%5d". A negative value under %x prints its 64-bit two's
                    // complement; -1 gives ffffffffffffffff.
                    result.append(String.format("%" + matcher.group(1) + conversion, TypeChecker.anyToInt(arg)));
                    break;
                case 'f':
                    // Width and precision both apply: "%8.3f" of 3.14159 gives "   3.142".
                    result.append(String.format(spec + conversion, TypeChecker.anyToFloat(arg)));
                    break;
                default:
                    // %b and %B print the string form, and %B is not uppercased. A precision
                    // truncates, so "%.3s" of "abcdef" gives "abc".
                    result.append(String.format(spec + 's', StringUtils.getStringValue(arg)));
                    break;
            }
        }
        // Keep the text after the last specifier.
        result.append(format.substring(last));
        return result.toString();
    }
}
