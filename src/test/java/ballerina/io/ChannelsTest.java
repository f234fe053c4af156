package ballerina.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.function.Function;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File and CSV channels and sprintf of the io module, each run on a real scheduler strand. Files
 * go to a fresh temporary directory shared by the class.
 */
class ChannelsTest {

    @TempDir
    static Path dir;

    /** Runs the body on a strand of a scheduler, as the program does, and gives its result. */
    static Object run(Function<Strand, Object> body) {
        Scheduler scheduler = new Scheduler(false);
        // The one-slot argument array is where the scheduler places the strand; the body reads it
        // back from args[0].
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> body.apply((Strand) args[0]), null, false), null, BTypes.typeAny);
        // The future is read right after start, so this relies on start returning only once the
        // scheduled function has finished.
        scheduler.start();
        // A panic becomes an assertion failure that carries the panic value, so a failing body
        // fails the test instead of returning null.
        if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }

    @BeforeAll
    static void initModule() {
        // Module init must run before any test builds io objects or uses the $type$ values from
        // ___init.
        run(___init::ballerina_io__init_);
    }

    @Test
    void fileWrittenThroughCharacterChannelReadsBack() {
        String file = dir.resolve("events.txt").toString();
        run(s -> {
            ObjectValue out = new $value$WritableCharacterChannel((BObjectType) ___init.$type$WritableCharacterChannel);
            // Each argument is followed by a flag saying whether it was given. Here false, false
            // leaves the parameter after the path at its default; appendingKeepsEarlierBytes sets
            // it to true.
            out.call(s, "$__init$", open.openWritableFile(s, file, true, false, false), true, "UTF-8", true);
            // Writing starts at offset 1, so "éllo wörld" is written. The 10 is a character count;
            // in UTF-8 the same text is 12 bytes.
            assertEquals(10L, out.call(s, "write", "héllo wörld", true, 1L, true));
            assertNull(out.call(s, "close"));
            return null;
        });
        run(s -> {
            ObjectValue in = new $value$ReadableCharacterChannel((BObjectType) ___init.$type$ReadableCharacterChannel);
            in.call(s, "$__init$", open.openReadableFile(s, file, true), true, "UTF-8", true);
            // Reading back through a new channel in a separate run shows the skipped first
            // character never reached the file.
            assertEquals("éllo wörld", in.call(s, "read", 100L, true));
            // At end of file, read gives an EoF error value rather than an empty string or a
            // panic.
            Object end = in.call(s, "read", 100L, true);
            assertEquals("{ballerina/io}EoF", ((ErrorValue) end).getReason());
            return null;
        });
    }

    @Test
    void appendingKeepsEarlierBytes() {
        String file = dir.resolve("log.bin").toString();
        for (String text : new String[]{"ab", "cd"}) {
            run(s -> {
                // With append set, the second pass adds "cd" after "ab" instead of truncating.
                ObjectValue out = (ObjectValue) open.openWritableFile(s, file, true, true, true);
                ArrayValue bytes = new ArrayValueImpl(text.getBytes());
                assertEquals(2L, out.call(s, "write", bytes, true, 0L, true));
                return out.call(s, "close");
            });
        }
        // Asking for 10 bytes gives back only the 4 that exist.
        Object read = run(s -> ((ObjectValue) open.openReadableFile(s, file, true)).call(s, "read", 10L, true));
        assertArrayEquals("abcd".getBytes(), ((ArrayValue) read).getBytes());
    }

    @Test
    void missingFileGivesFileNotFoundError() {
        // A missing file is reported as a returned error value, not a panic, which run would turn
        // into a test failure.
        Object result = run(s -> open.openReadableFile(s, dir.resolve("absent.txt").toString(), true));
        assertEquals("{ballerina/io}FileNotFoundError", ((ErrorValue) result).getReason());
    }

    @Test
    void csvRecordsRoundTripAndHeadersAreSkipped() {
        String file = dir.resolve("rows.csv").toString();
        run(s -> {
            ObjectValue csv = (ObjectValue) open.openWritableCsvFile(s, file, true, ",", true, "UTF-8", true, 0L, true);
            // The header row is written like any record. "a b" checks that an embedded space
            // survives the round trip, and "" checks an empty field.
            for (String[] row : new String[][]{{"id", "name"}, {"1", "a b"}, {"2", ""}}) {
                ArrayValue fields = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
                for (String field : row) {
                    fields.append(field);
                }
                assertNull(csv.call(s, "write", fields, true));
            }
            return csv.call(s, "close");
        });
        run(s -> {
            // Skipping 1 line drops the id,name header, so the first record read is the "1" row.
            ObjectValue csv = (ObjectValue) open.openReadableCsvFile(s, file, true, ",", true, "UTF-8", true, 1L, true);
            assertArrayEquals(new String[]{"1", "a b"}, ((ArrayValue) csv.call(s, "getNext")).getStringArray());
            assertArrayEquals(new String[]{"2", ""}, ((ArrayValue) csv.call(s, "getNext")).getStringArray());
            // After the last record, hasNext is false and getNext gives nil, not an error.
            assertEquals(false, csv.call(s, "hasNext"));
            assertNull(csv.call(s, "getNext"));
            return null;
        });
    }

    @Test
    void sprintfFormatsStringsAndIntsAndRejectsMissingArguments() {
        ArrayValue args = new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1), 0);
        args.append("GET");
        args.append(42L);
        // %% yields a literal percent sign, and %d takes the int 42.
        assertEquals("m=GET, t=42 ms, 100%",
                run(s -> print.sprintf(s, "m=%s, t=%d ms, 100%%", true, args, true)));
        // Whether sprintf throws or returns the error for a missing argument, the body hands it
        // back as the result.
        Object error = run(s -> {
            try {
                // There are three %s but only two arguments.
                return print.sprintf(s, "%s %s %s", true, args, true);
            } catch (ErrorValue e) {
                return e;
            }
        });
        assertEquals("{ballerina/io}IllegalFormatError", ((ErrorValue) error).getReason());
    }
}
