/*
 * Wraps a record channel to read CSV records. __init builds and initialises dc over the character
 * channel in args[0], then skips header records by calling this object's own skipHeaders entry.
 * Every other method forwards to dc, so __init must run first. getTable passes this object to
 * native code. Ballerina errors and runtime exceptions are rethrown as they are, and any other
 * throwable becomes an interop error.
 */
package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Reads CSV records (string arrays) from a character channel, through a ReadableTextRecordChannel "dc" with the
 * field separator given (",", a tab, ":" or any string), after skipping the given number of header records.
 */
public class $value$ReadableCSVChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Set only by __init or by set("dc", ...). Any other call made before that dereferences null,
     * and the resulting NullPointerException is reported as an interop error.
     */
    public ObjectValue dc;

    public $value$ReadableCSVChannel(BObjectType type) {
        super(type);
    }

    /** An argument given with its "was given" flag after it, or the default when it was not given. */
    private static Object arg(Object[] args, int index, Object defaultValue) {
        // Arguments arrive as value/flag pairs, so the flag for args[index] sits at args[index +
        // 1]. With args = {ch, true, "\t", false}, arg(args, 2, ",") returns ",", because the flag
        // is false. An args array too short to hold the pair also yields the default.
        return args.length > index + 1 && (Boolean) args[index + 1] ? args[index] : defaultValue;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // This check comes before dispatch, so a cancelled strand gets a cancelled-future error
        // and no method runs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            switch (funcName) {
                case "$__init$":
                case "__init": {
                    String separator = (String) arg(args, 2, ",");
                    dc = new $value$ReadableTextRecordChannel((BObjectType) ___init.$type$ReadableTextRecordChannel);
                    // The record separator "\r?\n" accepts both CRLF and LF line ends. The format
                    // comes from the separator: "," gives "csv", a tab gives "tdf", and anything
                    // else gives "default". A ":" separator therefore reaches dc unchanged as fs.
                    dc.call(strand, "$__init$", args[0], true, separator, true, "\r?\n", true,
                            separator.equals(",") ? "csv" : separator.equals("\t") ? "tdf" : "default", true);
                    // The header count is at args[4], with its flag at args[5]. When no count is
                    // given, the default 0L skips nothing. This call must follow the creation of
                    // dc.
                    call(strand, "skipHeaders", arg(args, 4, 0L), true);
                    return null;
                }
                case "skipHeaders": {
                    long count = TypeChecker.anyToInt(args[0]);
                    // hasNext is checked before each read. A count of 5 on a source with 2 records
                    // therefore stops after 2 reads instead of failing. A count of zero or less
                    // never enters the loop.
                    for (long i = 0; i < count && (Boolean) dc.call(strand, "hasNext"); i++) {
                        dc.call(strand, "getNext");
                    }
                    return null;
                }
                case "hasNext":
                    return dc.call(strand, "hasNext");
                case "getNext": {
                    // At the end of the input this returns nil instead of asking dc for a record
                    // that is not there.
                    if (!(Boolean) dc.call(strand, "hasNext")) {
                        return null;
                    }
                    return dc.call(strand, "getNext");
                }
                case "close":
                    return dc.call(strand, "close");
                case "getTable":
                    // The typedesc in args[0] and this channel itself, not dc, go to the native
                    // table reader.
                    return readable_csv_channel.getTableExtern(strand, this, true, (TypedescValue) args[0], true);
                default:
                    throw new BLangRuntimeException("No such method: " + funcName);
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (BLangRuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw BallerinaErrors.createInteropError(t);
        }
    }

    @Override
    public Object get(String fieldName) {
        // dc is the only field, so any other name throws.
        switch (fieldName) {
            case "dc":
                return dc;

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "dc":
                dc = (ObjectValue) value;
                return;

            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }
}
