/*
 * Runs the system module's getEnv and exec on a fresh Scheduler per call to run, after the io and
 * system initialisers. exec launches `sh` with the given arguments and an optional environment
 * map. readAll drains a byte channel in 100-byte reads until read returns an error. The tests
 * cover environment lookup, output and exit code of a child process, piping one process into
 * another, and asking for the exit code of a process that has not finished.
 */
package ballerina.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.function.Function;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SystemTest {

    /**
     * A panic is rethrown as AssertionError; otherwise the body's result is returned once start
     * returns.
     */
    static Object run(Function<Strand, Object> body) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> body.apply((Strand) args[0]), null, false), null, BTypes.typeAny);
        scheduler.start();
        if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }

    @BeforeAll
    static void initModules() {
        // The io initialiser runs before the system one.
        run(ballerina.io.___init::ballerina_io__init_);
        run(___init::ballerina_system__init_);
    }

    static ObjectValue exec(Strand s, MapValue env, String... args) {
        ArrayValue argv = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
        for (String arg : args) {
            argv.append(arg);
        }
        // The environment flag is true only when env is non-null, so passing null leaves the
        // environment argument unset; the following argument is passed as null with its flag
        // false.
        return (ObjectValue) system.exec(s, "sh", true, env, env != null, null, false, argv, true);
    }

    static String readAll(Strand s, ObjectValue channel) {
        StringBuilder text = new StringBuilder();
        Object chunk;
        // An ErrorValue from read ends the loop and is treated as end of stream; each chunk is
        // decoded with the platform default charset.
        while (!((chunk = channel.call(s, "read", 100L, true)) instanceof ErrorValue)) {
            text.append(new String(((ArrayValue) chunk).getBytes()));
        }
        return text.toString();
    }

    @Test
    void environmentLookupGivesTheValueOrEmpty() {
        assertEquals(System.getenv("PATH"), run(s -> system.getEnv(s, "PATH", true)));
        // An unset variable gives an empty string, not an error.
        assertEquals("", run(s -> system.getEnv(s, "NO_SUCH_VARIABLE_FOR_THE_GATEWAY", true)));
    }

    @Test
    void execPassesEnvironmentAndGivesOutputAndExitCode() {
        MapValue<String, Object> env = new MapValueImpl<>(new BMapType(BTypes.typeString));
        env.put("GREETING", "hello");
        run(s -> {
            // `sh -c` runs the script; `exit 3` makes waitForExit return 3L, a long.
            ObjectValue process = exec(s, env, "-c", "echo $GREETING; exit 3");
            assertEquals(3L, process.call(s, "waitForExit"));
            assertEquals("hello\n", readAll(s, (ObjectValue) process.call(s, "stdout")));
            // After waitForExit, exitCode gives the same value.
            assertEquals(3L, process.call(s, "exitCode"));
            return null;
        });
    }

    @Test
    void pipeFeedsOneProcessIntoAnother() {
        run(s -> {
            ObjectValue upper = exec(s, null, "-c", "tr a-z A-Z");
            // pipe feeds the echo process's output into the tr process's input and returns the
            // process whose stdout is then read.
            ObjectValue piped = (ObjectValue) exec(s, null, "-c", "echo piped text").call(s, "pipe", upper, true);
            assertEquals("PIPED TEXT\n", readAll(s, (ObjectValue) piped.call(s, "stdout")));
            assertEquals(0L, piped.call(s, "waitForExit"));
            return null;
        });
    }

    @Test
    void exitCodeOfARunningProcessIsAnError() {
        run(s -> {
            ObjectValue process = exec(s, null, "-c", "sleep 5");
            // `sleep 5` is still running, so exitCode gives an InvalidOperationError instead of a
            // number; destroy lets waitForExit return without waiting the full five seconds.
            Object code = process.call(s, "exitCode");
            assertEquals("{ballerina/system}InvalidOperationError", ((ErrorValue) code).getReason());
            process.call(s, "destroy");
            assertFalse(process.call(s, "waitForExit") instanceof ErrorValue);
            return null;
        });
    }
}
