/*
 * pipe gets this process's stdout channel and the other process's stdin channel on the caller's
 * strand, then hands doPipe to the scheduler with both channels. doPipe reads a chunk, writes it
 * in a loop until every byte is taken, and in a finally block closes both channels. call maps each
 * method name to a process native or a Java method, and get and set expose BUF_SIZE as the only
 * field.
 */
package ballerina.system;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * A process started by exec. Its Java process is native data set by the exec native; the methods hand on to
 * the process natives. pipe starts copying this process's standard output into another process's standard
 * input, BUF_SIZE bytes at a time, on a strand of its own, and returns the other process.
 */
public class $value$Process extends AbstractObjectValue implements ObjectValue {

    /**
     * Read again on each pass of doPipe's loop, so a change through set applies to the next read
     * of a pipe that is already running.
     */
    public long BUF_SIZE = 10240;

    public $value$Process(BObjectType type) {
        super(type);
    }

    public Object pipe(Strand strand, ObjectValue process) {
        ObjectValue input = (ObjectValue) call(strand, "stdout");
        ObjectValue output = (ObjectValue) process.call(strand, "stdin");
        // Slot 0 of the argument array is null, and the lambda reads that slot as its Strand;
        // slots 1 to 3 hold this process and the two channels. The copy runs as scheduled work,
        // not inside this call.
        strand.scheduler.scheduleLocal(new Object[]{null, this, input, output},
                new FPValue<Object[], Object>(args -> (($value$Process) args[1]).doPipe((Strand) args[0],
                        (ObjectValue) args[2], (ObjectValue) args[3]), null, false), strand, BTypes.typeNull);
        return process;
    }

    /** Copies until the end of the input or an error, then closes both channels. */
    public Object doPipe(Strand strand, ObjectValue input, ObjectValue output) {
        try {
            while (true) {
                // read gets the chunk size and its is-set flag; an error result ends the loop, and
                // the finally block then closes both channels.
                Object read = input.call(strand, "read", BUF_SIZE, true);
                if (read instanceof ErrorValue) {
                    break;
                }
                ArrayValue bytes = (ArrayValue) read;
                long offset = 0;
                // A write may take fewer bytes than it was given, so it is repeated from the new
                // offset until the chunk is done. A 10240-byte chunk written as 4096, 4096 and
                // 2048 moves the offset from 0 to 4096, then 8192, then 10240.
                while (offset < bytes.size()) {
                    Object written = output.call(strand, "write", bytes, true, offset, true);
                    // A failed write returns at once, and the finally block still closes both
                    // channels.
                    if (written instanceof ErrorValue) {
                        return null;
                    }
                    offset += TypeChecker.anyToInt(written);
                }
            }
        } finally {
            // Input is closed before output, on a normal end, an early return or a thrown
            // exception.
            input.call(strand, "close");
            output.call(strand, "close");
        }
        return null;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (funcName) {
            case "$__init$":
            case "__init":
                return null;
            case "waitForExit":
                // Each process native gets this object and true as the is-set flag of its
                // argument.
                return process.nativeWaitForExit(strand, this, true);
            case "exitCode":
                return process.nativeExitCode(strand, this, true);
            case "destroy":
                return process.nativeDestroy(strand, this, true);
            case "stdin":
                return process.nativeStdin(strand, this, true);
            case "stdout":
                return process.nativeStdout(strand, this, true);
            case "stderr":
                return process.nativeStderr(strand, this, true);
            case "pipe":
                return pipe(strand, (ObjectValue) args[0]);
            case "doPipe":
                // Arguments come as value and is-set flag pairs, so the output channel is at index
                // 2 and index 1 holds the input's flag.
                return doPipe(strand, (ObjectValue) args[0], (ObjectValue) args[2]);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    @Override
    public Object get(String fieldName) {
        if ("BUF_SIZE".equals(fieldName)) {
            return BUF_SIZE;
        }
        throw new BLangRuntimeException("No such field: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        if ("BUF_SIZE".equals(fieldName)) {
            // The new value is converted with anyToInt, so BUF_SIZE stays a long.
            BUF_SIZE = TypeChecker.anyToInt(value);
            return;
        }
        throw new BLangRuntimeException("No such field: " + fieldName);
    }
}
