/*
 * Drives the task module's timer Scheduler object with recording services built in the test, each
 * run of a body happening on its own Scheduler. newScheduler fills a TimerConfiguration record and
 * constructs the object, and recordingService appends "name:attachment" strings to a shared list.
 * The tests check an exact count of triggers with recurrences, no triggers while paused and
 * triggers after resume, and the errors for a zero interval and for stop before start. Timer
 * callbacks arrive on other threads after run returns, so the tests sleep before reading the list.
 */
package ballerina.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SchedulerTest {

    /**
     * Unlike the other run helpers, an ErrorValue panic is returned rather than thrown, so a test
     * can inspect its reason; any other panic still fails the test.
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
    static void initModule() {
        run(___init::ballerina_task__init_);
    }

    /** A service whose onTrigger records the attachment it is called with. */
    static ObjectValue recordingService(List<Object> calls) {
        BObjectType type = new BObjectType("TimerService", new BPackage("test", "task"), 0);
        type.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("onTrigger", type,
                new BFunctionType(new BType[]{BTypes.typeAny}, null, BTypes.typeNull), 1)});
        return new AbstractObjectValue(type) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                // An entry is the bare function name when there are no arguments, else
                // "onTrigger:" plus the first argument, for example "onTrigger:usage-upload".
                calls.add(args.length == 0 ? funcName : funcName + ":" + args[0]);
                return null;
            }
        };
    }

    static ObjectValue newScheduler(Strand strand, long interval, Long recurrences) {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "task", "");
        MapValue<String, Object> config = creator.createRecordValue("TimerConfiguration");
        // Timings are in milliseconds, and the initial delay of 0 makes the first trigger due at
        // start.
        config.put("intervalInMillis", interval);
        config.put("initialDelayInMillis", 0L);
        // noOfRecurrences stays unset when recurrences is null.
        if (recurrences != null) {
            config.put("noOfRecurrences", recurrences);
        }
        // The config record and its given flag are the constructor arguments of the task module's
        // Scheduler object.
        return creator.createObjectValue("Scheduler", strand.scheduler, strand, null, new Object[]{config, true});
    }

    @Test
    void timerCallsTheAttachedServiceTheConfiguredNumberOfTimes() throws Exception {
        // A copy-on-write list because triggers append from timer threads while the test thread
        // reads it.
        List<Object> calls = new CopyOnWriteArrayList<>();
        run(s -> {
            ObjectValue timer = newScheduler(s, 40, 3L);
            ArrayValue attachments = new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1), 0);
            attachments.append("usage-upload");
            assertNull(timer.call(s, "attach", recordingService(calls), true, attachments, true));
            assertNull(timer.call(s, "start"));
            assertEquals(true, timer.call(s, "isRunning"));
            return null;
        });
        // Three triggers 40 ms apart finish well within 400 ms; an exact list of three shows the
        // timer stopped after noOfRecurrences.
        Thread.sleep(400);
        assertEquals(List.of("onTrigger:usage-upload", "onTrigger:usage-upload", "onTrigger:usage-upload"), calls);
    }

    @Test
    void pausedTimerSkipsTriggersUntilResumed() throws Exception {
        List<Object> calls = new CopyOnWriteArrayList<>();
        // The timer is returned out of run so that later runs, on other schedulers, can resume and
        // stop it.
        ObjectValue timer = (ObjectValue) run(s -> {
            ObjectValue t = newScheduler(s, 30, null);
            t.call(s, "attach", recordingService(calls), true);
            // Paused before start, so no trigger may fire until resume.
            assertNull(t.call(s, "pause"));
            t.call(s, "start");
            return t;
        });
        // At a 30 ms interval, 150 ms would allow several triggers, none of which may be recorded
        // while paused.
        Thread.sleep(150);
        assertEquals(0, calls.size());
        assertNull(run(s -> timer.call(s, "resume")));
        Thread.sleep(150);
        run(s -> timer.call(s, "stop"));
        // A lower bound rather than an exact count, since the sleep only loosely bounds how many
        // triggers fire.
        assertTrue(calls.size() >= 2, "calls after resume: " + calls.size());
    }

    @Test
    void invalidIntervalPanicsAndStopBeforeStartIsASchedulerError() {
        // An interval of 0 makes construction panic with ListenerError, which run returns.
        Object panic = run(s -> newScheduler(s, 0, null));
        assertEquals("{ballerina/task}ListenerError", ((ErrorValue) panic).getReason());
        // Stopping a timer that was never started gives a SchedulerError whose "cause" detail is a
        // ListenerError.
        Object stopped = run(s -> newScheduler(s, 10, null).call(s, "stop"));
        ErrorValue error = (ErrorValue) stopped;
        assertEquals("{ballerina/task}SchedulerError", error.getReason());
        ErrorValue cause = (ErrorValue) ((MapValue<?, ?>) error.getDetails()).get("cause");
        assertEquals("{ballerina/task}ListenerError", cause.getReason());
    }
}
