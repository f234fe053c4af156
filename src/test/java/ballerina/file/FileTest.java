/*
 * Tests ballerina/file's functions and its folder Listener. run() is the one way in: it runs a
 * body on a fresh scheduler and returns its result. A panicking ErrorValue comes back as a value
 * so its reason can be checked, and any other panic fails the test. The time module and then the
 * file module are initialised once before all tests, and each test works in its own temp dir.
 */
package ballerina.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileTest {

    /**
     * JUnit gives each test method a new empty directory here.
     */
    @TempDir
    Path dir;

    /**
     * A new Scheduler per call means no strand is shared between calls. The body reads its strand
     * from the first slot of the one-element argument array, and the future is read right after
     * start returns.
     */
    static Object run(Function<Strand, Object> body) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> body.apply((Strand) args[0]), null, false), null, BTypes.typeAny);
        scheduler.start();
        if (future.panic != null) {
            if (future.panic instanceof ErrorValue) {
                return future.panic;
            }
            throw new AssertionError(future.panic);
        }
        return future.result;
    }

    @BeforeAll
    static void initModules() {
        run(ballerina.time.___init::ballerina_time__init_);
        run(___init::ballerina_file__init_);
    }

    @Test
    void directoryOperationsAndFileInfo() throws Exception {
        String sub = dir.resolve("a/b").toString();
        // The final false flag leaves the recursive option at its default. That fails because a
        // does not exist yet, while passing true creates a and b and returns the path.
        assertEquals("{ballerina/file}FileNotFoundError",
                ((ErrorValue) run(s -> file.createDir(s, sub, true, false, false))).getReason());
        assertEquals(sub, run(s -> file.createDir(s, sub, true, true, true)));
        Files.writeString(dir.resolve("a/b/usage.dat"), "12345");
        // With -1 every level is listed, so the count of 3 is a, b and usage.dat.
        ArrayValue entries = (ArrayValue) run(s -> file.readDir(s, dir.toString(), true, -1L, true));
        assertEquals(3, entries.size());
        ObjectValue info = (ObjectValue) run(s -> file.getFileInfo(s, dir.resolve("a/b/usage.dat").toString(), true));
        assertEquals("usage.dat", run(s -> info.call(s, "getName")));
        // The size is the 5 bytes of "12345".
        assertEquals(5L, run(s -> info.call(s, "getSize")));
        assertEquals(false, run(s -> info.call(s, "isDir")));
        // A non-recursive remove of the non-empty a fails. The recursive one returns null and
        // takes b with it.
        Object notEmpty = run(s -> file.remove(s, dir.resolve("a").toString(), true, false, false));
        assertEquals("{ballerina/file}InvalidOperationError", ((ErrorValue) notEmpty).getReason());
        assertNull(run(s -> file.remove(s, dir.resolve("a").toString(), true, true, true)));
        assertEquals(false, run(s -> file.exists(s, sub, true)));
    }

    @Test
    void listenerCallsTheServiceForACreatedFile() throws Exception {
        BlockingQueue<MapValue> events = new LinkedBlockingQueue<>();
        // A hand-built service type with a single onCreate function that takes any value. Its call
        // override records the event map whatever function name arrives.
        BObjectType serviceType = new BObjectType("FolderService", new BPackage("test", "file"), 0);
        serviceType.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("onCreate", serviceType,
                new BFunctionType(new BType[]{BTypes.typeAny}, null, BTypes.typeNull), 1)});
        ObjectValue service = new AbstractObjectValue(serviceType) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                events.add((MapValue) args[0]);
                return null;
            }
        };
        run(s -> {
            ValueCreator creator = ValueCreator.getValueCreator("ballerina", "file", "");
            MapValue<String, Object> config = creator.createRecordValue("ListenerConfig");
            config.put("path", dir.toString());
            ObjectValue listener = creator.createObjectValue("Listener", s.scheduler, s, null,
                    new Object[]{config, true});
            // The service is attached with its name left unsupplied, and null from both calls
            // means success.
            assertNull(listener.call(s, "__attach", service, true, null, false));
            assertNull(listener.call(s, "__start"));
            return null;
        });
        // The file is created after run has returned, so the event arrives later and the queue
        // lets the test wait up to 20 seconds for it.
        Files.writeString(dir.resolve("new.txt"), "x");
        MapValue event = events.poll(20, TimeUnit.SECONDS);
        // The event carries the full path of the new file and the operation name "create".
        assertEquals(dir.resolve("new.txt").toString(), event.get("name"));
        assertEquals("create", event.get("operation"));
    }

    @Test
    void listenerOnAMissingFolderFailsToInitialise() {
        // For a folder that does not exist, creating the Listener returns an ErrorValue instead of
        // an object. The assertion message shows whatever came back.
        Object result = run(s -> {
            ValueCreator creator = ValueCreator.getValueCreator("ballerina", "file", "");
            MapValue<String, Object> config = creator.createRecordValue("ListenerConfig");
            config.put("path", dir.resolve("missing").toString());
            return creator.createObjectValue("Listener", s.scheduler, s, null, new Object[]{config, true});
        });
        assertTrue(result instanceof ErrorValue, String.valueOf(result));
    }
}
