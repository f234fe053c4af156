/*
 * Runs invocation_context bodies on their own Scheduler through run, which reads the future's
 * result as soon as start returns. The single test checks that getInvocationContext gives one
 * shared map to a strand, to repeated calls on it, and to a child it schedules locally. A separate
 * run gets a context with a different id and a different attributes map.
 */
package ballerina.runtime;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.function.Function;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InvocationContextTest {

    static Object run(Function<Strand, Object> body) {
        Scheduler scheduler = new Scheduler(false);
        // The single argument slot receives the strand, which the lambda casts back before calling
        // body.
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> body.apply((Strand) args[0]), null, false), null, BTypes.typeAny);
        scheduler.start();
        // A panic inside the body becomes an AssertionError, so failures on the scheduler surface
        // in JUnit.
        if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }

    @BeforeAll
    static void initModule() {
        run(___init::ballerina_runtime__init_);
    }

    @Test
    void strandsStartedByARequestShareItsContextAndOtherRequestsDoNot() {
        MapValue first = (MapValue) run(s -> {
            MapValue context = invocation_context.getInvocationContext(s);
            ((MapValue) context.get("attributes")).put("apiName", "npx-service");
            assertSame(context, invocation_context.getInvocationContext(s));
            // scheduleLocal with s as the parent; child.get() blocks until the child has returned
            // its context.
            FutureValue child = s.scheduler.scheduleLocal(new Object[1], new FPValue<Object[], Object>(
                    args -> invocation_context.getInvocationContext((Strand) args[0]), null, false), s, BTypes.typeAny);
            try {
                assertSame(context, child.get());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return context;
        });
        // A fresh scheduler and top-level strand, so this context comes from a separate
        // invocation.
        MapValue second = (MapValue) run(invocation_context::getInvocationContext);
        assertNotEquals(first.get("id"), second.get("id"));
        assertNotEquals(first.get("attributes"), second.get("attributes"));
    }
}
