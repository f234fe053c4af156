// Stands in for ballerina/task's native org.ballerinalang.stdlib.task.actions.TaskActions (no registry serves it):
// timers and appointments that call the attached services' onTrigger resource, on a JDK scheduled executor.
package org.ballerinalang.stdlib.task.actions;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * task:Listener's natives. The listener's "listenerConfiguration" is a TimerConfiguration {intervalInMillis,
 * initialDelayInMillis (the interval when absent), noOfRecurrences (no limit when absent)} or an
 * AppointmentConfiguration {appointmentDetails: a Quartz-style cron expression or an AppointmentData record,
 * noOfRecurrences}. Each trigger calls onTrigger(attachments...) of every attached service, on the scheduler of
 * the strand that attached it; a paused task skips its triggers, and one that fired noOfRecurrences times stops.
 */
public final class TaskActions {

    public static final String LISTENER_ERROR = "{ballerina/task}ListenerError";
    static final String TASK = "task";
    /**
     * Every listener in this stub shares this single daemon timer thread, unlike Ballerina's task
     * module, which runs its timers and appointments on a Quartz scheduler.
     */
    private static final ScheduledExecutorService TIMER = Executors.newScheduledThreadPool(1, r -> {
        Thread thread = new Thread(r, "ballerina-task-timer");
        thread.setDaemon(true);
        return thread;
    });

    private TaskActions() {
    }

    /** One listener's schedule, services and state. */
    static final class Task {
        long intervalMillis;
        long initialDelayMillis;
        CronSchedule cron;
        long remaining = -1;
        boolean paused;
        ScheduledFuture<?> future;
        final List<Object[]> services = new ArrayList<>();
    }

    private static ErrorValue error(String message) {
        return BallerinaErrors.createError(LISTENER_ERROR, message);
    }

    private static Task task(ObjectValue listener) {
        return (Task) listener.getNativeData(TASK);
    }

    public static Object init(ObjectValue listener) {
        MapValue<String, Object> config = (MapValue<String, Object>) listener.get("listenerConfiguration");
        Task task = new Task();
        if (config.containsKey("noOfRecurrences") && config.get("noOfRecurrences") != null) {
            task.remaining = (Long) config.get("noOfRecurrences");
            if (task.remaining < 1) {
                return error("Number of recurrences should be a positive integer.");
            }
        }
        if (config.containsKey("appointmentDetails")) {
            Object details = config.get("appointmentDetails");
            try {
                task.cron = new CronSchedule(details instanceof MapValue
                        ? CronSchedule.fromAppointmentData((MapValue<String, Object>) details) : details.toString());
            } catch (IllegalArgumentException e) {
                return error("Invalid cron expression: " + e.getMessage());
            }
        } else {
            task.intervalMillis = (Long) config.get("intervalInMillis");
            if (task.intervalMillis < 1) {
                return error("Timer scheduling interval should be a positive integer.");
            }
            Object delay = config.get("initialDelayInMillis");
            task.initialDelayMillis = delay == null ? task.intervalMillis : (Long) delay;
            if (task.initialDelayMillis < 0) {
                return error("Timer scheduling delay should be a non-negative value.");
            }
        }
        listener.addNativeData(TASK, task);
        return null;
    }

    public static Object attach(ObjectValue listener, ObjectValue service, Object[] attachments) {
        Scheduler scheduler = Scheduler.getStrand() != null ? Scheduler.getStrand().scheduler : new Scheduler(false);
        Task task = task(listener);
        synchronized (task) {
            task.services.add(new Object[]{service, attachments, scheduler});
        }
        return null;
    }

    public static Object detach(ObjectValue listener, ObjectValue service) {
        Task task = task(listener);
        synchronized (task) {
            task.services.removeIf(entry -> entry[0] == service);
        }
        return null;
    }

    public static Object start(ObjectValue listener) {
        Task task = task(listener);
        synchronized (task) {
            if (task.future != null) {
                return error("Listener is already started.");
            }
            if (task.cron == null) {
                task.future = TIMER.scheduleAtFixedRate(() -> trigger(task), task.initialDelayMillis,
                        task.intervalMillis, TimeUnit.MILLISECONDS);
            } else {
                scheduleNextAppointment(task);
            }
        }
        return null;
    }

    private static void scheduleNextAppointment(Task task) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime next = task.cron.next(now);
        // When no time within ten years matches, the task is left unscheduled and start still
        // returns no error, unlike Quartz, which refuses to schedule a trigger that will never
        // fire.
        if (next == null) {
            return;
        }
        long delay = java.time.Duration.between(now, next).toMillis();
        task.future = TIMER.schedule(() -> {
            trigger(task);
            synchronized (task) {
                if (task.future != null && task.remaining != 0) {
                    scheduleNextAppointment(task);
                }
            }
        }, Math.max(0, delay), TimeUnit.MILLISECONDS);
    }

    private static void trigger(Task task) {
        List<Object[]> services;
        synchronized (task) {
            if (task.paused || task.future == null) {
                return;
            }
            if (task.remaining == 0) {
                return;
            }
            if (task.remaining > 0 && --task.remaining == 0) {
                task.future.cancel(false);
            }
            services = new ArrayList<>(task.services);
        }
        for (Object[] entry : services) {
            ObjectValue service = (ObjectValue) entry[0];
            Object[] attachments = (Object[]) entry[1];
            Object[] args = new Object[1 + attachments.length * 2];
            for (int i = 0; i < attachments.length; i++) {
                args[1 + i * 2] = attachments[i];
                args[2 + i * 2] = true;
            }
            ((Scheduler) entry[2]).scheduleFunction(new Object[]{null, service, args}, new FPValue<Object[], Object>(
                    a -> ((ObjectValue) a[1]).call((org.ballerinalang.jvm.scheduling.Strand) a[0], "onTrigger",
                            java.util.Arrays.copyOfRange((Object[]) a[2], 1, ((Object[]) a[2]).length)),
                    null, false), null, BTypes.typeNull);
        }
    }

    public static Object stop(ObjectValue listener) {
        Task task = task(listener);
        synchronized (task) {
            if (task.future == null) {
                return error("Listener is not started.");
            }
            task.future.cancel(false);
            task.future = null;
        }
        return null;
    }

    public static Object pause(ObjectValue listener) {
        Task task = task(listener);
        synchronized (task) {
            if (task.paused) {
                return error("Listener is already paused.");
            }
            task.paused = true;
        }
        return null;
    }

    public static Object resume(ObjectValue listener) {
        Task task = task(listener);
        synchronized (task) {
            if (!task.paused) {
                return error("Listener is not paused.");
            }
            task.paused = false;
        }
        return null;
    }
}
