package org.ballerinalang.jvm.scheduling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.junit.jupiter.api.Test;

/**
 * The three start phases as each module's main runs them: schedule, start() until done, then read the future.
 */
class SchedulerTest {

    private static FutureValue run(Scheduler scheduler, java.util.function.Function<Object[], Object> function) {
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(function, null, false), null,
                BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        return future;
    }

    @Test
    void phasesRunInOrderOnOneSchedulerAndReportPanicsAndErrors() {
        Scheduler scheduler = new Scheduler(false);
        List<String> log = Collections.synchronizedList(new ArrayList<>());

        FutureValue init = run(scheduler, args -> {
            Strand strand = (Strand) args[0];
            assertSame(strand, Scheduler.getStrand());
            assertNotNull(strand.frames);
            // a `start` call made by init: start() must also wait for it
            strand.scheduler.scheduleLocal(new Object[1], new FPValue<Object[], Object>(a -> {
                sleep();
                return log.add("async");
            }, null, false), strand, BTypes.typeNull);
            log.add("init");
            return null;
        });
        assertNull(init.panic);
        assertEquals(List.of("init", "async"), log);

        ErrorValue error = BallerinaErrors.createError("{test}Failed", "bad config");
        FutureValue main = run(scheduler, args -> error);
        assertNull(main.panic);
        assertSame(error, main.result, "an error result is a result, not a panic");

        FutureValue start = run(scheduler, args -> {
            throw BallerinaErrors.createError("{test}Panic", "boom");
        });
        assertTrue(start.isDone);
        assertEquals("{test}Panic", ((ErrorValue) start.panic).getReason());
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
